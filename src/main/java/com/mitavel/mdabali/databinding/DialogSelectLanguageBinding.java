/*
 * Wraps the dialog_select_language layout as an Android data binding that declares no view fields
 * and no variables, so it serves only as a typed handle created by its static methods. The inflate
 * overloads all end in ViewDataBinding.inflateInternal with R.layout.dialog_select_language, and
 * the bind overloads end in ViewDataBinding's bind for an existing tree; the overloads without a
 * component argument fill it with DataBindingUtil.getDefaultComponent().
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

public abstract class DialogSelectLanguageBinding extends ViewDataBinding {

    /**
     * The subclass passes its count of observed fields here; with no variables in this layout that
     * count is 0.
     */
    protected DialogSelectLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<DialogSelectLanguageBinding>inflateInternal(inflater, R.layout.dialog_select_language, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogSelectLanguageBinding>inflateInternal(inflater, R.layout.dialog_select_language, null, false, component);
    }

    public static DialogSelectLanguageBinding bind(@NonNull View view) {
        // Uses the default component, so callers of this form cannot supply their own
        // DataBindingComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSelectLanguageBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (DialogSelectLanguageBinding)bind(component, view, R.layout.dialog_select_language);
    }
}
