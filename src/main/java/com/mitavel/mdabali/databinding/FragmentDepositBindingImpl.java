/*
 * Fills the view fields of FragmentDepositBinding from a 24-slot array that mapBindings builds
 * from the inflated root, using a static table that maps view id to slot. Slot 0 is the root
 * ConstraintLayout, kept in rootLayout, and slots 1 to 23 go to the superclass in its parameter
 * order. The layout has no variables or observed fields, so the dirty-flag cycle only sets and
 * clears one bit.
 */
package com.mitavel.mdabali.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

public class FragmentDepositBindingImpl extends FragmentDepositBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts to bind.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mainLayout, a NestedScrollView, takes slot 1, while slot 0 belongs to the
        // ConstraintLayout root.
        sViewsWithIds.put(R.id.mainLayout, 1);
        sViewsWithIds.put(R.id.textView221, 2);
        sViewsWithIds.put(R.id.textView222, 3);
        sViewsWithIds.put(R.id.materialCardView13, 4);
        sViewsWithIds.put(R.id.linearLayout10, 5);
        sViewsWithIds.put(R.id.selectAllCheckBox, 6);
        sViewsWithIds.put(R.id.recyclerViewDepositAccountList, 7);
        sViewsWithIds.put(R.id.constraintLayout8, 8);
        sViewsWithIds.put(R.id.selectedTotalAmountTV, 9);
        sViewsWithIds.put(R.id.buttonViewStatement, 10);
        sViewsWithIds.put(R.id.textView292, 11);
        sViewsWithIds.put(R.id.buttonFilter, 12);
        sViewsWithIds.put(R.id.layoutNoData, 13);
        sViewsWithIds.put(R.id.imageView24, 14);
        sViewsWithIds.put(R.id.emptyHeadingTV, 15);
        sViewsWithIds.put(R.id.emptyDescriptionTV, 16);
        sViewsWithIds.put(R.id.statement_cv, 17);
        sViewsWithIds.put(R.id.linearLayout11, 18);
        sViewsWithIds.put(R.id.recyclerViewDepositAccountStatement, 19);
        sViewsWithIds.put(R.id.layoutNoAccountData, 20);
        sViewsWithIds.put(R.id.imageView25, 21);
        sViewsWithIds.put(R.id.emptyHeadingTV2, 22);
        sViewsWithIds.put(R.id.emptyDescriptionTV2, 23);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts at all ones; the constructor's invalidateAll replaces it with 0x1, and
     * executeBindings resets it to 0 under the same lock.
     */
    private long mDirtyFlags = -1L;


    public FragmentDepositBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: index 0 for the root plus the 23 mapped ids, the largest of which is 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentDepositBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not slot numbers. For example, buttonFilter
        // comes first and reads slot 12, where R.id.buttonFilter was registered.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 is the root ConstraintLayout, held only here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the initial pass, so hasPendingBindings is true until executeBindings clears
        // the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // This layout has no variables, so the passed value is not kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    /**
     * There is nothing to write to views; the pass only clears the dirty flags under the lock.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
