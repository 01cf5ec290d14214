/*
 * Builds the concrete binding for the insurance layout. mapBindings walks the tree once and places
 * the LinearLayout root in slot 0 and the eight widgets that have ids in slots 1 to 8. The
 * constructor gives them to the parent in field order and then schedules a binding pass.
 * executeBindings only clears the dirty flag, so the flag just tracks whether that first pass is
 * still due. Flag access is synchronized on the binding.
 */
package com.mitavel.mdabali.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPrimeLifeInsuranceBindingImpl extends ActivityPrimeLifeInsuranceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mitavel.mdabali.R.id.footer, 1);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.backView, 2);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.insuranceGetDetailHeading, 3);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.activity_internet_payment_beneficiary_number_tv, 4);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.insurancePolicyNumberET, 5);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.insuranceDateOfBirthET, 6);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.insuranceLastNameET, 7);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.insuranceGetDetailBUtton, 8);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityPrimeLifeInsuranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root plus eight ids. For example, insuranceGetDetailBUtton lands in
        // bindings[8].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPrimeLifeInsuranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type in the layout, or construction fails with
        // ClassCastException. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.Button) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag that mapBindings read from the root, so the tag is free for the
        // app.
        this.rootLayout.setTag(null);
        // Stores this binding on the root, so later bind or getBinding calls on that view return
        // it.
        setRootTag(root);
        // Runs after all fields are set, so the first pass is scheduled on a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks a pending pass, and only bit 0 is used.
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a later frame, so repeated invalidations produce one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable is tracked, so false tells the base class not to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass sets no view values and only resets the flag, so hasPendingBindings then
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
