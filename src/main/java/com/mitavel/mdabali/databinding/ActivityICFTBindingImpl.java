/*
 * Builds the concrete binding by mapping the inflated view tree into an 86-slot array, then
 * passing each slot, cast to its field type, to the parent constructor. A static table gives each
 * view id a slot from 1 to 85, and slot 0 holds the root ConstraintLayout. The class holds no
 * binding variables or observed fields, so the rebinding logic only tracks a dirty flag. The
 * constructor calls invalidateAll, which sets the flag and requests a rebind, and executeBindings
 * later clears it without writing any view.
 */
package com.mitavel.mdabali.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Built from an inflated root view through the public constructor; that root must be the
 * ConstraintLayout that lands in slot 0.
 */
public class ActivityICFTBindingImpl extends ActivityICFTBinding  {

    /**
     * Included layouts are not mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id value to its slot in the bindings array; a view whose id is absent from this
     * table gets no slot and so no field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are static, so they are filled once for the class and shared by every
        // instance.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 85 without gaps, one per id; with slot 0 for the root that makes the
        // 86 passed to mapBindings. Adding an id means adding a slot here, raising that count and
        // extending the constructor's argument list.
        sViewsWithIds.put(com.mitavel.mdabali.R.id.emptylayoutICFT, 1);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.footer, 2);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.materialCardView5, 3);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.back_btn, 4);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView115, 5);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.history_icon, 6);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.ibft_scroll_view, 7);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.indicator_one, 8);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.indicator_two, 9);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.indicator_three, 10);
        // indicator_line_two takes slot 11 before indicator_line_one at 12; the constructor casts
        // follow these numbers, not the names.
        sViewsWithIds.put(com.mitavel.mdabali.R.id.indicator_line_two, 11);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.indicator_line_one, 12);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView71, 13);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView72, 14);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView73, 15);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.sender_cv, 16);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView44, 17);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.source_ac_no_spinner, 18);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView45, 19);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView92, 20);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.sender_full_name, 21);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView46, 22);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.sender_contact_no, 23);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView47, 24);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.sender_email, 25);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView54, 26);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.amount_til, 27);
        // amount_edt is 28 and amount_til is 27, matching the first two casts in the private
        // constructor.
        sViewsWithIds.put(com.mitavel.mdabali.R.id.amount_edt, 28);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.continue_btn, 29);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.beneficiary_cv, 30);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView50, 31);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.transaction_history, 32);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.destination_cooperative_spinner, 33);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView51, 34);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView48, 35);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.beneficiary_full_name, 36);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView52, 37);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView480, 38);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.beneficiary_account_no, 39);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView153, 40);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.beneficiary_mobile_number, 41);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView53, 42);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.beneficiary_email, 43);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView49, 44);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.remarks_edt, 45);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.confirm_btn, 46);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.confirm_cv1, 47);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.confirm_date, 48);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.confirm_day_tv, 49);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView75, 50);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.confirm_amount_tv, 51);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.confirm_cv2, 52);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView81, 53);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView82, 54);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView79, 55);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView83, 56);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView80, 57);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView78, 58);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.view14, 59);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.view15, 60);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.view16, 61);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.view17, 62);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.view19, 63);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.view22, 64);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.view122, 65);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.view23, 66);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.view24, 67);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.view21, 68);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.confirm_from_ac_no_tv, 69);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.confirm_from_name_tv, 70);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.confirm_from_contact_no_tv, 71);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.confirm_from_email_tv, 72);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView90, 73);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView93, 74);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView94, 75);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView95, 76);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView96, 77);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView196, 78);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.confirm_ben_email_tv, 79);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.confirm_coop_name_tv, 80);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.confirm_to_ac_no, 81);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.confirm_to_name_tv, 82);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.confirm_to_mobile_num_tv, 83);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.confirm_remarks_tv, 84);
        // The highest slot, 85, so the array needs length 86.
        sViewsWithIds.put(com.mitavel.mdabali.R.id.confirm_btn2, 85);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and stores each view whose id is in sViewsWithIds at its slot in a
     * new array of length 86; that array then goes to the private constructor.
     */
    public ActivityICFTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 86, sIncludes, sViewsWithIds));
    }
    /**
     * Casts slots by position in the parent's parameter order. For example, the first argument,
     * bindings[28], becomes amountEdt, and the last, bindings[67], becomes view24.
     */
    private ActivityICFTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, consistent with onFieldChange, which reports no change.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[39]
            , (com.google.android.material.card.MaterialCardView) bindings[30]
            , (android.widget.EditText) bindings[43]
            , (android.widget.EditText) bindings[36]
            , (android.widget.EditText) bindings[41]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[79]
            , (android.widget.Button) bindings[46]
            , (android.widget.Button) bindings[85]
            , (android.widget.TextView) bindings[80]
            , (androidx.cardview.widget.CardView) bindings[47]
            , (androidx.cardview.widget.CardView) bindings[52]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[82]
            , (android.widget.Button) bindings[29]
            , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[33]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ScrollView) bindings[7]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.EditText) bindings[45]
            , (android.widget.EditText) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[21]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[65]
            , (android.view.View) bindings[59]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[68]
            , (android.view.View) bindings[64]
            , (android.view.View) bindings[66]
            , (android.view.View) bindings[67]
            );
        // Slot 0 is the root, so this cast requires the layout's top element to be a
        // ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has read the tags of the mapped views.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is set under the lock, but requestRebind is called after leaving it, so
        // scheduling never runs while this monitor is held.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag counts as pending: the field starts as all ones and becomes 1 after
        // invalidateAll. Only executeBindings brings it back to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; for any variableId the method reports true and leaves the binding
        // unchanged.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
