/*
 * Holds final references to the views of the R.layout.activity_generate_qr layout and offers
 * static entry points that either inflate that layout or wrap a view that is already inflated.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that same layout id. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() as the component. The abstract class only stores views: a
 * concrete subclass finds them in the view tree and passes them all to the protected constructor,
 * which is the only place the final fields are set.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mitavel.mdabali.R;

/**
 * Because every view field is final, a subclass has to resolve all views before calling the
 * constructor; none can be swapped in later.
 */
public abstract class ActivityGenerateQrBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.EditText accountNumEdt;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText amountEdt;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout amountTil;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout16;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout descriptionTil;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText fieldDescription;

    @NonNull
    public final android.view.View footer;

    @NonNull
    public final android.widget.LinearLayout generateQrBackBtn;

    @NonNull
    public final com.google.android.material.button.MaterialButton generateQrBtn;

    @NonNull
    public final android.widget.ImageView historyIcon;

    @NonNull
    public final com.google.android.material.card.MaterialCardView materialCardView21;

    @NonNull
    public final com.google.android.material.card.MaterialCardView materialCardView5;

    @NonNull
    public final android.widget.ImageView qrIv;

    @NonNull
    public final android.widget.ImageView qrPlaceHolder;

    @NonNull
    public final android.widget.TextView qrPlaceHolderText;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner sourceOfFundSpinner;

    /**
     * These six TextView fields share one declaration and one type. A swap of their constructor
     * arguments would still compile, but each field would then point at a different label view.
     */
    @NonNull
    public final android.widget.TextView textView161, textView172, textView176, textView178, textView180, textView181;

    @NonNull
    public final com.google.android.material.chip.ChipGroup tranTypeChipGroup;

    /**
     * The views after the first three arguments must arrive in exactly this parameter order,
     * because the subclass passes them by position. The first three go unchanged to
     * ViewDataBinding.
     */
    protected ActivityGenerateQrBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,

            EditText accountNumEdt,
            TextInputEditText amountEdt,
            TextInputLayout amountTil,

            ConstraintLayout constraintLayout16,

            TextInputLayout descriptionTil,
            TextInputEditText fieldDescription,
            View footer,
            LinearLayout generateQrBackBtn,
            MaterialButton generateQrBtn,
            ImageView historyIcon,
            MaterialCardView materialCardView21,
            MaterialCardView materialCardView5,
            ImageView qrIv,
            ImageView qrPlaceHolder,
            TextView qrPlaceHolderText,
            NestedScrollView scrollView,
            AppCompatSpinner sourceOfFundSpinner,
            TextView textView161,
            TextView textView172,
            TextView textView176,
            TextView textView178,
            TextView textView180,
            TextView textView181,
            ChipGroup tranTypeChipGroup
    ) {
        // Java requires the super call first, so the view fields are still unset while
        // ViewDataBinding's constructor runs.
        super(_bindingComponent, _root, _localFieldCount);

        this.accountNumEdt = accountNumEdt;
        this.amountEdt = amountEdt;
        this.amountTil = amountTil;

        this.constraintLayout16 = constraintLayout16;

        this.descriptionTil = descriptionTil;
        this.fieldDescription = fieldDescription;
        this.footer = footer;
        this.generateQrBackBtn = generateQrBackBtn;
        this.generateQrBtn = generateQrBtn;
        this.historyIcon = historyIcon;
        this.materialCardView21 = materialCardView21;
        this.materialCardView5 = materialCardView5;
        this.qrIv = qrIv;
        this.qrPlaceHolder = qrPlaceHolder;
        this.qrPlaceHolderText = qrPlaceHolderText;
        this.scrollView = scrollView;
        this.sourceOfFundSpinner = sourceOfFundSpinner;
        this.textView161 = textView161;
        this.textView172 = textView172;
        this.textView176 = textView176;
        this.textView178 = textView178;
        this.textView180 = textView180;
        this.textView181 = textView181;
        this.tranTypeChipGroup = tranTypeChipGroup;
    }

    /**
     * Inflates under the optional parent with the default component. For example,
     * inflate(inflater, parent, false) returns a binding whose root view is not yet added to
     * parent.
     */
    @NonNull
    public static ActivityGenerateQrBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGenerateQrBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        // The cast succeeds only if the object built for R.layout.activity_generate_qr is an
        // ActivityGenerateQrBinding; otherwise it throws ClassCastException.
        return (ActivityGenerateQrBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.activity_generate_qr, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent by delegating to the overload that passes a null root and false for
     * attaching. The caller must therefore place getRoot() in a window or parent itself.
     */
    @NonNull
    public static ActivityGenerateQrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGenerateQrBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityGenerateQrBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.activity_generate_qr, null, false, component);
    }

    /**
     * Wraps a view that is already inflated from this layout, using the default component.
     */
    @NonNull
    public static ActivityGenerateQrBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGenerateQrBinding bind(
            @NonNull View view,
            @Nullable Object component) {
        // ViewDataBinding.bind takes the component first, then the view, then the layout id, which
        // tells the library which binding to build for the view.
        return (ActivityGenerateQrBinding) bind(component, view, R.layout.activity_generate_qr);
    }
}
