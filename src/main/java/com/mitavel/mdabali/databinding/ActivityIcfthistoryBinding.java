/*
 * Declares typed view fields for the activity_icfthistory layout, along with the static factories
 * that produce a filled instance. The protected constructor only stores views handed in by a
 * generated subclass. inflate and bind route through ViewDataBinding with this layout id, so the
 * object returned is that subclass built from a new or existing view tree. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() and end in the deprecated
 * overloads that take one.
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

public abstract class ActivityIcfthistoryBinding extends ViewDataBinding {
    @NonNull
    public final Button backBtn;
    @NonNull
    public final View emptyLayout;
    @NonNull
    public final Button filterBtn;
    @NonNull
    public final TextView fromDateTv;
    @NonNull
    public final RecyclerView icftRv;
    @NonNull
    public final Button refreshBtn;
    @NonNull
    public final TextView toDateTv;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the subclass shown
     * passes 0. The views arrive already cast by that subclass, in the same order as the
     * parameters.
     */
    protected ActivityIcfthistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button backBtn, View emptyLayout, Button filterBtn, TextView fromDateTv,
            RecyclerView icftRv, Button refreshBtn, TextView toDateTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.emptyLayout = emptyLayout;
        this.filterBtn = filterBtn;
        this.fromDateTv = fromDateTv;
        this.icftRv = icftRv;
        this.refreshBtn = refreshBtn;
        this.toDateTv = toDateTv;
    }

    @NonNull
    public static ActivityIcfthistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIcfthistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters, and the returned tree is not
        // added to it. With true, the tree is added to root.
        return ViewDataBinding.<ActivityIcfthistoryBinding>inflateInternal(inflater, R.layout.activity_icfthistory, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIcfthistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIcfthistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and attachToRoot false build a detached tree, so the root gets no parent
        // layout parameters.
        return ViewDataBinding.<ActivityIcfthistoryBinding>inflateInternal(inflater, R.layout.activity_icfthistory, null, false, component);
    }

    public static ActivityIcfthistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIcfthistoryBinding bind(@NonNull View view,
            @Nullable Object component) {
        // For a view that is already inflated, the layout id tells the library which binding to
        // create. The cast assumes the view came from activity_icfthistory.
        return (ActivityIcfthistoryBinding)bind(component, view, R.layout.activity_icfthistory);
    }
}
