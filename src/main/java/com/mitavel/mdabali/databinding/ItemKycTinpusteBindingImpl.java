/*
 * Binds the item_kyc_tinpuste layout. The constructor resolves every view once via mapBindings and
 * a static id-to-slot table, then hands the views positionally to the parent's fields. Because the
 * layout declares no variables or observables, a binding pass has nothing to compute. The dirty
 * flag only records that a pass is pending, between invalidateAll setting it and executeBindings
 * clearing it.
 */
package com.mitavel.mdabali.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemKycTinpusteBindingImpl extends ItemKycTinpusteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // tv_priority takes slot 1 and occupation takes slot 13. Together with the root in slot 0,
        // that makes the 14 slots requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mitavel.mdabali.R.id.tv_priority, 1);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.tv_new, 2);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.relation, 3);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.new_view, 4);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.txt_new, 5);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.name, 6);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.delete_icon, 7);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.edit_icon, 8);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView176, 9);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.address, 10);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.guideline13, 11);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView179, 12);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.occupation, 13);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemKycTinpusteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parent's parameter order, not the slot order. address is the first
     * argument and lives in slot 10, while tvPriority is the twelfth argument and lives in slot 1.
     */
    private ItemKycTinpusteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // The root is cast to MaterialCardView, so inflating a layout whose root is another type
        // would throw a ClassCastException here.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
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

    /**
     * Any nonzero flag means a pass is pending. The flag is read under the lock that invalidateAll
     * and executeBindings also take.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout has no variables. Every id and value is ignored without being stored, and true is
     * returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, a pass only resets the flag to zero.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
