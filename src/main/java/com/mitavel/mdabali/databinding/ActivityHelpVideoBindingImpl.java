/*
 * Concrete binding for activity_help_video. A static table assigns array slots to eight view ids,
 * and mapBindings fills the array from the inflated tree; the constructor then passes the views up
 * in parameter order. The layout declares no variables or observed fields, so the update cycle
 * only toggles a dirty-flag word. invalidateAll marks the word, executeBindings clears it, and
 * hasPendingBindings reports whether it is still nonzero.
 */
package com.mitavel.mdabali.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

public class ActivityHelpVideoBindingImpl extends ActivityHelpVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot here must agree with a cast below. For example, R.id.video_rv is slot 8 and
        // becomes videoRv, and R.id.help_video_vv is slot 2 and becomes helpVideoVv.
        sViewsWithIds.put(R.id.guideline9, 1);
        sViewsWithIds.put(R.id.help_video_vv, 2);
        sViewsWithIds.put(R.id.backView, 3);
        sViewsWithIds.put(R.id.imageView42, 4);
        sViewsWithIds.put(R.id.video_title, 5);
        sViewsWithIds.put(R.id.materialCardView19, 6);
        sViewsWithIds.put(R.id.videoSearchBar, 7);
        sViewsWithIds.put(R.id.video_rv, 8);
    }

    public ActivityHelpVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is slot 0 for the root plus slots 1 through 8; the length must exceed the highest slot
        // used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityHelpVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. Each cast must match
        // the actual view class in the layout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (com.google.android.youtube.player.YouTubePlayerView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 holds the root ConstraintLayout, which is not in the id table.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding dirty so one rebind is scheduled after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit used here; nonzero
                // means a rebind is pending.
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
        // With no variables in the layout, every id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to views; zeroing the flags is the whole rebind, under the same lock
        // the readers use.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
}
