/*
 * Implements the document screen binding for a layout that has no bound variables or expressions.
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

public class FragmentTinpusteDocumentBindingImpl extends FragmentTinpusteDocumentBinding  {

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
        // Slots 1 to 11 are found by id; slot 0, the root ConstraintLayout, is not in this table.
        // Each slot number must match its cast in the private constructor.
        sViewsWithIds.put(R.id.guideline12, 1);

        sViewsWithIds.put(R.id.empty_layout, 2);

        sViewsWithIds.put(R.id.imageView50, 3);

        sViewsWithIds.put(R.id.textView7, 4);

        sViewsWithIds.put(R.id.textView8, 5);

        sViewsWithIds.put(R.id.add_more_btn, 6);

        sViewsWithIds.put(R.id.not_empty_layout, 7);

        sViewsWithIds.put(R.id.kyc_document_rv, 8);

        sViewsWithIds.put(R.id.add_more_layout, 9);

        sViewsWithIds.put(R.id.cancel_btn, 10);

        sViewsWithIds.put(R.id.save_btn, 11);
    }

    public FragmentTinpusteDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve entries cover slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentTinpusteDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields, then the views in the superclass parameter order. Swapping
        // slot numbers would either throw ClassCastException or tie a view to the wrong field.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[6]
                , (android.widget.LinearLayout) bindings[9]
                , (com.google.android.material.button.MaterialButton) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.core.widget.NestedScrollView) bindings[7]
                , (com.google.android.material.button.MaterialButton) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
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
