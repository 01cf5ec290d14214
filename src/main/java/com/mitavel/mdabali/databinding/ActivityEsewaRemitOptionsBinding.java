/*
 * Declares typed fields for the remittance options layout: a back button, a history icon, the send
 * and receive entries, and a title label. It also holds the static inflate and bind entry points.
 * Each entry point routes through ViewDataBinding with the options layout id, which returns the
 * matching concrete subclass. The overloads that take no component use the default component and
 * forward to the deprecated variants.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

public abstract class ActivityEsewaRemitOptionsBinding extends ViewDataBinding {
    @NonNull
    public final Button backBtn;
    @NonNull
    public final ImageView historyIcon;
    /**
     * Typed as plain View, so callers get only View methods, such as click listeners and
     * visibility, without a cast.
     */
    @NonNull
    public final View layoutReceiveMoney;
    @NonNull
    public final View layoutSendMoney;
    @NonNull
    public final TextView titleText;

    /**
     * Only subclasses call this, after locating each view; argument order must match the slot
     * order they use.
     */
    protected ActivityEsewaRemitOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button backBtn, ImageView historyIcon, View layoutReceiveMoney, View layoutSendMoney,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.historyIcon = historyIcon;
        this.layoutReceiveMoney = layoutReceiveMoney;
        this.layoutSendMoney = layoutSendMoney;
        this.titleText = titleText;
    }

    @NonNull
    public static ActivityEsewaRemitOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root; otherwise root only supplies layout
        // parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEsewaRemitOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The layout id fixes which layout is inflated; a binding for another layout cannot come
        // back from here.
        return ViewDataBinding.<ActivityEsewaRemitOptionsBinding>inflateInternal(inflater, R.layout.activity_esewa_remit_options, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEsewaRemitOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEsewaRemitOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false attach flag give a detached root with no container layout
        // parameters.
        return ViewDataBinding.<ActivityEsewaRemitOptionsBinding>inflateInternal(inflater, R.layout.activity_esewa_remit_options, null, false, component);
    }

    public static ActivityEsewaRemitOptionsBinding bind(@NonNull View view) {
        // Forwards with the default component, which may be null if none was installed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEsewaRemitOptionsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast throws ClassCastException if the binding found for the view belongs to another
        // class.
        return (ActivityEsewaRemitOptionsBinding)bind(component, view, R.layout.activity_esewa_remit_options);
    }
}
