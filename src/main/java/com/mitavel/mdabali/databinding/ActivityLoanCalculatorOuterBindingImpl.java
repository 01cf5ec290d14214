/*
 * Concrete binding for the calculator layout. It looks each view up once from the inflated tree
 * and has no binding variables or expressions. The static sViewsWithIds table maps view ids to
 * slots in a 25-element array that mapBindings fills. Slot 0 holds the root, and the private
 * constructor casts each other slot into a superclass field. The dirty-flag methods only satisfy
 * ViewDataBinding's rebind cycle: invalidateAll sets a flag, executeBindings clears it, and
 * nothing is ever written to the views.
 */
package com.mitavel.mdabali.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitavel.mdabali.R;

public class ActivityLoanCalculatorOuterBindingImpl extends ActivityLoanCalculatorOuterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run from 1 to 24, one per id. For example, R.id.back_btn maps to slot 3, and the
     * constructor later casts bindings[3] to LinearLayout for backBtn. A new view id needs a new
     * slot here, a larger array size and a matching cast below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.footer, 1);
        sViewsWithIds.put(R.id.materialCardView5, 2);
        sViewsWithIds.put(R.id.back_btn, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.guideline14, 5);
        sViewsWithIds.put(R.id.textView180, 6);
        sViewsWithIds.put(R.id.productNameSpinner, 7);
        sViewsWithIds.put(R.id.textView181, 8);
        sViewsWithIds.put(R.id.loanAmountEdt, 9);
        sViewsWithIds.put(R.id.textView182, 10);
        sViewsWithIds.put(R.id.installmentAmountEdt, 11);
        sViewsWithIds.put(R.id.textView183, 12);
        sViewsWithIds.put(R.id.interestRateEdt, 13);
        sViewsWithIds.put(R.id.textView184, 14);
        sViewsWithIds.put(R.id.interestTypeSpinner, 15);
        sViewsWithIds.put(R.id.textView185, 16);
        sViewsWithIds.put(R.id.scheduleTypeSpinner, 17);
        sViewsWithIds.put(R.id.textView186, 18);
        sViewsWithIds.put(R.id.loanPeriodEdt, 19);
        sViewsWithIds.put(R.id.guideline15, 20);
        sViewsWithIds.put(R.id.loanPeriodSpinner, 21);
        sViewsWithIds.put(R.id.textView187, 22);
        sViewsWithIds.put(R.id.installmentTypeSpinner, 23);
        sViewsWithIds.put(R.id.submit_btn, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLoanCalculatorOuterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is one more than the highest slot index, 24, because slot 0 is reserved for the root.
        // If the size is too small, the indexes used below no longer fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityLoanCalculatorOuterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing observable is tracked. Each cast index must
        // equal the slot given to that view's id in the table. For example, installmentAmountEdt
        // is read from bindings[11], matching R.id.installmentAmountEdt → 11.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.widget.EditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[23]
            , (android.widget.EditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[15]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[19]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[17]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.Button) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            );
        // Slot 0 is cast to ConstraintLayout, so the layout's root element must be that type or
        // construction throws.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that later lookups from that view return this
        // instance.
        setRootTag(root);
        // Schedules the first pass through the rebind cycle right after the views are wired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever used, because there are no variables whose changes need
                // separate bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from invalidateAll until executeBindings clears the flags.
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
        // No observable field is registered (the local field count is 0), so no change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass: the views keep whatever the layout and the
        // activity code set on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
