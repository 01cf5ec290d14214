/*
 * Holds typed references to the six views of the fragment_wallet_history layout: an empty-state
 * view, a filter and a refresh button, two date text views and a list. Callers either inflate the
 * layout through an inflate overload or attach to an existing view with bind. Each overload
 * without a component fetches DataBindingUtil's default component and delegates to its deprecated
 * twin, which passes R.layout.fragment_wallet_history to ViewDataBinding. The fields are assigned
 * once in the constructor, in the order the subclass unpacks its bindings array.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.R;

/**
 * Abstract; FragmentWalletHistoryBindingImpl builds the instance and fills every field from its
 * bindings array.
 */
public abstract class FragmentWalletHistoryBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so callers get only View methods, such as setVisibility, on it.
     */
    @NonNull
    public final View emptyLayout;
    @NonNull
    public final Button filterBtn;
    @NonNull
    public final Button refreshBtn;
    @NonNull
    public final TextView tvFromDateWallet;
    @NonNull
    public final TextView tvToDateWallet;
    @NonNull
    public final RecyclerView walletHistoryRv;

    /**
     * Argument order must match the casts in FragmentWalletHistoryBindingImpl, where bindings[1]
     * becomes emptyLayout and so on through bindings[6] becoming walletHistoryRv. Reordering
     * parameters here without changing those casts would put the wrong view in a field or fail a
     * cast.
     */
    protected FragmentWalletHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View emptyLayout, Button filterBtn, Button refreshBtn, TextView tvFromDateWallet,
            TextView tvToDateWallet, RecyclerView walletHistoryRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.filterBtn = filterBtn;
        this.refreshBtn = refreshBtn;
        this.tvFromDateWallet = tvFromDateWallet;
        this.tvToDateWallet = tvToDateWallet;
        this.walletHistoryRv = walletHistoryRv;
    }

    /**
     * Passing attachToRoot true adds the inflated view to root, per LayoutInflater; the binding is
     * returned either way.
     */
    @NonNull
    public static FragmentWalletHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWalletHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentWalletHistoryBinding>inflateInternal(inflater, R.layout.fragment_wallet_history, root, attachToRoot, component);
    }

    /**
     * Builds with no parent, so the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static FragmentWalletHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWalletHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentWalletHistoryBinding>inflateInternal(inflater, R.layout.fragment_wallet_history, null, false, component);
    }

    /**
     * Use on a view inflated from fragment_wallet_history, because the layout id passed on selects
     * the binding class.
     */
    public static FragmentWalletHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWalletHistoryBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentWalletHistoryBinding)bind(component, view, R.layout.fragment_wallet_history);
    }
}
