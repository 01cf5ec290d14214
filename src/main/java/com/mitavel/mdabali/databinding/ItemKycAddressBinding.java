/*
 * Typed handle on the item_kyc_address layout. Its address, house number and ward text views, the
 * edit and delete icons, and the new-marker views are exposed as final fields. The concrete
 * subclass looks these up once and passes them to the constructor, so callers read views through
 * fields rather than repeated lookups. Static factories either inflate the layout or wrap an
 * existing view, each passing R.layout.item_kyc_address to ViewDataBinding.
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

public abstract class ItemKycAddressBinding extends ViewDataBinding {
    @NonNull
    public final TextView address;
    @NonNull
    public final TextView addressType;
    @NonNull
    public final ImageView deleteIcon;
    @NonNull
    public final ImageView editIcon;
    @NonNull
    public final TextView houseNo;
    @NonNull
    public final View newView;
    @NonNull
    public final TextView txtNew;
    @NonNull
    public final TextView wardNo;

    /**
     * Parameter order must match the order in which the subclass passes bindings slots 1 to 8.
     * Swapping two TextView arguments would still compile but would wire the wrong views.
     */
    protected ItemKycAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView address, TextView addressType, ImageView deleteIcon, ImageView editIcon,
            TextView houseNo, View newView, TextView txtNew, TextView wardNo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.addressType = addressType;
        this.deleteIcon = deleteIcon;
        this.editIcon = editIcon;
        this.houseNo = houseNo;
        this.newView = newView;
        this.txtNew = txtNew;
        this.wardNo = wardNo;
    }

    @NonNull
    public static ItemKycAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemKycAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemKycAddressBinding>inflateInternal(inflater, R.layout.item_kyc_address, root, attachToRoot, component);
    }

    @NonNull
    public static ItemKycAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemKycAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attachment, so the caller must add the returned root itself.
        return ViewDataBinding.<ItemKycAddressBinding>inflateInternal(inflater, R.layout.item_kyc_address, null, false, component);
    }

    public static ItemKycAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemKycAddressBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Reuses a view already inflated from item_kyc_address; the layout id lets the base class
        // match the view to this binding type.
        return (ItemKycAddressBinding)bind(component, view, R.layout.item_kyc_address);
    }
}
