/*
 * Gives a binding handle for the ict_news_single_item layout, which exposes no named child views.
 * Each inflate or bind overload without a component argument fetches DataBindingUtil's default
 * component and delegates to a deprecated overload. That overload passes
 * R.layout.ict_news_single_item to ViewDataBinding, which inflates or attaches and builds the
 * concrete subclass.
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

/**
 * With no view fields, callers reach the content through getRoot().
 */
public abstract class IctNewsSingleItemBinding extends ViewDataBinding {

    /**
     * Forwards to ViewDataBinding only; IctNewsSingleItemBindingImpl passes a local field count of
     * 0.
     */
    protected IctNewsSingleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * With attachToRoot false the parent only supplies layout parameters, and the caller adds the
     * returned root.
     */
    @NonNull
    public static IctNewsSingleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IctNewsSingleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<IctNewsSingleItemBinding>inflateInternal(inflater, R.layout.ict_news_single_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root is detached and its layout parameters are not
     * resolved.
     */
    @NonNull
    public static IctNewsSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IctNewsSingleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<IctNewsSingleItemBinding>inflateInternal(inflater, R.layout.ict_news_single_item, null, false, component);
    }

    /**
     * Meant for a view inflated from ict_news_single_item, since that layout id decides the
     * binding class.
     */
    public static IctNewsSingleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IctNewsSingleItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (IctNewsSingleItemBinding)bind(component, view, R.layout.ict_news_single_item);
    }
}
