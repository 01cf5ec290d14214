/*
 * Gives typed access to the chat_confirmation_dialog layout through static inflate and bind
 * overloads. Overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * forward to the variant that takes one. Inflation ends in ViewDataBinding.inflateInternal, and
 * binding ends in ViewDataBinding.bind with the same layout id. Only the root view is reachable,
 * through the base class.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

public abstract class ChatConfirmationDialogBinding extends ViewDataBinding {

    /**
     * ChatConfirmationDialogBindingImpl passes 0 here because nothing in the layout is observed.
     */
    protected ChatConfirmationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ChatConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Trace: inflate(inflater, parent, false) reaches inflateInternal with the default
        // component, and the parent only shapes layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ChatConfirmationDialogBinding>inflateInternal(inflater, R.layout.chat_confirmation_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static ChatConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, then inflates with a null parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the root is returned unattached.
        return ViewDataBinding.<ChatConfirmationDialogBinding>inflateInternal(inflater, R.layout.chat_confirmation_dialog, null, false, component);
    }

    public static ChatConfirmationDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatConfirmationDialogBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Throws ClassCastException if the view's binding is of a different type.
        return (ChatConfirmationDialogBinding)bind(component, view, R.layout.chat_confirmation_dialog);
    }
}
