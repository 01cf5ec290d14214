/*
 * Declares the typed view fields for the loan payment slip layout and the static entry points that
 * create them. The inflate overloads inflate R.layout.activity_loan_payment_slip and return its
 * binding, while the bind overloads wrap a view already inflated from that layout. The overloads
 * without a component argument forward to the deprecated ones with DataBindingUtil's default
 * component, so both routes end in the same library call. A subclass fills the fields through the
 * protected constructor.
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

/**
 * Abstract, so instances come only from a subclass; each public field is final, non-null and
 * assigned once in the constructor.
 */
public abstract class ActivityLoanPaymentSlipBinding extends ViewDataBinding {
    @NonNull
    public final View layoutForDl;
    @NonNull
    public final Button loanPaymentSlipBackBtn;
    @NonNull
    public final TextView loanPaymentSlipPaidAmount;
    @NonNull
    public final TextView loanPaymentSlipRebateAmount;
    @NonNull
    public final RecyclerView loanPaymentSlipRv;
    @NonNull
    public final TextView loanPaymentSlipSourceAcNo;
    @NonNull
    public final Button loanSlipDownloadBtn;

    /**
     * The local field count goes to ViewDataBinding, and the view arguments must keep this order
     * because subclasses pass them by position.
     */
    protected ActivityLoanPaymentSlipBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View layoutForDl, Button loanPaymentSlipBackBtn, TextView loanPaymentSlipPaidAmount,
            TextView loanPaymentSlipRebateAmount, RecyclerView loanPaymentSlipRv,
            TextView loanPaymentSlipSourceAcNo, Button loanSlipDownloadBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutForDl = layoutForDl;
        this.loanPaymentSlipBackBtn = loanPaymentSlipBackBtn;
        this.loanPaymentSlipPaidAmount = loanPaymentSlipPaidAmount;
        this.loanPaymentSlipRebateAmount = loanPaymentSlipRebateAmount;
        this.loanPaymentSlipRv = loanPaymentSlipRv;
        this.loanPaymentSlipSourceAcNo = loanPaymentSlipSourceAcNo;
        this.loanSlipDownloadBtn = loanSlipDownloadBtn;
    }

    /**
     * With a parent and attachToRoot false, the parent only supplies layout params.
     */
    @NonNull
    public static ActivityLoanPaymentSlipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoanPaymentSlipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityLoanPaymentSlipBinding>inflateInternal(inflater, R.layout.activity_loan_payment_slip, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoanPaymentSlipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoanPaymentSlipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false inflates without a parent, so the new root is returned detached.
        return ViewDataBinding.<ActivityLoanPaymentSlipBinding>inflateInternal(inflater, R.layout.activity_loan_payment_slip, null, false, component);
    }

    public static ActivityLoanPaymentSlipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoanPaymentSlipBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The library builds the binding from the layout id, and the cast narrows it to this type.
        return (ActivityLoanPaymentSlipBinding)bind(component, view, R.layout.activity_loan_payment_slip);
    }
}
