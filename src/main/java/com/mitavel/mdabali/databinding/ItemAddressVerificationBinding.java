/*
 * Holds typed references to the address_type, deletedTv and newTv text views and the viewIcon
 * image in the item_address_verification layout. Callers inflate it through an inflate overload or
 * attach to an existing view with bind. Each overload without a component takes DataBindingUtil's
 * default component and forwards to a deprecated twin, which hands
 * R.layout.item_address_verification to ViewDataBinding. The four fields are final and set once by
 * the constructor.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

/**
 * Abstract; ItemAddressVerificationBindingImpl fills the fields from bindings slots 1 to 4.
 */
public abstract class ItemAddressVerificationBinding extends ViewDataBinding {
    /**
     * Backed by the view whose id is address_type; the field name drops the underscore.
     */
    @NonNull
    public final TextView addressType;
    @NonNull
    public final TextView deletedTv;
    @NonNull
    public final TextView newTv;
    @NonNull
    public final ImageView viewIcon;

    /**
     * Parameter order must match the casts in ItemAddressVerificationBindingImpl, where slots 1 to
     * 3 are TextViews and slot 4 is an ImageView; swapping viewIcon with a text view would fail
     * the cast.
     */
    protected ItemAddressVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView addressType, TextView deletedTv, TextView newTv, ImageView viewIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressType = addressType;
        this.deletedTv = deletedTv;
        this.newTv = newTv;
        this.viewIcon = viewIcon;
    }

    /**
     * With attachToRoot false the parent only supplies layout parameters, and the caller adds the
     * returned root.
     */
    @NonNull
    public static ItemAddressVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddressVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemAddressVerificationBinding>inflateInternal(inflater, R.layout.item_address_verification, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no layout parameters from a parent are applied and nothing is
     * attached.
     */
    @NonNull
    public static ItemAddressVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddressVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemAddressVerificationBinding>inflateInternal(inflater, R.layout.item_address_verification, null, false, component);
    }

    /**
     * Give it the root of a view inflated from item_address_verification, since that layout id
     * picks the class built.
     */
    public static ItemAddressVerificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAddressVerificationBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemAddressVerificationBinding)bind(component, view, R.layout.item_address_verification);
    }
}
