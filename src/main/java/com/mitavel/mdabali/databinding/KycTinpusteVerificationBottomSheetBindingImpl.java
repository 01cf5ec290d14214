/*
 * Builds the bottom-sheet binding in three steps. A static table maps each view id to a slot,
 * mapBindings fills a 19-slot array from the inflated tree, and the private constructor casts the
 * slots into the superclass fields while keeping slot 0 as the root. No layout variables or
 * observed fields exist, so the dirty flag is the only state. The constructor sets it through
 * invalidateAll, requestRebind schedules a pass, and executeBindings just clears it, all under
 * this object's lock.
 */
package com.mitavel.mdabali.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

public class KycTinpusteVerificationBottomSheetBindingImpl extends KycTinpusteVerificationBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 is the root NestedScrollView. For example,
        // R.id.cancel_btn maps to 17, which the constructor reads as its first view argument.
        // sIncludes stays null because no included layouts are mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.close_btn, 2);
        sViewsWithIds.put(R.id.not_empty_layout, 3);
        sViewsWithIds.put(R.id.general_cv, 4);
        sViewsWithIds.put(R.id.constraintLayout28, 5);
        sViewsWithIds.put(R.id.general_arrow, 6);
        sViewsWithIds.put(R.id.general_verification_rv, 7);
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.identity_cv, 9);
        sViewsWithIds.put(R.id.constraintLayout219, 10);
        sViewsWithIds.put(R.id.identity_arrow, 11);
        sViewsWithIds.put(R.id.identity_verification_rv, 12);
        sViewsWithIds.put(R.id.document_cv, 13);
        sViewsWithIds.put(R.id.constraintLayout229, 14);
        sViewsWithIds.put(R.id.document_arrow, 15);
        sViewsWithIds.put(R.id.document_verification_rv, 16);
        sViewsWithIds.put(R.id.cancel_btn, 17);
        sViewsWithIds.put(R.id.save_btn, 18);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;

    public KycTinpusteVerificationBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one root slot plus the 18 ids in sViewsWithIds; a smaller size would leave no slot
        // for index 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private KycTinpusteVerificationBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each index must
        // match its parameter's type. For example, slot 10 feeds constraintLayout219 and slot 14
        // feeds constraintLayout229; a slot of the wrong view type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the layout root. Its tag is cleared before setRootTag stores this binding on
        // root, so later bind calls on the same view can find this binding.
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Runs only after every field is assigned, so the scheduled rebind never sees an unset
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, and any nonzero value means a rebind is pending. The
                // field starts with every bit set, and this call narrows it to 1 during
                // construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings runs, because both the initial
            // value and invalidateAll leave the flag nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables: the id and value are ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 local fields, so no observed change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to the views; clearing the flag only ends the pending state that
        // hasPendingBindings reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
