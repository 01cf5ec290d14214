/*
 * Resolves the 46 view fields of ActivityImeReceiveBinding from an inflated tree and tracks
 * whether a rebind is pending. Construction maps views into a 47-slot array using the id table,
 * then forwards the slots to the superclass. It then stores this binding on the root and sets the
 * dirty flag so a bind is scheduled. Binding state is one long guarded by the instance lock:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it without
 * updating any view.
 */
package com.mitavel.mdabali.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitavel.mdabali.R;

public class ActivityImeReceiveBindingImpl extends ActivityImeReceiveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, read into mboundView0, so ids start at 1. The highest slot, 46 for
        // buttonConfirm, sets the array size of 47 used in the constructor.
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
        // districtSpinner and district_spinner are different ids, mapped to 13 and 23. The
        // constructor passes slot 13 to districtSpinner and slot 23 to districtSpinner1.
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

    public ActivityImeReceiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and places each view whose id is in sViewsWithIds
        // at its mapped index in a 47-element array. sIncludes is null, so no included layouts are
        // resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ActivityImeReceiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the matching superclass parameter expects. For example,
        // buttonConfirm is bindings[46]. If a layout view has a different type, this fails with
        // ClassCastException when the binding is built. The leading 0 registers no observable
        // fields.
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
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag then stores this binding on the root so it can be
        // looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so the first scheduled bind runs on a fully
        // built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with a single bit. Any nonzero value counts
                // as pending. requestRebind schedules executeBindings instead of running it here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use for
            // their writes, so callers on any thread see a consistent value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId, stores nothing and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view updates run here. Resetting to 0 makes hasPendingBindings return false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
