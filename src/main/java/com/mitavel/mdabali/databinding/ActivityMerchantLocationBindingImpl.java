/*
 * Concrete binding for the activity_merchant_location layout. A static table assigns eighteen view
 * ids to slots 1 to 18. The constructor has the base class scan the root's tree into a
 * nineteen-slot array, passes slots 1 to 18, cast to their widget types, to the parent
 * constructor, and keeps slot 0 as the root. There are no variables, observable fields or binding
 * expressions, so one dirty flag is the only state. It starts with every bit set, invalidateAll
 * narrows it to bit 0 and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package com.mitavel.mdabali.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitavel.mdabali.R;

public class ActivityMerchantLocationBindingImpl extends ActivityMerchantLocationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The private constructor reads slot n as the n-th view argument. For example, R.id.payNow
        // in slot 12 arrives as a MaterialButton, and R.id.IVback in slot 1 as a LinearLayout.
        sViewsWithIds.put(R.id.IVback, 1);
        sViewsWithIds.put(R.id.activity_about_cooperative_branches_button, 2);
        sViewsWithIds.put(R.id.activity_about_cooperative_phone_text, 3);
        sViewsWithIds.put(R.id.call, 4);
        sViewsWithIds.put(R.id.deposite, 5);
        sViewsWithIds.put(R.id.loan, 6);
        sViewsWithIds.put(R.id.materialCardView5, 7);
        sViewsWithIds.put(R.id.merchantAddress, 8);
        sViewsWithIds.put(R.id.merchant_name, 9);
        sViewsWithIds.put(R.id.merchantNumber, 10);
        sViewsWithIds.put(R.id.otherservices, 11);
        sViewsWithIds.put(R.id.payNow, 12);
        sViewsWithIds.put(R.id.producttxt1, 13);
        sViewsWithIds.put(R.id.producttxt2, 14);
        sViewsWithIds.put(R.id.producttxt3, 15);
        sViewsWithIds.put(R.id.producttxt4, 16);
        sViewsWithIds.put(R.id.remittance, 17);
        sViewsWithIds.put(R.id.view, 18);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMerchantLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 covers the root in slot 0 plus the eighteen ids above, so index 18
        // (R.id.view) is inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMerchantLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Each cast must match the widget the layout
        // declares: slots 5, 6, 11 and 17, for example, must be RelativeLayouts, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            );
        // Slot 0 is the root. Clearing its tag and then calling setRootTag leaves this binding as
        // what the root records.
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the rebind it requests is scheduled only after every view field has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with bit 0, the only bit this binding
                // tracks.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still owed. After executeBindings the value is 0,
            // and the method falls through to false.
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
        // The switch is empty: with zero observed fields no localFieldId can match, so the result
        // is false.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions, so a rebind only clears the flag under the same lock used
            // by invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
