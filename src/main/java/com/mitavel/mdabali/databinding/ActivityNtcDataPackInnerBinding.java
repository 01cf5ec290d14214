/*
 * Typed handle for the inner NTC data pack screen, holding six of its views as final fields that
 * the protected constructor fills once. Inflation goes through inflateInternal with
 * R.layout.activity_ntc_data_pack_inner. Binding an existing tree goes through
 * ViewDataBinding.bind. The shorter overloads supply DataBindingUtil.getDefaultComponent() as the
 * component.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

public abstract class ActivityNtcDataPackInnerBinding extends ViewDataBinding {
    @NonNull
    public final TextView amount;
    @NonNull
    public final Button backBtn;
    @NonNull
    public final View findContacts;
    @NonNull
    public final AutoCompleteTextView mobileNumEdt;
    @NonNull
    public final TextView packageName;
    @NonNull
    public final Button proceedBtn;

    protected ActivityNtcDataPackInnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView amount, Button backBtn, View findContacts, AutoCompleteTextView mobileNumEdt,
            TextView packageName, Button proceedBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.backBtn = backBtn;
        this.findContacts = findContacts;
        this.mobileNumEdt = mobileNumEdt;
        this.packageName = packageName;
        this.proceedBtn = proceedBtn;
    }

    @NonNull
    public static ActivityNtcDataPackInnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and passes root and attachToRoot through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNtcDataPackInnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityNtcDataPackInnerBinding>inflateInternal(inflater, R.layout.activity_ntc_data_pack_inner, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNtcDataPackInnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNtcDataPackInnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller adds the returned root
        // itself.
        return ViewDataBinding.<ActivityNtcDataPackInnerBinding>inflateInternal(inflater, R.layout.activity_ntc_data_pack_inner, null, false, component);
    }

    public static ActivityNtcDataPackInnerBinding bind(@NonNull View view) {
        // view must be the root of an activity_ntc_data_pack_inner tree, because the overload it
        // calls casts the result to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNtcDataPackInnerBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityNtcDataPackInnerBinding)bind(component, view, R.layout.activity_ntc_data_pack_inner);
    }
}
