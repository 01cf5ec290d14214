/*
 * Exposes typed handles to the twelve views of the activity_transaction_details layout: eight text
 * views, two buttons, an image and one plain view. It also provides static factories that inflate
 * that layout or bind to a tree already inflated from it. Every factory routes through
 * ViewDataBinding, which returns the concrete subclass for the layout. The fields are final and
 * set once in the constructor, so a binding always refers to one fixed tree.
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

public abstract class ActivityTransactionDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView accountNo;
    @NonNull
    public final TextView amount;
    @NonNull
    public final Button backBtn;
    @NonNull
    public final TextView beneficiaryNo;
    @NonNull
    public final TextView date;
    @NonNull
    public final Button downloadBtn;
    @NonNull
    public final ImageView image;
    /**
     * Typed only as View, so a caller that needs methods of its real class must cast it.
     */
    @NonNull
    public final View layoutForDl;
    @NonNull
    public final TextView mode;
    @NonNull
    public final TextView requestedBy;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView transactionId;

    /**
     * Parameters come in the same order the subclass reads them from fixed slots of its bindings
     * array, so a change to this order must be matched there.
     */
    protected ActivityTransactionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView accountNo, TextView amount, Button backBtn, TextView beneficiaryNo,
            TextView date, Button downloadBtn, ImageView image, View layoutForDl, TextView mode,
            TextView requestedBy, TextView title, TextView transactionId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountNo = accountNo;
        this.amount = amount;
        this.backBtn = backBtn;
        this.beneficiaryNo = beneficiaryNo;
        this.date = date;
        this.downloadBtn = downloadBtn;
        this.image = image;
        this.layoutForDl = layoutForDl;
        this.mode = mode;
        this.requestedBy = requestedBy;
        this.title = title;
        this.transactionId = transactionId;
    }

    @NonNull
    public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root, when given, supplies layout params; the inflated tree becomes its child only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityTransactionDetailsBinding>inflateInternal(inflater, R.layout.activity_transaction_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, leaving placement of binding.getRoot() to
        // the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityTransactionDetailsBinding>inflateInternal(inflater, R.layout.activity_transaction_details, null, false, component);
    }

    public static ActivityTransactionDetailsBinding bind(@NonNull View view) {
        // The view should be the root of an activity_transaction_details inflation; the binding
        // then refers to views inside that tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTransactionDetailsBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityTransactionDetailsBinding)bind(component, view, R.layout.activity_transaction_details);
    }
}
