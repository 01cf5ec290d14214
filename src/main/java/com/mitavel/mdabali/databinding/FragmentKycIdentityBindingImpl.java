/*
 * Implements the identity-screen binding by finding thirteen views in one pass: the root
 * ConstraintLayout plus twelve views with IDs. It casts each to its widget type and hands them to
 * the parent binding class. The static viewsWithIds table gives each ID a fixed slot in the array
 * that mapBindings fills, and the private constructor reads those slots in the order the parent's
 * parameters expect. There are no binding variables or observed fields, so rebinding only tracks
 * one dirty bit. invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.mitavel.mdabali.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentKycIdentityBindingImpl extends FragmentKycIdentityBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;

    /**
     * Maps the IDs of the layout's views to their index in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // No included sub-layouts exist, so mapBindings has no nested bindings to create.
        includes = null;
        viewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root view, so ID'd views start at 1; for example kyc_identity_rv
        // takes slot 8 and is later read back as bindings[8] and cast to RecyclerView.
        viewsWithIds.put(com.mitavel.mdabali.R.id.empty_layout, 1);
        viewsWithIds.put(com.mitavel.mdabali.R.id.imageView50, 2);
        viewsWithIds.put(com.mitavel.mdabali.R.id.textView7, 3);
        viewsWithIds.put(com.mitavel.mdabali.R.id.textView8, 4);
        viewsWithIds.put(com.mitavel.mdabali.R.id.add_more_btn, 5);
        viewsWithIds.put(com.mitavel.mdabali.R.id.not_empty_layout, 6);
        viewsWithIds.put(com.mitavel.mdabali.R.id.guideline12, 7);
        viewsWithIds.put(com.mitavel.mdabali.R.id.kyc_identity_rv, 8);
        viewsWithIds.put(com.mitavel.mdabali.R.id.add_more_layout, 9);
        viewsWithIds.put(com.mitavel.mdabali.R.id.guideline, 10);
        viewsWithIds.put(com.mitavel.mdabali.R.id.cancel_btn, 11);
        viewsWithIds.put(com.mitavel.mdabali.R.id.save_btn, 12);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentKycIdentityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 is the root slot plus the twelve table entries; it must exceed the highest
        // index, 12, or that view has no place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }
    private FragmentKycIdentityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 5 (add_more_btn)
        // goes first, then 9, 11, 1 and so on, so changing an index in the table means changing it
        // here too. The 0 says no fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain view tag once mapping is done; the binding itself is recorded on
        // the root separately by setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initialization has already set mDirtyFlags to all ones; this replaces it with the
        // single bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps writes to the 64-bit flag atomic, which Java does not promise for an
        // unsynchronized long, when a rebind runs on another thread.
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
        // No variables are declared, so any id is reported as accepted and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so clearing the flag is all a rebind does;
        // hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
