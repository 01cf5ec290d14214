/*
 * Holds direct references to the thirty-six views with IDs in the fragment_kyc_verification
 * layout. It offers static factories that inflate that layout or bind a view already inflated from
 * it. Most views come in per-section groups for address, document, general, guardian, identity,
 * nominee and tinpuste, typically an arrow ImageView, a MaterialCardView, a RecyclerView and a
 * container. Next to these groups sit an empty-state group, a scrolling content area and cancel
 * and save buttons. All factories resolve through ViewDataBinding with the layout's resource id,
 * and the concrete binding's constructor fills the final fields once. The class declares no
 * binding variables.
 */
package com.mitavel.mdabali.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding class for the fragment_kyc_verification layout. All views with IDs are held in
 * this object for direct access.
 */
@SuppressWarnings("unused")
public abstract class FragmentKycVerificationBinding extends ViewDataBinding {
    /**
     * The address section has four views: an arrow ImageView, a MaterialCardView, a RecyclerView
     * of entries and a ConstraintLayout container. Document, general and identity follow the same
     * four-view pattern.
     */
    @NonNull
    public final android.widget.ImageView addressArrow;
    @NonNull
    public final com.google.android.material.card.MaterialCardView addressCv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView addressVerificationRv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout addressView;
    @NonNull
    public final com.google.android.material.button.MaterialButton cancelBtn;
    /**
     * Guardian, nominee and tinpuste use cl-prefixed ConstraintLayouts rather than a ...View
     * container, so code treating all sections alike cannot rely on one naming scheme.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clGuardian;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clNominee;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTinpuste;
    @NonNull
    public final android.widget.ImageView documentArrow;
    @NonNull
    public final com.google.android.material.card.MaterialCardView documentCv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView documentVerificationRv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout documentView;
    /**
     * emptyLayout, together with imageView50, tvNoDataFound and tvEmptyLayoutDescription, forms
     * the empty-state group. notEmptyLayout, a NestedScrollView, holds the content shown
     * otherwise.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout emptyLayout;
    /**
     * A card with no matching arrow or list field in this class.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView familyTreeCv;
    @NonNull
    public final android.widget.ImageView generalArrow;
    @NonNull
    public final com.google.android.material.card.MaterialCardView generalCv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView generalVerificationRv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout generalView;
    @NonNull
    public final android.widget.ImageView guardianArrow;
    @NonNull
    public final com.google.android.material.card.MaterialCardView guardianCv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView guardianVerificationRv;
    /**
     * The only Guideline here, unlike the two in the nominee and tinpuste bindings.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final android.widget.ImageView identityArrow;
    @NonNull
    public final com.google.android.material.card.MaterialCardView identityCv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView identityVerificationRv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout identityView;
    @NonNull
    public final android.widget.ImageView imageView50;
    @NonNull
    public final android.widget.ImageView nomineeArrow;
    /**
     * The nominee section has a card, arrow and list but takes its container from clNominee.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView nomineeCv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView nomineeVerificationRv;
    @NonNull
    public final androidx.core.widget.NestedScrollView notEmptyLayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton saveBtn;
    /**
     * The tinpuste section has an arrow and a list view but no card field, unlike the other six
     * sections.
     */
    @NonNull
    public final android.widget.ImageView tinpusteArrow;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tinpusteVerificationRv;
    @NonNull
    public final android.widget.TextView tvEmptyLayoutDescription;
    @NonNull
    public final android.widget.TextView tvNoDataFound;

