/*
 * Binds the dish home layout's views to typed fields. A static table gives each view id a slot.
 * The constructor fills an index array from the inflated root and hands slots 1 to 14 to the
 * parent class. A dirty-flag word, guarded by the instance lock, records whether a rebind is
 * pending. The layout declares no variables or observable fields, so a rebind only clears that
 * flag.
 */
package com.mitavel.mdabali.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitavel.mdabali.R;

public class ActivityDishHomeBindingImpl extends ActivityDishHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each slot number is the position of the matching argument to the parent constructor;
        // renumbering a slot without changing the casts below sends a view to the wrong field or
        // fails a cast.
        sViewsWithIds.put(R.id.backView, 1);
        sViewsWithIds.put(R.id.mBeneficiaryEdt, 2);
        sViewsWithIds.put(R.id.mCustomerId, 3);
        sViewsWithIds.put(R.id.mCustomerStatus, 4);
        sViewsWithIds.put(R.id.mCustomerType, 5);
        sViewsWithIds.put(R.id.mDistrict, 6);
        sViewsWithIds.put(R.id.mExpiryDate, 7);
        sViewsWithIds.put(R.id.mPackageName, 8);
        sViewsWithIds.put(R.id.mQuantity, 9);
        sViewsWithIds.put(R.id.mUserDetailsCv, 10);
        sViewsWithIds.put(R.id.mZone, 11);
        sViewsWithIds.put(R.id.payButton, 12);
        sViewsWithIds.put(R.id.proceedBtn, 13);
        sViewsWithIds.put(R.id.proceed_btn, 13);  // same view; the layout may spell its id either way
        sViewsWithIds.put(R.id.rvAmount, 14);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityDishHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length: the root at index 0 plus the highest slot, 14, from the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityDishHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since no observable is watched; each cast must match the
        // class the layout uses for that view, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // mapBindings has already read the root's tag, so it is cleared here.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind of that view returns this instance
        // instead of mapping again.
        setRootTag(root);
        // Marks everything dirty and queues a first pass, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout uses; setting it replaces the all-ones
                // starting value.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that ends in executeBindings, which sets the flag back to zero.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; the read holds the same lock as every writer, so a
            // flag set on another thread is seen.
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
        // No observables are registered, so there are no cases and every change report is
        // declined.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no view expressions to evaluate, a pass only resets the flags, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
