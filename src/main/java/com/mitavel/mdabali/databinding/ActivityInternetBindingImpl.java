/*
 * Builds the internet screen's binding from an inflated tree. The static table maps fourteen id
 * constants onto slots 1 to 13, because backBtn is listed under two spellings. mapBindings then
 * fills a 14-slot array whose slot 0 is the root. The private constructor passes slots 1 to 13, in
 * order, to the parent's thirteen fields. With no variables or observed fields, the flag methods
 * only track one pending rebind.
 */
package com.mitavel.mdabali.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitavel.mdabali.R;

public class ActivityInternetBindingImpl extends ActivityInternetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots start at 1 because slot 0 of the mapped array is the root view.
        sViewsWithIds.put(R.id.arrowNet, 1);
        sViewsWithIds.put(R.id.backBtn, 2);
        sViewsWithIds.put(R.id.back_btn, 2);  // same view; the layout may spell its id either way
        sViewsWithIds.put(R.id.barahiInternet, 3);
        sViewsWithIds.put(R.id.broadLink, 4);
        sViewsWithIds.put(R.id.classicTech, 5);
        sViewsWithIds.put(R.id.ntFiber, 6);
        sViewsWithIds.put(R.id.ntWimax, 7);
        sViewsWithIds.put(R.id.pokharaInternet, 8);
        sViewsWithIds.put(R.id.subisu, 9);
        sViewsWithIds.put(R.id.techMind, 10);
        sViewsWithIds.put(R.id.vianet, 11);
        sViewsWithIds.put(R.id.webSurfer, 12);
        sViewsWithIds.put(R.id.worldlink, 13);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityInternetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen is the root plus the highest slot, 13; a table entry above 13 would not fit the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityInternetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.vianet maps to slot 11, so bindings[11] becomes the parent's vianet
        // field. Only slot 2 is cast to Button; every other slot is cast to plain View.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the root's plain tag left over from mapping.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that lookups on it return this object.
        setRootTag(root);
        // Must run after all fields are set so the requested rebind sees a complete object. It
        // changes the all-ones initial flag to 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag bit this class uses, and it marks everything stale.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction or any invalidateAll until executeBindings clears the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every call returns true and nothing is stored, because the class has no variable
            // fields.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // There are no cases, so a change never asks for a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Executing only clears the flag, and no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
