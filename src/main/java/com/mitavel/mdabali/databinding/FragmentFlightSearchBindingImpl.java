/*
 * Builds the flight search binding from an inflated root. It maps the 33 id-tagged views and the
 * root into one array, then hands each slot to the parent constructor cast to its declared type.
 * The binding holds no variables or observable fields, so a rebind only clears the dirty flag.
 * invalidateAll, hasPendingBindings and executeBindings all read or write mDirtyFlags while
 * holding the lock on this instance, so those accesses are serialized.
 */
package com.mitavel.mdabali.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFlightSearchBindingImpl extends FragmentFlightSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 33 with no gaps or repeats. A repeated slot would let one view
        // overwrite another in the array.
        sViewsWithIds.put(com.mitavel.mdabali.R.id.scrollView, 1);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.constraintLayout11, 2);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.iv_back_tv, 3);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView129, 4);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.imageView32, 5);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.imageView34, 6);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.view29, 7);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.imageView31, 8);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textInputLayout3, 9);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.from_edt, 10);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.location_interchange, 11);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.to_edt, 12);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.tripRadioGroup, 13);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.one_way_rb, 14);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.round_trip_rb, 15);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView130, 16);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.guideline4, 17);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.departure_date_edt, 18);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.return_date_tv, 19);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.return_date_edt, 20);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.chipGroupDate, 21);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView132, 22);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.appCompatSpinner, 23);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.guideline5, 24);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView133, 25);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.adult_decrease_btn, 26);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.adult_passengers, 27);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.adult_increase_btn, 28);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView134, 29);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.child_decrease_btn, 30);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.child_passenger, 31);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.child_increase_btn, 32);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.search_btn, 33);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFlightSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is slot 0 for the root plus the 33 mapped ids, and the array size must exceed the
        // largest slot, here 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentFlightSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so the slots appear
        // shuffled: adultDecreaseBtn is slot 26, adultIncreaseBtn is 28 and adultPassengers is 27.
        // Changing one slot number means updating both the map above and the matching cast here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[23]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (com.google.android.material.chip.ChipGroup) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.ScrollView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (android.widget.RadioGroup) bindings[13]
            , (android.view.View) bindings[7]
            );
        // Slot 0 is the root itself, kept privately because the parent has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a rebind is scheduled right after construction, even
        // though there is nothing to apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit used, and any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind queues executePendingBindings rather than running it at once, so several
        // invalidations before the next frame lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the flag is checked, since sIncludes is null and there are no included bindings
            // to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and value without storing anything, so callers always get
        // true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field listeners are registered and this never asks for
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
