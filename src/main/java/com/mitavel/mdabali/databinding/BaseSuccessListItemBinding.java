/*
 * Wraps base_success_list_item and exposes its two text views, key and value, as final fields set
 * once in the constructor. Static inflate and bind methods produce the binding from the layout
 * resource or from a view already inflated from it. The ones without a component argument forward
 * DataBindingUtil's default component. The deprecated component-taking ones pass the layout id to
 * the data binding library, which returns the concrete class.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

public abstract class BaseSuccessListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView key;
    @NonNull
    public final TextView value;

    protected BaseSuccessListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView key, TextView value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.key = key;
        this.value = value;
    }

    @NonNull
    public static BaseSuccessListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseSuccessListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false the caller adds the view later, while root still supplies layout
        // parameters.
        return ViewDataBinding.<BaseSuccessListItemBinding>inflateInternal(inflater, R.layout.base_success_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static BaseSuccessListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseSuccessListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<BaseSuccessListItemBinding>inflateInternal(inflater, R.layout.base_success_list_item, null, false, component);
    }

    public static BaseSuccessListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseSuccessListItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for a view from base_success_list_item, the layout id used to pick
        // the class.
        return (BaseSuccessListItemBinding)bind(component, view, R.layout.base_success_list_item);
    }
}
