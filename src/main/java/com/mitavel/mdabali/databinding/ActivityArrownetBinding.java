/*
 * Typed holder for the views of the activity_arrownet layout, keeping one public final reference
 * per view. A subclass resolves the views and passes them to the protected constructor, which
 * stores them unchanged. The static inflate overloads create a new view tree from
 * R.layout.activity_arrownet, and the bind overloads attach a binding to an existing tree of that
 * layout. Overloads without a component argument forward DataBindingUtil.getDefaultComponent() to
 * their deprecated counterparts, which do the work through inflateInternal or the base bind.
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

public abstract class ActivityArrownetBinding extends ViewDataBinding {
    @NonNull
    public final TextView amount;
    @NonNull
    public final LinearLayout backBtn;
    @NonNull
    public final TextView currentPlan;
    @NonNull
    public final TextView customerName;
    @NonNull
    public final TextView daysRemaining;
    @NonNull
    public final View footer;
    @NonNull
    public final MaterialButton getDetailsBtn;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView name;
    @NonNull
    public final AppCompatSpinner packageSpinner;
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
    public final TextView textView25;
    @NonNull
    public final TextView textView26;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final MaterialCardView userDetailsCv;
    @NonNull
    public final TextInputEditText usernameEdt;

    /**
     * Parameters follow the field declaration order. A subclass must pass the views in exactly
     * this order, because neighbouring TextView parameters such as textView21 to textView26 share
     * a type and would not be caught by a cast if swapped.
     */
    protected ActivityArrownetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView amount, LinearLayout backBtn, TextView currentPlan, TextView customerName,
            TextView daysRemaining, View footer, MaterialButton getDetailsBtn, ImageView image,
            TextView name, AppCompatSpinner packageSpinner, MaterialButton payBtn,
            TextView textView21, TextView textView22, TextView textView23, TextView textView24,
            TextView textView25, TextView textView26, TextView textView4,
            MaterialCardView userDetailsCv, TextInputEditText usernameEdt) {
        // The root, component and observed-field count go to ViewDataBinding first. The fields
        // below are plain assignments with no null check, despite the @NonNull marks.
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.backBtn = backBtn;
        this.currentPlan = currentPlan;
        this.customerName = customerName;
        this.daysRemaining = daysRemaining;
        this.footer = footer;
        this.getDetailsBtn = getDetailsBtn;
        this.image = image;
        this.name = name;
        this.packageSpinner = packageSpinner;
        this.payBtn = payBtn;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.textView26 = textView26;
        this.textView4 = textView4;
        this.userDetailsCv = userDetailsCv;
        this.usernameEdt = usernameEdt;
    }

    /**
     * Uses the default component. root may be null, and attachToRoot decides whether the inflated
     * tree is added to root or only takes layout params from it.
     */
    @NonNull
    public static ActivityArrownetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates the fixed layout id and returns the binding type registered for
     * that layout. The component argument may be null.
     */
    @NonNull
    @Deprecated
    public static ActivityArrownetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityArrownetBinding>inflateInternal(inflater, R.layout.activity_arrownet, root, attachToRoot, component);
    }

    /**
     * Covers the common case of inflating with no parent, forwarding to the two-argument overload
     * with the default component.
     */
    @NonNull
    public static ActivityArrownetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityArrownetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false leaves the tree detached. The caller must add
        // getRoot() to the hierarchy itself.
        return ViewDataBinding.<ActivityArrownetBinding>inflateInternal(inflater, R.layout.activity_arrownet, null, false, component);
    }

    /**
     * Wraps an already inflated view, returning an existing binding for it or creating one, using
     * the default component.
     */
    public static ActivityArrownetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityArrownetBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind chooses the binding class from the activity_arrownet id, so a view
        // inflated from another layout makes this cast fail.
        return (ActivityArrownetBinding)bind(component, view, R.layout.activity_arrownet);
    }
}
