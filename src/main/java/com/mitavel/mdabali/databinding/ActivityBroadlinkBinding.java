/*
 * Holds typed references to the views of the activity_broadlink layout: the customer ID input, the
 * package spinner, the TextViews that show name, email, mobile number and amount, and the
 * get-details and pay buttons. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an already-inflated view. Each
 * overload without a component argument forwards with DataBindingUtil.getDefaultComponent(). The
 * protected constructor only assigns the fields, so a subclass must map the views and pass them in
 * order.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.mitavel.mdabali.R;

/**
 * Abstract with no binding variables, so the only state is the final view fields below and the
 * base class data.
 */
public abstract class ActivityBroadlinkBinding extends ViewDataBinding {
    @NonNull
    public final ImageView activityInternetPaymentImage;

    @NonNull
    public final TextView activityInternetPaymentName;

    @NonNull
    public final LinearLayout backBtn;

    /**
     * broadlinkAmount, broadlinkEmail, broadlinkMobileNum and broadlinkName are TextViews rather
     * than inputs, so other code sets their text; the user does not edit them.
     */
    @NonNull
    public final TextView broadlinkAmount;

    @NonNull
    public final TextView broadlinkEmail;

    @NonNull
    public final TextView broadlinkMobileNum;

    @NonNull
    public final TextView broadlinkName;

    @NonNull
    public final AppCompatSpinner broadlinkPackageSpinner;

    @NonNull
    public final TextInputEditText customerIdEdt;

    /**
     * footer is typed as plain View, so it exposes only View methods without a cast.
     */
    @NonNull
    public final View footer;

    @NonNull
    public final MaterialButton getDetailsBtn;

    @NonNull
    public final TextView packageTv;

    /**
     * payBtn and getDetailsBtn are both MaterialButton, so passing them in swapped positions would
     * still compile.
     */
    @NonNull
    public final MaterialButton payBtn;

    @NonNull
    public final TextView textView21;

    @NonNull
    public final TextView textView22;

    @NonNull
    public final TextView textView23;

    @NonNull
    public final TextView textView24;

    @NonNull
    public final TextView textView26;

    @NonNull
    public final TextView textView4;

    /**
     * userDetailsCv is a MaterialCardView, the only card field in this binding.
     */
    @NonNull
    public final MaterialCardView userDetailsCv;

    /**
     * The parameter order matches the field order and the argument order the subclass uses.
     * Several TextView parameters sit next to each other, so reordering them compiles silently but
     * points fields at the wrong views.
     */
    protected ActivityBroadlinkBinding(Object _bindingComponent, View _root,
                                       int _localFieldCount, ImageView activityInternetPaymentImage,
                                       TextView activityInternetPaymentName, LinearLayout backBtn, TextView broadlinkAmount,
                                       TextView broadlinkEmail, TextView broadlinkMobileNum, TextView broadlinkName,
                                       AppCompatSpinner broadlinkPackageSpinner,
                                       @NonNull TextInputEditText customerIdEdt, View footer, MaterialButton getDetailsBtn,
                                       TextView packageTv, MaterialButton payBtn, TextView textView21, TextView textView22,
                                       TextView textView23, TextView textView24, TextView textView26, TextView textView4,
                                       MaterialCardView userDetailsCv) {
        // Must run before the assignments. It stores the component, root and observed-field count
        // in ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.activityInternetPaymentImage = activityInternetPaymentImage;
        this.activityInternetPaymentName = activityInternetPaymentName;
        this.backBtn = backBtn;
        this.broadlinkAmount = broadlinkAmount;
        this.broadlinkEmail = broadlinkEmail;
        this.broadlinkMobileNum = broadlinkMobileNum;
        this.broadlinkName = broadlinkName;
        this.broadlinkPackageSpinner = broadlinkPackageSpinner;
        this.customerIdEdt = customerIdEdt;
        this.footer = footer;
        this.getDetailsBtn = getDetailsBtn;
        this.packageTv = packageTv;
        this.payBtn = payBtn;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.textView26 = textView26;
        this.textView4 = textView4;
        this.userDetailsCv = userDetailsCv;
    }

    /**
     * When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
     * layout parameters, and it may be null.
     */
    @NonNull
    public static ActivityBroadlinkBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBroadlinkBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable Object component) {
        // The layout ID is fixed to R.layout.activity_broadlink, and the type witness gives the
        // return type without a cast.
        return ViewDataBinding.<ActivityBroadlinkBinding>inflateInternal(inflater, R.layout.activity_broadlink, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBroadlinkBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, by way of the two-argument overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBroadlinkBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        return ViewDataBinding.<ActivityBroadlinkBinding>inflateInternal(inflater, R.layout.activity_broadlink, null, false, component);
    }

    /**
     * The view must come from the activity_broadlink layout, since that layout ID is always passed
     * on.
     */
    public static ActivityBroadlinkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBroadlinkBinding bind(@NonNull View view,
                                                @Nullable Object component) {
        // Cast needed because the inherited bind returns ViewDataBinding.
        return (ActivityBroadlinkBinding)bind(component, view, R.layout.activity_broadlink);
    }
}
