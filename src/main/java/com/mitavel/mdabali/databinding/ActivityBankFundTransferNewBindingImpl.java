/*
 * Connects an inflated layout of 87 views to the fields of its abstract base, with no data
 * expressions. A static table gives 86 view ids the slots 1 to 86 of the array that mapBindings
 * fills from the view tree. Slot 0 holds the ConstraintLayout root. The private constructor casts
 * each slot to its view type and hands the views to the base in the base's parameter order. The
 * layout has no variables and observes no fields, so the dirty flag is the only state:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it without touching any
 * view.
 */
package com.mitavel.mdabali.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitavel.mdabali.R;

/**
 * Concrete binding built through the public constructor from a root view; mapping, field
 * assignment and the first rebind request all happen during construction.
 */
public class ActivityBankFundTransferNewBindingImpl extends ActivityBankFundTransferNewBinding  {

    /**
     * Null, so mapBindings resolves no bindings for included layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps each R.id to its slot in the bindings array; a view whose id is absent from this table
     * gets no slot and no field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts at -1L with every bit set, so the binding counts as pending even before the
     * constructor's invalidateAll narrows the flags to bit 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // The slot numbers must match the bindings[] indices that the private constructor reads.
        // For example, R.id.amount_edt goes to 27, and bindings[27] is cast to TextInputEditText
        // and passed as the first view argument. Changing one side alone would give the base a
        // view of the wrong type or in the wrong field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyLayoutIBFT, 1);
        sViewsWithIds.put(R.id.footer, 2);
        sViewsWithIds.put(R.id.materialCardView5, 3);
        sViewsWithIds.put(R.id.back_btn, 4);
        sViewsWithIds.put(R.id.textView115, 5);
        sViewsWithIds.put(R.id.ibft_scroll_view, 6);
        sViewsWithIds.put(R.id.indicator_one, 7);
        sViewsWithIds.put(R.id.indicator_two, 8);
        sViewsWithIds.put(R.id.indicator_three, 9);
        sViewsWithIds.put(R.id.indicator_line_two, 10);
        sViewsWithIds.put(R.id.indicator_line_one, 11);
        sViewsWithIds.put(R.id.textView71, 12);
        sViewsWithIds.put(R.id.textView72, 13);
        sViewsWithIds.put(R.id.textView73, 14);
        sViewsWithIds.put(R.id.sender_cv, 15);
        sViewsWithIds.put(R.id.textView44, 16);
        sViewsWithIds.put(R.id.source_ac_no_spinner, 17);
        sViewsWithIds.put(R.id.textView45, 18);
        sViewsWithIds.put(R.id.textView92, 19);
        sViewsWithIds.put(R.id.sender_full_name, 20);
        sViewsWithIds.put(R.id.textView46, 21);
        sViewsWithIds.put(R.id.sender_contact_no, 22);
        sViewsWithIds.put(R.id.textView47, 23);
        sViewsWithIds.put(R.id.sender_address, 24);
        sViewsWithIds.put(R.id.textView54, 25);
        sViewsWithIds.put(R.id.amount_til, 26);
        sViewsWithIds.put(R.id.amount_edt, 27);
        sViewsWithIds.put(R.id.service_charge_cv, 28);
        sViewsWithIds.put(R.id.view5, 29);
        sViewsWithIds.put(R.id.imageView13, 30);
        sViewsWithIds.put(R.id.ibft_service_charge_tv, 31);
        sViewsWithIds.put(R.id.continue_btn, 32);
        sViewsWithIds.put(R.id.beneficiary_cv, 33);
        sViewsWithIds.put(R.id.textView50, 34);
        sViewsWithIds.put(R.id.transaction_history, 35);
        sViewsWithIds.put(R.id.destination_bank_spinner, 36);
        sViewsWithIds.put(R.id.branch_tv, 37);
        sViewsWithIds.put(R.id.branch_spinner, 38);
        sViewsWithIds.put(R.id.textView51, 39);
        sViewsWithIds.put(R.id.textView48, 40);
        sViewsWithIds.put(R.id.beneficiary_full_name, 41);
        sViewsWithIds.put(R.id.textView52, 42);
        sViewsWithIds.put(R.id.textView480, 43);
        sViewsWithIds.put(R.id.beneficiary_account_no, 44);
        sViewsWithIds.put(R.id.textView53, 45);
        sViewsWithIds.put(R.id.beneficiary_address, 46);
        sViewsWithIds.put(R.id.textView49, 47);
        sViewsWithIds.put(R.id.remarks_edt, 48);
        sViewsWithIds.put(R.id.confirm_btn, 49);
        sViewsWithIds.put(R.id.confirm_cv1, 50);
        sViewsWithIds.put(R.id.confirm_date, 51);
        sViewsWithIds.put(R.id.confirm_day_tv, 52);
        sViewsWithIds.put(R.id.textView75, 53);
        sViewsWithIds.put(R.id.confirm_amount_tv, 54);
        sViewsWithIds.put(R.id.confirm_cv2, 55);
        sViewsWithIds.put(R.id.textView83, 56);
        sViewsWithIds.put(R.id.textView82, 57);
        sViewsWithIds.put(R.id.textView81, 58);
        sViewsWithIds.put(R.id.textView80, 59);
        sViewsWithIds.put(R.id.textView79, 60);
        sViewsWithIds.put(R.id.textView78, 61);
        sViewsWithIds.put(R.id.view14, 62);
        sViewsWithIds.put(R.id.view15, 63);
        sViewsWithIds.put(R.id.view16, 64);
        sViewsWithIds.put(R.id.view17, 65);
        sViewsWithIds.put(R.id.view19, 66);
        sViewsWithIds.put(R.id.view22, 67);
        sViewsWithIds.put(R.id.view23, 68);
        sViewsWithIds.put(R.id.view24, 69);
        sViewsWithIds.put(R.id.view21, 70);
        sViewsWithIds.put(R.id.view18, 71);
        sViewsWithIds.put(R.id.confirm_from_ac_no_tv, 72);
        sViewsWithIds.put(R.id.confirm_from_name_tv, 73);
        sViewsWithIds.put(R.id.confirm_from_contact_no_tv, 74);
        sViewsWithIds.put(R.id.confirm_from_address_tv, 75);
        sViewsWithIds.put(R.id.textView90, 76);
        sViewsWithIds.put(R.id.textView93, 77);
        sViewsWithIds.put(R.id.textView94, 78);
        sViewsWithIds.put(R.id.textView95, 79);
        sViewsWithIds.put(R.id.textView96, 80);
        sViewsWithIds.put(R.id.confirm_bank_name_tv, 81);
        sViewsWithIds.put(R.id.confirm_to_ac_no, 82);
        sViewsWithIds.put(R.id.confirm_to_name_tv, 83);
        sViewsWithIds.put(R.id.confirm_to_address_tv, 84);
        sViewsWithIds.put(R.id.confirm_remarks_tv, 85);
        // The highest slot is 86; together with slot 0 for the root, that gives the array length
        // of 87 passed to mapBindings.
        sViewsWithIds.put(R.id.confirm_btn2, 86);
    }

    public ActivityBankFundTransferNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 87 is the array length, one root slot plus 86 mapped ids, and it must stay above the
        // largest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 87, sIncludes, sViewsWithIds));
    }
    private ActivityBankFundTransferNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable objects are tracked, so onFieldChange
        // never has a field to react to. The arguments follow the base constructor's parameter
        // order, not the slot numbers, so bindings[27] comes first and bindings[29] last.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[44]
            , (android.widget.EditText) bindings[46]
            , (com.google.android.material.card.MaterialCardView) bindings[33]
            , (android.widget.EditText) bindings[41]
            , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[81]
            , (android.widget.Button) bindings[49]
            , (android.widget.Button) bindings[86]
            , (androidx.cardview.widget.CardView) bindings[50]
            , (androidx.cardview.widget.CardView) bindings[55]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[83]
            , (android.widget.Button) bindings[32]
            , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[36]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[30]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.EditText) bindings[48]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (android.widget.EditText) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[28]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[64]
            , (android.view.View) bindings[65]
            , (android.view.View) bindings[71]
            , (android.view.View) bindings[66]
            , (android.view.View) bindings[70]
            , (android.view.View) bindings[67]
            , (android.view.View) bindings[68]
            , (android.view.View) bindings[69]
            , (android.view.View) bindings[29]
            );
        // Slot 0 holds the root view; it is kept here because the base has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag, which mapBindings used during mapping; setRootTag then
        // records this binding on the root so the binding can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, so hasPendingBindings reports
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on this guards mDirtyFlags, because invalidateAll may run on another thread
        // while executeBindings clears the same field.
        synchronized(this) {
                // Only bit 0x1 is used, because no variables need dirty bits of their own.
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released; requestRebind schedules the pending-binding pass
        // instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * With no declared variables there is nothing to store: both arguments are ignored and true is
     * returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false for every change, so no field notification ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to evaluate; resetting the flags only ends the pending state that
     * hasPendingBindings reports.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
