/*
 * Connects the twelve id-tagged views of a layout with a LinearLayout root to the fields of
 * ActivityNeaOnlineBinding. A static id-to-slot table drives mapBindings, and the private
 * constructor casts the resulting slots and hands them to the parent in the parent's order. There
 * are no variables or expressions, so a single dirty flag, changed only while holding the instance
 * lock, records whether a bind is pending.
 */
package com.mitavel.mdabali.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitavel.mdabali.R;

public class ActivityNeaOnlineBindingImpl extends ActivityNeaOnlineBinding  {

    /**
     * Null: no included layouts, so no nested bindings are made.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1 because slot 0 holds the root; for example R.id.counter_spinner goes to
        // slot 8 and becomes the SearchableSpinner argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.materialCardView5, 1);
        sViewsWithIds.put(R.id.iv_nea_online_back, 2);
        sViewsWithIds.put(R.id.materialCardView12, 3);
        sViewsWithIds.put(R.id.view5, 4);
        sViewsWithIds.put(R.id.imageView28, 5);
        sViewsWithIds.put(R.id.req_mobile_banking_number_tv, 6);
        sViewsWithIds.put(R.id.iv_nea_sampleBill, 7);
        sViewsWithIds.put(R.id.counter_spinner, 8);
        sViewsWithIds.put(R.id.activity_activity_nea_online_counter_sc_number_edit_text, 9);
        sViewsWithIds.put(R.id.activity_activity_nea_online_counter_customer_id_edit_text, 10);
        sViewsWithIds.put(R.id.activity_activity_nea_submit_button, 11);
        sViewsWithIds.put(R.id.ll_getNEAOfflineDetails, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundRoot;

    public ActivityNeaOnlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve ids numbered 1 to 12 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityNeaOnlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields. The order follows the parent constructor, so the first argument is
        // bindings[10], the customer-id EditText, and the second is bindings[9], the sc-number
        // EditText.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.Button) bindings[11]
            , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            );
        // Slot 0 is the LinearLayout root; its tag is cleared before setRootTag stores this
        // binding on it.
        this.boundRoot = (android.widget.LinearLayout) bindings[0];
        this.boundRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and asks for the first rebind.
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
            // Any nonzero flag, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every call is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate: binding just marks the state clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
