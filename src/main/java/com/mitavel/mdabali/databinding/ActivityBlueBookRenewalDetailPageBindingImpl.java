/*
 * Builds the blue book renewal detail binding by finding 47 views in a single pass over the
 * inflated hierarchy and handing them to the superclass. sViewsWithIds gives each view id a fixed
 * slot, mapBindings fills an Object array of the size passed in, and the private constructor
 * reorders those slots into the superclass parameter order. No variables or expressions are bound,
 * so mDirtyFlags only records whether a pass is pending: invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reads it.
 */
package com.mitavel.mdabali.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitavel.mdabali.R;

public class ActivityBlueBookRenewalDetailPageBindingImpl extends ActivityBlueBookRenewalDetailPageBinding  {

    /**
     * No included layouts are merged, so only ids listed in sViewsWithIds get slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from footer at 1 to payBtn at 47, and slot 0 is kept for the root. A view
        // added to the layout gets a handle only once it has an entry here and a matching
        // constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.footer, 1);
        sViewsWithIds.put(R.id.materialCardView5, 2);
        sViewsWithIds.put(R.id.back_btn, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.materialCardView12, 5);
        sViewsWithIds.put(R.id.view5, 6);
        sViewsWithIds.put(R.id.imageView28, 7);
        sViewsWithIds.put(R.id.req_mobile_banking_number_tv, 8);
        sViewsWithIds.put(R.id.Cv_totalVehicleTaxAmount, 9);
        sViewsWithIds.put(R.id.tvTotalVehicleTaxAmount, 10);
        sViewsWithIds.put(R.id.tvTotalVehicleTaxAmountValue, 11);
        sViewsWithIds.put(R.id.tvCurrentVehicleTaxAmount, 12);
        sViewsWithIds.put(R.id.tvcurrentVehicleTaxAmountValue, 13);
        sViewsWithIds.put(R.id.taxRV, 14);
        sViewsWithIds.put(R.id.viewMoreLessBtn, 15);
        sViewsWithIds.put(R.id.Cv_FineAmount, 16);
        sViewsWithIds.put(R.id.tvTotalVehicleFineAmount, 17);
        sViewsWithIds.put(R.id.tvTotalVehicleFineAmountValue, 18);
        sViewsWithIds.put(R.id.tvCurrentVehicleFineAmount, 19);
        sViewsWithIds.put(R.id.tvcurrentVehicleFineAmountValue, 20);
        sViewsWithIds.put(R.id.fineRV, 21);
        sViewsWithIds.put(R.id.viewMoreLessBtnFine, 22);
        sViewsWithIds.put(R.id.CV_renewAmount, 23);
        sViewsWithIds.put(R.id.tvTotalVehicleRenewAmount, 24);
        sViewsWithIds.put(R.id.tvTotalVehicleRenewAmountValue, 25);
        sViewsWithIds.put(R.id.tvCurrentVehicleRenewAmount, 26);
        sViewsWithIds.put(R.id.tvcurrentVehicleRenewAmountValue, 27);
        sViewsWithIds.put(R.id.renew, 28);
        sViewsWithIds.put(R.id.viewMoreLessBtnRenew, 29);
        sViewsWithIds.put(R.id.CV_VehicleInformation, 30);
        sViewsWithIds.put(R.id.tvVehicleInformation, 31);
        sViewsWithIds.put(R.id.tvVehicleInformationType, 32);
        sViewsWithIds.put(R.id.tvVehicleInformationTypeValue, 33);
        sViewsWithIds.put(R.id.tvOwnertype, 34);
        sViewsWithIds.put(R.id.tvOwnertypeValue, 35);
        sViewsWithIds.put(R.id.tvBlueBookNumber, 36);
        sViewsWithIds.put(R.id.tvBlueBookNumbervalue, 37);
        sViewsWithIds.put(R.id.tvFullName, 38);
        sViewsWithIds.put(R.id.tvFullNameValue, 39);
        sViewsWithIds.put(R.id.CV_insuranceDetails, 40);
        sViewsWithIds.put(R.id.tvInsurerDetails, 41);
        sViewsWithIds.put(R.id.insuranceRV, 42);
        sViewsWithIds.put(R.id.viewMoreLessBtnInsurance, 43);
        sViewsWithIds.put(R.id.materialCardView11, 44);
        sViewsWithIds.put(R.id.tvTotalAmount, 45);
        sViewsWithIds.put(R.id.tvTotalAmountvalue, 46);
        sViewsWithIds.put(R.id.payBtn, 47);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;

    public ActivityBlueBookRenewalDetailPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 is one more than the highest slot, 47, so slots 0 through 47 all exist; a new entry
        // at 48 would need this size raised as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ActivityBlueBookRenewalDetailPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments leave slot order to follow the superclass parameters: bindings[40], the card
        // found for CV_insuranceDetails, comes first because CVInsuranceDetails is the first
        // parameter. Each cast must match the element's type in the layout or construction throws
        // ClassCastException, and the 0 means no observable fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[40]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[30]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (com.google.android.material.card.MaterialCardView) bindings[44]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[29]
            );
        // Slot 0 is always the root that mapBindings started from, here cast to ConstraintLayout.
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        // Records this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // The first pass is only scheduled, so hasPendingBindings stays true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock that hasPendingBindings and executeBindings also take, so a
                // concurrent clear cannot interleave with this write.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag field is initialised with every bit set, so this is true even before the
        // constructor narrows it to 0x1.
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
        // Clearing the flags is the whole pass, since no expression writes to any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
