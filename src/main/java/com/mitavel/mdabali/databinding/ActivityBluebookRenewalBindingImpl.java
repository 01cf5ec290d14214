/*
 * Turns an inflated activity_bluebook_renewal view tree into the concrete binding. A static table
 * maps view IDs to slot numbers, mapBindings walks the hierarchy to fill an Object array by those
 * slots, and the private constructor casts each slot into the matching parent field. The layout
 * has no variables, expressions or observed fields, so a rebind only clears the one dirty flag.
 * Construction ends with invalidateAll, which leaves a pending rebind from the start.
 */
package com.mitavel.mdabali.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

public class ActivityBluebookRenewalBindingImpl extends ActivityBluebookRenewalBinding {

    /**
     * Null because none of the layout's included layouts need bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root ConstraintLayout and gets no entry here. IDs take slots 1
        // through 33. For example, R.id.back_btn maps to 3, so bindings[3] is cast to LinearLayout
        // and becomes backBtn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.footer, 1);
        sViewsWithIds.put(R.id.materialCardView5, 2);
        sViewsWithIds.put(R.id.back_btn, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.materialCardView12, 5);
        sViewsWithIds.put(R.id.view5, 6);
        sViewsWithIds.put(R.id.imageView28, 7);
        sViewsWithIds.put(R.id.req_mobile_banking_number_tv, 8);
        sViewsWithIds.put(R.id.formCV, 9);
        sViewsWithIds.put(R.id.textView1, 10);
        sViewsWithIds.put(R.id.textView2, 11);
        sViewsWithIds.put(R.id.chipGroup, 12);
        sViewsWithIds.put(R.id.textView50, 13);
        sViewsWithIds.put(R.id.choose_province_spinner, 14);
        sViewsWithIds.put(R.id.textView51, 15);
        sViewsWithIds.put(R.id.choose_officeCode_spinner, 16);
        sViewsWithIds.put(R.id.textView57, 17);
        sViewsWithIds.put(R.id.choose_taxPaymentOffice_spinner, 18);
        sViewsWithIds.put(R.id.textView58, 19);
        sViewsWithIds.put(R.id.choose_zone_spinner, 20);
        sViewsWithIds.put(R.id.textView52, 21);
        sViewsWithIds.put(R.id.lot_no, 22);
        sViewsWithIds.put(R.id.textView53, 23);
        sViewsWithIds.put(R.id.choose_vehiclesymbol_spinner, 24);
        sViewsWithIds.put(R.id.textView54, 25);
        sViewsWithIds.put(R.id.vehicle_no, 26);
        sViewsWithIds.put(R.id.textView55, 27);
        sViewsWithIds.put(R.id.choose_vehicletype_spinner, 28);
        sViewsWithIds.put(R.id.textView56, 29);
        sViewsWithIds.put(R.id.ll_mobile_number, 30);
        sViewsWithIds.put(R.id.mobile_number, 31);
        sViewsWithIds.put(R.id.findContact, 32);
        sViewsWithIds.put(R.id.get_details_btn, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The count 34 must be one more than the highest slot, 33, so that every mapped view and the
     * root at slot 0 fit in the array.
     */
    public ActivityBluebookRenewalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array. The casts below must match both the parent parameter order
     * and the slot numbers in sViewsWithIds.
     */
    private ActivityBluebookRenewalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observed-field count is 0 because the layout observes nothing.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.chip.ChipGroup) bindings[12]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[16]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[14]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[18]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[24]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[28]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[20]
            , (android.widget.ImageView) bindings[32]
            , (android.view.View) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[33]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.EditText) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.EditText) bindings[31]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[26]
            , (android.view.View) bindings[6]
            );
        // The root at slot 0 must be a ConstraintLayout, or this cast throws ClassCastException.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's plain tag now that mapping has finished with it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so later lookups for that view return this
        // instance.
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind, so hasPendingBindings reports true
        // until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes the flag write visible to hasPendingBindings and executeBindings even
        // when they run on another thread.
        synchronized(this) {
                // 0x1 is the only flag used. Any nonzero value counts as a pending rebind.
                mDirtyFlags = 0x1L;
        }
        // Schedules a rebind rather than running executeBindings right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings runs and resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports success for any variableId, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observed fields exist and so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind consists only of resetting the
            // flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
