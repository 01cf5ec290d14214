/*
 * Holds typed references to the tab strip and the pager of the fragment_kyc_current layout. It
 * offers static ways to get that holder, either by inflating the layout or by binding a view
 * already inflated from it. Each inflate or bind overload without a component argument fetches
 * DataBindingUtil's default component and forwards to its deprecated twin. That twin passes
 * R.layout.fragment_kyc_current to ViewDataBinding, which builds the concrete subclass.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.model.kycmodel.utils.CustomViewPager;

/**
 * Abstract so the data binding library can supply the concrete class; callers only see the two
 * view fields and the inherited ViewDataBinding methods.
 */
public abstract class FragmentKycCurrentBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout currentTabLayout;
    @NonNull
    public final CustomViewPager currentViewPager;

    /**
     * The local field count goes straight to ViewDataBinding, and the two views are stored once in
     * final fields, so they point at the same widgets for the life of the binding.
     */
    protected FragmentKycCurrentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TabLayout currentTabLayout, CustomViewPager currentViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentTabLayout = currentTabLayout;
        this.currentViewPager = currentViewPager;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller must add the
     * returned root view itself; with true it is added to root, as LayoutInflater does.
     */
    @NonNull
    public static FragmentKycCurrentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentKycCurrentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentKycCurrentBinding>inflateInternal(inflater, R.layout.fragment_kyc_current, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so nothing is attached and no parent layout parameters are applied.
     */
    @NonNull
    public static FragmentKycCurrentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentKycCurrentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentKycCurrentBinding>inflateInternal(inflater, R.layout.fragment_kyc_current, null, false, component);
    }

    /**
     * The view should be the root inflated from fragment_kyc_current, since the layout id passed
     * on decides which binding class is built.
     */
    public static FragmentKycCurrentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentKycCurrentBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentKycCurrentBinding)bind(component, view, R.layout.fragment_kyc_current);
    }
}
