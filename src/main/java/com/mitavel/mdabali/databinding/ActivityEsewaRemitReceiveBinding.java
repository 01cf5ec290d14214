/*
 * Declares typed fields for a receive layout: account and district spinners, PIN and remarks
 * inputs, and proceed, confirm and cancel controls. It also holds detail and confirm containers
 * and labels for sender, receiver and payment details. Static inflate overloads build the tree
 * from that layout, and bind overloads wrap an existing view. Both go through ViewDataBinding,
 * which picks the concrete subclass. The overloads without a component use the default component
 * and forward to the deprecated ones.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

public abstract class ActivityEsewaRemitReceiveBinding extends ViewDataBinding {
    @NonNull
    public final Spinner acNoSpinner;
    /**
     * The three buttons are typed as plain View, so only View methods, such as click listeners and
     * visibility, are available without a cast.
     */
    @NonNull
    public final View buttonCancel;
    @NonNull
    public final View buttonConfirm;
    @NonNull
    public final View buttonProceed;
    @NonNull
    public final Spinner districtSpinner;
    @NonNull
    public final Button esewaRemitBackBtn;
    @NonNull
    public final EditText fieldPinNo;
    @NonNull
    public final EditText fieldRemarks;
    /**
     * Both containers are plain View as well, so callers reach them through View methods such as
     * setVisibility.
     */
    @NonNull
    public final View layoutConfirm;
    @NonNull
    public final View layoutDetail;
    @NonNull
    public final TextView textPaymentAmount;
    @NonNull
    public final TextView textPaymentType;
    @NonNull
    public final TextView textReceiverAddress;
    @NonNull
    public final TextView textReceiverName;
    @NonNull
    public final TextView textReferenceNo;
    @NonNull
    public final TextView textSenderAddress;
    @NonNull
    public final TextView textSenderName;

    /**
     * Only subclasses call this; each argument must arrive in the position that matches the slot
     * cast for it, or a view lands in the wrong field.
     */
    protected ActivityEsewaRemitReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Spinner acNoSpinner, View buttonCancel, View buttonConfirm, View buttonProceed,
            Spinner districtSpinner, Button esewaRemitBackBtn, EditText fieldPinNo,
            EditText fieldRemarks, View layoutConfirm, View layoutDetail,
            TextView textPaymentAmount, TextView textPaymentType, TextView textReceiverAddress,
            TextView textReceiverName, TextView textReferenceNo, TextView textSenderAddress,
            TextView textSenderName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acNoSpinner = acNoSpinner;
        this.buttonCancel = buttonCancel;
        this.buttonConfirm = buttonConfirm;
        this.buttonProceed = buttonProceed;
        this.districtSpinner = districtSpinner;
        this.esewaRemitBackBtn = esewaRemitBackBtn;
        this.fieldPinNo = fieldPinNo;
        this.fieldRemarks = fieldRemarks;
        this.layoutConfirm = layoutConfirm;
        this.layoutDetail = layoutDetail;
        this.textPaymentAmount = textPaymentAmount;
        this.textPaymentType = textPaymentType;
        this.textReceiverAddress = textReceiverAddress;
        this.textReceiverName = textReceiverName;
        this.textReferenceNo = textReferenceNo;
        this.textSenderAddress = textSenderAddress;
        this.textSenderName = textSenderName;
    }

    @NonNull
    public static ActivityEsewaRemitReceiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree joins root; otherwise root only gives layout parameters
        // and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEsewaRemitReceiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The layout id decides which layout is inflated and which binding class comes back.
        return ViewDataBinding.<ActivityEsewaRemitReceiveBinding>inflateInternal(inflater, R.layout.activity_esewa_remit_receive, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEsewaRemitReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, which may be null if none was installed.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEsewaRemitReceiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attach off gives a detached root that has no container layout
        // parameters.
        return ViewDataBinding.<ActivityEsewaRemitReceiveBinding>inflateInternal(inflater, R.layout.activity_esewa_remit_receive, null, false, component);
    }

    public static ActivityEsewaRemitReceiveBinding bind(@NonNull View view) {
        // Delegates with the default component to the variant that performs the lookup.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEsewaRemitReceiveBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast throws ClassCastException if the binding found for the view is of another
        // class.
        return (ActivityEsewaRemitReceiveBinding)bind(component, view, R.layout.activity_esewa_remit_receive);
    }
}
