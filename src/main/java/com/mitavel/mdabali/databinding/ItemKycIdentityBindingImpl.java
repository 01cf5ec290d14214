/*
 * Binds the item_kyc_identity layout. At construction a static table maps each view id to a slot,
 * mapBindings fills an array from the view tree, and the constructor passes the slots to the
 * parent in its parameter order. The layout binds no variables and observes no fields. Its only
 * state is a dirty flag, which invalidateAll sets, executeBindings clears and hasPendingBindings
 * reads, each under a lock on this object.
 */
package com.mitavel.mdabali.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemKycIdentityBindingImpl extends ItemKycIdentityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The values are slot numbers in the array built by mapBindings. Slot 0 is the
        // ConstraintLayout root and the thirteen ids fill slots 1 to 13, hence the count of 14
        // passed in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mitavel.mdabali.R.id.identity_type, 1);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.new_view, 2);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.txt_new, 3);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.image, 4);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView176, 5);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.issued_date, 6);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.guideline13, 7);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView179, 8);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.expiry_date, 9);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView1, 10);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.identity_no, 11);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.editBtn, 12);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.deleteBtn, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemKycIdentityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parent's parameter order, not the slot order. deleteBtn comes first and
     * sits in slot 13, so bindings[13] is passed first. identity_type sits in slot 1 and becomes
     * the sixth argument.
     */
    private ItemKycIdentityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout's tag from the root before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigning a single bit is enough because this layout uses only one flag. requestRebind then
     * schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that the writers use, so a rebind requested on another
     * thread is seen here.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The parent is given a local field count of 0, so no observable field is registered and no
     * change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
