/*
 * Holds typed references to the loan schedule layout's back image, list and eleven text views, and
 * offers factory methods that create or attach a binding for R.layout.activity_loan_schedule. The
 * inflate overloads inflate the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view already inflated from it. Each short form adds DataBindingUtil's default
 * component and forwards to its deprecated long form. The protected constructor is the only place
 * the fields are set, and a subclass supplies the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.R;

public abstract class ActivityLoanScheduleBinding extends ViewDataBinding {
    /**
     * Each field is final and marked non-null, so callers can use it directly after construction
     * without checks.
     */
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView rvLoanSchedule;
    @NonNull
    public final TextView tvAcNo;
    @NonNull
    public final TextView tvDisburseAmount;
    @NonNull
    public final TextView tvIPF;
    @NonNull
    public final TextView tvInstallmentType;
    @NonNull
    public final TextView tvInterestRate;
    @NonNull
    public final TextView tvInterestScheme;
    @NonNull
    public final TextView tvMaturityDate;
    @NonNull
    public final TextView tvOpeningDate;
    @NonNull
    public final TextView tvPPF;
    @NonNull
    public final TextView tvScheduleType;
    @NonNull
    public final TextView tvUsername;

    /**
     * Subclasses must pass the views in this parameter order, because each field is assigned from
     * the argument in the same position.
     */
    protected ActivityLoanScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack, RecyclerView rvLoanSchedule, TextView tvAcNo,
            TextView tvDisburseAmount, TextView tvIPF, TextView tvInstallmentType,
            TextView tvInterestRate, TextView tvInterestScheme, TextView tvMaturityDate,
            TextView tvOpeningDate, TextView tvPPF, TextView tvScheduleType, TextView tvUsername) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rvLoanSchedule = rvLoanSchedule;
        this.tvAcNo = tvAcNo;
        this.tvDisburseAmount = tvDisburseAmount;
        this.tvIPF = tvIPF;
        this.tvInstallmentType = tvInstallmentType;
        this.tvInterestRate = tvInterestRate;
        this.tvInterestScheme = tvInterestScheme;
        this.tvMaturityDate = tvMaturityDate;
        this.tvOpeningDate = tvOpeningDate;
        this.tvPPF = tvPPF;
        this.tvScheduleType = tvScheduleType;
        this.tvUsername = tvUsername;
    }

    @NonNull
    public static ActivityLoanScheduleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, and root and attachToRoot behave as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoanScheduleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityLoanScheduleBinding>inflateInternal(inflater, R.layout.activity_loan_schedule, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoanScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoanScheduleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the new root is returned detached.
        return ViewDataBinding.<ActivityLoanScheduleBinding>inflateInternal(inflater, R.layout.activity_loan_schedule, null, false, component);
    }

    public static ActivityLoanScheduleBinding bind(@NonNull View view) {
        // The view should be the root of a tree inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoanScheduleBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id lets the library create the matching binding, which is then cast to this
        // type.
        return (ActivityLoanScheduleBinding)bind(component, view, R.layout.activity_loan_schedule);
    }
}
