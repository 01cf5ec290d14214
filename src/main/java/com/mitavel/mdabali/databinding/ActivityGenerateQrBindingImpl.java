/*
 * Concrete binding for R.layout.activity_generate_qr that locates each view once, hands them all
 * to ActivityGenerateQrBinding, and afterwards only tracks whether a rebind is pending. A static
 * table maps resource ids to slots in an array that mapBindings fills from the view tree. The
 * private constructor then casts each slot to its field type. No variables or expressions are
 * bound, so the dirty-flag methods just set and clear one bit under the object's lock.
 */
package com.mitavel.mdabali.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitavel.mdabali.R;

public class ActivityGenerateQrBindingImpl extends ActivityGenerateQrBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.footer, 1);
        sViewsWithIds.put(R.id.materialCardView5, 2);
        sViewsWithIds.put(R.id.generate_qr_back_btn, 3);
        sViewsWithIds.put(R.id.textView161, 4);
        sViewsWithIds.put(R.id.history_icon, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.constraintLayout16, 7);
        sViewsWithIds.put(R.id.qr_place_holder, 8);
        sViewsWithIds.put(R.id.qr_place_holder_text, 9);
        sViewsWithIds.put(R.id.qr_iv, 10);
        sViewsWithIds.put(R.id.materialCardView21, 11);
        sViewsWithIds.put(R.id.textView172, 12);
        sViewsWithIds.put(R.id.account_num_edt, 13);
        sViewsWithIds.put(R.id.textView176, 14);
        sViewsWithIds.put(R.id.source_of_fund_spinner, 15);
        sViewsWithIds.put(R.id.textView178, 16);
        sViewsWithIds.put(R.id.tran_type_chip_group, 17);
        sViewsWithIds.put(R.id.textView180, 18);
        sViewsWithIds.put(R.id.amount_til, 19);
        sViewsWithIds.put(R.id.amount_edt, 20);
        sViewsWithIds.put(R.id.textView181, 21);
        sViewsWithIds.put(R.id.description_til, 22);
        sViewsWithIds.put(R.id.fieldDescription, 23);
        sViewsWithIds.put(R.id.generate_qr_btn, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGenerateQrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 25 is the top slot, 24, plus one. An id put at a higher slot would need
        // this count raised, or its index would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityGenerateQrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 tracked fields, then one array slot per base-constructor parameter in order.
        // For example, accountNumEdt gets bindings[13] because R.id.account_num_edt was put at 13.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (com.google.android.material.chip.ChipGroup) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's own tag; setRootTag(root) then links the root view to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field starts as all ones, but this call replaces that value with 0x1 and asks for a
        // rebind. As a result, hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag set anywhere. It is written under the same lock that
                // hasPendingBindings and executeBindings take, so each of them sees a consistent
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variable id, including an unknown one.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was told there are 0 tracked fields, so there is no field change to react
        // to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; with nothing bound, a rebind leaves every view as it was.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
