/*
 * Declares the typed view fields for the activity_ictnews layout and the factories that create a
 * filled instance. The constructor is called by a generated subclass, which passes the views it
 * found. inflate creates a new tree, and bind wraps a view that is already inflated. Both reach
 * ViewDataBinding with R.layout.activity_ictnews, and the shorter overloads add the default
 * component.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.R;

public abstract class ActivityIctnewsBinding extends ViewDataBinding {
    @NonNull
    public final Button backBtn;
    /**
     * Typed as LinearLayout, so its layout-specific methods can be used without a cast.
     */
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final RecyclerView ictNewsRv;

    /**
     * Stores the three views given by the subclass. _localFieldCount counts observed fields and is
     * 0 in the subclass shown.
     */
    protected ActivityIctnewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button backBtn, LinearLayout emptyLayout, RecyclerView ictNewsRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.emptyLayout = emptyLayout;
        this.ictNewsRv = ictNewsRv;
    }

    @NonNull
    public static ActivityIctnewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIctnewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // root supplies layout parameters. The tree is attached to it only when attachToRoot is
        // true.
        return ViewDataBinding.<ActivityIctnewsBinding>inflateInternal(inflater, R.layout.activity_ictnews, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIctnewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent by way of the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIctnewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree.
        return ViewDataBinding.<ActivityIctnewsBinding>inflateInternal(inflater, R.layout.activity_ictnews, null, false, component);
    }

    public static ActivityIctnewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIctnewsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts the binding the library creates for this layout id, so the view must come from
        // activity_ictnews.
        return (ActivityIctnewsBinding)bind(component, view, R.layout.activity_ictnews);
    }
}
