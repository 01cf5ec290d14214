/*
 * Binds a form layout with account, district and purpose spinners, receiver and amount inputs,
 * cards and labels. A static table assigns view ids to slots 1 to 23. The constructor maps the
 * inflated root into a 24-cell array, keeps slot 0 as the root, and passes the other slots, each
 * cast to its widget class, to the parent. A dirty-flag word under the instance lock tracks
 * pending rebinds. With no declared variables, a rebind only clears that flag.
 */
package com.mitavel.mdabali.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitavel.mdabali.R;

public class ActivityEsewaRemitBindingImpl extends ActivityEsewaRemitBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots follow the order of the parent constructor's parameters; moving a slot without
        // changing the casts below sends a view to the wrong field or fails a cast.
        sViewsWithIds.put(R.id.ac_no_spinner, 1);
        sViewsWithIds.put(R.id.address_receiver_edt, 2);
        sViewsWithIds.put(R.id.amount_edt, 3);
        sViewsWithIds.put(R.id.districtSpinner, 4);
        sViewsWithIds.put(R.id.district_spinner, 4);  // same view; the layout may spell its id either way
        sViewsWithIds.put(R.id.esewa_remit_back_btn, 5);
        sViewsWithIds.put(R.id.esewa_remit_scroll_view, 6);
        sViewsWithIds.put(R.id.footer, 7);
        sViewsWithIds.put(R.id.materialCardView5, 8);
        sViewsWithIds.put(R.id.mobile_num_receiver_edt, 9);
        sViewsWithIds.put(R.id.proceed_btn1, 10);
        sViewsWithIds.put(R.id.purpose_of_remit_spinner, 11);
        sViewsWithIds.put(R.id.receiver_name_edt, 12);
        sViewsWithIds.put(R.id.remarks_edt, 13);
        sViewsWithIds.put(R.id.textView100, 14);
        sViewsWithIds.put(R.id.textView115, 15);
        sViewsWithIds.put(R.id.textView150, 16);
        sViewsWithIds.put(R.id.textView151, 17);
        sViewsWithIds.put(R.id.textView152, 18);
        sViewsWithIds.put(R.id.textView156, 19);
        sViewsWithIds.put(R.id.textView157, 20);
        sViewsWithIds.put(R.id.textView44, 21);
        sViewsWithIds.put(R.id.textView45, 22);
        sViewsWithIds.put(R.id.transaction_cv, 23);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityEsewaRemitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 cells: index 0 for the root plus slots 1 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityEsewaRemitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 11 are cast to the searchable spinner class and slot 1 to AppCompatSpinner;
        // the layout must use these classes or subclasses, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.view.View) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.Button) bindings[10]
            , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // mapBindings has already read the root's tag, so it is cleared.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so later lookups of that view find this instance.
        setRootTag(root);
        // Queues a first pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; this also replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that ends in executeBindings, where the flag returns to zero.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means pending; it is read under the lock the writers hold.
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
        // No observable fields are registered, so there is no case and every change is reported as
        // not handled.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
