/*
 * Concrete binding for the wallet layout that finds its twenty-one views by id in a single tree
 * scan and hands them to its superclass in slot order. Once the views are stored, it tags the root
 * with this binding and marks itself dirty, which schedules a rebind. It has no variables and no
 * observed fields, so that rebind does nothing but clear the flag that hasPendingBindings reads.
 */
package com.mitavel.mdabali.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitavel.mdabali.R;

public class ActivityWalletNewBindingImpl extends ActivityWalletNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Twenty-three ids fill slots 1 to 21, because two pairs of spellings share slots 3 and 5.
        // Slot 0 is kept for the root, and each slot number must equal the position of its view
        // among the superclass constructor's parameters.
        sViewsWithIds.put(R.id.address_edt, 1);
        sViewsWithIds.put(R.id.amount_edt, 2);
        sViewsWithIds.put(R.id.backBtn, 3);
        sViewsWithIds.put(R.id.back_btn, 3);  // same view; the layout may spell its id either way
        sViewsWithIds.put(R.id.chooseWalletSpinner, 4);
        sViewsWithIds.put(R.id.emptyLayout, 5);
        sViewsWithIds.put(R.id.empty_layout, 5);  // same view; the layout may spell its id either way
        sViewsWithIds.put(R.id.footer, 6);
        sViewsWithIds.put(R.id.materialCardView5, 7);
        sViewsWithIds.put(R.id.remarks_edt, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.sender_contact_no, 10);
        sViewsWithIds.put(R.id.source_ac_no_spinner, 11);
        sViewsWithIds.put(R.id.textView116, 12);
        sViewsWithIds.put(R.id.textView44, 13);
        sViewsWithIds.put(R.id.textView46, 14);
        sViewsWithIds.put(R.id.textView50, 15);
        sViewsWithIds.put(R.id.textView51, 16);
        sViewsWithIds.put(R.id.textView55, 17);
        sViewsWithIds.put(R.id.textView56, 18);
        sViewsWithIds.put(R.id.walletContinueBtn, 19);
        sViewsWithIds.put(R.id.walletIconRv, 20);
        sViewsWithIds.put(R.id.walletIdEdt, 21);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityWalletNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: root at 0 plus 21 views. An id absent from the tree leaves its slot null, and
        // that null is passed on to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityWalletNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is cast to LinearLayout and slots 5 and 6 to plain View. If a view in the layout
        // changes class, its cast here and the matching superclass parameter must change too, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Button) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.EditText) bindings[21]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the plain tag that marked the root for the scan; setRootTag then records this
        // binding on the root under the library's key.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the rebind it schedules sees every field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and any non-zero value counts as pending.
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
            // No variables are held, so the value is dropped and true is returned for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No field is observed, since 0 is passed as the local field count, so no change ever asks
        // for a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a rebind only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
