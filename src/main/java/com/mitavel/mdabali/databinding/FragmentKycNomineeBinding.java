/*
 * Holds direct references to the twelve views with IDs in the fragment_kyc_nominee layout. It
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Both inflate and bind go through ViewDataBinding with this layout's resource id, and
 * the concrete binding's constructor fills the final fields once. The forms without a component
 * pass DataBindingUtil.getDefaultComponent(), while the overloads taking a component are
 * deprecated. The class declares no binding variables, so it only exposes views.
 */
package com.mitavel.mdabali.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding class for the fragment_kyc_nominee layout. All views with IDs are held in this
 * object for direct access.
 */
@SuppressWarnings("unused")
public abstract class FragmentKycNomineeBinding extends ViewDataBinding {
    /**
     * Each field is set once by the constructor and typed to its widget class, so callers use it
     * without a lookup or cast.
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
     * The list view; in the implementation it comes from slot 8 of the mapped array, under the
     * kyc_nominee_rv id.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView kycNomineeRv;
    @NonNull
    public final androidx.core.widget.NestedScrollView notEmptyLayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton saveBtn;
    @NonNull
    public final android.widget.TextView textView7;
    @NonNull
    public final android.widget.TextView textView8;

    /**
     * Parameters are in alphabetical order of field name, and a subclass must pass views in
     * exactly this order. The two Guidelines, two MaterialButtons and two TextViews share types,
     * so a swapped pair would still compile but point fields at the wrong views. localFieldCount
     * is forwarded to ViewDataBinding as the number of observed fields.
     */
    protected FragmentKycNomineeBinding(Object bindingComponent, @NonNull android.view.View root, int localFieldCount
            , android.widget.Button addMoreBtn
            , android.widget.LinearLayout addMoreLayout
            , com.google.android.material.button.MaterialButton cancelBtn
            , androidx.constraintlayout.widget.ConstraintLayout emptyLayout
            , androidx.constraintlayout.widget.Guideline guideline
            , androidx.constraintlayout.widget.Guideline guideline12
            , android.widget.ImageView imageView50
            , androidx.recyclerview.widget.RecyclerView kycNomineeRv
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
        this.kycNomineeRv = kycNomineeRv;
        this.notEmptyLayout = notEmptyLayout;
        this.saveBtn = saveBtn;
        this.textView7 = textView7;
        this.textView8 = textView8;
    }
    /**
     * When root is non-null and attachToRoot is false, root only supplies layout parameters and
     * the inflated view is not added to it.
     */
    @NonNull
    public static FragmentKycNomineeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentKycNomineeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Looks the binding up by the fragment_kyc_nominee layout id, which is why the result can
        // be cast to this class.
        return (FragmentKycNomineeBinding) ViewDataBinding.inflateInternal(inflater, com.mitavel.mdabali.R.layout.fragment_kyc_nominee, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the root view gets no parent layout
     * parameters until it is added to a container.
     */
    @NonNull
    public static FragmentKycNomineeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentKycNomineeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FragmentKycNomineeBinding) ViewDataBinding.inflateInternal(inflater, com.mitavel.mdabali.R.layout.fragment_kyc_nominee, null, false, component);
    }
    /**
     * Binds a view already inflated from fragment_kyc_nominee, such as an existing fragment root,
     * with the default component.
     */
    @NonNull
    public static FragmentKycNomineeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentKycNomineeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Passing the layout id lets ViewDataBinding pick the binding class that matches this
        // view's layout.
        return (FragmentKycNomineeBinding) bind(component, view, com.mitavel.mdabali.R.layout.fragment_kyc_nominee);
    }
}
