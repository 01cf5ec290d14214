/*
 * Concrete binding for activity_pay_insurance. mapBindings walks the inflated tree once,
 * collecting the ConstraintLayout root and the 25 views that have ids into an array, and the
 * private constructor casts each slot into the parent's fields. The static id table fixes which
 * slot each view lands in. Because executeBindings updates no view, the invalidateAll,
 * requestRebind and executeBindings cycle only sets and clears one dirty flag.
 */
package com.mitavel.mdabali.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPayInsuranceBindingImpl extends ActivityPayInsuranceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each id its array slot, starting at 1 because bindings[0] is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mitavel.mdabali.R.id.constraintLayout10, 1);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.backBtn, 2);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.heading, 3);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.insurer_name, 4);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.policy_number, 5);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView86, 6);
        // For example, R.id.date_of_birth maps to 7 and the constructor reads bindings[7] as
        // dateOfBirth, while textView86 at 6 is cast only to View. The numbers here and the reads
        // below must change together.
        sViewsWithIds.put(com.mitavel.mdabali.R.id.date_of_birth, 7);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView88, 8);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.due_amount, 9);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.dueDateTitle, 10);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.dueDateTV, 11);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.imageView29, 12);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.fineAmountTitle, 13);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.rebateAmountTitle, 14);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.fineAmountTV, 15);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.rebateTV, 16);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.loanAmountTitle, 17);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.loanAmountTV, 18);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.interestAmountTitle, 19);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.interestAmountTV, 20);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.premiumAmountTitle, 21);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.premiumAmountTV, 22);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView97, 23);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.payButton, 24);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.payingAmountET, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPayInsuranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots hold the root plus the 25 table entries; a new entry needs a larger count or
        // its index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Reachable only through the public constructor, so bindings always comes from mapBindings; 0
     * local fields are passed because nothing is observed.
     */
    private ActivityPayInsuranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[24]
            , (android.widget.EditText) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            );
        // The root stays private because it has no entry in the id table.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has finished; setRootTag then attaches this
        // binding to the root so it can be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass; hasPendingBindings reports true until executeBindings clears
        // the flag.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is a single thing to mark dirty; any nonzero
                // value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later, so repeated invalidations lead to one
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that every writer of it uses.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing for any variableId and always reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notice ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all this pass does; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
