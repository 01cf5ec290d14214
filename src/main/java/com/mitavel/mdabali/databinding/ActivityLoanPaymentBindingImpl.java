/*
 * Builds the loan payment screen's binding by walking the inflated tree once and storing each view
 * whose id appears in sViewsWithIds at its slot. Slots 1 to 27 are then passed by position to the
 * superclass constructor. Slot 0 is the root, which has its tag cleared and is then tagged with
 * this binding. The class has no variables, so the only changing state is mDirtyFlags:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it under the same
 * lock.
 */
package com.mitavel.mdabali.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitavel.mdabali.R;

public class ActivityLoanPaymentBindingImpl extends ActivityLoanPaymentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id gets a distinct slot from 1 to 27, and the cast at that position in the constructor
     * below decides which type the view must have.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.constraintLayout7, 1);
        sViewsWithIds.put(R.id.constraintLayout8, 2);
        sViewsWithIds.put(R.id.constraintLayout9, 3);
        sViewsWithIds.put(R.id.emptyLayoutLoanpayment, 4);
        sViewsWithIds.put(R.id.footer, 5);
        sViewsWithIds.put(R.id.good_balance_tv, 6);
        sViewsWithIds.put(R.id.imageView28, 7);
        sViewsWithIds.put(R.id.linearLayout10, 8);
        // Slot 9 is cast to LinearLayout, not Button, so the view with this id must be a
        // LinearLayout or a subclass of it.
        sViewsWithIds.put(R.id.loan_payment_back_btn, 9);
        sViewsWithIds.put(R.id.loanPaymentPayBtn, 10);
        sViewsWithIds.put(R.id.loan_payment_rv, 11);
        sViewsWithIds.put(R.id.materialCardView12, 12);
        sViewsWithIds.put(R.id.materialCardView13, 13);
        sViewsWithIds.put(R.id.materialCardView5, 14);
        sViewsWithIds.put(R.id.paid_amt_editText, 15);
        sViewsWithIds.put(R.id.req_mobile_banking_number_tv, 16);
        sViewsWithIds.put(R.id.scrollView, 17);
        sViewsWithIds.put(R.id.selectAllCheckBox, 18);
        sViewsWithIds.put(R.id.selectedTotalAmountTV, 19);
        sViewsWithIds.put(R.id.source_deposit_ac_spinner, 20);
        sViewsWithIds.put(R.id.textView45, 21);
        sViewsWithIds.put(R.id.textView79, 22);
        sViewsWithIds.put(R.id.textView80, 23);
        sViewsWithIds.put(R.id.textView84, 24);
        sViewsWithIds.put(R.id.textView85, 25);
        sViewsWithIds.put(R.id.totalAmountTV, 26);
        sViewsWithIds.put(R.id.view5, 27);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityLoanPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is one more than the highest slot, 27, because slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityLoanPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is fixed by the superclass constructor, so inserting a view means
        // renumbering every later slot both in the table and here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ScrollView) bindings[17]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[27]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 alone is enough to make mDirtyFlags nonzero, which is all
                // hasPendingBindings checks.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags against a concurrent invalidateAll or executeBindings.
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
        // The switch has no cases because the constructor registered zero local fields, so every
        // change report returns false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, and the views are left as the layout set them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
