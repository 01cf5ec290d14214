/*
 * Exposes the payment-detail layout's views as public final fields and supplies static factories
 * for the binding. inflate builds a new view tree from the layout resource, and bind attaches to a
 * tree that already exists. Both end in a library call that creates the concrete subclass, whose
 * constructor fills the fields. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.R;

public abstract class ActivityButwalPowerCompanyPaymentDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView address;
    @NonNull
    public final Button btnBack;
    @NonNull
    public final TextView code;
    @NonNull
    public final TextView consumerName;
    @NonNull
    public final TextView customerId;
    @NonNull
    public final TextView meterTypeId;
    @NonNull
    public final TextView meterTypeName;
    @NonNull
    public final Button payBtn;
    @NonNull
    public final RecyclerView statementRv;
    @NonNull
    public final TextView tvTotalAmountvalue;

    /**
     * View arguments arrive in field declaration order. _localFieldCount goes straight to the
     * parent and counts observed fields, not views.
     */
    protected ActivityButwalPowerCompanyPaymentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView address, Button btnBack, TextView code, TextView consumerName,
            TextView customerId, TextView meterTypeId, TextView meterTypeName, Button payBtn,
            RecyclerView statementRv, TextView tvTotalAmountvalue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.btnBack = btnBack;
        this.code = code;
        this.consumerName = consumerName;
        this.customerId = customerId;
        this.meterTypeId = meterTypeId;
        this.meterTypeName = meterTypeName;
        this.payBtn = payBtn;
        this.statementRv = statementRv;
        this.tvTotalAmountvalue = tvTotalAmountvalue;
    }

    /**
     * With attachToRoot false, root only lends layout parameters and the new view is not added to
     * it.
     */
    @NonNull
    public static ActivityButwalPowerCompanyPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form for an explicit component, which is taken as an untyped Object and forwarded
     * unchanged.
     */
    @NonNull
    @Deprecated
    public static ActivityButwalPowerCompanyPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The type argument only fixes the static return type; the library decides which subclass
        // instance it builds for this layout.
        return ViewDataBinding.<ActivityButwalPowerCompanyPaymentDetailBinding>inflateInternal(inflater, R.layout.activity_butwal_power_company_payment_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent at all, so the view gets no parent layout parameters.
     */
    @NonNull
    public static ActivityButwalPowerCompanyPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityButwalPowerCompanyPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityButwalPowerCompanyPaymentDetailBinding>inflateInternal(inflater, R.layout.activity_butwal_power_company_payment_detail, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, such as an activity's content view, without
     * inflating it again.
     */
    public static ActivityButwalPowerCompanyPaymentDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityButwalPowerCompanyPaymentDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the library returns the subclass tied to this layout; any other binding
        // type throws ClassCastException here.
        return (ActivityButwalPowerCompanyPaymentDetailBinding)bind(component, view, R.layout.activity_butwal_power_company_payment_detail);
    }
}
