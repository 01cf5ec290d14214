/*
 * Concrete binding for the loan information layout. It resolves views through mapBindings into a
 * 19-slot array, with slot 0 for the root and slots 1 to 18 from the sViewsWithIds table. It then
 * hands them to the superclass in parameter order. No variables or expressions are bound. The
 * dirty flag is set by invalidateAll and cleared by executeBindings without touching any view.
 */
package com.mitavel.mdabali.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitavel.mdabali.R;

public class ActivityLoanInformationBindingImpl extends ActivityLoanInformationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 18. For example, R.id.tvDisburseAmount maps to 17, and the constructor
     * reads bindings[17] for tvDisburseAmount.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.linearLayout2, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.cardView2, 3);
        sViewsWithIds.put(R.id.tvUsername, 4);
        sViewsWithIds.put(R.id.tvProductName, 5);
        sViewsWithIds.put(R.id.tvAcNo, 6);
        sViewsWithIds.put(R.id.tvOpeningDate, 7);
        sViewsWithIds.put(R.id.tvMaturityDate, 8);
        sViewsWithIds.put(R.id.tvPeriod, 9);
        sViewsWithIds.put(R.id.tvInterestRate, 10);
        sViewsWithIds.put(R.id.tvInterestScheme, 11);
        sViewsWithIds.put(R.id.tvPPF, 12);
        sViewsWithIds.put(R.id.tvIPF, 13);
        sViewsWithIds.put(R.id.tvScheduleType, 14);
        sViewsWithIds.put(R.id.tvInstallmentType, 15);
        sViewsWithIds.put(R.id.tvInstallmentAmount, 16);
        sViewsWithIds.put(R.id.tvDisburseAmount, 17);
        sViewsWithIds.put(R.id.tvLoanBalance, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoanInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the 18 id slots plus slot 0 for the root. Adding an id means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityLoanInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast indexes follow the superclass parameter order, not the table order. For example,
        // the fifth argument, tvDisburseAmount, comes from bindings[17], and the last one,
        // tvUsername, comes from bindings[4].
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            );
        // The root here is a LinearLayout, so the layout's outermost element must be one or this
        // cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so lookups from that view return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 suffices because no variable needs its own bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed (the local count is 0), so field changes never ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only clears flags: text and images are left to the activity code.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
