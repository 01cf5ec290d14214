/*
 * Binds the activity_world_link_ime_data layout by mapping its inflated tree once at construction.
 * The static table assigns each of the 32 view ids a slot from 1 to 32. mapBindings collects the
 * views into a 33-element array with the root ConstraintLayout at index 0, and the private
 * constructor casts each slot into the parent's public fields. A single long of dirty flags
 * records whether a binding pass is pending: invalidateAll sets it and calls requestRebind,
 * executeBindings clears it without updating any view, and hasPendingBindings reads it, all under
 * the instance lock.
 */
package com.mitavel.mdabali.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityWorldLinkImeDataBindingImpl extends ActivityWorldLinkImeDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are listed, so mapBindings resolves none.
        sIncludes = null;
        // Slots follow the order of this table, not the order of the parent's fields. For example,
        // footer is slot 1, while the first constructor argument, activityInternetPaymentImage, is
        // slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mitavel.mdabali.R.id.footer, 1);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.back_btn, 2);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView4, 3);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.activity_internet_payment_image, 4);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.activity_internet_payment_name, 5);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.materialCardView12, 6);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.view5, 7);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.imageView28, 8);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.info_tv, 9);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.materialCardView3, 10);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView10, 11);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.username, 12);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView14, 13);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.customer_name, 14);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView16, 15);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.plan, 16);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.subscribePackageName, 17);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.subscribePackageNameValue, 18);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.refundableAmountDetail, 19);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.refundableCv, 20);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.linearLayout10, 21);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.refundableAmountDetailsRv, 22);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.amountDetails, 23);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.amountDetailsCv, 24);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.linearLayout11, 25);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.amountDetailsRv, 26);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.packageOptions, 27);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.packageOptionsCv, 28);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.linearLayout12, 29);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.package_detailsRv, 30);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.amount, 31);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.proceed_btn, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityWorldLinkImeDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the 32 mapped ids plus slot 0 for the root, so the size must cover every slot
        // listed in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityWorldLinkImeDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the slot in the table and the parent's parameter at that
        // position. The third argument, amount, reads bindings[31] because R.id.amount maps to 31,
        // and proceedBtn reads bindings[32] as a MaterialButton.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[29]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (com.google.android.material.card.MaterialCardView) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[32]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[7]
            );
        // Index 0 holds the layout's root ConstraintLayout, which has no entry in the table and is
        // kept only in this private field.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding against root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so the first pending pass is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit used here; hasPendingBindings treats any non-zero value as
                // pending.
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
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered with a local field count of 0, and returning false means a
        // field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 ends the pass, so hasPendingBindings reports false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
