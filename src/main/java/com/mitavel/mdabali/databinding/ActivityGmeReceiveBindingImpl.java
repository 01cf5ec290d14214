/*
 * Concrete binding for R.layout.activity_gme_receive. A static table gives each of 46 view ids a
 * slot, mapBindings fills a 47-slot array from the view tree, and the private constructor casts
 * each slot and passes it to ActivityGmeReceiveBinding. Slot 0 holds the root ConstraintLayout,
 * which is kept privately as mboundView0. After construction no values are bound. The only state
 * is a dirty-flag word that invalidateAll sets, hasPendingBindings reads and executeBindings
 * clears, each under the object's lock.
 */
package com.mitavel.mdabali.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitavel.mdabali.R;

public class ActivityGmeReceiveBindingImpl extends ActivityGmeReceiveBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.footer, 1);
        sViewsWithIds.put(R.id.materialCardView5, 2);
        sViewsWithIds.put(R.id.esewa_remit_back_btn, 3);
        sViewsWithIds.put(R.id.textView115, 4);
        sViewsWithIds.put(R.id.esewa_remit_scroll_view, 5);
        sViewsWithIds.put(R.id.transaction_cv, 6);
        sViewsWithIds.put(R.id.formContainer, 7);
        sViewsWithIds.put(R.id.textView44, 8);
        sViewsWithIds.put(R.id.ac_no_spinner, 9);
        sViewsWithIds.put(R.id.textView45, 10);
        sViewsWithIds.put(R.id.fieldPinNo, 11);
        sViewsWithIds.put(R.id.receiverAddress, 12);
        sViewsWithIds.put(R.id.districtSpinner, 13);
        sViewsWithIds.put(R.id.relation_type, 14);
        sViewsWithIds.put(R.id.edt_relationshipType, 15);
        sViewsWithIds.put(R.id.tv_relationship, 16);
        sViewsWithIds.put(R.id.edt_relationship, 17);
        sViewsWithIds.put(R.id.textView156, 18);
        sViewsWithIds.put(R.id.purpose_of_remit_spinner, 19);
        sViewsWithIds.put(R.id.receiver_occupation, 20);
        sViewsWithIds.put(R.id.gender_spinner, 21);
        sViewsWithIds.put(R.id.textView444, 22);
        sViewsWithIds.put(R.id.district_spinner, 23);
        sViewsWithIds.put(R.id.textView445, 24);
        sViewsWithIds.put(R.id.fieldRemarks, 25);
        sViewsWithIds.put(R.id.buttonProceed, 26);
        sViewsWithIds.put(R.id.detailContainer, 27);
        sViewsWithIds.put(R.id.layoutDetail, 28);
        sViewsWithIds.put(R.id.view5, 29);
        sViewsWithIds.put(R.id.textView189, 30);
        sViewsWithIds.put(R.id.textReferenceNo, 31);
        sViewsWithIds.put(R.id.textView191, 32);
        sViewsWithIds.put(R.id.textSenderName, 33);
        sViewsWithIds.put(R.id.textView192, 34);
        sViewsWithIds.put(R.id.textSenderAddress, 35);
        sViewsWithIds.put(R.id.textView193, 36);
        sViewsWithIds.put(R.id.textReceiverName, 37);
        sViewsWithIds.put(R.id.textView195, 38);
        sViewsWithIds.put(R.id.textReceiverAddress, 39);
        sViewsWithIds.put(R.id.textView196, 40);
        sViewsWithIds.put(R.id.textPaymentAmount, 41);
        sViewsWithIds.put(R.id.textView197, 42);
        sViewsWithIds.put(R.id.textPaymentType, 43);
        sViewsWithIds.put(R.id.layoutConfirm, 44);
        sViewsWithIds.put(R.id.buttonCancel, 45);
        sViewsWithIds.put(R.id.buttonConfirm, 46);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGmeReceiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 is the top slot, 46, plus one for the root at slot 0. The array must be at least that
        // long for every put index to fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ActivityGmeReceiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero tracked fields, then slots in the base constructor's parameter order. For
        // example, districtSpinner takes bindings[13], districtSpinner1 takes bindings[23], and
        // buttonCancel takes bindings[45] from R.id.buttonCancel.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[9]
            , (android.widget.Button) bindings[45]
            , (android.widget.Button) bindings[46]
            , (android.widget.Button) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[13]
            , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[23]
            , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[17]
            , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[25]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[21]
            , (android.widget.LinearLayout) bindings[44]
            , (com.google.android.material.card.MaterialCardView) bindings[28]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[29]
            );
        // The root sits at slot 0 and is not one of the views passed to the base class, so it is
        // cast and kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag; setRootTag(root) then ties the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set, as there are no variables or tracked fields to give
                // other bits a meaning.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings runs, because invalidateAll
            // leaves 0x1 set.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Recognises no variable ids; it stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given 0 tracked fields, so there is no field change to act on, and
        // this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags under the lock and does nothing else, so a rebind leaves every view
        // untouched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
