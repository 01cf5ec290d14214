/*
 * Binds an activity layout with an amount field, a list, an info card and a proceed button to
 * fixed view references. The constructor walks the inflated tree once and fills a 13-slot array
 * from the id table. It then passes the slots to the parent constructor in the parent's parameter
 * order. One dirty-flag bit tracks rebinding: invalidateAll sets it and schedules a pass, and
 * executeBindings just clears it, because this binding holds no variables or observed fields to
 * push into views.
 */
package com.mitavel.mdabali.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

public class ActivityKuklDetailsBindingImpl extends ActivityKuklDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so 12
        // ids plus the root give the array size of 13 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.footer,1);
        sViewsWithIds.put(R.id.materialCardView5,2);
        sViewsWithIds.put(R.id.back_btn,3);
        sViewsWithIds.put(R.id.detailsCv,4);
        sViewsWithIds.put(R.id.kukl_details_rv,5);
        sViewsWithIds.put(R.id.amount_tv,6);
        sViewsWithIds.put(R.id.amount_edt,7);
        sViewsWithIds.put(R.id.info_cv,8);
        sViewsWithIds.put(R.id.view5,9);
        sViewsWithIds.put(R.id.imageView28,10);
        sViewsWithIds.put(R.id.tv_info,11);
        sViewsWithIds.put(R.id.proceed_btn,12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityKuklDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches the tree under root and stores each view whose id is in
        // sViewsWithIds at its mapped index. The count must stay larger than the highest index in
        // the table, which is 12 here, or the array is too short.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityKuklDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, amountEdt is
        // slot 7 because R.id.amount_edt maps to 7. The 0 is the number of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked the root during mapping. setRootTag then links the root view
        // to this binding so it can be looked up from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind, so hasPendingBindings reports true until the first
        // executeBindings run.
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
        // Accepts any variable id and reports it as set without storing anything, since this
        // binding has no variable fields.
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
