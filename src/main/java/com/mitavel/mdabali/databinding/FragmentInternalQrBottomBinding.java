/*
 * Holds five views of the fragment_internal_qr_bottom layout as public final fields and offers
 * static inflate and bind entry points. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload wraps an already
 * inflated root. DataBindingUtil.getDefaultComponent() is filled in when no component is given.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

public abstract class FragmentInternalQrBottomBinding extends ViewDataBinding {
    @NonNull
    public final EditText amountEdt;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnContinue;
    @NonNull
    public final EditText descriptionEdt;
    @NonNull
    public final TextView tvBeneficiaryInfo;

    /**
     * Views arrive in parameter order. amountEdt and descriptionEdt are both EditTexts, and
     * btnCancel and btnContinue are both Buttons, so a swapped pair would compile yet bind the
     * wrong field.
     */
    protected FragmentInternalQrBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText amountEdt, Button btnCancel, Button btnContinue, EditText descriptionEdt,
            TextView tvBeneficiaryInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountEdt = amountEdt;
        this.btnCancel = btnCancel;
        this.btnContinue = btnContinue;
        this.descriptionEdt = descriptionEdt;
        this.tvBeneficiaryInfo = tvBeneficiaryInfo;
    }

    @NonNull
    public static FragmentInternalQrBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated layout to root; false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInternalQrBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentInternalQrBottomBinding>inflateInternal(inflater, R.layout.fragment_internal_qr_bottom, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentInternalQrBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInternalQrBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is not attached anywhere.
        return ViewDataBinding.<FragmentInternalQrBottomBinding>inflateInternal(inflater, R.layout.fragment_internal_qr_bottom, null, false, component);
    }

    public static FragmentInternalQrBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInternalQrBottomBinding bind(@NonNull View view,
            @Nullable Object component) {
        // view should be the root of a fragment_internal_qr_bottom layout, since the binder is
        // chosen by that layout id before the cast.
        return (FragmentInternalQrBottomBinding)bind(component, view, R.layout.fragment_internal_qr_bottom);
    }
}
