/*
 * Gives a binding handle for the fragment_tinpuste_photo layout, which exposes no named child
 * views, so the handle mostly serves for its root and the lifecycle that ViewDataBinding provides.
 * The static inflate and bind overloads without a component ask DataBindingUtil for the default
 * component and delegate to the deprecated overloads. Those overloads hand
 * R.layout.fragment_tinpuste_photo to ViewDataBinding to inflate or attach.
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
 * No view fields are declared, so callers reach the layout's contents through getRoot().
 */
public abstract class FragmentTinpustePhotoBinding extends ViewDataBinding {

    /**
     * Only forwards to ViewDataBinding; FragmentTinpustePhotoBindingImpl passes a local field
     * count of 0.
     */
    protected FragmentTinpustePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * With attachToRoot false the parent only lends layout parameters and the caller adds the
     * returned root.
     */
    @NonNull
    public static FragmentTinpustePhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTinpustePhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentTinpustePhotoBinding>inflateInternal(inflater, R.layout.fragment_tinpuste_photo, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTinpustePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflating with no parent means the root element's layout parameters are not resolved against
     * a parent and nothing is attached.
     */
    @NonNull
    @Deprecated
    public static FragmentTinpustePhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentTinpustePhotoBinding>inflateInternal(inflater, R.layout.fragment_tinpuste_photo, null, false, component);
    }

    /**
     * Use on the root of a view inflated from fragment_tinpuste_photo, since that layout id picks
     * the class built.
     */
    public static FragmentTinpustePhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTinpustePhotoBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentTinpustePhotoBinding)bind(component, view, R.layout.fragment_tinpuste_photo);
    }
}
