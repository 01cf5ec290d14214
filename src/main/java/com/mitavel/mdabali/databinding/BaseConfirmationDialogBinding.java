/*
 * Exposes the three views of the base_confirmation_dialog layout, a RecyclerView and two buttons,
 * as final typed fields. Static factories either inflate that layout or attach to a view already
 * inflated from it. The three factories without a component argument pass DataBindingUtil's
 * default component to the matching overload. Those overloads give the layout id to the data
 * binding library, which resolves it to the concrete binding class. Callers keep the returned
 * binding and reach the views through its fields; nothing here sets content.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.R;

public abstract class BaseConfirmationDialogBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView baseConfirmationRv;
    @NonNull
    public final Button cancelBtn;
    @NonNull
    public final Button confirmBtn;

    /**
     * Subclasses call this after finding the views; _localFieldCount is how many observable fields
     * they watch.
     */
    protected BaseConfirmationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView baseConfirmationRv, Button cancelBtn, Button confirmBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseConfirmationRv = baseConfirmationRv;
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
    }

    @NonNull
    public static BaseConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<BaseConfirmationDialogBinding>inflateInternal(inflater, R.layout.base_confirmation_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static BaseConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent means the root view is neither attached nor given parent layout
        // parameters.
        return ViewDataBinding.<BaseConfirmationDialogBinding>inflateInternal(inflater, R.layout.base_confirmation_dialog, null, false, component);
    }

    public static BaseConfirmationDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseConfirmationDialogBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (BaseConfirmationDialogBinding)bind(component, view, R.layout.base_confirmation_dialog);
    }
}
