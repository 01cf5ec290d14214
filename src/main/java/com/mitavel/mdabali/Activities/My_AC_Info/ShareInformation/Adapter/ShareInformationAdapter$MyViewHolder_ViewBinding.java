/*
 * Wires a share row holder's five text fields to their views in an inflated row and clears them on
 * unbind, so each holder is bound once and released once.
 */
package com.mitavel.mdabali.Activities.My_AC_Info.ShareInformation.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class ShareInformationAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ShareInformationAdapter.MyViewHolder target;

  public ShareInformationAdapter$MyViewHolder_ViewBinding(ShareInformationAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to TextView; ButterKnife's helper
    // throws when the id is absent, naming the field in its message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_shareInfo_Name, "field 'tvName'", TextView.class);
    target.tvCertificateNo = Utils.findRequiredViewAsType(source, R.id.tv_shareInfo_CertificateNo, "field 'tvCertificateNo'", TextView.class);
    target.tvIssuedDate = Utils.findRequiredViewAsType(source, R.id.tv_shareInfo_IssuedDate, "field 'tvIssuedDate'", TextView.class);
    target.tvKittaQuantity = Utils.findRequiredViewAsType(source, R.id.tv_shareInfo_KittaQuantity, "field 'tvKittaQuantity'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_shareInfo_Amount, "field 'tvAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareInformationAdapter.MyViewHolder target = this.target;
    // A second unbind call fails here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvCertificateNo = null;
    target.tvIssuedDate = null;
    target.tvKittaQuantity = null;
    target.tvAmount = null;
  }
}
