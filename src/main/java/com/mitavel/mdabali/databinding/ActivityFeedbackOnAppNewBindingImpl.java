/*
 * Concrete binding for activity_feedback_on_app_new. A static table maps each view id to a slot in
 * the array that mapBindings fills, and the constructor casts those slots into the parent's
 * fields. No variables or observed fields exist, so the rebind cycle shrinks to one dirty flag.
 * invalidateAll sets the flag and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set. Every read and write of the flag happens under the
 * instance lock.
 */
package com.mitavel.mdabali.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

public class ActivityFeedbackOnAppNewBindingImpl extends ActivityFeedbackOnAppNewBinding {

    /**
     * Stays null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true until the first
     * executeBindings runs.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Put order decides the array slot of each view id, and the constructor's indices depend
        // on that order.
        sViewsWithIds = new SparseIntArray();
        // index 0 is the root view
        int viewId = 1;
        // footer lands in slot 1, materialCardView5 in 2, back_btn in 3, and so on up to
        // submit_btn in slot 15.
        sViewsWithIds.put(R.id.footer, viewId++);
        sViewsWithIds.put(R.id.materialCardView5, viewId++);
        sViewsWithIds.put(R.id.back_btn, viewId++);
        sViewsWithIds.put(R.id.history_icon, viewId++);
        sViewsWithIds.put(R.id.scrollView, viewId++);
        sViewsWithIds.put(R.id.textView212, viewId++);
        sViewsWithIds.put(R.id.chooseFeedbackSpinner, viewId++);
        sViewsWithIds.put(R.id.textView213, viewId++);
        sViewsWithIds.put(R.id.feedbackContentEdt, viewId++);
        sViewsWithIds.put(R.id.textView214, viewId++);
        sViewsWithIds.put(R.id.materialCardView17, viewId++);
        sViewsWithIds.put(R.id.upload_layout, viewId++);
        sViewsWithIds.put(R.id.linearLayout16, viewId++);
        sViewsWithIds.put(R.id.image_list_rv, viewId++);
        sViewsWithIds.put(R.id.submit_btn, viewId++);
    }

    public ActivityFeedbackOnAppNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 16 is slot 0 for the root plus the 15 id slots. Any smaller value would leave
        // the last views in the table outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16 , sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackOnAppNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. Each index comes from
        // the table: back_btn was put third, so backBtn reads bindings[3].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.ScrollView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            );
        // Slot 0 is the root ConstraintLayout. It is kept privately because the parent class has
        // no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so later lookups of a binding from that view
        // return this instance.
        setRootTag(root);
        // Marks everything stale and schedules the first pass, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and the value 1 marks the whole binding as stale.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every variable id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, since no observable field was ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
