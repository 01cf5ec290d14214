/*
 * Holds typed references to the views of the activity_butwal_power_company layout: a searchable
 * branch spinner, two EditText inputs for customer ID and customer number with their labels, a
 * proceed button, and a back control. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view. Each overload
 * without a component argument forwards with DataBindingUtil.getDefaultComponent(). The fields are
 * final and set only by the protected constructor, which a subclass calls with the mapped views in
 * order.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.mitavel.mdabali.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class ActivityButwalPowerCompanyBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout backBtn;

    /**
     * branchSpinner comes from the com.toptoche searchablespinnerlibrary package rather than
     * AppCompat, so its API is that library's SearchableSpinner.
     */
    @NonNull
    public final SearchableSpinner branchSpinner;

    @NonNull
    public final TextView branchTv;

    /**
     * customerIdEdt and customerNoEdt are plain EditText fields, each with a TextView label,
     * customerIdTv and customerNoTv.
     */
    @NonNull
    public final EditText customerIdEdt;

    @NonNull
    public final TextView customerIdTv;

    @NonNull
    public final EditText customerNoEdt;

    @NonNull
    public final TextView customerNoTv;

    /**
     * footer and view7 are typed as plain View, so only View methods are available on them without
     * a cast.
     */
    @NonNull
    public final View footer;

    @NonNull
    public final MaterialCardView materialCardView5;

    /**
     * proceedBtn is a plain android.widget.Button rather than a MaterialButton.
     */
    @NonNull
    public final Button proceedBtn;

    @NonNull
    public final View view7;

    /**
     * Eleven views arrive in field order. customerIdEdt and customerNoEdt are both EditText, so
     * swapping them compiles but crosses the two inputs.
     */
    protected ActivityButwalPowerCompanyBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount, LinearLayout backBtn, SearchableSpinner branchSpinner,
                                                TextView branchTv, EditText customerIdEdt, TextView customerIdTv,
                                                EditText customerNoEdt, TextView customerNoTv, View footer,
                                                MaterialCardView materialCardView5, Button proceedBtn, View view7) {
        // Stores the component, root and observed-field count in ViewDataBinding before the fields
        // are assigned, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.branchSpinner = branchSpinner;
        this.branchTv = branchTv;
        this.customerIdEdt = customerIdEdt;
        this.customerIdTv = customerIdTv;
        this.customerNoEdt = customerNoEdt;
        this.customerNoTv = customerNoTv;
        this.footer = footer;
        this.materialCardView5 = materialCardView5;
        this.proceedBtn = proceedBtn;
        this.view7 = view7;
    }

    /**
     * When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
     * layout parameters, and it may be null.
     */
    @NonNull
    public static ActivityButwalPowerCompanyBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityButwalPowerCompanyBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot,
                                                            @Nullable Object component) {
        // The layout ID is always R.layout.activity_butwal_power_company, and the type witness
        // sets the return type.
        return ViewDataBinding.<ActivityButwalPowerCompanyBinding>inflateInternal(inflater, R.layout.activity_butwal_power_company, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityButwalPowerCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, by way of the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityButwalPowerCompanyBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        return ViewDataBinding.<ActivityButwalPowerCompanyBinding>inflateInternal(inflater, R.layout.activity_butwal_power_company, null, false, component);
    }

    /**
     * The view must be the root of a tree inflated from activity_butwal_power_company.
     */
    public static ActivityButwalPowerCompanyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityButwalPowerCompanyBinding bind(@NonNull View view,
                                                         @Nullable Object component) {
        // The inherited bind returns ViewDataBinding, so the result is cast to this binding type.
        return (ActivityButwalPowerCompanyBinding)bind(component, view, R.layout.activity_butwal_power_company);
    }
}
