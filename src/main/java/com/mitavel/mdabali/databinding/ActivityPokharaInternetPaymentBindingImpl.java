/*
 * Builds the concrete binding for the same payment layout. It walks the inflated tree once, files
 * each widget that has an id into a fixed array slot, and passes those slots to the parent's
 * fields. executeBindings sets no view values, so the dirty flag only records whether a first pass
 * is still owed. The constructor sets that flag, requestRebind schedules executeBindings, and that
 * pass clears it. Reads and writes of the flag are synchronized on the binding, so every thread
 * sees one consistent value.
 */
package com.mitavel.mdabali.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPokharaInternetPaymentBindingImpl extends ActivityPokharaInternetPaymentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mitavel.mdabali.R.id.footer, 1);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.backBtn, 2);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView4, 3);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.image, 4);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.name, 5);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.beneficiary_tv, 6);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.username_edt, 7);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.pokhara_internet_mobile_number_tv, 8);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.mobile_num_edt, 9);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.pokhara_internet_address_tv, 10);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.address_edt, 11);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.activity_internet_payment_amount_tv, 12);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.amount_edt, 13);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.submit_btn, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityPokharaInternetPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 15 slots: one for the root plus one for each of the 14 mapped ids. For example,
        // the view with id amount_edt lands in bindings[13].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPokharaInternetPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its declared widget type in the parent constructor's order. If a
        // widget's type changes in the layout, this throws ClassCastException when the binding is
        // built. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings read from the root, which frees the tag for the
        // app.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding on that view returns
        // this instance instead of mapping the tree again.
        setRootTag(root);
        // Comes last, so every field is assigned before the first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and any non-zero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame become a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until the first executeBindings. For example, it is
            // true right after inflate returns.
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
        // Returning false tells the base class that no tracked observable changed, so no rebind
        // follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has no values to push, so it only clears the flag, and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
