/*
 * Builds the activity_wepay binding by scanning the inflated tree once. The static table maps each
 * view id to a slot, mapBindings fills an array by that table, and the private constructor casts
 * each slot into the parent's fields. A long of dirty flags tracks whether a binding pass is
 * pending: invalidateAll sets it and asks for a rebind, executeBindings clears it without touching
 * any view, and hasPendingBindings reports it. Every read and write of the flags happens under the
 * instance lock.
 */
package com.mitavel.mdabali.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityWepayBindingImpl extends ActivityWepayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so ids start at 1; the 18 entries plus the root give
        // the array size 19 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mitavel.mdabali.R.id.footer, 1);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.materialCardView5, 2);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.back_btn, 3);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.scrollView, 4);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView187, 5);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.account_num_edt, 6);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView87, 7);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.payment_type_spinner, 8);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView156, 9);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.ac_name_til, 10);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.ac_name_edt, 11);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView56, 12);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.amount_til, 13);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.amount_edt, 14);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView51, 15);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.remarks_til, 16);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.remarks_edt, 17);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.proceed_btn, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityWepayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object[19] holding the root at index 0 and each listed view at
        // its mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityWepayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index comes from the static table. For example, acNameEdt takes bindings[11]
        // because ac_name_edt maps to 11. Changing a slot in one place but not the other hands a
        // field the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[8]
            , (android.widget.Button) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared first; setRootTag then records this binding against root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks a first binding pass as pending once all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding sets; any non-zero value makes
                // hasPendingBindings return true.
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
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, and returning false means a
        // field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pass, so hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
