/*
 * Concrete binding for activity_city_express_send. It finds the root and 22 id-tagged views in one
 * mapBindings pass, then casts each one into the matching field of ActivityCityExpressSendBinding.
 * sViewsWithIds maps each view id to a slot in the array that mapBindings fills, and slot 0 holds
 * the root ConstraintLayout. The constructor tags the root and calls invalidateAll, which sets a
 * dirty flag and requests a rebind. executeBindings then only clears the flag, so no values are
 * ever pushed into the views.
 */
package com.mitavel.mdabali.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

public class ActivityCityExpressSendBindingImpl extends ActivityCityExpressSendBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps an R.id value to its slot in the bindings array. Slots run from 1 to 22, which leaves 0
     * for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must be unique and below 23, the array size passed to mapBindings. For
        // example, R.id.proceed_btn at 22 is the last valid slot.
        sViewsWithIds.put(R.id.footer, 1);
        sViewsWithIds.put(R.id.materialCardView5, 2);
        sViewsWithIds.put(R.id.back_btn, 3);
        sViewsWithIds.put(R.id.textView115, 4);
        sViewsWithIds.put(R.id.transaction_cv, 5);
        sViewsWithIds.put(R.id.textView44, 6);
        sViewsWithIds.put(R.id.district_spinner, 7);
        sViewsWithIds.put(R.id.textView45, 8);
        sViewsWithIds.put(R.id.amount_edt, 9);
        sViewsWithIds.put(R.id.textView100, 10);
        sViewsWithIds.put(R.id.ac_no_spinner, 11);
        sViewsWithIds.put(R.id.textView150, 12);
        sViewsWithIds.put(R.id.receiver_name_edt, 13);
        sViewsWithIds.put(R.id.textView151, 14);
        sViewsWithIds.put(R.id.mobile_num_receiver_edt, 15);
        sViewsWithIds.put(R.id.textView152, 16);
        sViewsWithIds.put(R.id.address_receiver_edt, 17);
        sViewsWithIds.put(R.id.textView156, 18);
        sViewsWithIds.put(R.id.purpose_of_remit_spinner, 19);
        sViewsWithIds.put(R.id.textView157, 20);
        sViewsWithIds.put(R.id.remarks_edt, 21);
        sViewsWithIds.put(R.id.proceed_btn, 22);
    }
    /**
     * The root ConstraintLayout is held only here. No public field exposes it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityCityExpressSendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size: slot 0 for the root plus slots 1 to 22 from sViewsWithIds. Raising
        // a slot number without raising this count would overflow the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityCityExpressSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order. For
        // example, the first argument, acNoSpinner, reads slot 11 because R.id.ac_no_spinner was
        // put at 11.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[11]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[7]
            , (android.view.View) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.EditText) bindings[15]
            , (android.widget.Button) bindings[22]
            , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[19]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root. Storing it
        // there is how a later bind or DataBindingUtil.getBinding on the root finds it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Java runs the mDirtyFlags initializer as soon as super returns, so the flag is all ones
        // at this point. invalidateAll narrows it to 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written only inside blocks synchronized on this, here and in
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
