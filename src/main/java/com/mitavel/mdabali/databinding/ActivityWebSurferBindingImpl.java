/*
 * Concrete binding for activity_web_surfer that locates its twelve views in one scan of the
 * inflated tree and passes them to the superclass in slot order. Afterwards it tags the root with
 * this binding and marks itself dirty, which schedules a rebind. Since no variables or observed
 * fields exist, that rebind only clears the dirty flag read by hasPendingBindings.
 */
package com.mitavel.mdabali.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitavel.mdabali.R;

public class ActivityWebSurferBindingImpl extends ActivityWebSurferBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Sixteen ids fill slots 1 to 12, because four views each have two spellings sharing one
        // slot: 2, 5, 6 and 9. Slot 0 is kept for the root.
        sViewsWithIds.put(R.id.amount, 1);
        sViewsWithIds.put(R.id.backBtn, 2);
        sViewsWithIds.put(R.id.back_btn, 2);  // same view; the layout may spell its id either way
        sViewsWithIds.put(R.id.currentPlanExpire, 3);
        sViewsWithIds.put(R.id.customer_id_edt, 4);
        sViewsWithIds.put(R.id.customerName, 5);
        sViewsWithIds.put(R.id.customer_name, 5);  // same view; the layout may spell its id either way
        sViewsWithIds.put(R.id.getDetailsBtn, 6);
        sViewsWithIds.put(R.id.get_details_btn, 6);  // same view; the layout may spell its id either way
        sViewsWithIds.put(R.id.newPlanStart, 7);
        sViewsWithIds.put(R.id.package_spinner, 8);
        sViewsWithIds.put(R.id.payBtn, 9);
        sViewsWithIds.put(R.id.pay_btn, 9);  // same view; the layout may spell its id either way
        sViewsWithIds.put(R.id.plan, 10);
        sViewsWithIds.put(R.id.user_details_cv, 11);
        sViewsWithIds.put(R.id.websurferUsernameEdt, 12);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityWebSurferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0 plus twelve views. An id that is missing from the tree leaves
        // its slot null, and that null reaches the superclass field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityWebSurferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real class of the view in the layout; for example slot 11 must
        // be a CardView, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.EditText) bindings[12]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Removes the plain tag that marked the root for the scan; setRootTag then stores this
        // binding under the library's key so it can be found from the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last step, so the rebind it schedules runs only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the single flag, and it stays set until executeBindings clears it.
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
            // No variables are held, so the value is ignored and true is returned for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With 0 local fields passed to the superclass, no field changes are observed, so this
        // never asks for a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a rebind only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
