/*
 * Exposes the views of the activity_esewa_remit layout as public final fields: five EditTexts, an
 * AppCompatSpinner, two SearchableSpinner instances, a Button, a NestedScrollView, two
 * MaterialCardViews and nine TextViews. The protected constructor only stores what a subclass
 * passes in. Callers get an instance through the static inflate methods, which build one from the
 * layout id, or through bind, which wraps a view already inflated from that layout.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

public abstract class ActivityEsewaRemitBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner acNoSpinner;
    @NonNull
    public final android.widget.EditText addressReceiverEdt;
    @NonNull
    public final android.widget.EditText amountEdt;
    /**
     * SearchableSpinner comes from com.toptoche.searchablespinnerlibrary, so both this field and
     * the layout depend on that library being on the classpath.
     */
    @NonNull
    public final com.toptoche.searchablespinnerlibrary.SearchableSpinner districtSpinner;
    @NonNull
    public final android.widget.LinearLayout esewaRemitBackBtn;
    @NonNull
    public final androidx.core.widget.NestedScrollView esewaRemitScrollView;
    @NonNull
    public final android.view.View footer;
    @NonNull
    public final com.google.android.material.card.MaterialCardView materialCardView5;
    @NonNull
    public final android.widget.EditText mobileNumReceiverEdt;
    @NonNull
    public final android.widget.Button proceedBtn1;
    @NonNull
    public final com.toptoche.searchablespinnerlibrary.SearchableSpinner purposeOfRemitSpinner;
    @NonNull
    public final android.widget.EditText receiverNameEdt;
    @NonNull
    public final android.widget.EditText remarksEdt;
    @NonNull
    public final android.widget.TextView textView100;
    @NonNull
    public final android.widget.TextView textView115;
    @NonNull
    public final android.widget.TextView textView150;
    @NonNull
    public final android.widget.TextView textView151;
    @NonNull
    public final android.widget.TextView textView152;
    @NonNull
    public final android.widget.TextView textView156;
    @NonNull
    public final android.widget.TextView textView157;
    @NonNull
    public final android.widget.TextView textView44;
    @NonNull
    public final android.widget.TextView textView45;
    @NonNull
    public final com.google.android.material.card.MaterialCardView transactionCv;
    /**
     * Arguments are assigned to fields one to one in declaration order, and the subclass must pass
     * views in exactly this order. Because nine TextView parameters sit side by side, swapping two
     * of them compiles but leaves labels in the wrong fields.
     */
    protected ActivityEsewaRemitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatSpinner acNoSpinner
        , android.widget.EditText addressReceiverEdt
        , android.widget.EditText amountEdt
        , com.toptoche.searchablespinnerlibrary.SearchableSpinner districtSpinner
        , android.widget.LinearLayout esewaRemitBackBtn
        , androidx.core.widget.NestedScrollView esewaRemitScrollView
        , android.view.View footer
        , com.google.android.material.card.MaterialCardView materialCardView5
        , android.widget.EditText mobileNumReceiverEdt
        , android.widget.Button proceedBtn1
        , com.toptoche.searchablespinnerlibrary.SearchableSpinner purposeOfRemitSpinner
        , android.widget.EditText receiverNameEdt
        , android.widget.EditText remarksEdt
        , android.widget.TextView textView100
        , android.widget.TextView textView115
        , android.widget.TextView textView150
        , android.widget.TextView textView151
        , android.widget.TextView textView152
        , android.widget.TextView textView156
        , android.widget.TextView textView157
        , android.widget.TextView textView44
        , android.widget.TextView textView45
        , com.google.android.material.card.MaterialCardView transactionCv
    ) {
        // _localFieldCount is forwarded to ViewDataBinding as the number of observed fields; the
        // views themselves are not counted in it.
        super(_bindingComponent, _root, _localFieldCount);
        this.acNoSpinner = acNoSpinner;
        this.addressReceiverEdt = addressReceiverEdt;
        this.amountEdt = amountEdt;
        this.districtSpinner = districtSpinner;
        this.esewaRemitBackBtn = esewaRemitBackBtn;
        this.esewaRemitScrollView = esewaRemitScrollView;
        this.footer = footer;
        this.materialCardView5 = materialCardView5;
        this.mobileNumReceiverEdt = mobileNumReceiverEdt;
        this.proceedBtn1 = proceedBtn1;
        this.purposeOfRemitSpinner = purposeOfRemitSpinner;
        this.receiverNameEdt = receiverNameEdt;
        this.remarksEdt = remarksEdt;
        this.textView100 = textView100;
        this.textView115 = textView115;
        this.textView150 = textView150;
        this.textView151 = textView151;
        this.textView152 = textView152;
        this.textView156 = textView156;
        this.textView157 = textView157;
        this.textView44 = textView44;
        this.textView45 = textView45;
        this.transactionCv = transactionCv;
    }
    /**
     * Convenience form for callers that have no component of their own.
     */
    @NonNull
    public static ActivityEsewaRemitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads take the component as a plain Object and pass it through unchanged.
     */
    @NonNull
    @Deprecated
    public static ActivityEsewaRemitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout id; when attachToRoot is false, root only lends layout parameters,
        // and the returned binding's root is not yet in the view hierarchy.
        return androidx.databinding.ViewDataBinding.<ActivityEsewaRemitBinding>inflateInternal(inflater, R.layout.activity_esewa_remit, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so the caller must place the root view itself.
     */
    @NonNull
    public static ActivityEsewaRemitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEsewaRemitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityEsewaRemitBinding>inflateInternal(inflater, R.layout.activity_esewa_remit, null, false, component);
    }
    /**
     * Wraps a view that was inflated earlier from activity_esewa_remit instead of inflating a new
     * one.
     */
    public static ActivityEsewaRemitBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEsewaRemitBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast to ActivityEsewaRemitBinding holds only for views inflated from this layout id.
        return (ActivityEsewaRemitBinding)bind(component, view, R.layout.activity_esewa_remit);
    }
}
