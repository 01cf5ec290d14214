/*
 * Gives typed access to the dashboard_icon_single_item layout and three of its views, a
 * MaterialButton, a plain View and a TextView. These are held as final public fields. The subclass
 * finds the views and passes them into the protected constructor. The static inflate and bind
 * overloads fill in DataBindingUtil.getDefaultComponent() when none is given. They finish in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, which builds the
 * subclass and fills the fields.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.mitavel.mdabali.R;

public abstract class DashboardIconSingleItemBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final View iconCL;
    @NonNull
    public final TextView title;

    /**
     * Stores the three views once; _localFieldCount is 0 from the subclass because nothing is
     * observed.
     */
    protected DashboardIconSingleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton button, View iconCL, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.iconCL = iconCL;
        this.title = title;
    }

    @NonNull
    public static DashboardIconSingleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component; the parent shapes layout params even when not attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DashboardIconSingleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<DashboardIconSingleItemBinding>inflateInternal(inflater, R.layout.dashboard_icon_single_item, root, attachToRoot, component);
    }

    @NonNull
    public static DashboardIconSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component to the parentless overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DashboardIconSingleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach, so the root comes back detached.
        return ViewDataBinding.<DashboardIconSingleItemBinding>inflateInternal(inflater, R.layout.dashboard_icon_single_item, null, false, component);
    }

    public static DashboardIconSingleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DashboardIconSingleItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Throws ClassCastException if the view carries a binding of another type.
        return (DashboardIconSingleItemBinding)bind(component, view, R.layout.dashboard_icon_single_item);
    }
}
