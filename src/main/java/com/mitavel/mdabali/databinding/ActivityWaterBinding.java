/*
 * Gives typed access to the six views of the activity_water layout: a search button, two spinners,
 * a text entry, a back image and a list container. Static factories either inflate that layout or
 * bind a tree already inflated from it. Each factory routes through ViewDataBinding, which
 * supplies the concrete subclass for the layout, and the final fields fix the binding to one tree
 * for its lifetime.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

public abstract class ActivityWaterBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSearch;
    @NonNull
    public final Spinner counterSpinner;
    @NonNull
    public final EditText edBillDetails;
    @NonNull
    public final ImageView ivNeaOnlineBack;
    /**
     * A LinearLayout rather than a list widget, so callers add any rows to it as child views.
     */
    @NonNull
    public final LinearLayout llRecentTransactions;
    @NonNull
    public final Spinner spMonth;

    /**
     * The subclass supplies these views from slots 1 to 6 of its bindings array in this order, so
     * reordering parameters must be matched in its constructor.
     */
    protected ActivityWaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnSearch, Spinner counterSpinner, EditText edBillDetails,
            ImageView ivNeaOnlineBack, LinearLayout llRecentTransactions, Spinner spMonth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearch = btnSearch;
        this.counterSpinner = counterSpinner;
        this.edBillDetails = edBillDetails;
        this.ivNeaOnlineBack = ivNeaOnlineBack;
        this.llRecentTransactions = llRecentTransactions;
        this.spMonth = spMonth;
    }

    @NonNull
    public static ActivityWaterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root, when given, supplies layout params; the tree is attached to it only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWaterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityWaterBinding>inflateInternal(inflater, R.layout.activity_water, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWaterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller places binding.getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWaterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityWaterBinding>inflateInternal(inflater, R.layout.activity_water, null, false, component);
    }

    public static ActivityWaterBinding bind(@NonNull View view) {
        // The view should be the root of an activity_water inflation; the binding's fields then
        // point into that tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWaterBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityWaterBinding)bind(component, view, R.layout.activity_water);
    }
}
