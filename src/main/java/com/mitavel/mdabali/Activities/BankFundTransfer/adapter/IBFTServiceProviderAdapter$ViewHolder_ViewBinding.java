/*
 * Binds a provider row's icon and name views, found inside the row's root view, into mImage and
 * mName of IBFTServiceProviderAdapter.ViewHolder. ButterKnife.bind in the holder's constructor
 * creates this binding. unbind clears both fields and the stored target, and a second unbind
 * throws IllegalStateException.
 */
package com.mitavel.mdabali.Activities.BankFundTransfer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class IBFTServiceProviderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IBFTServiceProviderAdapter.ViewHolder target;

  public IBFTServiceProviderAdapter$ViewHolder_ViewBinding(IBFTServiceProviderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.ibft_icon, "field 'mImage'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.service_provider_name, "field 'mName'", TextView.class);
  }

  @Override
  public void unbind() {
    IBFTServiceProviderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mName = null;
  }
}
