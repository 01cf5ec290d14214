/*
 * Typed handle for the no-plate sample bottom sheet layout, whose one exposed view, cross, is
 * assigned once in the constructor. Every inflate overload ends in inflateInternal with
 * R.layout.activity_no_plate_sample_bottom_sheet. Both bind overloads end in ViewDataBinding.bind
 * for a view that is already inflated. The overloads without a component fill it from
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityNoPlateSampleBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final View cross;

    protected ActivityNoPlateSampleBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View cross) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cross = cross;
    }

    @NonNull
    public static ActivityNoPlateSampleBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root. When it is false, root,
        // if given, only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNoPlateSampleBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityNoPlateSampleBottomSheetBinding>inflateInternal(inflater, R.layout.activity_no_plate_sample_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNoPlateSampleBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNoPlateSampleBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the new tree is detached and gets no parent layout
        // parameters.
        return ViewDataBinding.<ActivityNoPlateSampleBottomSheetBinding>inflateInternal(inflater, R.layout.activity_no_plate_sample_bottom_sheet, null, false, component);
    }

    public static ActivityNoPlateSampleBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNoPlateSampleBottomSheetBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The result is cast to this type, so view must be the root of a tree inflated from this
        // same layout.
        return (ActivityNoPlateSampleBottomSheetBinding)bind(component, view, R.layout.activity_no_plate_sample_bottom_sheet);
    }
}
