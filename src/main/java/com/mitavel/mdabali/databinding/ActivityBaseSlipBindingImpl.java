/*
 * Binds the base slip screen's layout to fixed view references and evaluates no data expressions.
 * The public constructor walks the root view once through mapBindings, using sViewsWithIds to
 * decide which found view lands in which slot. The private constructor then hands those slots to
 * the superclass in its parameter order. mDirtyFlags is the only mutable state: invalidateAll sets
 * it and asks for a rebind, executeBindings clears it, and hasPendingBindings reads it, all under
 * the instance lock.
 */
package com.mitavel.mdabali.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitavel.mdabali.R;

public class ActivityBaseSlipBindingImpl extends ActivityBaseSlipBinding  {

    /**
     * No included layouts are merged in, so only the ids in sViewsWithIds, plus the root, get
     * slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives each view id a fixed slot in the array mapBindings fills; slot 0 is kept for the
        // root, so ids start at 1, and the highest, 12, sets the array size of 13 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.footer, 1);
        sViewsWithIds.put(R.id.materialCardView5, 2);
        sViewsWithIds.put(R.id.IVback, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.base_slip_download_btn, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.layout_for_dl, 7);
        sViewsWithIds.put(R.id.materialCardView20, 8);
        sViewsWithIds.put(R.id.imageView41, 9);
        sViewsWithIds.put(R.id.textView168, 10);
        sViewsWithIds.put(R.id.receipt_title_text, 11);
        sViewsWithIds.put(R.id.slip_rv, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;

    public ActivityBaseSlipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots is one past the highest index, 12, so the root at slot 0 and every mapped
        // view all fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityBaseSlipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the superclass parameter order rather than table order, so
        // bindings[3], found for IVback, is passed first and must really be a LinearLayout or the
        // cast throws ClassCastException; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // setRootTag then records this binding on the root view so it can be looked up from that
        // view later.
        this.boundRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass instead of running it now.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the same lock that hasPendingBindings and executeBindings use to
                // read and clear the flag.
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released and schedules a later executeBindings rather than
        // binding inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag field starts with every bit set, so this returns true even before the
        // constructor's invalidateAll narrows it to 0x1, and stays true until a pass clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // With no expressions to apply, a pass only clears the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
