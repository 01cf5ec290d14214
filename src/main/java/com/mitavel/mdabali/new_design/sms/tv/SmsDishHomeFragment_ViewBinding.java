/*
 * Connects the four views of SmsDishHomeFragment to its package-private fields, and clears them
 * again. The constructor finds each view in the inflated source by id, checks its type, and stores
 * it on the target. unbind drops the target and nulls each field, and it may run only once.
 */
package com.mitavel.mdabali.new_design.sms.tv;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class SmsDishHomeFragment_ViewBinding implements Unbinder {
  private SmsDishHomeFragment target;

  /**
   * Each lookup fails if the id is missing or the view is of another type, and the quoted field
   * name appears in the error.
   */
  public SmsDishHomeFragment_ViewBinding(SmsDishHomeFragment target, View source) {
    this.target = target;

    target.atTVBeneficiaryNum = Utils.findRequiredViewAsType(source, R.id.et_sms_tvPayment_beneficiaryNum, "field 'atTVBeneficiaryNum'", AppCompatAutoCompleteTextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_tvPayment_submit, "field 'btnSubmit'", Button.class);
    target.etTvAmount = Utils.findRequiredViewAsType(source, R.id.et_tvPayment_amount, "field 'etTvAmount'", EditText.class);
    target.mAmountRv = Utils.findRequiredViewAsType(source, R.id.rv_sms_tv_amount, "field 'mAmountRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SmsDishHomeFragment target = this.target;
    // A second unbind call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first so this binding no longer holds the fragment.
    this.target = null;

    target.atTVBeneficiaryNum = null;
    target.btnSubmit = null;
    target.etTvAmount = null;
    target.mAmountRv = null;
  }
}
