/*
 * Concrete binding for worldlink_activity_new. A static table maps each view id to a slot,
 * mapBindings walks the inflated tree to fill a 26-slot array, and the constructor casts each slot
 * into the parent's fields. Slot 0 is the root ConstraintLayout, and slots 1 to 25 are the views
 * listed in sViewsWithIds. No layout variables or observable fields are declared, so the
 * invalidateAll, requestRebind and executeBindings cycle only sets and clears a flag and writes
 * nothing to any view.
 */
package com.mitavel.mdabali.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

public class WorldlinkActivityNewBindingImpl extends WorldlinkActivityNewBinding  {

    /**
     * Null because the layout binds no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps a view id to its index in the bindings array. Index 0 is absent from this table and
        // is read below as the root, so numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.footer, 1);
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.textView4, 3);
        sViewsWithIds.put(R.id.activity_internet_payment_image, 4);
        sViewsWithIds.put(R.id.activity_internet_payment_name, 5);
        sViewsWithIds.put(R.id.materialCardView12, 6);
        sViewsWithIds.put(R.id.view5, 7);
        sViewsWithIds.put(R.id.imageView28, 8);
        sViewsWithIds.put(R.id.info_tv, 9);
        sViewsWithIds.put(R.id.materialCardView3, 10);
        sViewsWithIds.put(R.id.textView10, 11);
        sViewsWithIds.put(R.id.username, 12);
        sViewsWithIds.put(R.id.textView14, 13);
        sViewsWithIds.put(R.id.customer_name, 14);
        sViewsWithIds.put(R.id.textView16, 15);
        sViewsWithIds.put(R.id.plan, 16);
        sViewsWithIds.put(R.id.textView19, 17);
        sViewsWithIds.put(R.id.wlink_current_plan_tv, 18);
        sViewsWithIds.put(R.id.package_tv, 19);
        sViewsWithIds.put(R.id.package_spinner, 20);
        sViewsWithIds.put(R.id.tariffs_cv, 21);
        sViewsWithIds.put(R.id.linearLayout10, 22);
        sViewsWithIds.put(R.id.tariffs_rv, 23);
        sViewsWithIds.put(R.id.amount, 24);
        // The highest index, 25, is one below the 26 passed to mapBindings. A new view needs an
        // entry here, a larger count and a matching argument in the constructor.
        sViewsWithIds.put(R.id.proceed_btn, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings returns an Object array of size 26, filled by view id through sViewsWithIds,
     * which the private constructor then unpacks.
     */
    public WorldlinkActivityNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type of its parameter. For example, slot 4 comes from
     * R.id.activity_internet_payment_image and is passed first as activityInternetPaymentImage.
     * The 0 means no observable local fields.
     */
    private WorldlinkActivityNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[18]
            );
        // The root is kept only here, because the parent class has no field for slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so later lookups from that view return this same
        // instance.
        setRootTag(root);
        // Marks the binding dirty before first use, so a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the single bit 0x1 is ever set, because there is nothing finer to track.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until executeBindings first clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is not stored; the method returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observable change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, so view content is set by callers
            // through the public fields.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
