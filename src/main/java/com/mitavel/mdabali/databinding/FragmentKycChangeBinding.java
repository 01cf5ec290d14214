/*
 * Holds three views of the fragment_kyc_change layout, a TabLayout, a CustomViewPager and a
 * CardView, as public final fields, and offers static inflate and bind entry points. Inflation
 * ends in ViewDataBinding.inflateInternal with that layout id, and bind wraps an already inflated
 * root. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.model.kycmodel.utils.CustomViewPager;

public abstract class FragmentKycChangeBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout changeTabLayout;
    @NonNull
    public final CustomViewPager changeViewPager;
    @NonNull
    public final CardView cvApprovalPending;

    /**
     * Subclasses pass the located views here. Each parameter has its own type, so a misordered
     * call fails to compile. _localFieldCount is the observed-field count given to
     * ViewDataBinding.
     */
    protected FragmentKycChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TabLayout changeTabLayout, CustomViewPager changeViewPager,
            CardView cvApprovalPending) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changeTabLayout = changeTabLayout;
        this.changeViewPager = changeViewPager;
        this.cvApprovalPending = cvApprovalPending;
    }

    @NonNull
    public static FragmentKycChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the layout to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentKycChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentKycChangeBinding>inflateInternal(inflater, R.layout.fragment_kyc_change, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentKycChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentKycChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root view is unattached.
        return ViewDataBinding.<FragmentKycChangeBinding>inflateInternal(inflater, R.layout.fragment_kyc_change, null, false, component);
    }

    public static FragmentKycChangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentKycChangeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // view should be the root of a fragment_kyc_change layout, as the binder is found by that
        // layout id before the cast.
        return (FragmentKycChangeBinding)bind(component, view, R.layout.fragment_kyc_change);
    }
}
