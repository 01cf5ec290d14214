/*
 * Landline payment screen for SMS banking. The user types a number and either types an amount or
 * taps a preset one. The submit handler normalises and checks the number, requires an amount and
 * opens a PIN dialog. The dialog's callback, onPinEntered, builds the SMS text from the current
 * field contents, hands it to the messaging app and clears the form.
 */
package com.mitavel.mdabali.new_design.sms.landline;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.Activities.Amount.AmountAdapter;
import com.mitavel.mdabali.Activities.Amount.AmountModel;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinDialogFragment;
import com.mitavel.mdabali.new_design.sms.adsl.AdslActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * NT landline (PSTN) payment in SMS banking mode: the landline number, amount, access code and the
 * PIN's MD5 go out as "Fs&lt;coop id&gt; ntpt ..." to 34001 through the user's SMS app.
 */
public class SmsLandlineActivity extends BaseActivity implements AmountAdapter.AmountInterface, PinDialogFragment.PinDialogCallback {

    /**
     * String.matches tests the whole string, so this accepts exactly eight digits with no anchors
     * needed.
     */
    private static final String LANDLINE_PATTERN = "\\d{8}";
    /**
     * A nine-digit entry with a leading 0, such as "014123456", is trimmed to "14123456" before
     * the eight-digit check.
     */
    private static final String LANDLINE_PATTERN_WITH_ZERO = "^0\\d{8}";

    private EditText mBeneficiaryNum;
    private EditText mAmountEt;
    private RecyclerView mAmountRv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sms_landline_activity);
        Toolbar toolbar = findViewById(R.id.sms_landline_toolbar);
        mBeneficiaryNum = findViewById(R.id.et_sms_landline_beneficiary_num);
        mAmountEt = findViewById(R.id.et_sms_landline_amount);
        mAmountRv = findViewById(R.id.rv_sms_landline_amount);
        Button submit = findViewById(R.id.btn_sms_landline_submit);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        loadAmounts();
        submit.setOnClickListener(v -> {
            String number = mBeneficiaryNum.getText().toString().trim();
            if (number.matches(LANDLINE_PATTERN_WITH_ZERO)) {
                number = number.substring(1);
                // The trimmed number is written back because onPinEntered reads the field again,
                // not this local variable.
                mBeneficiaryNum.setText(number);
            }
            if (!number.matches(LANDLINE_PATTERN)) {
                new CustomToastNew(this).showErrorToast(getString(R.string.sms_landline_number_error));
            } else if (mAmountEt.getText().toString().trim().isEmpty()) {
                new CustomToastNew(this).showErrorToast("Please enter amount");
            } else {
                // Passing this activity as the callback is what makes onPinEntered run once the
                // PIN and access code are entered.
                PinDialogFragment dialog = new PinDialogFragment(this);
                dialog.show(getSupportFragmentManager(), "sms_landline");
            }
        });
    }

    private void loadAmounts() {
        List<AmountModel> amounts = new ArrayList<>();
        // These presets appear as a horizontal list, and tapping one calls Amount with its text.
        for (String amount : new String[]{"100", "200", "300", "500", "1000", "2000", "3000", "4000", "5000"}) {
            amounts.add(new AmountModel(amount));
        }
        mAmountRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mAmountRv.setAdapter(new AmountAdapter(this, amounts));
    }

    @Override
    public void Amount(String amount) {
        // A tapped preset replaces whatever amount was typed.
        mAmountEt.setText(amount);
    }

    @Override
    public void onPinEntered(String pin, String accessCode, String metadata) {
        // For number 14123456 and amount 500 the body reads "Fs", the cooperative id, " ntpt ",
        // the access code, " 14123456 500 sssss", then the PIN's MD5, with no space before the
        // hash.
        String body = "Fs" + getResources().getString(R.string.COOPERATIVE_ID) + " ntpt " + accessCode + " "
                + mBeneficiaryNum.getText().toString().trim() + " " + mAmountEt.getText().toString().trim()
                + " sssss" + AdslActivity.md5(pin);
        // ACTION_SENDTO with an smsto URI opens the user's SMS app with the body filled in, and
        // the message goes only if the user sends it there.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("smsto:" + "34001"));
        intent.putExtra("sms_body", body);
        startActivity(intent);
        // The fields are cleared as soon as the SMS app is opened, whether or not the message is
        // then sent.
        mBeneficiaryNum.setText("");
        mAmountEt.setText("");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
