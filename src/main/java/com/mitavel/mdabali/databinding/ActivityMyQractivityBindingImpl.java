/*
 * Concrete binding for activity_my_qractivity. Its constructor maps the inflated tree into a
 * twenty-slot array in a single walk, passes nineteen views to the parent in field order, and
 * keeps the root constraint layout privately. No variables or observed fields exist, so a rebind
 * only clears the dirty flag: the flag is set by invalidateAll, cleared by executeBindings, and
 * read by hasPendingBindings.
 */
package com.mitavel.mdabali.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

public class ActivityMyQractivityBindingImpl extends ActivityMyQractivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 19 are assigned by view id in this map. Slot 0, the root, is absent, so
        // mapBindings finds it by its tag.
        sViewsWithIds.put(R.id.footer, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.back_btn, 3);
        sViewsWithIds.put(R.id.cl_share_qr, 4);
        sViewsWithIds.put(R.id.tv_scan_qr_share, 5);
        sViewsWithIds.put(R.id.iv_qr_share, 6);
        sViewsWithIds.put(R.id.cl_user_detail_share, 7);
        sViewsWithIds.put(R.id.iv_logo_share, 8);
        sViewsWithIds.put(R.id.tv_name_share, 9);
        sViewsWithIds.put(R.id.tv_mobile_number_share, 10);
        sViewsWithIds.put(R.id.tv_scan_qr, 11);
        sViewsWithIds.put(R.id.iv_qr, 12);
        sViewsWithIds.put(R.id.btn_share_qr, 13);
        sViewsWithIds.put(R.id.btn_download, 14);
        sViewsWithIds.put(R.id.cl_user_detail, 15);
        sViewsWithIds.put(R.id.iv_logo, 16);
        sViewsWithIds.put(R.id.tv_name, 17);
        sViewsWithIds.put(R.id.tv_mobile_number, 18);
        sViewsWithIds.put(R.id.spinner_access_code, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityMyQractivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 20 sizes the array for slots 0 through 19, one more than the highest slot in
        // the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityMyQractivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered from slot order into the parent's alphabetical field order. For
        // example, btnDownload, the second field, takes slot 14 and btnShareQr takes slot 13,
        // while footer takes slot 1. The casts must match the types at those slots, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Spinner) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that identified the root during mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the rebind it requests sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the whole binding dirty, since there is nothing finer to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings pass.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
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
            // Writes no view properties; the pass exists only to reset the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
