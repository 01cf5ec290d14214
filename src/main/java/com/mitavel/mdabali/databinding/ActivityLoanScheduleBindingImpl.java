/*
 * Creates the loan schedule binding from an inflated tree. mapBindings walks the tree once into an
 * array of 14 using sViewsWithIds, and the private constructor casts slots 1 to 13 into the
 * superclass fields by position and keeps slot 0 as the root. Two slots are each reached by two
 * ids, so the table has 15 entries for 13 views. mDirtyFlags is the only changing state:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, all under the
 * object's lock.
 */
package com.mitavel.mdabali.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitavel.mdabali.R;

public class ActivityLoanScheduleBindingImpl extends ActivityLoanScheduleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.iv_back, 1);  // same view; the layout may spell its id either way
        // Slots run from 1 to 13 in the order of the constructor's view arguments, so a new view
        // needs both a slot here and a matching cast.
        sViewsWithIds.put(R.id.rvLoanSchedule, 2);
        sViewsWithIds.put(R.id.tvAcNo, 3);
        sViewsWithIds.put(R.id.tv_ac_no, 3);  // same view; the layout may spell its id either way
        sViewsWithIds.put(R.id.tvDisburseAmount, 4);
        sViewsWithIds.put(R.id.tvIPF, 5);
        sViewsWithIds.put(R.id.tvInstallmentType, 6);
        sViewsWithIds.put(R.id.tvInterestRate, 7);
        sViewsWithIds.put(R.id.tvInterestScheme, 8);
        sViewsWithIds.put(R.id.tvMaturityDate, 9);
        sViewsWithIds.put(R.id.tvOpeningDate, 10);
        sViewsWithIds.put(R.id.tvPPF, 11);
        sViewsWithIds.put(R.id.tvScheduleType, 12);
        sViewsWithIds.put(R.id.tvUsername, 13);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityLoanScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the top slot, 13, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLoanScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Whether the layout uses tvAcNo or tv_ac_no, that view lands in slot 3 and must be a
        // TextView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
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
            // Any nonzero flag value counts as pending.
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
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is pushed to the views; this only ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
