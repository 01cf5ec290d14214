/*
 * Fills the seven view fields of the loan payment slip binding. mapBindings collects the tree into
 * an array of 8, slots 1 to 7 go to the superclass constructor in order, and slot 0 is the root.
 * Because nothing is bound or observed, the dirty flag only marks a pending pass, which
 * executeBindings clears.
 */
package com.mitavel.mdabali.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitavel.mdabali.R;

public class ActivityLoanPaymentSlipBindingImpl extends ActivityLoanPaymentSlipBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // layout_for_dl takes slot 1, the first view argument, and is cast to plain View, so any
        // view class fits.
        sViewsWithIds.put(R.id.layout_for_dl, 1);
        sViewsWithIds.put(R.id.loanPaymentSlipBackBtn, 2);
        sViewsWithIds.put(R.id.loanPaymentSlipPaidAmount, 3);
        sViewsWithIds.put(R.id.loanPaymentSlipRebateAmount, 4);
        sViewsWithIds.put(R.id.loanPaymentSlipRv, 5);
        sViewsWithIds.put(R.id.loanPaymentSlipSourceAcNo, 6);
        sViewsWithIds.put(R.id.loanSlipDownloadBtn, 7);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityLoanPaymentSlipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 8 holds slot 0 plus the seven slots from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoanPaymentSlipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[7]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // The root's tag is reset before setRootTag, so the view ends up tagged with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is set before requestRebind, so the pending state is already visible when
                // the pass is queued.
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
        // There are no observed objects, so no case applies and false is returned.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
