/*
 * Finds the 35 id-bearing views of the fund transfer layout in one mapBindings pass. It hands
 * them, cast to their view classes, to the ActivityFundTransfer2Binding constructor. The layout
 * has no variables or observed fields, so the binding keeps only one dirty flag. invalidateAll
 * sets that flag and executeBindings clears it, both under a lock on the binding itself.
 */
package com.mitavel.mdabali.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitavel.mdabali.R;

public class ActivityFundTransfer2BindingImpl extends ActivityFundTransfer2Binding {

    /**
     * Null because the layout includes no sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its array slot; the root keeps slot 0, so the ids run from 1 to 35.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.footer, 1);
        sViewsWithIds.put(R.id.materialCardView5, 2);
        sViewsWithIds.put(R.id.back_btn, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.btn_scan_qr, 5);
        sViewsWithIds.put(R.id.imageView281, 6);
        sViewsWithIds.put(R.id.tv_beneficiary_info, 7);
        sViewsWithIds.put(R.id.line_grey, 8);
        sViewsWithIds.put(R.id.use_previous, 9);
        sViewsWithIds.put(R.id.textView220, 10);
        sViewsWithIds.put(R.id.ft_type_chip_group, 11);
        sViewsWithIds.put(R.id.accountNumber, 12);
        sViewsWithIds.put(R.id.mobileNumber, 13);
        sViewsWithIds.put(R.id.ac_holder_name_tv, 14);
        sViewsWithIds.put(R.id.ac_holder_name_til, 15);
        sViewsWithIds.put(R.id.ac_holder_name_edt, 16);
        sViewsWithIds.put(R.id.constraintLayout16, 17);
        sViewsWithIds.put(R.id.ac_num_tv, 18);
        sViewsWithIds.put(R.id.ac_num_til, 19);
        sViewsWithIds.put(R.id.ac_num_edt, 20);
        sViewsWithIds.put(R.id.mobile_num_tv, 21);
        sViewsWithIds.put(R.id.mobile_num_til, 22);
        sViewsWithIds.put(R.id.mobile_num_edt, 23);
        sViewsWithIds.put(R.id.response_cv, 24);
        sViewsWithIds.put(R.id.view5, 25);
        sViewsWithIds.put(R.id.imageView28, 26);
        sViewsWithIds.put(R.id.response_tv, 27);
        sViewsWithIds.put(R.id.textView56, 28);
        sViewsWithIds.put(R.id.amount_til, 29);
        sViewsWithIds.put(R.id.amount_edt, 30);
        sViewsWithIds.put(R.id.textView51, 31);
        sViewsWithIds.put(R.id.description_til, 32);
        sViewsWithIds.put(R.id.description_edt, 33);
        sViewsWithIds.put(R.id.ft_new_continue_btn, 34);
        sViewsWithIds.put(R.id.ft_new_bottom_card, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFundTransfer2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 slots: the root at 0 plus the 35 ids, the highest being ft_new_bottom_card at 35.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityFundTransfer2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are given in superclass parameter order: slot 16 (ac_holder_name_edt) comes first,
        // and footer at slot 1 is fifteenth. Several neighbouring casts share a class, so
        // reordering these lines would still compile but assign the wrong view.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.chip.Chip) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (android.view.View) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[35]
            , (android.widget.Button) bindings[34]
            , (com.google.android.material.chip.ChipGroup) bindings[11]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (com.google.android.material.chip.Chip) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[25]
            );
        // The root has no entry in sViewsWithIds and is held privately from slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag that let mapBindings find the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // object.
        setRootTag(root);
        // Placed last so the first rebind is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0, the one flag this binding has.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock; the base class then arranges for executeBindings to run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all ones, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so nothing is stored and true comes back for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed with a field count of 0, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags. No view is written, so the first pass just ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
