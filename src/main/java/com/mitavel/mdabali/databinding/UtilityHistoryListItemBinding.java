/*
 * Typed access to utility_history_list_item, exposing nine views. They are the account number,
 * amount, date, time and title text views, an image view, and three views held only as View. The
 * subclass resolves them once and passes them to the constructor. Static inflate and bind
 * factories route through ViewDataBinding with the layout resource id, using DataBindingUtil's
 * default component unless one is given.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

public abstract class UtilityHistoryListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView accountNo;
    @NonNull
    public final TextView amount;
    /**
     * beneficiaryNo, imageView61 and mode are exposed only as View, so setting text or images on
     * them needs a cast.
     */
    @NonNull
    public final View beneficiaryNo;
    @NonNull
    public final TextView date;
    @NonNull
    public final ImageView image;
    @NonNull
    public final View imageView61;
    @NonNull
    public final View mode;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView title;

    /**
     * Nine views are passed in slot order, 1 to 9. Reordering the many TextView parameters would
     * assign the wrong views without a compile error.
     */
    protected UtilityHistoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView accountNo, TextView amount, View beneficiaryNo, TextView date, ImageView image,
            View imageView61, View mode, TextView time, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountNo = accountNo;
        this.amount = amount;
        this.beneficiaryNo = beneficiaryNo;
        this.date = date;
        this.image = image;
        this.imageView61 = imageView61;
        this.mode = mode;
        this.time = time;
        this.title = title;
    }

    @NonNull
    public static UtilityHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil holds globally, which is null unless
        // the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UtilityHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<UtilityHistoryListItemBinding>inflateInternal(inflater, R.layout.utility_history_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static UtilityHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UtilityHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so nothing resolves the root's layout attributes until the
        // caller adds it to a container.
        return ViewDataBinding.<UtilityHistoryListItemBinding>inflateInternal(inflater, R.layout.utility_history_list_item, null, false, component);
    }

    public static UtilityHistoryListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UtilityHistoryListItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps an existing view inflated from utility_history_list_item instead of inflating a
        // new one.
        return (UtilityHistoryListItemBinding)bind(component, view, R.layout.utility_history_list_item);
    }
}
