/*
 * Gives typed access to the butwal_power_company_statement_single_item layout. The static inflate
 * overloads build a new view tree from it, and the bind overloads attach to a tree that already
 * exists; each returns this type. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the overload that takes one. Every path
 * therefore ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout
 * resource. No view fields are exposed, so callers get only the base binding features such as
 * getRoot().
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

public abstract class ButwalPowerCompanyStatementSingleItemBinding extends ViewDataBinding {

    /**
     * _localFieldCount goes straight to the base class;
     * ButwalPowerCompanyStatementSingleItemBindingImpl passes 0 because the layout observes no
     * fields.
     */
    protected ButwalPowerCompanyStatementSingleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ButwalPowerCompanyStatementSingleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards. The parent supplies layout params even when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ButwalPowerCompanyStatementSingleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ButwalPowerCompanyStatementSingleItemBinding>inflateInternal(inflater, R.layout.butwal_power_company_statement_single_item, root, attachToRoot, component);
    }

    @NonNull
    public static ButwalPowerCompanyStatementSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the overload below, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ButwalPowerCompanyStatementSingleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false returns a detached root that takes no layout params from any
        // parent.
        return ViewDataBinding.<ButwalPowerCompanyStatementSingleItemBinding>inflateInternal(inflater, R.layout.butwal_power_company_statement_single_item, null, false, component);
    }

    public static ButwalPowerCompanyStatementSingleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ButwalPowerCompanyStatementSingleItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view came from this layout; a binding of another type would make it
        // throw ClassCastException.
        return (ButwalPowerCompanyStatementSingleItemBinding)bind(component, view, R.layout.butwal_power_company_statement_single_item);
    }
}
