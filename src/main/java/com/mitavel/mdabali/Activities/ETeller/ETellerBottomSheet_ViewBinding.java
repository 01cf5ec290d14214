/*
 * Binds the bottom sheet's five view fields by id from its inflated view, and clears them again on
 * unbind.
 */
package com.mitavel.mdabali.Activities.ETeller;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class ETellerBottomSheet_ViewBinding implements Unbinder {
  private ETellerBottomSheet target;

  @UiThread
  public ETellerBottomSheet_ViewBinding(ETellerBottomSheet target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.payment_code_rv, "field 'recyclerView'", RecyclerView.class);
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'closeBtn'", ImageView.class);
    target.mHeading = Utils.findRequiredViewAsType(source, R.id.e_teller_code_bottom_card_heading, "field 'mHeading'", TextView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layoutNoData, "field 'layoutNoData'", ConstraintLayout.class);
    target.emptyDescriptionTV = Utils.findRequiredViewAsType(source, R.id.emptyDescriptionTV, "field 'emptyDescriptionTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the fields, so a second call finds it null and throws instead
    // of running twice.
    ETellerBottomSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are nulled; the sheet's adapter, view model and dialog fields are left
    // as they are.
    target.recyclerView = null;
    target.closeBtn = null;
    target.mHeading = null;
    target.layoutNoData = null;
    target.emptyDescriptionTV = null;
  }
}
