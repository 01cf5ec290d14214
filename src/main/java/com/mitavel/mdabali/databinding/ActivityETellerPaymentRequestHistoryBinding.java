/*
 * Holds typed references to the views of the activity_e_teller_payment_request_history layout,
 * among them two EditTexts, a MaterialButton, a RecyclerView, an inner ConstraintLayout and two
 * Guidelines. Static inflate and bind methods create or attach the binding through
 * ViewDataBinding. A subclass supplies each view to the protected constructor, which stores it in
 * a public final field that is never reassigned afterwards.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

public abstract class ActivityETellerPaymentRequestHistoryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout backBtn;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView eTellerPaymentReqRv;
    @NonNull
    public final android.widget.TextView emptyDescriptionTV;
    @NonNull
    public final android.widget.TextView emptyHeadingTV;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout emptyLayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton filterBtn;
    @NonNull
    public final android.view.View footer;
    @NonNull
    public final android.widget.EditText fromDateEdt;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline10;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline11;
    @NonNull
    public final android.widget.ImageView imageView24;
    @NonNull
    public final com.google.android.material.card.MaterialCardView materialCardView5;
    @NonNull
    public final android.widget.TextView textView149;
    @NonNull
    public final android.widget.TextView textView159;
    @NonNull
    public final android.widget.EditText toDateEdt;
    /**
     * Views arrive in the order listed and are stored as given; callers pass them already cast,
     * and the annotations mark each one as non-null. _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected ActivityETellerPaymentRequestHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout backBtn
        , androidx.recyclerview.widget.RecyclerView eTellerPaymentReqRv
        , android.widget.TextView emptyDescriptionTV
        , android.widget.TextView emptyHeadingTV
        , androidx.constraintlayout.widget.ConstraintLayout emptyLayout
        , com.google.android.material.button.MaterialButton filterBtn
        , android.view.View footer
        , android.widget.EditText fromDateEdt
        , androidx.constraintlayout.widget.Guideline guideline10
        , androidx.constraintlayout.widget.Guideline guideline11
        , android.widget.ImageView imageView24
        , com.google.android.material.card.MaterialCardView materialCardView5
        , android.widget.TextView textView149
        , android.widget.TextView textView159
        , android.widget.EditText toDateEdt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.eTellerPaymentReqRv = eTellerPaymentReqRv;
        this.emptyDescriptionTV = emptyDescriptionTV;
        this.emptyHeadingTV = emptyHeadingTV;
        this.emptyLayout = emptyLayout;
        this.filterBtn = filterBtn;
        this.footer = footer;
        this.fromDateEdt = fromDateEdt;
        this.guideline10 = guideline10;
        this.guideline11 = guideline11;
        this.imageView24 = imageView24;
        this.materialCardView5 = materialCardView5;
        this.textView149 = textView149;
        this.textView159 = textView159;
        this.toDateEdt = toDateEdt;
    }
    /**
     * Works like the four-argument form but uses the default component, which stays null unless
     * one has been set through DataBindingUtil.
     */
    @NonNull
    public static ActivityETellerPaymentRequestHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityETellerPaymentRequestHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout by resource id and returns its binding. When attachToRoot is true
        // the new view is added to root; otherwise root only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<ActivityETellerPaymentRequestHistoryBinding>inflateInternal(inflater, R.layout.activity_e_teller_payment_request_history, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the result is not attached and takes no layout parameters from a
     * container.
     */
    @NonNull
    public static ActivityETellerPaymentRequestHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityETellerPaymentRequestHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false attach flag are what the single-argument form leaves out.
        return androidx.databinding.ViewDataBinding.<ActivityETellerPaymentRequestHistoryBinding>inflateInternal(inflater, R.layout.activity_e_teller_payment_request_history, null, false, component);
    }
    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static ActivityETellerPaymentRequestHistoryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityETellerPaymentRequestHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from activity_e_teller_payment_request_history; the
        // layout id tells the library which binding class to build.
        return (ActivityETellerPaymentRequestHistoryBinding)bind(component, view, R.layout.activity_e_teller_payment_request_history);
    }
}
