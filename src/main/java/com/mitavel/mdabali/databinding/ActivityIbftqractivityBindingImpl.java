/*
 * Builds the concrete binding for a screen whose views are looked up, not driven by data. The
 * static table gives each view id a slot number. mapBindings fills a 14-slot array from the
 * inflated root, and the constructor passes slots 1 to 13 to the parent's view fields while
 * keeping slot 0 as the root. No variables or observed fields are bound, so the dirty flag only
 * records whether the single initial rebind is still pending: invalidateAll sets it, requestRebind
 * schedules it, and executeBindings clears it.
 */
package com.mitavel.mdabali.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitavel.mdabali.R;

public class ActivityIbftqractivityBindingImpl extends ActivityIbftqractivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers index the array that mapBindings builds. Slot 0 is reserved for the root
        // view, so the table starts at 1.
        sViewsWithIds.put(R.id.ac_holder_name_edt, 1);
        sViewsWithIds.put(R.id.ac_num_edt, 2);
        sViewsWithIds.put(R.id.backBtn, 3);
        sViewsWithIds.put(R.id.back_btn, 3);  // same view; the layout may spell its id either way
        sViewsWithIds.put(R.id.bankNameEdt, 4);
        sViewsWithIds.put(R.id.branch_spinner, 5);
        sViewsWithIds.put(R.id.confirm_btn, 6);
        sViewsWithIds.put(R.id.ibft_service_charge_tv, 7);
        sViewsWithIds.put(R.id.lLBranchName, 8);
        sViewsWithIds.put(R.id.service_charge_cv, 9);
        sViewsWithIds.put(R.id.transaction_history, 10);
        sViewsWithIds.put(R.id.tv_amount, 11);
        sViewsWithIds.put(R.id.tv_amount_edt, 12);
        sViewsWithIds.put(R.id.tvRemarksEdt, 13);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityIbftqractivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 is the array length: the root in slot 0 plus the thirteen slots 1 to 13 named in
        // the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityIbftqractivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Each cast must match the real view type in
        // the inflated layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.view.View) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the plain tag the root carried while views were being mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that later lookups for the same view find it.
        setRootTag(root);
        // Runs only after every view field is assigned, so the rebind it requests sees a fully
        // built object. It also replaces the all-ones initial flag value with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses, and it stands for rebinding everything.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or any invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable fields exist here, so any id is accepted, nothing is stored, and every
            // call returns true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The switch has no cases, so no field change ever triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing bindings only clears the pending
            // flag, and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
