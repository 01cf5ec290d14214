/*
 * Fills the passbook filter binding from its inflated layout and supplies a binding cycle with
 * nothing to bind. mapBindings locates the nine id-tagged views plus the root. The private
 * constructor casts each slot to the type the parent constructor expects, and mDirtyFlags tracks
 * whether a rebind is still owed.
 */
package com.mitavel.mdabali.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDigitalPassbookFilterBindingImpl extends FragmentDigitalPassbookFilterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers decide which array entry each view lands in, and the constructor
        // below reads the same numbers. For example, buttonApply is slot 9 and is passed first.
        sViewsWithIds.put(com.mitavel.mdabali.R.id.buttonCloseDialog, 1);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.fieldFromDate, 2);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.fieldToDate, 3);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.chipGroup, 4);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.chip0, 5);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.chip1, 6);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.chip2, 7);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.clear_btn, 8);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.buttonApply, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDigitalPassbookFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the nine mapped ids plus slot 0 for the root, and the array must be larger than
        // the highest slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDigitalPassbookFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.chip.Chip) bindings[5]
            , (com.google.android.material.chip.Chip) bindings[6]
            , (com.google.android.material.chip.Chip) bindings[7]
            , (com.google.android.material.chip.ChipGroup) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            );
        // The root ConstraintLayout sits in slot 0 and is kept only as a private field, not
        // exposed like the other views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports true for any variable id and any value, without storing either.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole cycle. With no expressions nothing else is updated,
            // and hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
