/*
 * Concrete binding for activity_online_top_up. It walks the inflated tree once, collects the
 * NestedScrollView root and the 33 views that have ids, and hands them to the abstract parent's
 * constructor. The static id-to-index table drives that walk, and the index it assigns to each id
 * decides which array slot each field reads. Because executeBindings writes to no view, the
 * invalidateAll, requestRebind and executeBindings cycle only sets and clears a single dirty flag.
 */
package com.mitavel.mdabali.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOnlineTopUpBindingImpl extends ActivityOnlineTopUpBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not in the table and is read
     * below as the root, so the entries start at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.ivTopUpBack maps to 2, so the constructor reads bindings[2], casts it
        // to AppCompatImageView and passes it as ivTopUpBack. Changing a number here without
        // changing the matching read gives a field the wrong view or a failing cast.
        sViewsWithIds.put(com.mitavel.mdabali.R.id.fragment_online_topup_frame, 1);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.ivTopUpBack, 2);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.serviceView, 3);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.ll_topup_ncell, 4);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.ll_topup_ntc, 5);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.ll_ntc, 6);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.ll_topup_smartcell, 7);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.ll_smcell, 8);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.ll_topup_cdma, 9);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.ll_cdma, 10);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.serviceContent, 11);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.ll_selected_image, 12);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.serviceImage, 13);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.serviceName, 14);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.beneficiaryNumber, 15);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.getContacts, 16);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.mValueLayout, 17);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.landlineSpinner, 18);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.llContents, 19);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.mAmount, 20);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.rvAmount, 21);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.mAccessCode, 22);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.mSubmit, 23);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView87, 24);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.mNcellDataPackCv, 25);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.materialCardView14, 26);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.imageView30, 27);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.ntcDataPackCv, 28);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.materialCardView140, 29);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.imageView300, 30);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.llOfflineTransaction, 31);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.recyclerView, 32);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.tvRecentTransactions, 33);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * mapBindings fills 34 slots, the root plus one for each of the 33 table entries; this count
     * must grow with the table or a higher index falls outside the array.
     */
    public ActivityOnlineTopUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Private, so bindings can only come from mapBindings through the public constructor; 0 local
     * fields are passed because nothing is observed.
     */
    private ActivityOnlineTopUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.Spinner) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[25]
            , (android.widget.Button) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[26]
            , (com.google.android.material.card.MaterialCardView) bindings[29]
            , (com.google.android.material.card.MaterialCardView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.HorizontalScrollView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[33]
            );
        // The root is kept here and not as a public field, since it has no entry in the id table.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's plain tag once mapBindings is done with it; setRootTag then attaches
        // this binding to the root so it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass; hasPendingBindings reports true
        // until executeBindings clears the flag.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending; one bit is enough because there is a single
                // thing to mark dirty.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it now, so several
        // invalidations in a row lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use when
        // writing it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored for any variableId; the value is dropped and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change notice never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; no view is updated here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
