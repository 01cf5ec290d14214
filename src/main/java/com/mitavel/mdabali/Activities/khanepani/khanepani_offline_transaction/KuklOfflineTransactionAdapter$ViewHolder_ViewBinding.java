package com.mitavel.mdabali.Activities.khanepani.khanepani_offline_transaction;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

/**
 * Fills a Kukl row holder's four fields from the row view by id, failing if any id is absent or
 * its view is of the wrong type. The ids are the same as in the Khanepani row binding because both
 * adapters inflate the same layout. unbind clears the fields and its target, and a second call
 * throws IllegalStateException.
 */
public class KuklOfflineTransactionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KuklOfflineTransactionAdapter.ViewHolder target;

  public KuklOfflineTransactionAdapter$ViewHolder_ViewBinding(KuklOfflineTransactionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCounter = Utils.findRequiredViewAsType(source, R.id.tv_neaoffline_counter, "field 'tvCounter'", TextView.class);
    target.tvScNo = Utils.findRequiredViewAsType(source, R.id.tv_neaoffline_scno, "field 'tvScNo'", TextView.class);
    target.tvConsumerID = Utils.findRequiredViewAsType(source, R.id.tv_neaoffline_consumerid, "field 'tvConsumerID'", TextView.class);
    target.btnLoad = Utils.findRequiredViewAsType(source, R.id.btn_load_NEA, "field 'btnLoad'", TextView.class);
  }

  @Override
  public void unbind() {
    KuklOfflineTransactionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCounter = null;
    target.tvScNo = null;
    target.tvConsumerID = null;
    target.btnLoad = null;
  }
}
