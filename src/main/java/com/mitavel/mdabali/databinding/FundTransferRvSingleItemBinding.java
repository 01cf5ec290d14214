/*
 * Holds typed references to the four views of the fund_transfer_rv_single_item layout: two text
 * views, a divider view and a tick image. The static inflate overloads create the layout, and bind
 * attaches to a view already built from it. Each overload without a component uses
 * DataBindingUtil's default component and delegates to a deprecated twin, which passes
 * R.layout.fund_transfer_rv_single_item to ViewDataBinding. The form with a parent and
 * attachToRoot false lets the parent supply layout parameters without adding the view.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

/**
 * Abstract; FundTransferRvSingleItemBindingImpl supplies the instance and sets the fields from
 * bindings slots 1 to 4.
 */
public abstract class FundTransferRvSingleItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView description;
    /**
     * Declared as a plain View, so only View methods are available on it.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView tickIv;
    @NonNull
    public final TextView title;

    /**
     * The order description, divider, tickIv, title must match the casts on slots 1 to 4 in
     * FundTransferRvSingleItemBindingImpl.
     */
    protected FundTransferRvSingleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView description, View divider, ImageView tickIv, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.divider = divider;
        this.tickIv = tickIv;
        this.title = title;
    }

    @NonNull
    public static FundTransferRvSingleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FundTransferRvSingleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FundTransferRvSingleItemBinding>inflateInternal(inflater, R.layout.fund_transfer_rv_single_item, root, attachToRoot, component);
    }

    /**
     * Builds with no parent, so nothing is attached and no parent layout parameters are applied.
     */
    @NonNull
    public static FundTransferRvSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FundTransferRvSingleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FundTransferRvSingleItemBinding>inflateInternal(inflater, R.layout.fund_transfer_rv_single_item, null, false, component);
    }

    /**
     * Pass the root of a view inflated from fund_transfer_rv_single_item, since that layout id
     * picks the class built.
     */
    public static FundTransferRvSingleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FundTransferRvSingleItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FundTransferRvSingleItemBinding)bind(component, view, R.layout.fund_transfer_rv_single_item);
    }
}
