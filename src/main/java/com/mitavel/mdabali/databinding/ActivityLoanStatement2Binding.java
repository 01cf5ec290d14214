/*
 * Gives typed access to the second loan statement layout: a back image, a content LinearLayout, a
 * list and eight text views, all public final fields set once in the protected constructor. The
 * static inflate methods create the tree from R.layout.activity_loan_statement2 through
 * ViewDataBinding.inflateInternal, and the bind methods wrap a view already inflated from it. The
 * short forms add DataBindingUtil's default component and forward to the deprecated forms, so
 * every path ends in one of two library calls.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.R;

public abstract class ActivityLoanStatement2Binding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final RecyclerView rvDstatement;
    @NonNull
    public final TextView tvAcNo;
    @NonNull
    public final TextView tvBalanceDate;
    @NonNull
    public final TextView tvClosingBalance;
    @NonNull
    public final TextView tvDisbursedAmount;
    @NonNull
    public final TextView tvFilter;
    @NonNull
    public final TextView tvOpeningBalance;
    @NonNull
    public final TextView tvOutstandingAmount;
    @NonNull
    public final TextView tvTillDate;

    /**
     * Views come in by position and must follow this order, after the component, root and local
     * field count that go to the superclass.
     */
    protected ActivityLoanStatement2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack, LinearLayout llContent, RecyclerView rvDstatement, TextView tvAcNo,
            TextView tvBalanceDate, TextView tvClosingBalance, TextView tvDisbursedAmount,
            TextView tvFilter, TextView tvOpeningBalance, TextView tvOutstandingAmount,
            TextView tvTillDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llContent = llContent;
        this.rvDstatement = rvDstatement;
        this.tvAcNo = tvAcNo;
        this.tvBalanceDate = tvBalanceDate;
        this.tvClosingBalance = tvClosingBalance;
        this.tvDisbursedAmount = tvDisbursedAmount;
        this.tvFilter = tvFilter;
        this.tvOpeningBalance = tvOpeningBalance;
        this.tvOutstandingAmount = tvOutstandingAmount;
        this.tvTillDate = tvTillDate;
    }

    @NonNull
    public static ActivityLoanStatement2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the long form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoanStatement2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The generic argument sets the type of the binding returned for this layout.
        return ViewDataBinding.<ActivityLoanStatement2Binding>inflateInternal(inflater, R.layout.activity_loan_statement2, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoanStatement2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoanStatement2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree.
        return ViewDataBinding.<ActivityLoanStatement2Binding>inflateInternal(inflater, R.layout.activity_loan_statement2, null, false, component);
    }

    public static ActivityLoanStatement2Binding bind(@NonNull View view) {
        // The view is expected to be the root inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoanStatement2Binding bind(@NonNull View view,
            @Nullable Object component) {
        // The library builds the binding from the layout id, and the cast narrows it to this type.
        return (ActivityLoanStatement2Binding)bind(component, view, R.layout.activity_loan_statement2);
    }
}
