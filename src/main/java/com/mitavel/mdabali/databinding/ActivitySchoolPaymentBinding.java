/*
 * Typed handle for the school payment layout, holding four of its views, among them a
 * RecyclerView, as final fields set once in the constructor. The inflate overloads create the tree
 * through inflateInternal with R.layout.activity_school_payment. The bind overloads attach to a
 * tree that already exists. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.R;

public abstract class ActivitySchoolPaymentBinding extends ViewDataBinding {
    @NonNull
    public final Button backBtn;
    @NonNull
    public final TextView emptyDescriptionTV;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final RecyclerView schoolDynamicRv;

    protected ActivitySchoolPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button backBtn, TextView emptyDescriptionTV, LinearLayout emptyLayout,
            RecyclerView schoolDynamicRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.emptyDescriptionTV = emptyDescriptionTV;
        this.emptyLayout = emptyLayout;
        this.schoolDynamicRv = schoolDynamicRv;
    }

    @NonNull
    public static ActivitySchoolPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySchoolPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout under root, adds it only when attachToRoot is true,
        // and returns the binding typed as this class.
        return ViewDataBinding.<ActivitySchoolPaymentBinding>inflateInternal(inflater, R.layout.activity_school_payment, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySchoolPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySchoolPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivitySchoolPaymentBinding>inflateInternal(inflater, R.layout.activity_school_payment, null, false, component);
    }

    public static ActivitySchoolPaymentBinding bind(@NonNull View view) {
        // Binds using the default component, so view must already be inflated from
        // activity_school_payment.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySchoolPaymentBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivitySchoolPaymentBinding)bind(component, view, R.layout.activity_school_payment);
    }
}
