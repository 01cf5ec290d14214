/*
 * Binds activity_max_t_v_payment without variables or expressions, so it only resolves the views
 * once and tracks a pending-rebind flag. mapBindings walks the root and fills a 13-slot array
 * using the id table, and the private constructor casts each slot into the matching superclass
 * field. The dirty flag is set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings.
 */
package com.mitavel.mdabali.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

public class ActivityMaxTVPaymentBindingImpl extends ActivityMaxTVPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Twelve ids fill slots 1 to 12 and the root takes slot 0, giving the 13 slots passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.footer, 1);
        sViewsWithIds.put(R.id.backView, 2);
        sViewsWithIds.put(R.id.tv_tvPayment, 3);
        sViewsWithIds.put(R.id.customerIDET, 4);
        sViewsWithIds.put(R.id.accoutnDetailLL, 5);
        sViewsWithIds.put(R.id.customerName, 6);
        sViewsWithIds.put(R.id.stbNumber, 7);
        sViewsWithIds.put(R.id.smartCardNumber, 8);
        sViewsWithIds.put(R.id.amountLL, 9);
        sViewsWithIds.put(R.id.amountTV, 10);
        sViewsWithIds.put(R.id.payButton, 11);
        sViewsWithIds.put(R.id.proceed, 12);
    }

    public ActivityMaxTVPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMaxTVPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the field order, not the slot order. accoutnDetailLL comes first
        // but reads slot 5, and the root LinearLayout in slot 0 becomes fragmentOnlineTopupFrame.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // The root is exposed as fragmentOnlineTopupFrame, so its tag is cleared through that
        // field before setRootTag records the binding on root.
        this.fragmentOnlineTopupFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used. The field starts fully set, so pending bindings are
                // reported even before this narrows it.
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
        // Returns true for any id without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags. No view property is set, so a rebind leaves the views
            // untouched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
