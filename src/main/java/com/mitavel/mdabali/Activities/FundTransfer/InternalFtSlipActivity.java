package com.mitavel.mdabali.Activities.FundTransfer;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Slip.BaseSlipActivity;
import com.mitavel.mdabali.Slip.model.BaseSlipModel;
import com.mitavel.mdabali.Utils.NewFormatterUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Receipt of an internal fund transfer. The transfer screens pass account number, holder name,
 * amount and, for a transfer by mobile number, the mobile number; they are laid out as slip rows
 * with today's date and shown (and saved as PDF or image) by the common slip screen.
 */
public class InternalFtSlipActivity extends BaseSlipActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The slip extras go on this activity's own intent before super.onCreate, so they are in
        // place when the base class runs.
        Intent intent = getIntent();
        ArrayList<BaseSlipModel> rows = new ArrayList<>();
        rows.add(new BaseSlipModel(getString(R.string.account_number), intent.getStringExtra("account_number")));
        rows.add(new BaseSlipModel(getString(R.string.account_holders_name), intent.getStringExtra("ac_name")));
        // Added only when the extra exists, even if its value is null.
        if (intent.hasExtra("mobile_num")) {
            rows.add(new BaseSlipModel(getString(R.string.mobile_num), intent.getStringExtra("mobile_num")));
        }
        rows.add(new BaseSlipModel(getString(R.string.amount_rs), formatAmount(intent.getStringExtra("amount"))));
        rows.add(new BaseSlipModel(getString(R.string.transaction_date),
                new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date())));
        intent.putExtra("toolbar_title", getString(R.string.internal_ft_slip_title));
        intent.putExtra("slip_title_text", getString(R.string.internal_ft_receipt_title));
        intent.putExtra("array_list", new Gson().toJson(rows));
        super.onCreate(savedInstanceState);
    }

    /**
     * Drops the sign, so "-1500" shows as a formatted 1500. A null or unparseable amount is shown
     * exactly as passed.
     */
    private static String formatAmount(String amount) {
        try {
            return NewFormatterUtils.formatDecimal(Math.abs(Double.parseDouble(amount)));
        } catch (RuntimeException e) {
            return amount;
        }
    }
}
