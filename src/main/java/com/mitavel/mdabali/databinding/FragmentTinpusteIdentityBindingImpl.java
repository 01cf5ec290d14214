/*
 * Implements the identity screen binding for a layout that has no bound variables or expressions.
 * The constructor collects twelve views, passes eleven of them to the superclass, keeps the root,
 * and schedules one pass. That pass only clears the dirty bit, so afterwards hasPendingBindings
 * reports false.
 */
package com.mitavel.mdabali.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

public class FragmentTinpusteIdentityBindingImpl extends FragmentTinpusteIdentityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 so everything counts as pending from construction. invalidateAll narrows this
     * to the single bit 0x1, and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 11 are found by id, with guideline12 at slot 9 here rather than slot 1 as on
        // the document screen; slot 0, the root, is not in this table. Each slot must match its
        // cast below.
        sViewsWithIds.put(R.id.empty_layout, 1);

        sViewsWithIds.put(R.id.imageView50, 2);

        sViewsWithIds.put(R.id.textView7, 3);

        sViewsWithIds.put(R.id.textView8, 4);

        sViewsWithIds.put(R.id.add_more_btn, 5);

        sViewsWithIds.put(R.id.not_empty_layout, 6);

        sViewsWithIds.put(R.id.kyc_identity_rv, 7);

        sViewsWithIds.put(R.id.add_more_layout, 8);

        sViewsWithIds.put(R.id.guideline12, 9);

        sViewsWithIds.put(R.id.cancel_btn, 10);

        sViewsWithIds.put(R.id.save_btn, 11);
    }

    public FragmentTinpusteIdentityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve entries cover slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentTinpusteIdentityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields, then the views in the superclass parameter order. Swapping
        // slot numbers would either throw ClassCastException or tie a view to the wrong field.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[5]
                , (android.widget.LinearLayout) bindings[8]
                , (com.google.android.material.button.MaterialButton) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (android.widget.ImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.core.widget.NestedScrollView) bindings[6]
                , (com.google.android.material.button.MaterialButton) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's inflation tag after mapping, then tags the root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Returns true for any id and stores nothing, since this binding has no variables.
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no views to update, a pass only zeroes the flags under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
