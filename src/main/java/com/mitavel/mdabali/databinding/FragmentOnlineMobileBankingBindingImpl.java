/*
 * Concrete binding for fragment_online_mobile_banking. The constructor maps the inflated tree into
 * a ten-slot array through sViewsWithIds, casts each slot into the parent constructor, and then
 * schedules a first bind pass. Because the layout has no variables or observed fields, mDirtyFlags
 * is the only state, set by invalidateAll and cleared by executeBindings under the instance lock.
 */
package com.mitavel.mdabali.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.R;

public class FragmentOnlineMobileBankingBindingImpl extends FragmentOnlineMobileBankingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 2 because slot 0 holds the root FrameLayout and slot 1 holds an inner
        // LinearLayout, and neither is listed here.
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.textView4, 3);
        sViewsWithIds.put(R.id.other_services_rv, 4);
        sViewsWithIds.put(R.id.fragment_online_mobile_banking_cheque_req_img, 5);
        sViewsWithIds.put(R.id.fragment_online_mobile_banking_cheque_stop_img, 6);
        sViewsWithIds.put(R.id.fragment_online_mobile_banking_loan_enquiry_img, 7);
        sViewsWithIds.put(R.id.ll_My_AC_Info, 8);
        sViewsWithIds.put(R.id.ll_Centre_Meeting, 9);
    }

    // views
    @NonNull
    private final LinearLayout mboundView1;

    public FragmentOnlineMobileBankingBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                  @NonNull View view) {
        // The array size of 10 covers slots 0 through 9; a new view needs a new slot and a larger
        // size.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private FragmentOnlineMobileBankingBindingImpl(DataBindingComponent bindingComponent, View root,
                                                   Object[] bindings) {
        // For example, back_btn is put at slot 2, so bindings[2] becomes backBtn. The root at slot
        // 0 becomes fragmentOnlineMobileBankingFrame.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[6]
                , (FrameLayout) bindings[0]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[8]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[3]
        );
        // Clears the marker tag that inflation left on the root.
        this.fragmentOnlineMobileBankingFrame.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        // The inner layout also carries a marker tag, which is cleared the same way.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so nothing is stored and every id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A bind pass only clears the flag, leaving hasPendingBindings false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
