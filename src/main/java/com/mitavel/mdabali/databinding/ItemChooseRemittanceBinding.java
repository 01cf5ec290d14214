/*
 * Gives typed access to the item_choose_remittance layout. The layout's card view and icon view
 * are held as final fields. Static factories either inflate the layout or wrap a view that is
 * already inflated. Every factory ends in ViewDataBinding.inflateInternal or bind with the layout
 * resource id, and the concrete subclass fills the fields from the view tree.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

public abstract class ItemChooseRemittanceBinding extends ViewDataBinding {
    @NonNull
    public final CardView esewaCv;
    @NonNull
    public final ImageView ibftIcon;

    /**
     * The subclass finds the views and passes them in here; it passes 0 local fields, so no
     * observable data is tracked.
     */
    protected ItemChooseRemittanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView esewaCv, ImageView ibftIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.esewaCv = esewaCv;
        this.ibftIcon = ibftIcon;
    }

    @NonNull
    public static ItemChooseRemittanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChooseRemittanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With a parent given but attachToRoot false, the inflater still uses the parent to
        // resolve the root's layout parameters without adding the view to it.
        return ViewDataBinding.<ItemChooseRemittanceBinding>inflateInternal(inflater, R.layout.item_choose_remittance, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChooseRemittanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChooseRemittanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent leaves the root's layout_ attributes with no container to resolve against,
        // so they are not applied at inflation.
        return ViewDataBinding.<ItemChooseRemittanceBinding>inflateInternal(inflater, R.layout.item_choose_remittance, null, false, component);
    }

    public static ItemChooseRemittanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChooseRemittanceBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when the view comes from the item_choose_remittance layout.
        return (ItemChooseRemittanceBinding)bind(component, view, R.layout.item_choose_remittance);
    }
}
