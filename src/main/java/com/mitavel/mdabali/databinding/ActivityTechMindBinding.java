/*
 * Declares the eight views of the activity_tech_mind layout, the text fields, two buttons and a
 * package spinner, as public final fields. It also offers static factories that inflate or bind
 * that layout into a typed binding. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_tech_mind, and every bind overload ends in ViewDataBinding.bind with the
 * same id. The overloads without a component pass DataBindingUtil.getDefaultComponent(). A
 * subclass supplies the views through the protected constructor.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

public abstract class ActivityTechMindBinding extends ViewDataBinding {
    @NonNull
    public final TextView amount;
    @NonNull
    public final TextView balance;
    @NonNull
    public final TextView expiration;
    @NonNull
    public final TextView name;
    @NonNull
    public final Button proceedBtn;
    @NonNull
    public final Button techMindBackBtn;
    @NonNull
    public final Spinner techMindPackageSpinner;
    @NonNull
    public final TextView username;

    /**
     * Stores each view in the field of the same name. Argument order matters, because the subclass
     * passes views by position from its bindings array.
     */
    protected ActivityTechMindBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView amount, TextView balance, TextView expiration, TextView name,
            Button proceedBtn, Button techMindBackBtn, Spinner techMindPackageSpinner,
            TextView username) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.balance = balance;
        this.expiration = expiration;
        this.name = name;
        this.proceedBtn = proceedBtn;
        this.techMindBackBtn = techMindBackBtn;
        this.techMindPackageSpinner = techMindPackageSpinner;
        this.username = username;
    }

    @NonNull
    public static ActivityTechMindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTechMindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityTechMindBinding>inflateInternal(inflater, R.layout.activity_tech_mind, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTechMindBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the resulting root view has to be placed by the caller, for
        // example through setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTechMindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityTechMindBinding>inflateInternal(inflater, R.layout.activity_tech_mind, null, false, component);
    }

    public static ActivityTechMindBinding bind(@NonNull View view) {
        // Works on a view already inflated from activity_tech_mind. The cast in the two-argument
        // overload depends on the layout id producing this binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTechMindBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityTechMindBinding)bind(component, view, R.layout.activity_tech_mind);
    }
}
