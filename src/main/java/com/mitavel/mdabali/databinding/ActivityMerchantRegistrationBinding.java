/*
 * Typed holder for the activity_merchant_registration layout that exposes four of its views: two
 * EditTexts, a Button and an androidx Toolbar. The protected constructor stores the views supplied
 * by the concrete subclass, and the fields never change afterwards. Callers obtain an instance by
 * inflating R.layout.activity_merchant_registration through an inflate overload, or by wrapping an
 * already inflated tree with bind. Overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated ones.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

public abstract class ActivityMerchantRegistrationBinding extends ViewDataBinding {
    @NonNull
    public final EditText activityMerchantAccountNumber;
    @NonNull
    public final EditText activityMerchantPinNumber;
    @NonNull
    public final Button activityMerchantRegisterationSubmitButton;
    /**
     * The type is the androidx.appcompat Toolbar, so the layout's view for this id must be that
     * class, or the subclass's cast fails.
     */
    @NonNull
    public final Toolbar materialToolbar;

    /**
     * Parameters arrive in slot order 1 to 4 from the subclass. _localFieldCount is 0 there,
     * because nothing is observed.
     */
    protected ActivityMerchantRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText activityMerchantAccountNumber, EditText activityMerchantPinNumber,
            Button activityMerchantRegisterationSubmitButton, Toolbar materialToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityMerchantAccountNumber = activityMerchantAccountNumber;
        this.activityMerchantPinNumber = activityMerchantPinNumber;
        this.activityMerchantRegisterationSubmitButton = activityMerchantRegisterationSubmitButton;
        this.materialToolbar = materialToolbar;
    }

    @NonNull
    public static ActivityMerchantRegistrationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so callers need not know about
        // DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMerchantRegistrationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true, the tree is added to root. With false, root only shapes the
        // layout parameters.
        return ViewDataBinding.<ActivityMerchantRegistrationBinding>inflateInternal(inflater, R.layout.activity_merchant_registration, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMerchantRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMerchantRegistrationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and no attachment return a detached tree for the caller to place, for
        // example with setContentView.
        return ViewDataBinding.<ActivityMerchantRegistrationBinding>inflateInternal(inflater, R.layout.activity_merchant_registration, null, false, component);
    }

    public static ActivityMerchantRegistrationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMerchantRegistrationBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when view is the root of an activity_merchant_registration tree,
        // because the base bind selects the binding class by this layout id.
        return (ActivityMerchantRegistrationBinding)bind(component, view, R.layout.activity_merchant_registration);
    }
}
