/*
 * Turns the history row passed in as JSON into label-value rows. It then hands those rows and the
 * two titles to BaseSlipActivity through this activity's own intent, before the base onCreate
 * runs.
 */
package com.mitavel.mdabali.Activities.CashlessPayment.CashlessTransactionDetails;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.CashlessPayment.CashlessTransactionHistory.model.Cashless_Transaction_History_Model;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Slip.BaseSlipActivity;
import com.mitavel.mdabali.Slip.model.BaseSlipModel;

import java.util.ArrayList;

/**
 * One cashless payment from the history list ("cashless_transaction_details", the row as JSON),
 * shown as a slip that can be saved as PDF or image.
 */
public class CashlessTransactionDetailsActivity extends BaseSlipActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        ArrayList<BaseSlipModel> rows = new ArrayList<>();
        Cashless_Transaction_History_Model.Data data = null;
        // A missing extra gives null, and malformed JSON throws. Both leave data null, so the slip
        // carries its titles but no rows.
        try {
            data = new Gson().fromJson(intent.getStringExtra("cashless_transaction_details"), Cashless_Transaction_History_Model.Data.class);
        } catch (RuntimeException e) {
            data = null;
        }
        if (data != null) {
            rows.add(new BaseSlipModel(getString(R.string.merchant_name), data.getShop_name()));
            rows.add(new BaseSlipModel(getString(R.string.account_number), data.getBen_account_no()));
            rows.add(new BaseSlipModel(getString(R.string.amount_rs), data.getAmount()));
            rows.add(new BaseSlipModel(getString(R.string.voucher_no), data.getVch_no()));
            rows.add(new BaseSlipModel(getString(R.string.transaction_date), data.getSys_date()));
            rows.add(new BaseSlipModel(getString(R.string.mobile_num), data.getMobile_no()));
        }
        // The extras are written to this activity's own intent before super.onCreate, so they are
        // already in place when the base class starts.
        intent.putExtra("toolbar_title", getString(R.string.cashless_payment_title));
        intent.putExtra("slip_title_text", getString(R.string.cashless_payment_receipt_title));
        // The rows travel as a JSON array of BaseSlipModel in the order they were added: merchant,
        // account, amount, voucher, date, mobile.
        intent.putExtra("array_list", new Gson().toJson(rows));
        super.onCreate(savedInstanceState);
    }
}
