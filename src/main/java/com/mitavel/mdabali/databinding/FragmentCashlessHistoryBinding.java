/*
 * Exposes the fragment_cashless_history layout as a data binding with six typed views: a
 * RecyclerView, a plain View, two Buttons and two TextViews. A concrete subclass finds these views
 * in the inflated tree and passes them to the protected constructor, which stores each one in a
 * final field so callers reach them directly. The inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.fragment_cashless_history, and the bind overloads
 * wrap a view tree already built from that layout.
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

public abstract class FragmentCashlessHistoryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView cashlessHistoryRv;
    /**
     * Held as a plain View, so only View methods such as setVisibility are available without a
     * cast.
     */
    @NonNull
    public final View emptyLayout;
    @NonNull
    public final Button filterBtn;
    @NonNull
    public final Button refreshBtn;
    @NonNull
    public final TextView tvFromDateCashless;
    @NonNull
    public final TextView tvToDateCashless;

    /**
     * The two Buttons and the two TextViews share types, so passing either pair in swapped order
     * compiles and stores the wrong view; the order must follow the parameter list.
     */
    protected FragmentCashlessHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView cashlessHistoryRv, View emptyLayout, Button filterBtn, Button refreshBtn,
            TextView tvFromDateCashless, TextView tvToDateCashless) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cashlessHistoryRv = cashlessHistoryRv;
        this.emptyLayout = emptyLayout;
        this.filterBtn = filterBtn;
        this.refreshBtn = refreshBtn;
        this.tvFromDateCashless = tvFromDateCashless;
        this.tvToDateCashless = tvToDateCashless;
    }

    @NonNull
    public static FragmentCashlessHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCashlessHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentCashlessHistoryBinding>inflateInternal(inflater, R.layout.fragment_cashless_history, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCashlessHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCashlessHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so LayoutInflater ignores the root's layout_ attributes until
        // the caller adds the view to a parent.
        return ViewDataBinding.<FragmentCashlessHistoryBinding>inflateInternal(inflater, R.layout.fragment_cashless_history, null, false, component);
    }

    public static FragmentCashlessHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCashlessHistoryBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentCashlessHistoryBinding)bind(component, view, R.layout.fragment_cashless_history);
    }
}
