/*
 * Supplies the concrete binding for activity_e_teller. A static table gives each of the 28 view
 * ids its own slot, mapBindings fills a 29-slot array from the inflated tree with the root
 * ConstraintLayout in slot 0, and the private constructor casts each slot into the parent's
 * fields. The layout binds no variables or observables, so the invalidateAll, requestRebind and
 * executeBindings cycle only sets and clears one bit and never writes to a view.
 */
package com.mitavel.mdabali.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

public class ActivityETellerBindingImpl extends ActivityETellerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.footer, 1);
        sViewsWithIds.put(R.id.materialCardView5, 2);
        sViewsWithIds.put(R.id.back_btn, 3);
        sViewsWithIds.put(R.id.textView141, 4);
        sViewsWithIds.put(R.id.branch_name, 5);
        sViewsWithIds.put(R.id.branch_address, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.textView148, 8);
        sViewsWithIds.put(R.id.materialCardView18, 9);
        sViewsWithIds.put(R.id.tran_type_chip_group, 10);
        sViewsWithIds.put(R.id.textView150, 11);
        sViewsWithIds.put(R.id.amount_edt, 12);
        sViewsWithIds.put(R.id.textView151, 13);
        sViewsWithIds.put(R.id.source_of_fund_spinner, 14);
        sViewsWithIds.put(R.id.textView152, 15);
        sViewsWithIds.put(R.id.ac_num_spinner, 16);
        sViewsWithIds.put(R.id.good_balance_cv, 17);
        sViewsWithIds.put(R.id.view5, 18);
        sViewsWithIds.put(R.id.imageView28, 19);
        sViewsWithIds.put(R.id.good_balance_tv, 20);
        sViewsWithIds.put(R.id.textView145, 21);
        sViewsWithIds.put(R.id.materialCardView17, 22);
        sViewsWithIds.put(R.id.upload_layout, 23);
        sViewsWithIds.put(R.id.linearLayout16, 24);
        sViewsWithIds.put(R.id.image_list_rv, 25);
        sViewsWithIds.put(R.id.submit_btn, 26);
        sViewsWithIds.put(R.id.e_teller_code_bottom_card, 27);
        sViewsWithIds.put(R.id.divider, 28);
    }
    /**
     * The layout's root view, held here because the parent class has no public field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityETellerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is one root slot plus the 28 id slots in the table; a smaller size would leave no
        // cell for the highest slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityETellerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero tells ViewDataBinding to watch no observable fields. Each cast takes the slot
        // registered for that view's id: ac_num_spinner is put at 16, so acNumSpinner receives
        // bindings[16].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[16]
            , (android.widget.EditText) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[28]
            , (com.google.android.material.card.MaterialCardView) bindings[27]
            , (android.view.View) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.chip.ChipGroup) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.view.View) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root; setRootTag then records this binding on the root so
        // it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first rebind, which here only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment rather than an OR, since bit 0 is the only flag this binding
                // uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock as the writers. The field starts at 0xffffffffffffffffL, which
        // is nonzero, so a rebind is reported as pending until executeBindings resets it to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id, so setting a variable has no effect on these
        // views.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, which matches the zero local fields passed to the parent
        // constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, since the layout has no expressions to write into views;
        // afterwards hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
