/*
 * Fills QrPaymentDialogNew's two buttons, three text views and two edit fields from an inflated
 * layout, and clears them on unbind. Each lookup throws, naming the field, if its id is absent or
 * holds another view type, so a layout that lacks one of these ids fails at bind time rather than
 * at first use.
 */
package com.mitavel.mdabali;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class QrPaymentDialogNew_ViewBinding implements Unbinder {
  private QrPaymentDialogNew target;

  public QrPaymentDialogNew_ViewBinding(QrPaymentDialogNew target, View source) {
    this.target = target;

    target.mCancelBtn = Utils.findRequiredViewAsType(source, R.id.btn_QrCancel, "field 'mCancelBtn'", Button.class);
    target.mPayBtn = Utils.findRequiredViewAsType(source, R.id.btn_Qrpay, "field 'mPayBtn'", Button.class);
    target.mMerchantName = Utils.findRequiredViewAsType(source, R.id.merchant_name, "field 'mMerchantName'", TextView.class);
    target.mAcNo = Utils.findRequiredViewAsType(source, R.id.account_no, "field 'mAcNo'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
    target.mAmountEdt = Utils.findRequiredViewAsType(source, R.id.qr_amount_edt, "field 'mAmountEdt'", EditText.class);
    target.mDescEdt = Utils.findRequiredViewAsType(source, R.id.qr_description_edt, "field 'mDescEdt'", EditText.class);
  }

  @Override
  public void unbind() {
    QrPaymentDialogNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a second unbind throws instead of repeating the
    // clear.
    this.target = null;

    target.mCancelBtn = null;
    target.mPayBtn = null;
    target.mMerchantName = null;
    target.mAcNo = null;
    target.mAddress = null;
    target.mAmountEdt = null;
    target.mDescEdt = null;
  }
}
