/*
 * Typed holder for the views of the activity_adsl_payment layout. Each public final field points
 * at one view of that layout and is set once through the protected constructor, which
 * ActivityAdslPaymentBindingImpl calls with views it has resolved. The static inflate overloads
 * build the view tree from R.layout.activity_adsl_payment and return the binding. The bind
 * overloads wrap a view that was already inflated. Overloads without a component argument delegate
 * to the ones that take DataBindingUtil.getDefaultComponent(), so every path ends in
 * inflateInternal or the base bind.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mitavel.mdabali.R;

public abstract class ActivityAdslPaymentBinding extends ViewDataBinding {
    @NonNull
    public final EditText activityOnlineUtilityAccessCodeEditText;
    @NonNull
    public final TextInputLayout activityOnlineUtilityAccessCodeTip;
    @NonNull
    public final RecyclerView activityUtilityTopUpRecyclerview;
    @NonNull
    public final Spinner adslSpinner;
    @NonNull
    public final LinearLayout americanExpress;
    @NonNull
    public final MaterialButton btnSubmit;
    @NonNull
    public final EditText etAmount;
    @NonNull
    public final AutoCompleteTextView etBeneficiaryNum;
    @NonNull
    public final TextInputEditText etPin;
    @NonNull
    public final View footer;
    @NonNull
    public final CardView fragmentOnlineCardview;
    @NonNull
    public final ImageView getContacts;
    @NonNull
    public final TextView itemRowUploadMembers;
    @NonNull
    public final LinearLayout ivBackADSL;
    @NonNull
    public final ImageView ivTvPayment;
    @NonNull
    public final MaterialCardView materialCardView5;
    @NonNull
    public final RecyclerView rvAccessCode;
    @NonNull
    public final RecyclerView rvAmount;
    @NonNull
    public final TextView tvTvPayment;
    @NonNull
    public final LinearLayout utilityLayout;

    /**
     * Receives every view reference from the subclass in a fixed order that must match this
     * parameter list. _localFieldCount tells ViewDataBinding how many observable fields the
     * binding watches; the Impl passes 0.
     */
    protected ActivityAdslPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText activityOnlineUtilityAccessCodeEditText,
            TextInputLayout activityOnlineUtilityAccessCodeTip,
            RecyclerView activityUtilityTopUpRecyclerview, Spinner adslSpinner,
            LinearLayout americanExpress, MaterialButton btnSubmit, EditText etAmount,
            AutoCompleteTextView etBeneficiaryNum, TextInputEditText etPin, View footer,
            CardView fragmentOnlineCardview, ImageView getContacts, TextView itemRowUploadMembers,
            LinearLayout ivBackADSL, ImageView ivTvPayment, MaterialCardView materialCardView5,
            RecyclerView rvAccessCode, RecyclerView rvAmount, TextView tvTvPayment,
            LinearLayout utilityLayout) {
        // ViewDataBinding must be set up with the root view and component before the view fields
        // are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.activityOnlineUtilityAccessCodeEditText = activityOnlineUtilityAccessCodeEditText;
        this.activityOnlineUtilityAccessCodeTip = activityOnlineUtilityAccessCodeTip;
        this.activityUtilityTopUpRecyclerview = activityUtilityTopUpRecyclerview;
        this.adslSpinner = adslSpinner;
        this.americanExpress = americanExpress;
        this.btnSubmit = btnSubmit;
        this.etAmount = etAmount;
        this.etBeneficiaryNum = etBeneficiaryNum;
        this.etPin = etPin;
        this.footer = footer;
        this.fragmentOnlineCardview = fragmentOnlineCardview;
        this.getContacts = getContacts;
        this.itemRowUploadMembers = itemRowUploadMembers;
        this.ivBackADSL = ivBackADSL;
        this.ivTvPayment = ivTvPayment;
        this.materialCardView5 = materialCardView5;
        this.rvAccessCode = rvAccessCode;
        this.rvAmount = rvAmount;
        this.tvTvPayment = tvTvPayment;
        this.utilityLayout = utilityLayout;
    }

    /**
     * Inflates under root using the default component. With attachToRoot true the new tree is
     * added to root. With false, root only supplies layout params.
     */
    @NonNull
    public static ActivityAdslPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Hands the fixed layout id to inflateInternal, which inflates it and returns the binding
     * created for that layout. A null component is passed on unchanged.
     */
    @NonNull
    @Deprecated
    public static ActivityAdslPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityAdslPaymentBinding>inflateInternal(inflater, R.layout.activity_adsl_payment, root, attachToRoot, component);
    }

    /**
     * Convenience form for callers that have no parent container, such as an activity that passes
     * binding.getRoot() to setContentView.
     */
    @NonNull
    public static ActivityAdslPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAdslPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // null and false create a detached tree, so the root element's layout params are not
        // resolved against any container until the caller attaches it.
        return ViewDataBinding.<ActivityAdslPaymentBinding>inflateInternal(inflater, R.layout.activity_adsl_payment, null, false, component);
    }

    /**
     * Use this when the view was inflated some other way, for example through setContentView with
     * the layout id. It looks up or creates the binding with the default component.
     */
    public static ActivityAdslPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAdslPaymentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only if view came from activity_adsl_payment, because the base bind
        // chooses the binding class by the layout id given here.
        return (ActivityAdslPaymentBinding)bind(component, view, R.layout.activity_adsl_payment);
    }
}
