/*
 * Concrete binding for fragment_more. Its constructor walks the inflated tree once with
 * mapBindings, fills a 44-slot array indexed by the numbers in sViewsWithIds, and hands each slot,
 * cast to its view type, to the parent constructor. The layout has no variables or observed
 * fields, so the rebind cycle only moves mDirtyFlags: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero. Every access
 * to that flag happens under the instance lock.
 */
package com.mitavel.mdabali.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.mitavel.mdabali.R;

public class FragmentMoreBindingImpl extends FragmentMoreBinding {

    /**
     * There are no included layouts, so mapBindings receives null and looks only for the views
     * listed below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0, which is not listed, holds
        // the root. The slots run from 1 to 43 with no gaps or repeats, so the array size of 44
        // passed to mapBindings is the highest slot plus one. Adding a view means adding a slot
        // and raising that size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView52, 1);
        sViewsWithIds.put(R.id.constraintLayout25, 2);
        sViewsWithIds.put(R.id.username, 3);
        sViewsWithIds.put(R.id.phone_number, 4);
        sViewsWithIds.put(R.id.view48, 5);
        sViewsWithIds.put(R.id.about_institution_layout, 6);
        sViewsWithIds.put(R.id.imageView53, 7);
        sViewsWithIds.put(R.id.view49, 8);
        sViewsWithIds.put(R.id.textView202, 9);
        sViewsWithIds.put(R.id.market_layout, 10);
        sViewsWithIds.put(R.id.imageView54, 11);
        sViewsWithIds.put(R.id.feedback_layout, 12);
        sViewsWithIds.put(R.id.imageView55, 13);
        sViewsWithIds.put(R.id.help_video_layout, 14);
        sViewsWithIds.put(R.id.imageView56, 15);
        sViewsWithIds.put(R.id.security_tips_layout, 16);
        sViewsWithIds.put(R.id.imageView57, 17);
        sViewsWithIds.put(R.id.terms_and_conditions_layout, 18);
        sViewsWithIds.put(R.id.imageView58, 19);
        sViewsWithIds.put(R.id.about_mdabali_layout, 20);
        sViewsWithIds.put(R.id.imageView59, 21);
        sViewsWithIds.put(R.id.my_qr_layout, 22);
        sViewsWithIds.put(R.id.imageView519, 23);
        sViewsWithIds.put(R.id.view50, 24);
        sViewsWithIds.put(R.id.textView204, 25);
        sViewsWithIds.put(R.id.change_pin_layout, 26);
        sViewsWithIds.put(R.id.imageView64, 27);
        sViewsWithIds.put(R.id.select_language_layout, 28);
        sViewsWithIds.put(R.id.imageView65, 29);
        sViewsWithIds.put(R.id.textView208, 30);
        sViewsWithIds.put(R.id.language_tv, 31);
        sViewsWithIds.put(R.id.select_date_type_layout, 32);
        sViewsWithIds.put(R.id.imageView66, 33);
        sViewsWithIds.put(R.id.textView209, 34);
        sViewsWithIds.put(R.id.date_type_tv, 35);
        sViewsWithIds.put(R.id.finger_print_layout, 36);
        sViewsWithIds.put(R.id.imageView68, 37);
        sViewsWithIds.put(R.id.textView210, 38);
        sViewsWithIds.put(R.id.fingerprint_switch, 39);
        sViewsWithIds.put(R.id.merchant_registration_layout, 40);
        sViewsWithIds.put(R.id.imageView69, 41);
        sViewsWithIds.put(R.id.smartQr_registration_layout, 42);
        sViewsWithIds.put(R.id.imageView70, 43);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // For example, about_institution_layout is put at slot 6, so bindings[6] becomes the first
        // view argument, aboutInstitutionLayout, of the parent constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 44, sIncludes, sViewsWithIds));
    }

    private FragmentMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields. Each cast must match the actual view type at that slot
        // in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[6]
                , (ConstraintLayout) bindings[20]
                , (ConstraintLayout) bindings[26]
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[35]
                , (ConstraintLayout) bindings[12]
                , (ConstraintLayout) bindings[36]
                , (SwitchMaterial) bindings[39]
                , (ConstraintLayout) bindings[14]
                , (ImageView) bindings[23]
                , (ImageView) bindings[1]
                , (ImageView) bindings[7]
                , (ImageView) bindings[11]
                , (ImageView) bindings[13]
                , (ImageView) bindings[15]
                , (ImageView) bindings[17]
                , (ImageView) bindings[19]
                , (ImageView) bindings[21]
                , (ImageView) bindings[27]
                , (ImageView) bindings[29]
                , (ImageView) bindings[33]
                , (ImageView) bindings[37]
                , (ImageView) bindings[41]
                , (ImageView) bindings[43]
                , (TextView) bindings[31]
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[40]
                , (ConstraintLayout) bindings[22]
                , (TextView) bindings[4]
                , (ConstraintLayout) bindings[16]
                , (ConstraintLayout) bindings[32]
                , (ConstraintLayout) bindings[28]
                , (ConstraintLayout) bindings[42]
                , (ConstraintLayout) bindings[18]
                , (TextView) bindings[9]
                , (TextView) bindings[25]
                , (TextView) bindings[30]
                , (TextView) bindings[34]
                , (TextView) bindings[38]
                , (TextView) bindings[3]
                , (View) bindings[5]
                , (View) bindings[8]
                , (View) bindings[24]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the marker tag the library set on the root during inflation, so the view's tag is
        // free for other use.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later lookup of the binding for that view finds
        // this instance.
        setRootTag(root);
        // Marks the binding dirty, so a first bind pass is scheduled after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag used here; setting it replaces the all-ones starting value.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the all-ones value held before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so nothing is stored and every id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no field change ever triggers a rebind from here.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a bind pass only clears the flag;
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
