/*
 * Implements the receive binding. A static table gives 17 view slots, 1 to 17. The constructor
 * maps the inflated root into an 18-cell array, keeps index 0 as the root and passes the other
 * slots, cast to spinners, inputs and labels, to the parent. A dirty-flag word under the instance
 * lock records a pending rebind. No variables are declared, so a rebind only clears it.
 */
package com.mitavel.mdabali.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitavel.mdabali.R;

public class ActivityEsewaRemitReceiveBindingImpl extends ActivityEsewaRemitReceiveBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers follow the parent constructor's parameter order; changing one needs the
        // matching cast changed below.
        sViewsWithIds.put(R.id.ac_no_spinner, 1);
        sViewsWithIds.put(R.id.buttonCancel, 2);
        sViewsWithIds.put(R.id.buttonConfirm, 3);
        sViewsWithIds.put(R.id.buttonProceed, 4);
        sViewsWithIds.put(R.id.districtSpinner, 5);
        sViewsWithIds.put(R.id.district_spinner, 5);  // same view; the layout may spell its id either way
        sViewsWithIds.put(R.id.esewa_remit_back_btn, 6);
        sViewsWithIds.put(R.id.fieldPinNo, 7);
        sViewsWithIds.put(R.id.fieldRemarks, 8);
        sViewsWithIds.put(R.id.layoutConfirm, 9);
        sViewsWithIds.put(R.id.layoutDetail, 10);
        sViewsWithIds.put(R.id.textPaymentAmount, 11);
        sViewsWithIds.put(R.id.textPaymentType, 12);
        sViewsWithIds.put(R.id.textReceiverAddress, 13);
        sViewsWithIds.put(R.id.textReceiverName, 14);
        sViewsWithIds.put(R.id.textReferenceNo, 15);
        sViewsWithIds.put(R.id.textSenderAddress, 16);
        sViewsWithIds.put(R.id.textSenderName, 17);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityEsewaRemitReceiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 cells: the root at index 0 plus slots 1 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityEsewaRemitReceiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 5 must be Spinner instances, slot 6 a Button and slots 7 and 8 EditText;
        // slots 2 to 4, 9 and 10 accept any View.
        super(bindingComponent, root, 0
            , (android.widget.Spinner) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // mapBindings has already read the root's tag, so it is cleared.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind of that view returns it.
        setRootTag(root);
        // Queues a first pass; hasPendingBindings stays true until then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; it overwrites the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass that reaches executeBindings and clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means pending; the read shares the writers' lock.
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
        // Nothing is observed, so no case exists and false is returned.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so a pass only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
