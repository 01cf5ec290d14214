/*
 * Base binding for the digital statement layout, holding no view fields. Its static methods either
 * inflate the layout resource or bind an existing tree, and each ends in a library call that
 * builds the concrete subclass. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityDigitalStatementBinding extends ViewDataBinding {

    /**
     * Only forwards to the parent, as the layout exposes no views as fields.
     */
    protected ActivityDigitalStatementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityDigitalStatementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDigitalStatementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The type argument fixes the return type; the library picks the instance it creates for
        // this layout resource.
        return ViewDataBinding.<ActivityDigitalStatementBinding>inflateInternal(inflater, R.layout.activity_digital_statement, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDigitalStatementBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached through the overload below, with no parent or parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDigitalStatementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityDigitalStatementBinding>inflateInternal(inflater, R.layout.activity_digital_statement, null, false, component);
    }

    public static ActivityDigitalStatementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDigitalStatementBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Fails with ClassCastException if the view's binding is of a different type.
        return (ActivityDigitalStatementBinding)bind(component, view, R.layout.activity_digital_statement);
    }
}
