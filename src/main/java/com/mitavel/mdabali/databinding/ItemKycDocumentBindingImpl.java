/*
 * Binds the item_kyc_document layout. The constructor locates each view once through an id-to-slot
 * table and hands the views to the parent's final fields. The layout declares no variables, so the
 * dirty-flag cycle only tracks whether a pass was requested. invalidateAll sets a bit and requests
 * a rebind, executeBindings clears the bit, and hasPendingBindings reports whether any bit is
 * still set. All three touch the flag under the same lock.
 */
package com.mitavel.mdabali.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemKycDocumentBindingImpl extends ItemKycDocumentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id's value is its slot in the array that mapBindings returns. Slot 0 holds the card
        // root, so eight ids need nine slots, which is the count the constructor passes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mitavel.mdabali.R.id.view6, 1);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.imageView44, 2);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.type, 3);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.txt_new, 4);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.number, 5);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.name, 6);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.delete_icon, 7);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.edit_icon, 8);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemKycDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot in the order of the parent's parameters. For example, delete_icon is stored
     * at 7, so bindings[7] becomes deleteIcon, and view6 at slot 1 becomes the last argument.
     */
    private ItemKycDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the tag the root carried from the layout. setRootTag then stores this binding on
        // the root view so the binding can later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has run, so it replaces the all-ones starting
        // value with a single bit and schedules the first pass.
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

    /**
     * No variables exist for this layout. Any id and value are ignored without being stored, and
     * true is returned.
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
     * There are no expressions to evaluate, so a pass only marks the binding as clean. As a
     * result, hasPendingBindings turns false afterwards.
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
