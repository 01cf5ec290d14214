/*
 * Holds the eight views of the fragment_change_pin layout as public final fields and offers static
 * inflate and bind entry points for it. The inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap an already
 * inflated root. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

public abstract class FragmentChangePinBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backBtn;
    @NonNull
    public final Button changePinBtn;
    @NonNull
    public final View footer;
    @NonNull
    public final ImageView ivTvPayment;
    @NonNull
    public final EditText newPinConfirmEdt;
    @NonNull
    public final EditText newPinEdt;
    @NonNull
    public final EditText oldPinEdt;
    @NonNull
    public final TextView tvTvPayment;

    /**
     * A subclass passes the located views in parameter order. newPinConfirmEdt, newPinEdt and
     * oldPinEdt are all EditTexts, so a swapped pair would compile yet read the wrong field.
     * _localFieldCount is the number of observed fields kept by ViewDataBinding.
     */
    protected FragmentChangePinBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView backBtn, Button changePinBtn, View footer, ImageView ivTvPayment,
            EditText newPinConfirmEdt, EditText newPinEdt, EditText oldPinEdt,
            TextView tvTvPayment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.changePinBtn = changePinBtn;
        this.footer = footer;
        this.ivTvPayment = ivTvPayment;
        this.newPinConfirmEdt = newPinConfirmEdt;
        this.newPinEdt = newPinEdt;
        this.oldPinEdt = oldPinEdt;
        this.tvTvPayment = tvTvPayment;
    }

    @NonNull
    public static FragmentChangePinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the returned binding's
        // root is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChangePinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentChangePinBinding>inflateInternal(inflater, R.layout.fragment_change_pin, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChangePinBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the root view is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChangePinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentChangePinBinding>inflateInternal(inflater, R.layout.fragment_change_pin, null, false, component);
    }

    public static FragmentChangePinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChangePinBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks up the binder for view by the fragment_change_pin layout id; view is expected to
        // be that layout's root for the cast to hold.
        return (FragmentChangePinBinding)bind(component, view, R.layout.fragment_change_pin);
    }
}