    /**
     * Parameters are in alphabetical field-name order, and a subclass must pass views in exactly
     * this order. There are eight ImageViews, eight ConstraintLayouts, seven MaterialCardViews and
     * seven RecyclerViews, so a misplaced argument of the same type still compiles but wires a
     * field to the wrong section's view.
     */
    protected FragmentKycVerificationBinding(Object bindingComponent, @NonNull android.view.View root, int localFieldCount
            , android.widget.ImageView addressArrow
            , com.google.android.material.card.MaterialCardView addressCv
            , androidx.recyclerview.widget.RecyclerView addressVerificationRv
            , androidx.constraintlayout.widget.ConstraintLayout addressView
            , com.google.android.material.button.MaterialButton cancelBtn
            , androidx.constraintlayout.widget.ConstraintLayout clGuardian
            , androidx.constraintlayout.widget.ConstraintLayout clNominee
            , androidx.constraintlayout.widget.ConstraintLayout clTinpuste
            , android.widget.ImageView documentArrow
            , com.google.android.material.card.MaterialCardView documentCv
            , androidx.recyclerview.widget.RecyclerView documentVerificationRv
            , androidx.constraintlayout.widget.ConstraintLayout documentView
            , androidx.constraintlayout.widget.ConstraintLayout emptyLayout
            , com.google.android.material.card.MaterialCardView familyTreeCv
            , android.widget.ImageView generalArrow
            , com.google.android.material.card.MaterialCardView generalCv
            , androidx.recyclerview.widget.RecyclerView generalVerificationRv
            , androidx.constraintlayout.widget.ConstraintLayout generalView
            , android.widget.ImageView guardianArrow
            , com.google.android.material.card.MaterialCardView guardianCv
            , androidx.recyclerview.widget.RecyclerView guardianVerificationRv
            , androidx.constraintlayout.widget.Guideline guideline
            , android.widget.ImageView identityArrow
            , com.google.android.material.card.MaterialCardView identityCv
            , androidx.recyclerview.widget.RecyclerView identityVerificationRv
            , androidx.constraintlayout.widget.ConstraintLayout identityView
            , android.widget.ImageView imageView50
            , android.widget.ImageView nomineeArrow
            , com.google.android.material.card.MaterialCardView nomineeCv
            , androidx.recyclerview.widget.RecyclerView nomineeVerificationRv
            , androidx.core.widget.NestedScrollView notEmptyLayout
            , com.google.android.material.button.MaterialButton saveBtn
            , android.widget.ImageView tinpusteArrow
            , androidx.recyclerview.widget.RecyclerView tinpusteVerificationRv
            , android.widget.TextView tvEmptyLayoutDescription
            , android.widget.TextView tvNoDataFound
    ) {
        // localFieldCount goes to ViewDataBinding as the number of observed fields; the
        // assignments below then fill every field exactly once.
        super(bindingComponent, root, localFieldCount);
        this.addressArrow = addressArrow;
        this.addressCv = addressCv;
        this.addressVerificationRv = addressVerificationRv;
        this.addressView = addressView;
        this.cancelBtn = cancelBtn;
        this.clGuardian = clGuardian;
        this.clNominee = clNominee;
        this.clTinpuste = clTinpuste;
        this.documentArrow = documentArrow;
        this.documentCv = documentCv;
        this.documentVerificationRv = documentVerificationRv;
        this.documentView = documentView;
        this.emptyLayout = emptyLayout;
        this.familyTreeCv = familyTreeCv;
        this.generalArrow = generalArrow;
        this.generalCv = generalCv;
        this.generalVerificationRv = generalVerificationRv;
        this.generalView = generalView;
        this.guardianArrow = guardianArrow;
        this.guardianCv = guardianCv;
        this.guardianVerificationRv = guardianVerificationRv;
        this.guideline = guideline;
        this.identityArrow = identityArrow;
        this.identityCv = identityCv;
        this.identityVerificationRv = identityVerificationRv;
        this.identityView = identityView;
        this.imageView50 = imageView50;
        this.nomineeArrow = nomineeArrow;
        this.nomineeCv = nomineeCv;
        this.nomineeVerificationRv = nomineeVerificationRv;
        this.notEmptyLayout = notEmptyLayout;
        this.saveBtn = saveBtn;
        this.tinpusteArrow = tinpusteArrow;
        this.tinpusteVerificationRv = tinpusteVerificationRv;
        this.tvEmptyLayoutDescription = tvEmptyLayoutDescription;
        this.tvNoDataFound = tvNoDataFound;
    }
    /**
     * With a non-null root and attachToRoot false, root supplies layout parameters only and the
     * inflated view is not added to it.
     */
    @NonNull
    public static FragmentKycVerificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentKycVerificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The fragment_kyc_verification layout id selects this binding, which is why the returned
        // object can be cast to this class.
        return (FragmentKycVerificationBinding) ViewDataBinding.inflateInternal(inflater, com.mitavel.mdabali.R.layout.fragment_kyc_verification, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so no parent layout parameters apply until
     * the view is added to a container.
     */
    @NonNull
    public static FragmentKycVerificationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentKycVerificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FragmentKycVerificationBinding) ViewDataBinding.inflateInternal(inflater, com.mitavel.mdabali.R.layout.fragment_kyc_verification, null, false, component);
    }
    /**
     * Attaches a binding to a view already inflated from fragment_kyc_verification, using the
     * default component.
     */
    @NonNull
    public static FragmentKycVerificationBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentKycVerificationBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding pick the binding class that matches this view's
        // layout.
        return (FragmentKycVerificationBinding) bind(component, view, com.mitavel.mdabali.R.layout.fragment_kyc_verification);
    }
}
