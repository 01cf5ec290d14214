/*
 * Declares the typed view fields for the activity_inter_fund_transfer_scanner layout and the
 * factories that produce a filled instance. A generated subclass passes the found views into the
 * protected constructor. The inflate overloads build a new tree, and the bind overloads wrap an
 * existing one, all through ViewDataBinding with this layout id. The overloads without a component
 * forward DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

public abstract class ActivityInterFundTransferScannerBinding extends ViewDataBinding {
    @NonNull
    public final Button backBtn;
    @NonNull
    public final Button btnMyQr;
    /**
     * Typed as ViewGroup, so callers can add or remove child views in it without a cast.
     */
    @NonNull
    public final ViewGroup flScanner;
    @NonNull
    public final ImageView ibFlashLight;
    /**
     * Typed as plain View, so only View methods such as click listeners are available without a
     * cast.
     */
    @NonNull
    public final View ibFromGallery;

    /**
     * Only stores the five views from the subclass; _localFieldCount is the number of observed
     * fields, 0 in the subclass shown.
     */
    protected ActivityInterFundTransferScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button backBtn, Button btnMyQr, ViewGroup flScanner, ImageView ibFlashLight,
            View ibFromGallery) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.btnMyQr = btnMyQr;
        this.flScanner = flScanner;
        this.ibFlashLight = ibFlashLight;
        this.ibFromGallery = ibFromGallery;
    }

    @NonNull
    public static ActivityInterFundTransferScannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInterFundTransferScannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The tree joins root only when attachToRoot is true; otherwise root just provides layout
        // parameters.
        return ViewDataBinding.<ActivityInterFundTransferScannerBinding>inflateInternal(inflater, R.layout.activity_inter_fund_transfer_scanner, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInterFundTransferScannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInterFundTransferScannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false build a detached tree.
        return ViewDataBinding.<ActivityInterFundTransferScannerBinding>inflateInternal(inflater, R.layout.activity_inter_fund_transfer_scanner, null, false, component);
    }

    public static ActivityInterFundTransferScannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInterFundTransferScannerBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id selects the binding the library creates; the cast assumes the view was
        // inflated from this scanner layout.
        return (ActivityInterFundTransferScannerBinding)bind(component, view, R.layout.activity_inter_fund_transfer_scanner);
    }
}
