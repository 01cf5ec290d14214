/*
 * Gives typed access to the dialog_dabali layout and five of its views: two buttons, an ImageView
 * and two TextViews. These are held as final public fields. The subclass locates them by id and
 * hands them to the protected constructor. The static inflate overloads and bind fill in
 * DataBindingUtil.getDefaultComponent() when no component is passed. They finish in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, which builds the
 * subclass and sets the fields.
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

public abstract class DialogDabaliBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNegative;
    @NonNull
    public final Button btnPositive;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the five views once; the subclass passes 0 local fields because nothing is observed.
     */
    protected DialogDabaliBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnNegative, Button btnPositive, ImageView ivIcon, TextView tvMessage,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.ivIcon = ivIcon;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogDabaliBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards; the parent gives layout params even when the
        // view is not attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDabaliBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<DialogDabaliBinding>inflateInternal(inflater, R.layout.dialog_dabali, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDabaliBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the default component, then inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDabaliBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent with false returns a detached root.
        return ViewDataBinding.<DialogDabaliBinding>inflateInternal(inflater, R.layout.dialog_dabali, null, false, component);
    }

    public static DialogDabaliBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDabaliBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast throws ClassCastException if the view holds a binding for another layout.
        return (DialogDabaliBinding)bind(component, view, R.layout.dialog_dabali);
    }
}
