/*
 * Builds the landline screen binding from an inflated tree. mapBindings fills a 16-slot array
 * using 15 ids plus the root, and the constructor casts each slot into the parent's parameter
 * order. Unlike the sibling bindings, it keeps no private root field: slot 0 is passed to the
 * parent as fragmentOnlineTopupFrame, and its tag is cleared through that field. Rebinding uses
 * one dirty bit that executeBindings just clears.
 */
package com.mitavel.mdabali.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

public class ActivityLandlineBindingImpl extends ActivityLandlineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 15 and the root takes slot 0, giving the size of 16 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.footer,1);
        sViewsWithIds.put(R.id.ivKhanepaniPaymentBack,2);
        sViewsWithIds.put(R.id.ivBackLandline,3);
        sViewsWithIds.put(R.id.beneficiaryNumberET,4);
        sViewsWithIds.put(R.id.getContacts,5);
        sViewsWithIds.put(R.id.llContents,6);
        sViewsWithIds.put(R.id.mAmount,7);
        sViewsWithIds.put(R.id.rvAmount,8);
        sViewsWithIds.put(R.id.mAccessCode,9);
        sViewsWithIds.put(R.id.rvAccessCode,10);
        sViewsWithIds.put(R.id.pinTopUp,11);
        sViewsWithIds.put(R.id.mSubmit,12);
        sViewsWithIds.put(R.id.americanExpress,13);
        sViewsWithIds.put(R.id.item_row_upload_members,14);
        sViewsWithIds.put(R.id.activity_online_top_up_recyclerview,15);
    }

    public ActivityLandlineBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The count must stay above the highest mapped index, 15, or the last view has no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityLandlineBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Parameter order is alphabetical, not by slot. For example, the first argument,
        // activityOnlineTopUpRecyclerview, is slot 15, and the root in slot 0 goes fifth as
        // fragmentOnlineTopupFrame.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.Button) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Clears the mapping tag through the parent field, since that field holds the root;
        // setRootTag then links the root view to this binding.
        this.fragmentOnlineTopupFrame.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit, replacing the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the lock shared with invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No fields are observed, since the parent was given a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, as there are no values to write into views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
