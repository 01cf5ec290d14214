/*
 * Declares the eight views of the activity_traffic_police_fine_detail layout as public final
 * fields: back and pay buttons and six TextViews for amounts, numbers, reason and name. Static
 * factories inflate or bind that layout into this type. The inflate overloads reach
 * ViewDataBinding.inflateInternal and the bind overloads reach ViewDataBinding.bind, both with
 * R.layout.activity_traffic_police_fine_detail. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

public abstract class ActivityTrafficPoliceFineDetailBinding extends ViewDataBinding {
    @NonNull
    public final Button btnBack;
    @NonNull
    public final Button btnPay;
    @NonNull
    public final TextView tvAmount2;
    @NonNull
    public final TextView tvChitNumber;
    @NonNull
    public final TextView tvEpbNumber;
    @NonNull
    public final TextView tvFineReason;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTotalAmount;

    /**
     * Each argument fills the field of the same name. The subclass supplies them by array
     * position, so reordering parameters would put views in the wrong fields.
     */
    protected ActivityTrafficPoliceFineDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnBack, Button btnPay, TextView tvAmount2, TextView tvChitNumber,
            TextView tvEpbNumber, TextView tvFineReason, TextView tvName, TextView tvTotalAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnPay = btnPay;
        this.tvAmount2 = tvAmount2;
        this.tvChitNumber = tvChitNumber;
        this.tvEpbNumber = tvEpbNumber;
        this.tvFineReason = tvFineReason;
        this.tvName = tvName;
        this.tvTotalAmount = tvTotalAmount;
    }

    @NonNull
    public static ActivityTrafficPoliceFineDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component; attachToRoot decides
        // whether the tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTrafficPoliceFineDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityTrafficPoliceFineDetailBinding>inflateInternal(inflater, R.layout.activity_traffic_police_fine_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTrafficPoliceFineDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTrafficPoliceFineDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Produces an unattached tree; root holds the inflated view and has no parent.
        return ViewDataBinding.<ActivityTrafficPoliceFineDetailBinding>inflateInternal(inflater, R.layout.activity_traffic_police_fine_detail, null, false, component);
    }

    public static ActivityTrafficPoliceFineDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTrafficPoliceFineDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps an existing view; the cast is valid only for a view inflated from
        // activity_traffic_police_fine_detail.
        return (ActivityTrafficPoliceFineDetailBinding)bind(component, view, R.layout.activity_traffic_police_fine_detail);
    }
}
