/*
 * Finds the two views IBFTServiceProviderActivity uses, stores them in its mRv and mBackBtn
 * fields, and clears them on unbind. The one-argument constructor searches the window's decor
 * view, so the activity's content view must be set first. A second unbind finds target null and
 * throws.
 */
package com.mitavel.mdabali.Activities.BankFundTransfer;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class IBFTServiceProviderActivity_ViewBinding implements Unbinder {
  private IBFTServiceProviderActivity target;

  public IBFTServiceProviderActivity_ViewBinding(IBFTServiceProviderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IBFTServiceProviderActivity_ViewBinding(IBFTServiceProviderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.ibft_service_provider_list_rv, "field 'mRv'", RecyclerView.class);
    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.ibft_service_provider_back_btn, "field 'mBackBtn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IBFTServiceProviderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mBackBtn = null;
  }
}
