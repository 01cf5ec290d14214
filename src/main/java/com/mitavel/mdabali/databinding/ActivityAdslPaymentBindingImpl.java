/*
 * Concrete binding for activity_adsl_payment that resolves view references and tracks whether a
 * rebind is pending. sViewsWithIds gives each view id an index. mapBindings walks the root view
 * and fills a 20-slot array by those indices, and the private constructor casts each slot to its
 * field type. The layout declares no variables and no observed fields, so setVariable,
 * onFieldChange and executeBindings never touch a view. mDirtyFlags only records that a rebind was
 * requested, and it is read and written under the instance lock.
 */
package com.mitavel.mdabali.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitavel.mdabali.R;

public class ActivityAdslPaymentBindingImpl extends ActivityAdslPaymentBinding  {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.footer, 1);
        sViewsWithIds.put(R.id.materialCardView5, 2);
        sViewsWithIds.put(R.id.ivBackADSL, 3);
        sViewsWithIds.put(R.id.iv_tvPayment, 4);
        sViewsWithIds.put(R.id.tv_tvPayment, 5);
        sViewsWithIds.put(R.id.etBeneficiaryNum, 6);
        sViewsWithIds.put(R.id.getContacts, 7);
        sViewsWithIds.put(R.id.adslSpinner, 8);
        sViewsWithIds.put(R.id.etAmount, 9);
        sViewsWithIds.put(R.id.rvAmount, 10);
        sViewsWithIds.put(R.id.activity_online_utility_access_code_tip, 11);
        sViewsWithIds.put(R.id.activity_online_utility_access_code_edit_text, 12);
        sViewsWithIds.put(R.id.rvAccessCode, 13);
        sViewsWithIds.put(R.id.etPin, 14);
        sViewsWithIds.put(R.id.btnSubmit, 15);
        sViewsWithIds.put(R.id.fragment_online_cardview, 16);
        sViewsWithIds.put(R.id.americanExpress, 17);
        sViewsWithIds.put(R.id.item_row_upload_members, 18);
        sViewsWithIds.put(R.id.activity_utility_top_up_recyclerview, 19);
    }

    public ActivityAdslPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: indices 1 to 19 come from sViewsWithIds, and slot 0, which no id
        // maps to, holds the root utilityLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAdslPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable local fields. Each cast must match the view's actual type
        // in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.EditText) bindings[9]
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (android.view.View) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tag mapBindings used to find the root element. setRootTag then stores this
        // binding on root, so a later bind on the same view can return it.
        this.utilityLayout.setTag(null);
        setRootTag(root);
        // Records a pending rebind so that the first executeBindings pass runs, which here only
        // resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets bit 0 under the lock and then calls requestRebind outside it, so scheduling does
        // not run while the monitor is held.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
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
