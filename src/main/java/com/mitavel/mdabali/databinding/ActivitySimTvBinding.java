/*
 * Declares the nine views of the activity_sim_tv layout as public final fields and gives static
 * inflate and bind factories that return a typed binding for them. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_sim_tv. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() instead. A
 * subclass fills the fields through the protected constructor, so callers reach each view as a
 * field rather than looking it up by id.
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

public abstract class ActivitySimTvBinding extends ViewDataBinding {
    @NonNull
    public final View backView;
    @NonNull
    public final EditText mBeneficiaryEdt;
    @NonNull
    public final TextView mCustomerId;
    @NonNull
    public final TextView mName;
    @NonNull
    public final TextView mTotalTvConnected;
    @NonNull
    public final CardView mUserDetailsCv;
    @NonNull
    public final Button payButton;
    @NonNull
    public final Button proceedBtn;
    @NonNull
    public final RecyclerView rvAmount;

    /**
     * The view arguments come in the same order as the fields they fill, and _localFieldCount
     * tells the base class how many observable fields it must track.
     */
    protected ActivitySimTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View backView, EditText mBeneficiaryEdt, TextView mCustomerId, TextView mName,
            TextView mTotalTvConnected, CardView mUserDetailsCv, Button payButton,
            Button proceedBtn, RecyclerView rvAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.mBeneficiaryEdt = mBeneficiaryEdt;
        this.mCustomerId = mCustomerId;
        this.mName = mName;
        this.mTotalTvConnected = mTotalTvConnected;
        this.mUserDetailsCv = mUserDetailsCv;
        this.payButton = payButton;
        this.proceedBtn = proceedBtn;
        this.rvAmount = rvAmount;
    }

    @NonNull
    public static ActivitySimTvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is not added to it, so the caller must add it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySimTvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivitySimTvBinding>inflateInternal(inflater, R.layout.activity_sim_tv, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySimTvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySimTvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with false means the new view has no parent and no layout parameters taken
        // from a parent until the caller attaches it.
        return ViewDataBinding.<ActivitySimTvBinding>inflateInternal(inflater, R.layout.activity_sim_tv, null, false, component);
    }

    public static ActivitySimTvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySimTvBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds because the binding that ViewDataBinding.bind builds for activity_sim_tv
        // is this class; the view must already be inflated from that layout.
        return (ActivitySimTvBinding)bind(component, view, R.layout.activity_sim_tv);
    }
}
