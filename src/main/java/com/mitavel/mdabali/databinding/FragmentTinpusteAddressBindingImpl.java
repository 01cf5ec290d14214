/*
 * Builds the concrete address-form binding: mapBindings scans the inflated tree and puts the root
 * ScrollView in slot 0 and each of the 28 id-mapped views in the slot recorded in sViewsWithIds,
 * and the private constructor casts those slots into the superclass's fields. Slot order follows
 * the id table while argument order follows the superclass's name-ordered parameters, so the two
 * lists read differently. With no layout variables the only mutable state is mDirtyFlags, written
 * under this object's lock by invalidateAll and executeBindings and read by hasPendingBindings.
 */
package com.mitavel.mdabali.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitavel.mdabali.R;

@SuppressWarnings("unchecked")
public class FragmentTinpusteAddressBindingImpl extends FragmentTinpusteAddressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot; for example cancel_btn goes to slot 27 and save_btn to
        // slot 28, which the constructor casts to MaterialButton. Changing a slot number here
        // requires the matching cast below to change as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.materialCardView, 1);
        sViewsWithIds.put(R.id.guideline2, 2);
        sViewsWithIds.put(R.id.textView200, 3);
        sViewsWithIds.put(R.id.appCompatSpinner3, 4);
        sViewsWithIds.put(R.id.textView0, 5);
        sViewsWithIds.put(R.id.appCompatSpinner32, 6);
        sViewsWithIds.put(R.id.textView101, 7);
        sViewsWithIds.put(R.id.appCompatSpinner322, 8);
        sViewsWithIds.put(R.id.textView11, 9);
        sViewsWithIds.put(R.id.editText, 10);
        sViewsWithIds.put(R.id.appCompatSpinner22, 11);
        sViewsWithIds.put(R.id.textView12, 12);
        sViewsWithIds.put(R.id.editText23, 13);
        sViewsWithIds.put(R.id.textView121, 14);
        sViewsWithIds.put(R.id.editText213, 15);
        sViewsWithIds.put(R.id.textView1213, 16);
        sViewsWithIds.put(R.id.editText2133, 17);
        sViewsWithIds.put(R.id.textView13, 18);
        sViewsWithIds.put(R.id.editText33, 19);
        sViewsWithIds.put(R.id.textView179, 20);
        sViewsWithIds.put(R.id.editText97, 21);
        sViewsWithIds.put(R.id.textView19, 22);
        sViewsWithIds.put(R.id.editText9, 23);
        sViewsWithIds.put(R.id.textView129, 24);
        sViewsWithIds.put(R.id.editText93, 25);
        sViewsWithIds.put(R.id.guideline12, 26);
        sViewsWithIds.put(R.id.cancel_btn, 27);
        sViewsWithIds.put(R.id.save_btn, 28);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * -1 flags every bit until the constructor's invalidateAll sets 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentTinpusteAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots: the 28 mapped ids numbered 1 to 28 plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentTinpusteAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass's parameter order: appCompatSpinner22 is slot 11 yet passed
        // first, and textView200 at slot 3 is passed last. A slot whose view has a different type
        // fails with ClassCastException during construction.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[11]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[27]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so the first rebind pass calls executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs outside the synchronized block, so only the flag write holds the
        // lock.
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
        // Ignores both arguments; there are no variables to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is no change to react to, so it returns false and
        // triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag so hasPendingBindings reports false; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
