/*
 * Exposes the views of the activity_e_teller_scanner layout as public final fields, including a
 * FrameLayout, two ImageButtons, two Buttons and a LinearLayout. The constructor stores the views
 * a subclass passes in. The static inflate and bind methods get that subclass instance through
 * ViewDataBinding and cast it to this type.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

public abstract class ActivityETellerScannerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button eTellerCodesBtn;
    @NonNull
    public final android.widget.LinearLayout eTellerScannerBackBtn;
    @NonNull
    public final android.widget.FrameLayout flScanner;
    @NonNull
    public final android.view.View footer;
    @NonNull
    public final android.widget.ImageView historyIcon;
    @NonNull
    public final android.widget.ImageButton ibFlashLight;
    @NonNull
    public final android.widget.ImageButton ibFromGallery;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout materialCardView5;
    @NonNull
    public final android.widget.TextView tvDescription;
    @NonNull
    public final android.widget.Button viewHistoryBtn;
    /**
     * Each argument is stored in the field of the same name; ActivityETellerScannerBindingImpl
     * passes them in this order, so adding or reordering a parameter means changing that call to
     * match.
     */
    protected ActivityETellerScannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button eTellerCodesBtn
        , android.widget.LinearLayout eTellerScannerBackBtn
        , android.widget.FrameLayout flScanner
        , android.view.View footer
        , android.widget.ImageView historyIcon
        , android.widget.ImageButton ibFlashLight
        , android.widget.ImageButton ibFromGallery
        , androidx.constraintlayout.widget.ConstraintLayout materialCardView5
        , android.widget.TextView tvDescription
        , android.widget.Button viewHistoryBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eTellerCodesBtn = eTellerCodesBtn;
        this.eTellerScannerBackBtn = eTellerScannerBackBtn;
        this.flScanner = flScanner;
        this.footer = footer;
        this.historyIcon = historyIcon;
        this.ibFlashLight = ibFlashLight;
        this.ibFromGallery = ibFromGallery;
        this.materialCardView5 = materialCardView5;
        this.tvDescription = tvDescription;
        this.viewHistoryBtn = viewHistoryBtn;
    }
    /**
     * Delegates with DataBindingUtil's default component, so callers need not supply one.
     */
    @NonNull
    public static ActivityETellerScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityETellerScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id picks which binding is built, and the generic argument casts the result to
        // this type.
        return androidx.databinding.ViewDataBinding.<ActivityETellerScannerBinding>inflateInternal(inflater, R.layout.activity_e_teller_scanner, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityETellerScannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut that inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityETellerScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null for root and false for attachToRoot matches the single-argument overload.
        return androidx.databinding.ViewDataBinding.<ActivityETellerScannerBinding>inflateInternal(inflater, R.layout.activity_e_teller_scanner, null, false, component);
    }
    /**
     * Attaches to a view that already holds this layout instead of inflating a new one.
     */
    public static ActivityETellerScannerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityETellerScannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_e_teller_scanner.
        return (ActivityETellerScannerBinding)bind(component, view, R.layout.activity_e_teller_scanner);
    }
}
