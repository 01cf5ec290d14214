/*
 * Holds seven views of the fragment_kyc_address layout as public final fields and provides static
 * inflate and bind entry points. Inflation goes through ViewDataBinding.inflateInternal with that
 * layout id, and bind wraps an already inflated root. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.R;

public abstract class FragmentKycAddressBinding extends ViewDataBinding {
    @NonNull
    public final Button addMoreBtn;
    @NonNull
    public final LinearLayout addMoreLayout;
    @NonNull
    public final Button cancelBtn;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final RecyclerView kycAddressRv;
    @NonNull
    public final LinearLayout notEmptyLayout;
    @NonNull
    public final Button saveBtn;

    /**
     * Views come in parameter order. Three Buttons and three LinearLayouts share types, so
     * swapping two of the same type compiles but binds the wrong field. _localFieldCount goes to
     * ViewDataBinding as the observed-field count.
     */
    protected FragmentKycAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button addMoreBtn, LinearLayout addMoreLayout, Button cancelBtn,
            LinearLayout emptyLayout, RecyclerView kycAddressRv, LinearLayout notEmptyLayout,
            Button saveBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addMoreBtn = addMoreBtn;
        this.addMoreLayout = addMoreLayout;
        this.cancelBtn = cancelBtn;
        this.emptyLayout = emptyLayout;
        this.kycAddressRv = kycAddressRv;
        this.notEmptyLayout = notEmptyLayout;
        this.saveBtn = saveBtn;
    }

    @NonNull
    public static FragmentKycAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the layout is not added to root, which then only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentKycAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentKycAddressBinding>inflateInternal(inflater, R.layout.fragment_kyc_address, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentKycAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentKycAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentKycAddressBinding>inflateInternal(inflater, R.layout.fragment_kyc_address, null, false, component);
    }

    public static FragmentKycAddressBinding bind(@NonNull View view) {
        // Passes whatever DataBindingUtil holds as the default component, which is null when none
        // was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentKycAddressBinding bind(@NonNull View view,
            @Nullable Object component) {
        // view must be the root of an inflated fragment_kyc_address layout, because the binder is
        // looked up by that layout id and then cast.
        return (FragmentKycAddressBinding)bind(component, view, R.layout.fragment_kyc_address);
    }
}
