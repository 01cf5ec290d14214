/*
 * Looks up the activity's eight annotated views by id, checks each view's type, and assigns it to
 * the matching field. unbind() later sets those fields back to null. The one-argument constructor
 * searches the window's decor view, so it needs the content view to be set already.
 */
package com.mitavel.mdabali.Activities.BankFundTransfer;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public class BankFundTransfer2Activity_ViewBinding implements Unbinder {
  private BankFundTransfer2Activity target;

  /**
   * Uses the whole window as the search root, which is why ButterKnife.bind runs after
   * setContentView in onCreate.
   */
  public BankFundTransfer2Activity_ViewBinding(BankFundTransfer2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BankFundTransfer2Activity_ViewBinding(BankFundTransfer2Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has a
    // different type.
    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.bank_fund_transfer2_back_btn, "field 'mBackBtn'", LinearLayout.class);
    target.mDestinationBankSpinner = Utils.findRequiredViewAsType(source, R.id.destination_bank_spinner, "field 'mDestinationBankSpinner'", SearchableSpinner.class);
    target.mBeneficiaryFullName = Utils.findRequiredViewAsType(source, R.id.beneficiary_full_name, "field 'mBeneficiaryFullName'", EditText.class);
    target.mBeneficiaryAccountNo = Utils.findRequiredViewAsType(source, R.id.beneficiary_account_no, "field 'mBeneficiaryAccountNo'", EditText.class);
    target.mBeneficiaryAddress = Utils.findRequiredViewAsType(source, R.id.beneficiary_address, "field 'mBeneficiaryAddress'", EditText.class);
    target.mRemarksEdt = Utils.findRequiredViewAsType(source, R.id.bank_fund_transfer_remarks, "field 'mRemarksEdt'", EditText.class);
    target.mAmountEdt = Utils.findRequiredViewAsType(source, R.id.bank_fund_transfer_amount_tv, "field 'mAmountEdt'", EditText.class);
    target.mTransferBtn = Utils.findRequiredViewAsType(source, R.id.bank_fund_transfer2_transfer_btn, "field 'mTransferBtn'", Button.class);
  }

  @Override
  public void unbind() {
    BankFundTransfer2Activity target = this.target;
    // A second unbind call throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to its views.
    target.mBackBtn = null;
    target.mDestinationBankSpinner = null;
    target.mBeneficiaryFullName = null;
    target.mBeneficiaryAccountNo = null;
    target.mBeneficiaryAddress = null;
    target.mRemarksEdt = null;
    target.mAmountEdt = null;
    target.mTransferBtn = null;
  }
}
