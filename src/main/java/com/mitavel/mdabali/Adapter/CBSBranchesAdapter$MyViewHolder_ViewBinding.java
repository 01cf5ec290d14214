/*
 * Binds the five TextViews of a CBS branch row into CBSBranchesAdapter.MyViewHolder by resource id
 * and nulls them on unbind.
 */
package com.mitavel.mdabali.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class CBSBranchesAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CBSBranchesAdapter.MyViewHolder target;

  public CBSBranchesAdapter$MyViewHolder_ViewBinding(CBSBranchesAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Every view is required, so a layout that lacks any of these ids or holds a different view
    // type there throws when the holder is created, and the error names the field.
    target.branchName = Utils.findRequiredViewAsType(source, R.id.item_cbs_branches_branch_name, "field 'branchName'", TextView.class);
    target.districtName = Utils.findRequiredViewAsType(source, R.id.item_cbs_branches_district_name, "field 'districtName'", TextView.class);
    target.phoneNo = Utils.findRequiredViewAsType(source, R.id.item_cbs_branches_phone_no, "field 'phoneNo'", TextView.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.item_cbs_branches_email, "field 'mEmail'", TextView.class);
    target.mVDCMunName = Utils.findRequiredViewAsType(source, R.id.item_cbs_branches_vdcmunname, "field 'mVDCMunName'", TextView.class);
  }

  @Override
  public void unbind() {
    CBSBranchesAdapter.MyViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.branchName = null;
    target.districtName = null;
    target.phoneNo = null;
    target.mEmail = null;
    target.mVDCMunName = null;
  }
}
