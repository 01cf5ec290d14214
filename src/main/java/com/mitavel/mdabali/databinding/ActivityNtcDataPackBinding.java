/*
 * Typed handle for the NTC data pack layout, exposing four of its views as final fields set once
 * by the constructor. The static inflate overloads all reach inflateInternal with
 * R.layout.activity_ntc_data_pack. The bind overloads wrap a view already inflated from that
 * layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.mitavel.mdabali.R;

public abstract class ActivityNtcDataPackBinding extends ViewDataBinding {
    @NonNull
    public final Button backBtn;
    @NonNull
    public final ChipGroup chipGroupNtcDataPack;
    @NonNull
    public final ScrollView horizontalScrollView;
    @NonNull
    public final RecyclerView ntcDataPackRv;

    /**
     * Each view argument is stored unchanged in the field of the same name, and
     * ActivityNtcDataPackBindingImpl supplies them from its bindings array. _localFieldCount is
     * the number of observable fields the superclass tracks.
     */
    protected ActivityNtcDataPackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button backBtn, ChipGroup chipGroupNtcDataPack, ScrollView horizontalScrollView,
            RecyclerView ntcDataPackRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.chipGroupNtcDataPack = chipGroupNtcDataPack;
        this.horizontalScrollView = horizontalScrollView;
        this.ntcDataPackRv = ntcDataPackRv;
    }

    @NonNull
    public static ActivityNtcDataPackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNtcDataPackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates the layout under root, attaching it only when attachToRoot is true, and returns
        // the binding cast to this type.
        return ViewDataBinding.<ActivityNtcDataPackBinding>inflateInternal(inflater, R.layout.activity_ntc_data_pack, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNtcDataPackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNtcDataPackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityNtcDataPackBinding>inflateInternal(inflater, R.layout.activity_ntc_data_pack, null, false, component);
    }

    public static ActivityNtcDataPackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNtcDataPackBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells bind which layout the view must come from, and the result is cast to
        // this type.
        return (ActivityNtcDataPackBinding)bind(component, view, R.layout.activity_ntc_data_pack);
    }
}
