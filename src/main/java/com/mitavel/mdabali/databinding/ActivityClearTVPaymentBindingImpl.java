/*
 * Concrete binding for activity_clear_t_v_payment. mapBindings puts the root in slot 0 and the 9
 * id-tagged views in slots 1 to 9. The constructor casts each slot into a field of
 * ActivityClearTVPaymentBinding, including the root as fragmentOnlineTopupFrame. It then tags the
 * root and calls invalidateAll. The dirty flag is cleared by executeBindings without touching any
 * view.
 */
package com.mitavel.mdabali.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

public class ActivityClearTVPaymentBindingImpl extends ActivityClearTVPaymentBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 through 9, leaving slot 0 for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots must stay unique and below 10, the size given to mapBindings. For example,
        // R.id.proceed at 9 is the last slot that fits.
        sViewsWithIds.put(R.id.footer, 1);
        sViewsWithIds.put(R.id.backView, 2);
        sViewsWithIds.put(R.id.tv_tvPayment, 3);
        sViewsWithIds.put(R.id.customerIDET, 4);
        sViewsWithIds.put(R.id.mobileNumberLL, 5);
        sViewsWithIds.put(R.id.mobileNumberET, 6);
        sViewsWithIds.put(R.id.amountLL, 7);
        sViewsWithIds.put(R.id.amounET, 8);
        sViewsWithIds.put(R.id.proceed, 9);
    }

    public ActivityClearTVPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is one root slot plus nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityClearTVPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other Impl classes, there is no private root field. Slot 0, the root, is cast
        // to LinearLayout and passed as fragmentOnlineTopupFrame, so the root must be a
        // LinearLayout in the layout.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // The root is reached through the public field. Its tag is cleared before setRootTag
        // records this binding on it.
        this.fragmentOnlineTopupFrame.setTag(null);
        setRootTag(root);
        // The all-ones initializer has run by now. invalidateAll sets the flag to 0x1 and requests
        // a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock on this that invalidateAll and executeBindings use.
        // It stays nonzero until executeBindings.
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
