/*
 * Concrete binding for the guardian KYC layout, which declares no variables or expressions.
 * mapBindings fills 13 slots: slot 0 is the root ConstraintLayout and slots 1 to 12 are the views
 * listed in sViewsWithIds. Those views are passed to FragmentKycGuardianBinding. The dirty flag is
 * still set and cleared so that hasPendingBindings and the rebind cycle behave normally, but
 * executeBindings writes nothing to the views.
 */
package com.mitavel.mdabali.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mitavel.mdabali.R;

public class FragmentKycGuardianBindingImpl extends FragmentKycGuardianBinding {

  /**
   * There are no included layouts to attach.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view resource ids to bindings slots 1 to 12. Slot 0 is left for the root view.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.empty_layout, 1);
    sViewsWithIds.put(R.id.imageView50, 2);
    sViewsWithIds.put(R.id.textView7, 3);
    sViewsWithIds.put(R.id.textView8, 4);
    sViewsWithIds.put(R.id.add_more_btn, 5);
    sViewsWithIds.put(R.id.not_empty_layout, 6);
    sViewsWithIds.put(R.id.guideline12, 7);
    sViewsWithIds.put(R.id.kyc_guardian_rv, 8);
    sViewsWithIds.put(R.id.add_more_layout, 9);
    sViewsWithIds.put(R.id.guideline, 10);
    sViewsWithIds.put(R.id.cancel_btn, 11);
    sViewsWithIds.put(R.id.save_btn, 12);
  }

  /**
   * Root ConstraintLayout from slot 0; the superclass has no field for it.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


  /**
   * The 13 covers slots 0 to 12, one more than the largest index in sViewsWithIds.
   */
  public FragmentKycGuardianBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  /**
   * Arguments follow the superclass parameter order, not the slot order. For example, addMoreBtn
   * comes from slot 5 and cancelBtn from slot 11.
   */
  private FragmentKycGuardianBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[5]
        , (android.widget.LinearLayout) bindings[9]
        , (com.google.android.material.button.MaterialButton) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.core.widget.NestedScrollView) bindings[6]
        , (com.google.android.material.button.MaterialButton) bindings[12]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets the single flag bit, then schedules executeBindings, which clears it.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Returns true only between an invalidateAll and the next executeBindings.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Nothing is stored, and every variable id is reported as set.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * There are no expressions to evaluate, so a pass consists only of clearing the pending flag.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
