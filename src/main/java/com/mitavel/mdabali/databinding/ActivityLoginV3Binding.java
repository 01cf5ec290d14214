/*
 * Typed holder for the activity_login_v3 layout that exposes ten of its views as final public
 * fields, so screens reach them without findViewById. The protected constructor receives each view
 * already located by the concrete subclass and stores it once; the fields never change afterwards.
 * Instances come from the inflate overloads, which build the tree from R.layout.activity_login_v3,
 * or from bind, which wraps a tree already inflated from it. Overloads without a component
 * argument forward to the deprecated ones with DataBindingUtil's default component.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.mitavel.mdabali.R;

public abstract class ActivityLoginV3Binding extends ViewDataBinding {
    /**
     * Field names are the layout's view ids in camel case. Each field is set once in the
     * constructor, so the view it refers to stays the same for the life of the binding.
     */
    @NonNull
    public final TextView forgotYourPinTv;
    @NonNull
    public final TextInputLayout inputLayoutMobileNum;
    @NonNull
    public final TextInputLayout inputLayoutPin;
    @NonNull
    public final Button loginBtn;
    @NonNull
    public final ImageView loginHelpIcon;
    @NonNull
    public final LinearLayout loginWithFingerPrintLL;
    @NonNull
    public final EditText mobileNumEdt;
    @NonNull
    public final EditText pinEdt;
    @NonNull
    public final LinearLayout reRegisterLl;
    @NonNull
    public final TextView reRegisterTv;

    /**
     * The parameter order must match the order in which the subclass passes its mapped views.
     * _localFieldCount is the number of observed fields, and the subclass passes 0.
     */
    protected ActivityLoginV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView forgotYourPinTv, TextInputLayout inputLayoutMobileNum,
            TextInputLayout inputLayoutPin, Button loginBtn, ImageView loginHelpIcon,
            LinearLayout loginWithFingerPrintLL, EditText mobileNumEdt, EditText pinEdt,
            LinearLayout reRegisterLl, TextView reRegisterTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.forgotYourPinTv = forgotYourPinTv;
        this.inputLayoutMobileNum = inputLayoutMobileNum;
        this.inputLayoutPin = inputLayoutPin;
        this.loginBtn = loginBtn;
        this.loginHelpIcon = loginHelpIcon;
        this.loginWithFingerPrintLL = loginWithFingerPrintLL;
        this.mobileNumEdt = mobileNumEdt;
        this.pinEdt = pinEdt;
        this.reRegisterLl = reRegisterLl;
        this.reRegisterTv = reRegisterTv;
    }

    @NonNull
    public static ActivityLoginV3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so callers need not supply a DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginV3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false and a non-null root, root only supplies layout parameters, and
        // the caller must add the returned root view itself.
        return ViewDataBinding.<ActivityLoginV3Binding>inflateInternal(inflater, R.layout.activity_login_v3, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginV3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and no attachment give a detached tree, for example one to pass to
        // setContentView.
        return ViewDataBinding.<ActivityLoginV3Binding>inflateInternal(inflater, R.layout.activity_login_v3, null, false, component);
    }

    public static ActivityLoginV3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginV3Binding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only if view is the root of an activity_login_v3 tree, because the base
        // bind selects the binding class from this layout id.
        return (ActivityLoginV3Binding)bind(component, view, R.layout.activity_login_v3);
    }
}
