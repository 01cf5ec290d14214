/*
 * Exposes the three totals, back button and list of the new loan schedule layout as public final
 * fields, set once by the protected constructor from views a subclass supplies. The inflate and
 * bind factories create or attach a binding for R.layout.activity_loan_schedule_new. Each short
 * form adds DataBindingUtil's default component before forwarding to its deprecated long form.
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
 * Abstract, so instances come from the static methods or from a subclass constructor.
 */
public abstract class ActivityLoanScheduleNewBinding extends ViewDataBinding {
    @NonNull
    public final TextView installmentTotal;
    @NonNull
    public final TextView interestTotal;
    @NonNull
    public final Button loanScheduleBackBtn;
    @NonNull
    public final RecyclerView loanScheduleRv;
    @NonNull
    public final TextView principleTotal;

    /**
     * View arguments are matched to fields by position, so subclasses must keep this order:
     * installmentTotal, interestTotal, loanScheduleBackBtn, loanScheduleRv, principleTotal.
     */
    protected ActivityLoanScheduleNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView installmentTotal, TextView interestTotal, Button loanScheduleBackBtn,
            RecyclerView loanScheduleRv, TextView principleTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.installmentTotal = installmentTotal;
        this.interestTotal = interestTotal;
        this.loanScheduleBackBtn = loanScheduleBackBtn;
        this.loanScheduleRv = loanScheduleRv;
        this.principleTotal = principleTotal;
    }

    @NonNull
    public static ActivityLoanScheduleNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoanScheduleNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityLoanScheduleNewBinding>inflateInternal(inflater, R.layout.activity_loan_schedule_new, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoanScheduleNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoanScheduleNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<ActivityLoanScheduleNewBinding>inflateInternal(inflater, R.layout.activity_loan_schedule_new, null, false, component);
    }

    public static ActivityLoanScheduleNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoanScheduleNewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Returns the binding the library builds for this layout id, cast to this type.
        return (ActivityLoanScheduleNewBinding)bind(component, view, R.layout.activity_loan_schedule_new);
    }
}
