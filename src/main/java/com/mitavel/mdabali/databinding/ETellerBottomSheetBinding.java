/*
 * Exposes the e_teller_bottom_sheet layout as a data binding with eight typed view fields: two
 * Buttons, four plain Views and two TextViews. A concrete subclass resolves each view from the
 * inflated tree and hands them to the protected constructor, which stores them in final fields
 * that callers read directly instead of looking views up by id. All inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.e_teller_bottom_sheet, and the bind overloads wrap
 * an existing view tree built from that layout.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

public abstract class ETellerBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final Button closeBtn;
    @NonNull
    public final Button continueBtn;
    /**
     * Declared as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View image1;
    @NonNull
    public final View image2;
    @NonNull
    public final View layout1;
    @NonNull
    public final View layout2;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;

    /**
     * Parameters follow the same order as the fields; a subclass passing them out of order would
     * store the wrong view in each field, and same-typed pairs such as closeBtn and continueBtn
     * would not fail any cast.
     */
    protected ETellerBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button closeBtn, Button continueBtn, View image1, View image2, View layout1,
            View layout2, TextView text1, TextView text2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.continueBtn = continueBtn;
        this.image1 = image1;
        this.image2 = image2;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.text1 = text1;
        this.text2 = text2;
    }

    @NonNull
    public static ETellerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ETellerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ETellerBottomSheetBinding>inflateInternal(inflater, R.layout.e_teller_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static ETellerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ETellerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root stays detached until the
        // caller adds it.
        return ViewDataBinding.<ETellerBottomSheetBinding>inflateInternal(inflater, R.layout.e_teller_bottom_sheet, null, false, component);
    }

    public static ETellerBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ETellerBottomSheetBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ETellerBottomSheetBinding)bind(component, view, R.layout.e_teller_bottom_sheet);
    }
}
