/*
 * Concrete binding for activity_ime_send that locates the layout's views once and hands them to
 * the parent constructor. sViewsWithIds maps each view id to a slot in the array that mapBindings
 * fills from the root, with slot 0 reserved for the root itself. The private constructor then
 * casts each slot to the parent's field type. setVariable stores nothing and onFieldChange reports
 * nothing, so the rebind cycle only moves mDirtyFlags: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it without touching any view.
 */
package com.mitavel.mdabali.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

public class ActivityImeSendBindingImpl extends ActivityImeSendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no included layouts are listed, so mapBindings has no nested bindings to
        // create.
        sIncludes = null;
        // Keys are view ids and values are slot indexes 1 to 29. Together with slot 0 for the
        // root, these account for the 30 slots requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.footer, 1);
        sViewsWithIds.put(R.id.materialCardView5, 2);
        sViewsWithIds.put(R.id.esewa_remit_back_btn, 3);
        sViewsWithIds.put(R.id.textView115, 4);
        sViewsWithIds.put(R.id.esewa_remit_scroll_view, 5);
        sViewsWithIds.put(R.id.transaction_cv, 6);
        sViewsWithIds.put(R.id.textView44, 7);
        sViewsWithIds.put(R.id.district_spinner, 8);
        sViewsWithIds.put(R.id.textView45, 9);
        sViewsWithIds.put(R.id.amount_edt, 10);
        sViewsWithIds.put(R.id.textView100, 11);
        sViewsWithIds.put(R.id.ac_no_spinner, 12);
        sViewsWithIds.put(R.id.gender, 13);
        sViewsWithIds.put(R.id.gender_spinner, 14);
        sViewsWithIds.put(R.id.tvFname, 15);
        sViewsWithIds.put(R.id.edt_Fname, 16);
        sViewsWithIds.put(R.id.tvReceiverLname, 17);
        sViewsWithIds.put(R.id.edReceiverLname, 18);
        sViewsWithIds.put(R.id.textView151, 19);
        sViewsWithIds.put(R.id.mobile_num_receiver_edt, 20);
        sViewsWithIds.put(R.id.textView152, 21);
        sViewsWithIds.put(R.id.address_receiver_edt, 22);
        sViewsWithIds.put(R.id.tv_relationship, 23);
        sViewsWithIds.put(R.id.edt_relationship, 24);
        sViewsWithIds.put(R.id.textView156, 25);
        sViewsWithIds.put(R.id.purpose_of_remit_spinner, 26);
        sViewsWithIds.put(R.id.textView157, 27);
        sViewsWithIds.put(R.id.remarks_edt, 28);
        sViewsWithIds.put(R.id.proceed_btn1, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityImeSendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 30 entries from root, putting each view listed in
        // sViewsWithIds at its mapped slot. For example, R.id.amount_edt maps to 10, so
        // bindings[10] ends up as amountEdt, the third view argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityImeSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order, so the indexes jump
        // around. Each cast must name the type the layout gives that view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[12]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[10]
            , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[8]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[16]
            , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[24]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.EditText) bindings[20]
            , (android.widget.Button) bindings[29]
            , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[26]
            , (android.widget.EditText) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            );
        // Slot 0 holds the root ConstraintLayout. The parent has no field for it, so it is kept
        // only as this private reference.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so that later lookups from that view return this
        // instance.
        setRootTag(root);
        // Field initializers have already run at this point. invalidateAll therefore replaces the
        // field's all-ones start value with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 1 overwrites any earlier value. Every read and write of mDirtyFlags in
            // this class happens under the instance lock.
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock. It schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until executeBindings runs, because only executeBindings
        // sets the flag back to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, stores nothing, and returns true in every case.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields, nothing is registered for observation, so there is never a change
        // to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass: no view is written, and hasPendingBindings turns
        // false from here on.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
