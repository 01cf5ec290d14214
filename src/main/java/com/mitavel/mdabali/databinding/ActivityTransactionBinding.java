/*
 * Holds typed references to the tab strip and view pager of the activity_transaction layout. It
 * offers static entry points that either inflate that layout or attach to a view already inflated
 * from it. Every inflate and bind overload ends in ViewDataBinding, which picks the concrete
 * subclass for the layout, so callers get an instance without constructing this type themselves.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mitavel.mdabali.R;

public abstract class ActivityTransactionBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final ViewPager viewPagerTransactions;

    /**
     * Called by the subclass once it has found both views in the tree; _localFieldCount is how
     * many observable fields the subclass tracks.
     */
    protected ActivityTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TabLayout tabs, ViewPager viewPagerTransactions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabs = tabs;
        this.viewPagerTransactions = viewPagerTransactions;
    }

    @NonNull
    public static ActivityTransactionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root, when given, supplies layout params for the inflated tree; the tree is added to
        // root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTransactionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityTransactionBinding>inflateInternal(inflater, R.layout.activity_transaction, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place
        // binding.getRoot() in a window or container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTransactionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityTransactionBinding>inflateInternal(inflater, R.layout.activity_transaction, null, false, component);
    }

    public static ActivityTransactionBinding bind(@NonNull View view) {
        // The view should be the root of a tree inflated from activity_transaction; the returned
        // fields point into that existing tree, and no new views are made.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTransactionBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityTransactionBinding)bind(component, view, R.layout.activity_transaction);
    }
}
