/*
 * Connects the four TextView fields of NEAOfflineTransactionAdapter.ViewHolder to views in a row
 * layout, and later clears them. ButterKnife.bind in the holder's constructor creates it, and
 * unbind is meant to run once.
 */
package com.mitavel.mdabali.Activities.InnerActivity.NEA.nea_offline_transaction;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class NEAOfflineTransactionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NEAOfflineTransactionAdapter.ViewHolder target;

  public NEAOfflineTransactionAdapter$ViewHolder_ViewBinding(NEAOfflineTransactionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to TextView. A missing view makes it throw,
    // and the quoted field description goes into that error.
    target.tvCounter = Utils.findRequiredViewAsType(source, R.id.tv_neaoffline_counter, "field 'tvCounter'", TextView.class);
    target.tvScNo = Utils.findRequiredViewAsType(source, R.id.tv_neaoffline_scno, "field 'tvScNo'", TextView.class);
    target.tvConsumerID = Utils.findRequiredViewAsType(source, R.id.tv_neaoffline_consumerid, "field 'tvConsumerID'", TextView.class);
    target.btnLoad = Utils.findRequiredViewAsType(source, R.id.btn_load_NEA, "field 'btnLoad'", TextView.class);
  }

  @Override
  public void unbind() {
    NEAOfflineTransactionAdapter.ViewHolder target = this.target;
    // A second unbind call fails here because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCounter = null;
    target.tvScNo = null;
    target.tvConsumerID = null;
    target.btnLoad = null;
  }
}
