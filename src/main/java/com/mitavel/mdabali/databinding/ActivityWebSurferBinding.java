/*
 * Gives typed access to the twelve views of the activity_web_surfer layout: three text entries,
 * three buttons, five text views, a spinner and a card. Static factories either inflate that
 * layout or bind a tree already inflated from it. Every factory ends in ViewDataBinding, which
 * picks the concrete subclass for the layout. The fields are final, so one binding always points
 * at the same views.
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

public abstract class ActivityWebSurferBinding extends ViewDataBinding {
    @NonNull
    public final EditText amount;
    @NonNull
    public final Button backBtn;
    @NonNull
    public final TextView currentPlanExpire;
    @NonNull
    public final EditText customerIdEdt;
    @NonNull
    public final TextView customerName;
    @NonNull
    public final Button getDetailsBtn;
    @NonNull
    public final TextView newPlanStart;
    @NonNull
    public final Spinner packageSpinner;
    @NonNull
    public final Button payBtn;
    @NonNull
    public final TextView plan;
    /**
     * A CardView container; callers change its children or visibility as a group through this one
     * handle.
     */
    @NonNull
    public final CardView userDetailsCv;
    @NonNull
    public final EditText websurferUsernameEdt;

    /**
     * The subclass fills these parameters from slots 1 to 12 of its bindings array in this exact
     * order, so any change here must be matched in that constructor's casts.
     */
    protected ActivityWebSurferBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText amount, Button backBtn, TextView currentPlanExpire, EditText customerIdEdt,
            TextView customerName, Button getDetailsBtn, TextView newPlanStart,
            Spinner packageSpinner, Button payBtn, TextView plan, CardView userDetailsCv,
            EditText websurferUsernameEdt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.backBtn = backBtn;
        this.currentPlanExpire = currentPlanExpire;
        this.customerIdEdt = customerIdEdt;
        this.customerName = customerName;
        this.getDetailsBtn = getDetailsBtn;
        this.newPlanStart = newPlanStart;
        this.packageSpinner = packageSpinner;
        this.payBtn = payBtn;
        this.plan = plan;
        this.userDetailsCv = userDetailsCv;
        this.websurferUsernameEdt = websurferUsernameEdt;
    }

    @NonNull
    public static ActivityWebSurferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root, when given, supplies layout params; the tree is added to it only when attachToRoot
        // is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebSurferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityWebSurferBinding>inflateInternal(inflater, R.layout.activity_web_surfer, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWebSurferBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller decides where
        // binding.getRoot() goes.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebSurferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityWebSurferBinding>inflateInternal(inflater, R.layout.activity_web_surfer, null, false, component);
    }

    public static ActivityWebSurferBinding bind(@NonNull View view) {
        // The view should be the root of an activity_web_surfer inflation; the returned fields
        // point into that existing tree and create no new views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebSurferBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityWebSurferBinding)bind(component, view, R.layout.activity_web_surfer);
    }
}
