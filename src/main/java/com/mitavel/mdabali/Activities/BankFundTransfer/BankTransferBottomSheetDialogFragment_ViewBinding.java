/*
 * Finds the sheet's recycler, close control and no-data layout by id in the given view and assigns
 * them to the fragment; unbind clears them again.
 */
package com.mitavel.mdabali.Activities.BankFundTransfer;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class BankTransferBottomSheetDialogFragment_ViewBinding implements Unbinder {
  private BankTransferBottomSheetDialogFragment target;

  public BankTransferBottomSheetDialogFragment_ViewBinding(BankTransferBottomSheetDialogFragment target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw, with the quoted field name
    // in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_neaOfflineTransactions, "field 'recyclerView'", RecyclerView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_cross, "field 'imageView'", TextView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layoutNoData, "field 'layoutNoData'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    BankTransferBottomSheetDialogFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.imageView = null;
    target.layoutNoData = null;
  }
}
