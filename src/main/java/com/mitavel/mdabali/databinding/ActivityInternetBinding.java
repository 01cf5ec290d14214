/*
 * Declares the typed view fields for the activity_internet layout and the factories that build a
 * filled instance. The protected constructor just stores views passed in by a generated subclass.
 * Every inflate and bind overload reaches ViewDataBinding with R.layout.activity_internet, either
 * creating a new tree or wrapping an existing one. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent().
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

public abstract class ActivityInternetBinding extends ViewDataBinding {
    /**
     * Every field except backBtn is typed as plain View, so callers can use View methods such as
     * click listeners but need a cast for anything more specific.
     */
    @NonNull
    public final View arrowNet;
    @NonNull
    public final Button backBtn;
    @NonNull
    public final View barahiInternet;
    @NonNull
    public final View broadLink;
    @NonNull
    public final View classicTech;
    @NonNull
    public final View ntFiber;
    @NonNull
    public final View ntWimax;
    @NonNull
    public final View pokharaInternet;
    @NonNull
    public final View subisu;
    @NonNull
    public final View techMind;
    @NonNull
    public final View vianet;
    @NonNull
    public final View webSurfer;
    @NonNull
    public final View worldlink;

    /**
     * The thirteen views must arrive in this parameter order, which is how the subclass casts them
     * from its slots. _localFieldCount counts observed fields and is 0 in the subclass shown.
     */
    protected ActivityInternetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View arrowNet, Button backBtn, View barahiInternet, View broadLink, View classicTech,
            View ntFiber, View ntWimax, View pokharaInternet, View subisu, View techMind,
            View vianet, View webSurfer, View worldlink) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowNet = arrowNet;
        this.backBtn = backBtn;
        this.barahiInternet = barahiInternet;
        this.broadLink = broadLink;
        this.classicTech = classicTech;
        this.ntFiber = ntFiber;
        this.ntWimax = ntWimax;
        this.pokharaInternet = pokharaInternet;
        this.subisu = subisu;
        this.techMind = techMind;
        this.vianet = vianet;
        this.webSurfer = webSurfer;
        this.worldlink = worldlink;
    }

    @NonNull
    public static ActivityInternetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInternetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is false, root only provides layout parameters and the returned tree
        // stays detached. When it is true, the tree is added to root.
        return ViewDataBinding.<ActivityInternetBinding>inflateInternal(inflater, R.layout.activity_internet, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInternetBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInternetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the tree is created detached and without
        // parent layout parameters.
        return ViewDataBinding.<ActivityInternetBinding>inflateInternal(inflater, R.layout.activity_internet, null, false, component);
    }

    public static ActivityInternetBinding bind(@NonNull View view) {
        // Uses the default component when wrapping an already inflated view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInternetBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The library picks the binding for this layout id, and the cast assumes the view was
        // inflated from activity_internet.
        return (ActivityInternetBinding)bind(component, view, R.layout.activity_internet);
    }
}
