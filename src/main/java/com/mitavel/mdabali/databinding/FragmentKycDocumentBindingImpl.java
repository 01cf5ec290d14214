/*
 * Concrete binding for the KYC document layout. The static table assigns each of the twelve
 * id-bearing views a slot from 1 to 12, and mapBindings fills a thirteen-slot array with the root
 * ConstraintLayout in slot 0. The private constructor then casts the slots into the base class
 * fields. The layout binds no variables, so executeBindings only clears the dirty flag that
 * invalidateAll sets before requesting a rebind.
 */
package com.mitavel.mdabali.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.mitavel.mdabali.R;

/**
 * An implementation of {@link FragmentKycDocumentBinding}
 * bound to data using the data binding model.
 */
public class FragmentKycDocumentBindingImpl extends FragmentKycDocumentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots here are indices into the bindings array; changing one means changing the matching
    // cast in the private constructor.
    sViewsWithIds.put(R.id.empty_layout, 1);
    sViewsWithIds.put(R.id.imageView50, 2);
    sViewsWithIds.put(R.id.textView7, 3);
    sViewsWithIds.put(R.id.textView8, 4);
    sViewsWithIds.put(R.id.add_more_btn, 5);
    sViewsWithIds.put(R.id.not_empty_layout, 6);
    sViewsWithIds.put(R.id.guideline12, 7);
    sViewsWithIds.put(R.id.kyc_document_rv, 8);
    sViewsWithIds.put(R.id.add_more_layout, 9);
    sViewsWithIds.put(R.id.guideline, 10);
    sViewsWithIds.put(R.id.cancel_btn, 11);
    sViewsWithIds.put(R.id.save_btn, 12);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = -1L;

  public FragmentKycDocumentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 13 is the twelve mapped ids plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentKycDocumentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's parameter order, so slots are out of sequence:
    // addMoreBtn comes first but reads slot 5, and cancelBtn third reads slot 11.
    super(bindingComponent, root, 0
      , (Button) bindings[5]
      , (LinearLayout) bindings[9]
      , (MaterialButton) bindings[11]
      , (ConstraintLayout) bindings[1]
      , (Guideline) bindings[10]
      , (Guideline) bindings[7]
      , (ImageView) bindings[2]
      , (RecyclerView) bindings[8]
      , (NestedScrollView) bindings[6]
      , (MaterialButton) bindings[12]
      , (TextView) bindings[3]
      , (TextView) bindings[4]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0] ;
    // Clears the root view's tag before setRootTag stores this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    synchronized(this) {
        if (mDirtyFlags != 0) {
            // Any nonzero flag, including the initial -1, means bindings have not yet run.
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns true for any variable id without storing anything.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
