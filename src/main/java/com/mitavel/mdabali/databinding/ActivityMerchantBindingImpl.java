/*
 * Binds activity_merchant with no variables or expressions: it finds the views once and keeps a
 * single flag for whether a rebind is pending. mapBindings fills an 11-slot array from the root
 * using the id table, and the private constructor casts the slots into the superclass fields.
 * invalidateAll sets the flag, executeBindings clears it and hasPendingBindings reads it.
 */
package com.mitavel.mdabali.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

public class ActivityMerchantBindingImpl extends ActivityMerchantBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ten ids use slots 1 to 10. Slot 0 is the root, so mapBindings gets a count of 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.emptyLayoutNotification, 1);
        sViewsWithIds.put(R.id.footer, 2);
        sViewsWithIds.put(R.id.materialCardView5, 3);
        sViewsWithIds.put(R.id.IVback, 4);
        sViewsWithIds.put(R.id.list, 5);
        sViewsWithIds.put(R.id.grid, 6);
        sViewsWithIds.put(R.id.et_searchMerchant, 7);
        sViewsWithIds.put(R.id.eng_date, 8);
        sViewsWithIds.put(R.id.nep_date, 9);
        sViewsWithIds.put(R.id.activity_shopping_list_merchant_recylerview, 10);
    }

    public ActivityMerchantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMerchantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads a fixed slot, e.g. IVback comes from slot 4 and the recycler view from
        // slot 10. The root LinearLayout in slot 0 becomes activityMerchant.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // The root is reached through activityMerchant, and its tag is cleared before setRootTag
        // stores this binding on root.
        this.activityMerchant.setTag(null);
        setRootTag(root);
        // Schedules an initial rebind right after the views are wired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use. The field starts with every bit set, so a rebind is
                // pending even before this call.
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
        // Any id is accepted and nothing is kept, since there are no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
