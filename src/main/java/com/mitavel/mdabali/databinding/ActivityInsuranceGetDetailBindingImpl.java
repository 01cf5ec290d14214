/*
 * Concrete binding for activity_insurance_get_detail. mapBindings fills twelve slots: the root
 * LinearLayout at 0 and eleven id-mapped views at 1 to 11. The private constructor casts those
 * eleven into the parent's fields and keeps the root privately. Rebinding has no variables to
 * apply, so invalidateAll and executeBindings only set and clear mDirtyFlags.
 */
package com.mitavel.mdabali.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

public class ActivityInsuranceGetDetailBindingImpl extends ActivityInsuranceGetDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no included layouts are listed.
        sIncludes = null;
        // Example: R.id.dob_edt maps to 10, so bindings[10] is cast to EditText and becomes
        // dobEdt, the sixth view argument to the parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.footer, 1);
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.heading, 3);
        sViewsWithIds.put(R.id.activity_internet_payment_beneficiary_number_tv, 4);
        sViewsWithIds.put(R.id.policy_number_edt, 5);
        sViewsWithIds.put(R.id.dobTV, 6);
        sViewsWithIds.put(R.id.dateTypeRadioGroup, 7);
        sViewsWithIds.put(R.id.adRadioButton, 8);
        sViewsWithIds.put(R.id.bsRadioButton, 9);
        sViewsWithIds.put(R.id.dob_edt, 10);
        sViewsWithIds.put(R.id.getDetailsBtn, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInsuranceGetDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one more than the highest mapped index, 11, which leaves slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityInsuranceGetDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order rather than slot order, for example slot 4
        // first and slot 5 last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.RadioButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.Button) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.EditText) bindings[5]
            );
        // Slot 0 is the root LinearLayout, and the parent has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id, stores nothing, and always returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, since the parent was given 0 local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
