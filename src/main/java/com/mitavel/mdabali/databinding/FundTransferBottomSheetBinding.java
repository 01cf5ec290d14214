/*
 * Holds typed references to a close button, a continue button and a list in the
 * fund_transfer_bottom_sheet layout. Each inflate or bind overload without a component argument
 * asks DataBindingUtil for the default component and forwards to a deprecated overload. That
 * overload gives R.layout.fund_transfer_bottom_sheet to ViewDataBinding, which inflates or
 * attaches and builds the concrete subclass. The three fields are final and set once by the
 * constructor.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.R;

/**
 * Instances come from FundTransferBottomSheetBindingImpl, which fills the fields from bindings
 * slots 1 to 3.
 */
public abstract class FundTransferBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final Button closeBtn;
    @NonNull
    public final Button continueBtn;
    @NonNull
    public final RecyclerView fundTransferRv;

    /**
     * Parameter order matches the casts in FundTransferBottomSheetBindingImpl: closeBtn comes from
     * slot 1, continueBtn from slot 2 and fundTransferRv from slot 3.
     */
    protected FundTransferBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button closeBtn, Button continueBtn, RecyclerView fundTransferRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.continueBtn = continueBtn;
        this.fundTransferRv = fundTransferRv;
    }

    /**
     * When root is given but attachToRoot is false, root only supplies layout parameters and the
     * caller attaches the returned root.
     */
    @NonNull
    public static FundTransferBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FundTransferBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FundTransferBottomSheetBinding>inflateInternal(inflater, R.layout.fund_transfer_bottom_sheet, root, attachToRoot, component);
    }

    /**
     * No parent is used, so the root element's layout parameters are not resolved until the view
     * is added somewhere.
     */
    @NonNull
    public static FundTransferBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FundTransferBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FundTransferBottomSheetBinding>inflateInternal(inflater, R.layout.fund_transfer_bottom_sheet, null, false, component);
    }

    /**
     * The view should come from fund_transfer_bottom_sheet, since that layout id picks the binding
     * class.
     */
    public static FundTransferBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FundTransferBottomSheetBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FundTransferBottomSheetBinding)bind(component, view, R.layout.fund_transfer_bottom_sheet);
    }
}
