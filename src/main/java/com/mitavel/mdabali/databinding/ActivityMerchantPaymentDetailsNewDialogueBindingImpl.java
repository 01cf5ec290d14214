/*
 * Concrete binding for activity_merchant_payment_details_new_dialogue. A static table maps six
 * view ids to slots 1 to 6. The constructor has the base class fill a seven-slot array from the
 * root's tree, hands slots 1 to 6 to the parent fields and keeps slot 0 as the root. There are no
 * variables or expressions, so a dirty flag is the only state: invalidateAll sets it and requests
 * a rebind, and executeBindings clears it.
 */
package com.mitavel.mdabali.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitavel.mdabali.R;

public class ActivityMerchantPaymentDetailsNewDialogueBindingImpl extends ActivityMerchantPaymentDetailsNewDialogueBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers must match the constructor's bindings[] indices. For example, merchant_name
        // in slot 4 is cast to TextView and becomes merchantName.
        sViewsWithIds.put(R.id.call, 1);
        sViewsWithIds.put(R.id.merchantAddress, 2);
        sViewsWithIds.put(R.id.merchantDesc, 3);
        sViewsWithIds.put(R.id.merchant_name, 4);
        sViewsWithIds.put(R.id.navigate, 5);
        sViewsWithIds.put(R.id.payNow, 6);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMerchantPaymentDetailsNewDialogueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are the root at index 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMerchantPaymentDetailsNewDialogueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 5 and 6 are cast only to View, so any widget type the layout uses for them is
        // accepted. Slots 2 to 4 must be TextViews.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Slot 0 is the root. Its tag is cleared before setRootTag stores this binding on it.
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the rebind it schedules sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the single flag in use and overwrites the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means executeBindings has not run since the last invalidation.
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
        // No observed fields exist, so the switch has no cases and no change is ever handled.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a rebind only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
