/*
 * Turns the history item passed in the intent into label and value rows, plus a title, for the
 * shared slip screen. The rows travel as JSON in intent extras that are written before
 * super.onCreate runs.
 */
package com.mitavel.mdabali.new_design.dashboard.ui;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Slip.BaseSlipActivity;
import com.mitavel.mdabali.Slip.model.BaseSlipModel;
import com.mitavel.mdabali.TransactionHistory.Response.UtilityHistoryDataItem;
import com.mitavel.mdabali.Utils.NewFormatterUtils;

import java.util.ArrayList;

/**
 * Receipt of one utility payment from the history tab ("transaction_key", the list item), shown
 * as a slip that can be saved as PDF or image.
 */
public class TransactionDetailsActivity extends BaseSlipActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are written onto this same incoming intent, so the base slip screen finds
        // them when super.onCreate starts it.
        Intent intent = getIntent();
        UtilityHistoryDataItem item = (UtilityHistoryDataItem) intent.getSerializableExtra("transaction_key");
        ArrayList<BaseSlipModel> rows = new ArrayList<>();
        String title = getString(R.string.utility_payment_title);
        // When the extra is missing, rows stays empty and the slip keeps the default utility
        // payment title.
        if (item != null) {
            // The saved user info is used only as a fallback for the requested-by row. Gson
            // returns null for null or empty JSON, which the check in that row handles.
            RegisterReturn user = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
            // The item description, when present, replaces the default slip title. The toolbar
            // keeps the fixed title.
            if (item.getDescription() != null) {
                title = item.getDescription();
            }
            rows.add(new BaseSlipModel(getString(R.string.service_name), item.getServiceCode()));
            rows.add(new BaseSlipModel(getString(R.string.account_number), item.getAccountNumber()));
            rows.add(new BaseSlipModel(getString(R.string.beneficiary), item.getBeneficiary()));
            // Math.abs drops the sign, so a stored payment of -1500 is formatted from 1500.
            rows.add(new BaseSlipModel(getString(R.string.amount_rs), NewFormatterUtils.formatDecimal(Math.abs(item.getPaymentAmount()))));
            rows.add(new BaseSlipModel(getString(R.string.transaction_date), item.getPaymentDate()));
            // The requester falls back in order: the item's request mobile number, then the
            // logged-in user's mobile, then an empty string.
            rows.add(new BaseSlipModel(getString(R.string.requested_by), item.getRequestMobileNumber() != null
                    ? item.getRequestMobileNumber() : user != null ? user.getMobile() : ""));
        }
        intent.putExtra("toolbar_title", getString(R.string.utility_payment_title));
        intent.putExtra("slip_title_text", title);
        // Rows are sent as a JSON array of label and value pairs in the order they were added,
        // which is the order the slip lists them.
        intent.putExtra("array_list", new Gson().toJson(rows));
        super.onCreate(savedInstanceState);
    }
}
