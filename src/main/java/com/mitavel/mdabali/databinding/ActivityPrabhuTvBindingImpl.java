/*
 * Builds the concrete binding for the same screen. A single mapBindings walk collects the root and
 * its 24 widgets that have ids into a 25-slot array, and the constructor gives them to the parent
 * in field order. executeBindings assigns nothing to the views, so the dirty flag only marks
 * whether the first scheduled pass has run. invalidateAll sets the flag and calls requestRebind,
 * which later runs executeBindings, and that pass clears the flag. Every access to the flag is
 * synchronized on the binding, so hasPendingBindings always reads a settled value.
 */
package com.mitavel.mdabali.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPrabhuTvBindingImpl extends ActivityPrabhuTvBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mitavel.mdabali.R.id.footer, 1);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.backView, 2);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView4, 3);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.activity_internet_payment_image, 4);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.activity_internet_payment_name, 5);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView26, 6);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.mBeneficiaryEdt, 7);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.mUserDetailsCv, 8);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView10, 9);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.mCustomerId, 10);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView14, 11);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.mCustomerName, 12);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView16, 13);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.mBalance, 14);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView18, 15);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.mMobileNum, 16);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView109, 17);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.materialCardView13, 18);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.linearLayout10, 19);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.mPackageRv, 20);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView28, 21);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.rvAmount, 22);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.proceedBtn, 23);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.payButton, 24);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityPrabhuTvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 25 slots: the root plus 24 mapped ids. For example, mPackageRv fills
        // bindings[20] and payButton fills bindings[24].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityPrabhuTvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast to the exact widget types the parent expects, in the parent's
        // alphabetical order. A type changed in the layout causes ClassCastException here. Passing
        // 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root, so the tag is free for app
        // code.
        this.rootLayout.setTag(null);
        // Records this binding on the root view, so DataBindingUtil returns this instance for that
        // view instead of rebuilding it.
        setRootTag(root);
        // Comes after every field is set, so the first scheduled pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and any non-zero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings for a later frame instead of running it inline, so repeated
        // invalidations produce one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until executeBindings has run once, for example
            // immediately after inflate.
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
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Returns false because no observable is tracked, so the base class requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, the pass only resets the flag to 0, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
