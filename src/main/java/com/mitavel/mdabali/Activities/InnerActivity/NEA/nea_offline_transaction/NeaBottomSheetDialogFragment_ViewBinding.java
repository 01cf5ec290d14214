/*
 * Looks up the bottom sheet's list, its close control and its empty-state layout in the inflated
 * view, and assigns them to the fragment's fields. Unbind clears them once.
 */
package com.mitavel.mdabali.Activities.InnerActivity.NEA.nea_offline_transaction;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class NeaBottomSheetDialogFragment_ViewBinding implements Unbinder {
  private NeaBottomSheetDialogFragment target;

  public NeaBottomSheetDialogFragment_ViewBinding(NeaBottomSheetDialogFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_neaOfflineTransactions, "field 'recyclerView'", RecyclerView.class);
    // The close control is looked up and cast as a TextView to match the field's type, so the view
    // in the layout must be a TextView or a subclass of it.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_cross, "field 'imageView'", TextView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layoutNoData, "field 'layoutNoData'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    NeaBottomSheetDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind call throw at the check above.
    this.target = null;

    target.recyclerView = null;
    target.imageView = null;
    target.layoutNoData = null;
  }
}
