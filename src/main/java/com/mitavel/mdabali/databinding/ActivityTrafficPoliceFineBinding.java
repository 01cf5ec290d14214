/*
 * Declares the six views of the activity_traffic_police_fine layout as public final fields: back
 * and continue buttons, counter, district and province spinners, and a bill-details EditText.
 * Static factories inflate or bind that layout into this type. Inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads in ViewDataBinding.bind, each with
 * R.layout.activity_traffic_police_fine. The component-free overloads use
 * DataBindingUtil.getDefaultComponent().
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

public abstract class ActivityTrafficPoliceFineBinding extends ViewDataBinding {
    @NonNull
    public final Button btnBack;
    @NonNull
    public final Button btnContinue;
    @NonNull
    public final Spinner counterSpinner;
    @NonNull
    public final Spinner districtSpinner;
    @NonNull
    public final EditText edBillDetails;
    @NonNull
    public final Spinner provinceSpinner;

    /**
     * Stores the views by position, so the subclass's casts from its bindings array must follow
     * this parameter order.
     */
    protected ActivityTrafficPoliceFineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnBack, Button btnContinue, Spinner counterSpinner, Spinner districtSpinner,
            EditText edBillDetails, Spinner provinceSpinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnContinue = btnContinue;
        this.counterSpinner = counterSpinner;
        this.districtSpinner = districtSpinner;
        this.edBillDetails = edBillDetails;
        this.provinceSpinner = provinceSpinner;
    }

    @NonNull
    public static ActivityTrafficPoliceFineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTrafficPoliceFineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates the layout and wraps it in its binding in one step. With attachToRoot true, the
        // tree is also added to root.
        return ViewDataBinding.<ActivityTrafficPoliceFineBinding>inflateInternal(inflater, R.layout.activity_traffic_police_fine, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTrafficPoliceFineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTrafficPoliceFineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Without a parent, the root view gets no parent layout parameters; the caller sets them
        // when it attaches the view.
        return ViewDataBinding.<ActivityTrafficPoliceFineBinding>inflateInternal(inflater, R.layout.activity_traffic_police_fine, null, false, component);
    }

    public static ActivityTrafficPoliceFineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTrafficPoliceFineBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must come from activity_traffic_police_fine, because the result is cast to this
        // type.
        return (ActivityTrafficPoliceFineBinding)bind(component, view, R.layout.activity_traffic_police_fine);
    }
}
