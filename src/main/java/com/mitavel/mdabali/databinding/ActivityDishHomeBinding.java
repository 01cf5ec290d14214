/*
 * Exposes the dish home layout's views as public final fields and builds the binding through
 * static inflate and bind methods. Every factory hands the layout resource to the library, which
 * creates the concrete subclass. The constructor below sets all fourteen view fields once, in
 * declaration order. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.R;

public abstract class ActivityDishHomeBinding extends ViewDataBinding {
    /**
     * Typed as plain View, so callers that need a specific widget must cast it.
     */
    @NonNull
    public final View backView;
    @NonNull
    public final EditText mBeneficiaryEdt;
    @NonNull
    public final TextView mCustomerId;
    @NonNull
    public final TextView mCustomerStatus;
    @NonNull
    public final TextView mCustomerType;
    @NonNull
    public final TextView mDistrict;
    @NonNull
    public final TextView mExpiryDate;
    @NonNull
    public final TextView mPackageName;
    @NonNull
    public final TextView mQuantity;
    @NonNull
    public final CardView mUserDetailsCv;
    @NonNull
    public final TextView mZone;
    @NonNull
    public final Button payButton;
    @NonNull
    public final Button proceedBtn;
    @NonNull
    public final RecyclerView rvAmount;

    /**
     * The fourteen view arguments must follow the field order, since a subclass passes them by
     * position. _localFieldCount goes to the parent unchanged.
     */
    protected ActivityDishHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View backView, EditText mBeneficiaryEdt, TextView mCustomerId, TextView mCustomerStatus,
            TextView mCustomerType, TextView mDistrict, TextView mExpiryDate, TextView mPackageName,
            TextView mQuantity, CardView mUserDetailsCv, TextView mZone, Button payButton,
            Button proceedBtn, RecyclerView rvAmount) {
        // Java requires the parent constructor to run first; the final fields can be assigned only
        // after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.mBeneficiaryEdt = mBeneficiaryEdt;
        this.mCustomerId = mCustomerId;
        this.mCustomerStatus = mCustomerStatus;
        this.mCustomerType = mCustomerType;
        this.mDistrict = mDistrict;
        this.mExpiryDate = mExpiryDate;
        this.mPackageName = mPackageName;
        this.mQuantity = mQuantity;
        this.mUserDetailsCv = mUserDetailsCv;
        this.mZone = mZone;
        this.payButton = payButton;
        this.proceedBtn = proceedBtn;
        this.rvAmount = rvAmount;
    }

    /**
     * With attachToRoot false, root lends only layout parameters; with true, the new view is also
     * added to it.
     */
    @NonNull
    public static ActivityDishHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form with an explicit component, passed through as an untyped Object.
     */
    @NonNull
    @Deprecated
    public static ActivityDishHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityDishHomeBinding>inflateInternal(inflater, R.layout.activity_dish_home, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDishHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent through the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDishHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and a false attach flag leave the view detached, without parent layout
        // parameters.
        return ViewDataBinding.<ActivityDishHomeBinding>inflateInternal(inflater, R.layout.activity_dish_home, null, false, component);
    }

    /**
     * Wraps an already inflated tree rather than inflating the layout again.
     */
    public static ActivityDishHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDishHomeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // ClassCastException results if the library returns another binding type for this view.
        return (ActivityDishHomeBinding)bind(component, view, R.layout.activity_dish_home);
    }
}
