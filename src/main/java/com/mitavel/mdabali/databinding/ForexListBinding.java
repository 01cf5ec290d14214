/*
 * Gives typed access to the forex_list layout via Android data binding; it declares no view fields
 * or variables, so only the factory methods matter. Each inflate overload routes to
 * ViewDataBinding.inflateInternal with R.layout.forex_list, and each bind overload routes to
 * ViewDataBinding's bind with the same id; the deprecated overloads take an explicit binding
 * component while the others pass DataBindingUtil.getDefaultComponent().
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

public abstract class ForexListBinding extends ViewDataBinding {

    protected ForexListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ForexListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ForexListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot true adds the inflated root to root right away; false only uses root for
        // layout parameters.
        return ViewDataBinding.<ForexListBinding>inflateInternal(inflater, R.layout.forex_list, root, attachToRoot, component);
    }

    @NonNull
    public static ForexListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ForexListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ForexListBinding>inflateInternal(inflater, R.layout.forex_list, null, false, component);
    }

    public static ForexListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ForexListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast throws ClassCastException if the binding resolved for view is of another type.
        return (ForexListBinding)bind(component, view, R.layout.forex_list);
    }
}
