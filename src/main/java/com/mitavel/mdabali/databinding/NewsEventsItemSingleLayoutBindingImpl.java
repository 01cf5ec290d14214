/*
 * Builds the news item binding by mapping view ids to slots 1 to 9. mapBindings fills a ten-slot
 * array from the inflated tree, and the constructor casts each slot to its view type for the
 * superclass, keeping slot 0 as the root ConstraintLayout. The dirty flag is the only state.
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it without touching any
 * view.
 */
package com.mitavel.mdabali.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

public class NewsEventsItemSingleLayoutBindingImpl extends NewsEventsItemSingleLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so ids begin at 1; mapBindings receives 10 slots so that index 9
        // fits.
        sViewsWithIds.put(R.id.first_item, 1);
        sViewsWithIds.put(R.id.first_item_image, 2);
        sViewsWithIds.put(R.id.first_item_date, 3);
        sViewsWithIds.put(R.id.first_item_title, 4);
        sViewsWithIds.put(R.id.regular_item, 5);
        sViewsWithIds.put(R.id.news_events_item_image, 6);
        sViewsWithIds.put(R.id.news_events_item_title, 7);
        sViewsWithIds.put(R.id.news_events_item_date, 8);
        sViewsWithIds.put(R.id.news_events_item_category, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public NewsEventsItemSingleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NewsEventsItemSingleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order. The category TextView sits in slot 9 but is
        // the fifth argument, and firstItemDate (slot 3) is passed before firstItemImage (slot 2).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Clears the root's tag, then records this binding on root so that bind on the same view
        // returns it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so the first rebind sees every field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value means a rebind is pending; the field starts all ones and is
                // narrowed to 1 here.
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
        // Ignores the id and value, and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock pairs with invalidateAll and hasPendingBindings, which
        // also write or read it while holding this object.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
