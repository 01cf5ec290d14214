/*
 * Declares typed fields for a transfer layout: account holder, bank, amount and remarks inputs, a
 * branch spinner, confirm and back buttons, and a service charge card with its label. It also
 * holds the static inflate and bind entry points. Each goes through ViewDataBinding with this
 * layout's id, which returns the concrete subclass. The overloads with no component argument pass
 * the default component to the deprecated variants.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.mitavel.mdabali.R;

public abstract class ActivityIbftqractivityBinding extends ViewDataBinding {
    @NonNull
    public final EditText acHolderNameEdt;
    /**
     * Typed as TextView rather than EditText, so only TextView methods are available without a
     * cast.
     */
    @NonNull
    public final TextView acNumEdt;
    @NonNull
    public final Button backBtn;
    @NonNull
    public final EditText bankNameEdt;
    @NonNull
    public final Spinner branchSpinner;
    @NonNull
    public final Button confirmBtn;
    @NonNull
    public final TextView ibftServiceChargeTv;
    /**
     * Typed as plain View, so only View methods such as setVisibility are available without a
     * cast.
     */
    @NonNull
    public final View lLBranchName;
    @NonNull
    public final CardView serviceChargeCv;
    @NonNull
    public final View transactionHistory;
    /**
     * The amount field appears twice: as the TextInputLayout here and as the EditText in
     * tvAmountEdt.
     */
    @NonNull
    public final TextInputLayout tvAmount;
    @NonNull
    public final EditText tvAmountEdt;
    @NonNull
    public final EditText tvRemarksEdt;

    /**
     * Only subclasses call this, once each view is located; argument order must match the slots
     * they cast.
     */
    protected ActivityIbftqractivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText acHolderNameEdt, TextView acNumEdt, Button backBtn, EditText bankNameEdt,
            Spinner branchSpinner, Button confirmBtn, TextView ibftServiceChargeTv,
            View lLBranchName, CardView serviceChargeCv, View transactionHistory,
            TextInputLayout tvAmount, EditText tvAmountEdt, EditText tvRemarksEdt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acHolderNameEdt = acHolderNameEdt;
        this.acNumEdt = acNumEdt;
        this.backBtn = backBtn;
        this.bankNameEdt = bankNameEdt;
        this.branchSpinner = branchSpinner;
        this.confirmBtn = confirmBtn;
        this.ibftServiceChargeTv = ibftServiceChargeTv;
        this.lLBranchName = lLBranchName;
        this.serviceChargeCv = serviceChargeCv;
        this.transactionHistory = transactionHistory;
        this.tvAmount = tvAmount;
        this.tvAmountEdt = tvAmountEdt;
        this.tvRemarksEdt = tvRemarksEdt;
    }

    @NonNull
    public static ActivityIbftqractivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree joins root; otherwise root only supplies layout
        // parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIbftqractivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The layout id fixes which layout is inflated and which binding class is returned.
        return ViewDataBinding.<ActivityIbftqractivityBinding>inflateInternal(inflater, R.layout.activity_ibftqractivity, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIbftqractivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component, which may be null if none was installed.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIbftqractivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attach off yields a detached root without container layout
        // parameters.
        return ViewDataBinding.<ActivityIbftqractivityBinding>inflateInternal(inflater, R.layout.activity_ibftqractivity, null, false, component);
    }

    public static ActivityIbftqractivityBinding bind(@NonNull View view) {
        // Delegates with the default component to the variant that does the lookup.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIbftqractivityBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast throws ClassCastException if the binding found for the view is of another
        // class.
        return (ActivityIbftqractivityBinding)bind(component, view, R.layout.activity_ibftqractivity);
    }
}
