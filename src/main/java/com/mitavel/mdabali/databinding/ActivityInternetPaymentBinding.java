/*
 * Declares the typed view fields for the activity_internet_payment layout and the static factories
 * that produce a filled instance. A generated subclass calls the protected constructor with the
 * views it found, and the constructor only stores them. The inflate overloads build a new tree
 * from R.layout.activity_internet_payment, and the bind overloads wrap a view already inflated
 * from it. Both go through ViewDataBinding, with the shorter overloads adding
 * DataBindingUtil.getDefaultComponent().
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.R;

public abstract class ActivityInternetPaymentBinding extends ViewDataBinding {
    @NonNull
    public final EditText amountEdt;
    @NonNull
    public final TextView amountTv;
    @NonNull
    public final Button backBtn;
    @NonNull
    public final EditText beneficiaryNumberEdt;
    @NonNull
    public final TextView beneficiaryNumberTv;
    @NonNull
    public final EditText customerIdEdt;
    @NonNull
    public final TextView customerIdTv;
    /**
     * Typed as ImageView, so image-setting methods can be called directly.
     */
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView name;
    /**
     * Typed as RecyclerView, so an adapter and layout manager can be set without a cast.
     */
    @NonNull
    public final RecyclerView rvInternetPaymentAmount;
    /**
     * Typed as TextView, not Button, so only TextView methods are available without a cast.
     */
    @NonNull
    public final TextView submitBtn;

    /**
     * The eleven views are stored in parameter order, which is the order the subclass must cast
     * them in. _localFieldCount is the number of observed fields the subclass tracks.
     */
    protected ActivityInternetPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText amountEdt, TextView amountTv, Button backBtn, EditText beneficiaryNumberEdt,
            TextView beneficiaryNumberTv, EditText customerIdEdt, TextView customerIdTv,
            ImageView image, TextView name, RecyclerView rvInternetPaymentAmount,
            TextView submitBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountEdt = amountEdt;
        this.amountTv = amountTv;
        this.backBtn = backBtn;
        this.beneficiaryNumberEdt = beneficiaryNumberEdt;
        this.beneficiaryNumberTv = beneficiaryNumberTv;
        this.customerIdEdt = customerIdEdt;
        this.customerIdTv = customerIdTv;
        this.image = image;
        this.name = name;
        this.rvInternetPaymentAmount = rvInternetPaymentAmount;
        this.submitBtn = submitBtn;
    }

    @NonNull
    public static ActivityInternetPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInternetPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the new tree is
        // returned unattached. With true, the tree is added to root.
        return ViewDataBinding.<ActivityInternetPaymentBinding>inflateInternal(inflater, R.layout.activity_internet_payment, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInternetPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent by way of the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInternetPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and attachToRoot false give a detached tree with no parent layout
        // parameters.
        return ViewDataBinding.<ActivityInternetPaymentBinding>inflateInternal(inflater, R.layout.activity_internet_payment, null, false, component);
    }

    public static ActivityInternetPaymentBinding bind(@NonNull View view) {
        // Wraps an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInternetPaymentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The library creates the binding registered for this layout id, and the cast assumes the
        // view came from activity_internet_payment.
        return (ActivityInternetPaymentBinding)bind(component, view, R.layout.activity_internet_payment);
    }
}
