/*
 * Wraps the base_confirmation_list_item layout and exposes its two text views, key and value, as
 * final fields that callers fill directly. Static inflate and bind methods build the binding from
 * the layout resource or from a view already inflated from it. The overloads without a component
 * pass DataBindingUtil's default component on. The component-taking ones, marked deprecated, hand
 * the layout id to the data binding library, which returns the matching concrete class.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

public abstract class BaseConfirmationListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView key;
    @NonNull
    public final TextView value;

    protected BaseConfirmationListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView key, TextView value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.key = key;
        this.value = value;
    }

    @NonNull
    public static BaseConfirmationListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseConfirmationListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false the caller adds the view later, while root still supplies layout
        // parameters.
        return ViewDataBinding.<BaseConfirmationListItemBinding>inflateInternal(inflater, R.layout.base_confirmation_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static BaseConfirmationListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseConfirmationListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<BaseConfirmationListItemBinding>inflateInternal(inflater, R.layout.base_confirmation_list_item, null, false, component);
    }

    public static BaseConfirmationListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseConfirmationListItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast succeeds only for a view inflated from base_confirmation_list_item, because the
        // library picks the binding class by that layout id.
        return (BaseConfirmationListItemBinding)bind(component, view, R.layout.base_confirmation_list_item);
    }
}
