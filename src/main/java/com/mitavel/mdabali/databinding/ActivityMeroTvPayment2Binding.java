/*
 * Typed holder for the activity_mero_tv_payment2 layout that exposes twelve views as final public
 * fields: EditTexts, TextViews, Buttons, two Spinners and a CardView. The protected constructor
 * stores the views handed in by a concrete subclass, and the fields never change afterwards.
 * Instances are made by inflating R.layout.activity_mero_tv_payment2 through one of the inflate
 * overloads, or by wrapping an existing tree with bind. The overloads without a component argument
 * forward to the deprecated ones with DataBindingUtil's default component.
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

import com.mitavel.mdabali.R;

public abstract class ActivityMeroTvPayment2Binding extends ViewDataBinding {
    /**
     * Field names are the layout's view ids in camel case. Each one is fixed to a single view for
     * the life of the binding.
     */
    @NonNull
    public final EditText amountEdt;
    @NonNull
    public final TextView amountTv;
    @NonNull
    public final Button backBtn;
    @NonNull
    public final EditText customerIdEdt;
    @NonNull
    public final Button getDetailsBtn;
    @NonNull
    public final TextView name;
    /**
     * Two Spinner fields exist. packageSpinner and packageSpinner2 are separate views, so changes
     * made to one do not affect the other.
     */
    @NonNull
    public final Spinner packageSpinner;
    @NonNull
    public final Spinner packageSpinner2;
    @NonNull
    public final TextView packageTv2;
    @NonNull
    public final Button payBtn;
    @NonNull
    public final TextView purse;
    /**
     * Held as a CardView, so the layout's view for this id must be androidx.cardview's CardView or
     * a subclass of it.
     */
    @NonNull
    public final CardView userDetailsCv;

    /**
     * The parameter order must match the order in which the concrete subclass passes its mapped
     * views. Swapping two views of the same type would compile but assign the wrong view.
     */
    protected ActivityMeroTvPayment2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText amountEdt, TextView amountTv, Button backBtn, EditText customerIdEdt,
            Button getDetailsBtn, TextView name, Spinner packageSpinner, Spinner packageSpinner2,
            TextView packageTv2, Button payBtn, TextView purse, CardView userDetailsCv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountEdt = amountEdt;
        this.amountTv = amountTv;
        this.backBtn = backBtn;
        this.customerIdEdt = customerIdEdt;
        this.getDetailsBtn = getDetailsBtn;
        this.name = name;
        this.packageSpinner = packageSpinner;
        this.packageSpinner2 = packageSpinner2;
        this.packageTv2 = packageTv2;
        this.payBtn = payBtn;
        this.purse = purse;
        this.userDetailsCv = userDetailsCv;
    }

    @NonNull
    public static ActivityMeroTvPayment2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so a plain inflate needs only the inflater, the
        // parent and the attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMeroTvPayment2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false and a non-null root, root only supplies layout parameters, and
        // the caller adds the view itself.
        return ViewDataBinding.<ActivityMeroTvPayment2Binding>inflateInternal(inflater, R.layout.activity_mero_tv_payment2, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMeroTvPayment2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMeroTvPayment2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false for attach return a detached tree, for example one to pass to
        // setContentView.
        return ViewDataBinding.<ActivityMeroTvPayment2Binding>inflateInternal(inflater, R.layout.activity_mero_tv_payment2, null, false, component);
    }

    public static ActivityMeroTvPayment2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMeroTvPayment2Binding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes view is the root of an activity_mero_tv_payment2 tree, because the base
        // bind chooses the binding class from this layout id.
        return (ActivityMeroTvPayment2Binding)bind(component, view, R.layout.activity_mero_tv_payment2);
    }
}
