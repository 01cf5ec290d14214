/*
 * Exposes the views of base_success_dialog, a RecyclerView and two buttons, as final typed fields.
 * Static factories build a binding by inflating that layout or by attaching to a view already
 * inflated from it. Factories with no component argument supply DataBindingUtil's default
 * component to their overload. Those overloads, marked deprecated, give the layout id to the data
 * binding library, which returns the concrete class.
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

public abstract class BaseSuccessDialogBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView baseSuccessRv;
    @NonNull
    public final Button okayBtn;
    @NonNull
    public final Button viewSlipBtn;

    /**
     * Each view argument becomes a final field; _localFieldCount tells the parent how many
     * observed fields to track.
     */
    protected BaseSuccessDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView baseSuccessRv, Button okayBtn, Button viewSlipBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseSuccessRv = baseSuccessRv;
        this.okayBtn = okayBtn;
        this.viewSlipBtn = viewSlipBtn;
    }

    @NonNull
    public static BaseSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<BaseSuccessDialogBinding>inflateInternal(inflater, R.layout.base_success_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static BaseSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and no attach: the root stays detached with no parent layout parameters.
        return ViewDataBinding.<BaseSuccessDialogBinding>inflateInternal(inflater, R.layout.base_success_dialog, null, false, component);
    }

    public static BaseSuccessDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseSuccessDialogBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Only valid for a view inflated from base_success_dialog, since the class is resolved
        // from that layout id.
        return (BaseSuccessDialogBinding)bind(component, view, R.layout.base_success_dialog);
    }
}
