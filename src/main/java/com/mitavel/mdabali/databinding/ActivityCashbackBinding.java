/*
 * Gives typed access to the cashback screen's views and builds the binding through static inflate
 * and bind methods. Each factory passes the cashback layout resource to the library, which creates
 * the concrete subclass. The constructor below sets the nine final view fields once. Methods
 * without a component argument use DataBindingUtil.getDefaultComponent().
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mitavel.mdabali.R;

public abstract class ActivityCashbackBinding extends ViewDataBinding {
    @NonNull
    public final Button backBtn;
    @NonNull
    public final LinearLayout cashbackInfoLayout;
    /**
     * Typed only as View, so callers can change its visibility but need a cast for anything more
     * specific.
     */
    @NonNull
    public final View emptyLayoutCashback;
    @NonNull
    public final LinearLayout llFilter;
    @NonNull
    public final TextView recentCashbacksTv;
    @NonNull
    public final RecyclerView rvCashback;
    @NonNull
    public final SwipeRefreshLayout srlCashback;
    @NonNull
    public final TextView tvFilter;
    @NonNull
    public final TextView tvRefresh;

    /**
     * Parameters match the field order, and _localFieldCount is passed to the parent unchanged.
     */
    protected ActivityCashbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button backBtn, LinearLayout cashbackInfoLayout, View emptyLayoutCashback,
            LinearLayout llFilter, TextView recentCashbacksTv, RecyclerView rvCashback,
            SwipeRefreshLayout srlCashback, TextView tvFilter, TextView tvRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.cashbackInfoLayout = cashbackInfoLayout;
        this.emptyLayoutCashback = emptyLayoutCashback;
        this.llFilter = llFilter;
        this.recentCashbacksTv = recentCashbacksTv;
        this.rvCashback = rvCashback;
        this.srlCashback = srlCashback;
        this.tvFilter = tvFilter;
        this.tvRefresh = tvRefresh;
    }

    /**
     * Default-component form. root supplies layout parameters, and attachToRoot decides whether
     * the new view is also added to it.
     */
    @NonNull
    public static ActivityCashbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form that takes the component as a plain Object and forwards it as is.
     */
    @NonNull
    @Deprecated
    public static ActivityCashbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityCashbackBinding>inflateInternal(inflater, R.layout.activity_cashback, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with no parent, through the overload below.
     */
    @NonNull
    public static ActivityCashbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCashbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and a false attach flag create the view without parent layout parameters.
        return ViewDataBinding.<ActivityCashbackBinding>inflateInternal(inflater, R.layout.activity_cashback, null, false, component);
    }

    /**
     * Binds to a tree already inflated from this layout instead of creating a new one.
     */
    public static ActivityCashbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCashbackBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only if the library maps this layout to this binding type; otherwise it
        // throws ClassCastException.
        return (ActivityCashbackBinding)bind(component, view, R.layout.activity_cashback);
    }
}
