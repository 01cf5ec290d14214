/*
 * Gives typed access to the date_view_layout layout and three of its views: a clear button and two
 * AppCompatEditText date fields. These are kept as final public fields. The subclass looks the
 * views up by id and passes them to the protected constructor. The static inflate and bind
 * overloads add DataBindingUtil.getDefaultComponent() when none is given. They end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, which constructs
 * the subclass.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

public abstract class DateViewLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Button btnTranHistoryClear;
    @NonNull
    public final AppCompatEditText etTranHistoryFromDate;
    @NonNull
    public final AppCompatEditText etTranHistoryToDate;

    /**
     * Assigns the three views once; the subclass passes 0 local fields because nothing is
     * observed.
     */
    protected DateViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnTranHistoryClear, AppCompatEditText etTranHistoryFromDate,
            AppCompatEditText etTranHistoryToDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTranHistoryClear = btnTranHistoryClear;
        this.etTranHistoryFromDate = etTranHistoryFromDate;
        this.etTranHistoryToDate = etTranHistoryToDate;
    }

    @NonNull
    public static DateViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; the parent sets layout params even when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DateViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<DateViewLayoutBinding>inflateInternal(inflater, R.layout.date_view_layout, root, attachToRoot, component);
    }

    @NonNull
    public static DateViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Adds the default component and inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DateViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with false returns a root that is not attached.
        return ViewDataBinding.<DateViewLayoutBinding>inflateInternal(inflater, R.layout.date_view_layout, null, false, component);
    }

    public static DateViewLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DateViewLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // If the view's binding is another type, this cast throws ClassCastException.
        return (DateViewLayoutBinding)bind(component, view, R.layout.date_view_layout);
    }
}
