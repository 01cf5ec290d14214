/*
 * Concrete binding for activity_fone_pay_qr_history. A static id table sends each identified view
 * to a slot of the array that mapBindings fills, and the constructor passes those slots to the
 * parent's fields. The layout has no variables, so the binding keeps only a dirty flag:
 * invalidateAll sets it and requests a rebind, executeBindings resets it, and hasPendingBindings
 * reads it. Every access to the flag is synchronized on the instance.
 */
package com.mitavel.mdabali.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

public class ActivityFonePayQrHistoryBindingImpl extends ActivityFonePayQrHistoryBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1 holds a RelativeLayout with no id entry in the table, so it is reached by index only
     * and held privately.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Begins at -1 (all bits set), so a rebind counts as pending before executeBindings has run
     * even once.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // indices 0 and 1 are the untagged root and its child layout
        int viewId = 2;
        // Numbering starts at 2 because slots 0 and 1 are taken. emptyLayout gets 2, footer 3, and
        // fonepay_history_rv ends at 13.
        sViewsWithIds.put(R.id.emptyLayout, viewId++);
        sViewsWithIds.put(R.id.footer, viewId++);
        sViewsWithIds.put(R.id.materialCardView9, viewId++);
        sViewsWithIds.put(R.id.back_btn, viewId++);
        sViewsWithIds.put(R.id.materialCardView7, viewId++);
        sViewsWithIds.put(R.id.textView65, viewId++);
        sViewsWithIds.put(R.id.from_date_tv, viewId++);
        sViewsWithIds.put(R.id.textView66, viewId++);
        sViewsWithIds.put(R.id.to_date_tv, viewId++);
        sViewsWithIds.put(R.id.refresh_btn, viewId++);
        sViewsWithIds.put(R.id.filter_btn, viewId++);
        sViewsWithIds.put(R.id.fonepay_history_rv, viewId++);
    }

    public ActivityFonePayQrHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 covers slots 0 and 1 plus the twelve id entries, 2 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14 , sIncludes, sViewsWithIds));
    }
    private ActivityFonePayQrHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow the table. back_btn was the fourth put after slot 1, so backBtn reads
        // bindings[5], and filter_btn reads 12.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the view tags on both private layouts once mapBindings has used them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root, so a later lookup from that view finds this instance.
        setRootTag(root);
        // Forces one executeBindings pass after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for the whole binding being stale.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag, including the starting -1, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps nothing and returns true whatever the id or value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, because no observable field was registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, a pass just resets the flag to zero.
            mDirtyFlags = 0;
        }
    }
}
