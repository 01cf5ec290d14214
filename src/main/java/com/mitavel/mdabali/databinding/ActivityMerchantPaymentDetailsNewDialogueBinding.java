/*
 * Typed holder for the activity_merchant_payment_details_new_dialogue layout that exposes six
 * views as final fields for direct access. Three of them, call, navigate and payNow, are typed
 * only as View, so callers get base View methods such as click listeners without a cast; the other
 * three are TextViews. Instances are built by inflating
 * R.layout.activity_merchant_payment_details_new_dialogue or by binding an existing tree from it.
 * Overloads without a component argument delegate with DataBindingUtil's default component.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

public abstract class ActivityMerchantPaymentDetailsNewDialogueBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so text or other widget-specific calls need a cast by the caller.
     */
    @NonNull
    public final View call;
    @NonNull
    public final TextView merchantAddress;
    @NonNull
    public final TextView merchantDesc;
    @NonNull
    public final TextView merchantName;
    @NonNull
    public final View navigate;
    @NonNull
    public final View payNow;

    /**
     * The argument order must match the order in which the concrete subclass passes its mapped
     * views, which is slots 1 to 6.
     */
    protected ActivityMerchantPaymentDetailsNewDialogueBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View call, TextView merchantAddress, TextView merchantDesc, TextView merchantName,
            View navigate, View payNow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.call = call;
        this.merchantAddress = merchantAddress;
        this.merchantDesc = merchantDesc;
        this.merchantName = merchantName;
        this.navigate = navigate;
        this.payNow = payNow;
    }

    @NonNull
    public static ActivityMerchantPaymentDetailsNewDialogueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so most callers need only the inflater, the parent
        // and the attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMerchantPaymentDetailsNewDialogueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // If attachToRoot is true, the inflated tree is added to root.
        return ViewDataBinding.<ActivityMerchantPaymentDetailsNewDialogueBinding>inflateInternal(inflater, R.layout.activity_merchant_payment_details_new_dialogue, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMerchantPaymentDetailsNewDialogueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMerchantPaymentDetailsNewDialogueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false for attach give a tree that is not yet placed in any hierarchy.
        return ViewDataBinding.<ActivityMerchantPaymentDetailsNewDialogueBinding>inflateInternal(inflater, R.layout.activity_merchant_payment_details_new_dialogue, null, false, component);
    }

    public static ActivityMerchantPaymentDetailsNewDialogueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMerchantPaymentDetailsNewDialogueBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from this dialogue layout, because the base bind
        // selects the class from the layout id.
        return (ActivityMerchantPaymentDetailsNewDialogueBinding)bind(component, view, R.layout.activity_merchant_payment_details_new_dialogue);
    }
}
