/*
 * Gives typed access to the dialog_select_date_type layout through Android data binding; the
 * layout declares no view fields or variables here, so the class consists of a constructor and
 * factory methods. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_select_date_type, and both bind overloads end in ViewDataBinding's bind with the
 * same layout id, so the library maps that id to the concrete binding object.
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

public abstract class DialogSelectDateTypeBinding extends ViewDataBinding {

    /**
     * Protected so only a concrete subclass builds it; the local field count is the number of
     * observable fields that subclass watches.
     */
    protected DialogSelectDateTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogSelectDateTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSelectDateTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<DialogSelectDateTypeBinding>inflateInternal(inflater, R.layout.dialog_select_date_type, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSelectDateTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in the overload that inflates with no parent, so the returned root is not attached
        // anywhere and the caller must add it to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSelectDateTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogSelectDateTypeBinding>inflateInternal(inflater, R.layout.dialog_select_date_type, null, false, component);
    }

    public static DialogSelectDateTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSelectDateTypeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the binding resolved for view belongs to this layout; a binding of
        // another type would throw ClassCastException.
        return (DialogSelectDateTypeBinding)bind(component, view, R.layout.dialog_select_date_type);
    }
}
