/*
 * Connects one activity layout's views to typed fields, with no data expressions. The public
 * constructor has mapBindings walk the root view into 12 slots using the id table sViewsWithIds,
 * and the private constructor casts slots 1 to 11 into the parent's fields. One dirty flag,
 * guarded by this object's lock, records whether a binding pass is still due.
 */
package com.mitavel.mdabali.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitavel.mdabali.R;

public class ActivityButwalPowerCompanyBindingImpl extends ActivityButwalPowerCompanyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.backBtn, 1);
        sViewsWithIds.put(R.id.back_btn, 1);  // same view; the layout may spell its id either way
        sViewsWithIds.put(R.id.branch_spinner, 2);
        sViewsWithIds.put(R.id.branch_tv, 3);
        sViewsWithIds.put(R.id.customer_id_edt, 4);
        sViewsWithIds.put(R.id.customerIdTv, 5);
        sViewsWithIds.put(R.id.customer_no_edt, 6);
        sViewsWithIds.put(R.id.customer_no_tv, 7);
        sViewsWithIds.put(R.id.footer, 8);
        sViewsWithIds.put(R.id.materialCardView5, 9);
        sViewsWithIds.put(R.id.proceedBtn, 10);
        sViewsWithIds.put(R.id.proceed_btn, 10);  // same view; the layout may spell its id either way
        sViewsWithIds.put(R.id.view7, 11);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityButwalPowerCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one more than the highest slot in sViewsWithIds (11), which leaves room for the
        // top-level view in slot 0; the count must grow with that table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityButwalPowerCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed local fields. Each cast must match the parent
        // parameter at its position, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Setting it to 1 replaces the field's all-ones starting
                // value, and any non-zero value keeps hasPendingBindings true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change matches and this method never asks for
        // a rebind.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions, so a pass only clears the flag, and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
