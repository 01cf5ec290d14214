/*
 * Holds direct references to the twelve views with IDs in the fragment_kyc_tinpuste layout. It
 * provides static factories that inflate the layout or bind a view already inflated from it. Every
 * factory ends in ViewDataBinding with this layout's resource id, and the concrete binding's
 * constructor fills the final fields once. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(); those taking a component are deprecated. The class has no
 * binding variables, so it serves only as typed access to the views.
 */
package com.mitavel.mdabali.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding class for the fragment_kyc_tinpuste layout. All views with IDs are held in this
 * object for direct access.
 */
@SuppressWarnings("unused")
public abstract class FragmentKycTinpusteBinding extends ViewDataBinding {
    /**
     * Fields are final and assigned only in the constructor, typed to the widget classes so no
     * lookup or cast is needed at call sites.
     */
    @NonNull
    public final android.widget.Button addMoreBtn;
    @NonNull
    public final android.widget.LinearLayout addMoreLayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton cancelBtn;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout emptyLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline12;
    @NonNull
    public final android.widget.ImageView imageView50;
    /**
     * The list view, taken in the implementation from slot 8 of the mapped array under the
     * kyc_tinpuste_rv id.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView kycTinpusteRv;
    @NonNull
    public final androidx.core.widget.NestedScrollView notEmptyLayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton saveBtn;
    @NonNull
    public final android.widget.TextView textView7;
    @NonNull
    public final android.widget.TextView textView8;

    /**
     * Parameters follow alphabetical field-name order, and a subclass must pass views in that
     * order. Pairs of the same type (two Guidelines, two MaterialButtons, two TextViews) would
     * still compile if swapped but would leave fields pointing at the wrong views. localFieldCount
     * goes to ViewDataBinding as the number of observed fields.
     */
    protected FragmentKycTinpusteBinding(Object bindingComponent, @NonNull android.view.View root, int localFieldCount
            , android.widget.Button addMoreBtn
            , android.widget.LinearLayout addMoreLayout
            , com.google.android.material.button.MaterialButton cancelBtn
            , androidx.constraintlayout.widget.ConstraintLayout emptyLayout
            , androidx.constraintlayout.widget.Guideline guideline
            , androidx.constraintlayout.widget.Guideline guideline12
            , android.widget.ImageView imageView50
            , androidx.recyclerview.widget.RecyclerView kycTinpusteRv
            , androidx.core.widget.NestedScrollView notEmptyLayout
            , com.google.android.material.button.MaterialButton saveBtn
            , android.widget.TextView textView7
            , android.widget.TextView textView8
    ) {
        super(bindingComponent, root, localFieldCount);
        this.addMoreBtn = addMoreBtn;
        this.addMoreLayout = addMoreLayout;
        this.cancelBtn = cancelBtn;
        this.emptyLayout = emptyLayout;
        this.guideline = guideline;
        this.guideline12 = guideline12;
        this.imageView50 = imageView50;
        this.kycTinpusteRv = kycTinpusteRv;
        this.notEmptyLayout = notEmptyLayout;
        this.saveBtn = saveBtn;
        this.textView7 = textView7;
        this.textView8 = textView8;
    }
    /**
     * With a non-null root and attachToRoot false, root gives layout parameters only and the new
     * view is not added to it.
     */
    @NonNull
    public static FragmentKycTinpusteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentKycTinpusteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects the fragment_kyc_tinpuste binding, which is what makes the cast to
        // this class valid.
        return (FragmentKycTinpusteBinding) ViewDataBinding.inflateInternal(inflater, com.mitavel.mdabali.R.layout.fragment_kyc_tinpuste, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so no parent layout parameters are applied
     * until the view is placed in a container.
     */
    @NonNull
    public static FragmentKycTinpusteBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentKycTinpusteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FragmentKycTinpusteBinding) ViewDataBinding.inflateInternal(inflater, com.mitavel.mdabali.R.layout.fragment_kyc_tinpuste, null, false, component);
    }
    /**
     * Attaches a binding to a view already inflated from fragment_kyc_tinpuste, using the default
     * component.
     */
    @NonNull
    public static FragmentKycTinpusteBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentKycTinpusteBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding choose the binding class that matches the given view.
        return (FragmentKycTinpusteBinding) bind(component, view, com.mitavel.mdabali.R.layout.fragment_kyc_tinpuste);
    }
}
