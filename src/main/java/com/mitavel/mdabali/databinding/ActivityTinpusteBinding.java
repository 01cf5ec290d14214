/*
 * Declares the four views of the activity_tinpuste layout as public final fields: a back button, a
 * TabLayout, a toolbar title and a CustomViewPager. It adds static factories that inflate or bind
 * that layout into a typed binding. The inflate overloads reach ViewDataBinding.inflateInternal,
 * and the bind overloads reach ViewDataBinding.bind, both with R.layout.activity_tinpuste.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.tabs.TabLayout;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.model.kycmodel.utils.CustomViewPager;

public abstract class ActivityTinpusteBinding extends ViewDataBinding {
    @NonNull
    public final Button backBtn;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final CustomViewPager viewPager;

    /**
     * Keeps the views in fields of the same names. The subclass passes them by position, so the
     * parameter order must not change.
     */
    protected ActivityTinpusteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button backBtn, TabLayout tabLayout, TextView toolbarTitle, CustomViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.tabLayout = tabLayout;
        this.toolbarTitle = toolbarTitle;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityTinpusteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. root is used for layout parameters even when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTinpusteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityTinpusteBinding>inflateInternal(inflater, R.layout.activity_tinpuste, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTinpusteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTinpusteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with false yields a detached tree that the caller must add to a window or
        // container.
        return ViewDataBinding.<ActivityTinpusteBinding>inflateInternal(inflater, R.layout.activity_tinpuste, null, false, component);
    }

    public static ActivityTinpusteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTinpusteBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind returning the binding class tied to
        // activity_tinpuste for a view inflated from that layout.
        return (ActivityTinpusteBinding)bind(component, view, R.layout.activity_tinpuste);
    }
}
