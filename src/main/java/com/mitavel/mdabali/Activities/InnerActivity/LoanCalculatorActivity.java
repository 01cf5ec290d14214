/*
 * Displays a loan calculation that an earlier screen prepared; every value arrives as an intent
 * extra, so this activity makes no network call. onCreate picks "NP" or "EN" from the saved
 * language, binds views, reads the two serialized lists and calls declarations(). declarations()
 * fills the LoanCalculatorAdapter rows from the "LoanCalc" extra and writes the summary fields.
 * Under NP, amounts, rate and dates pass through UnicodeUtils.toNepali, while codes and names are
 * shown as received.
 */
package com.mitavel.mdabali.Activities.InnerActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.mitavel.mdabali.Adapter.LoanCalculatorAdapter;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Pojo.Receive.calculateloan.DataItem;
import com.mitavel.mdabali.Pojo.Receive.loantype.DataListItem;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.UnicodeUtils;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class LoanCalculatorActivity extends BaseActivity {
    Activity activity;
    AppCompatImageView ivBack;
    String language;
    LoanCalculatorAdapter loanCalcAdapter;
    TextView mAccounrGroupCode;
    TextView mBrCode;

    TextView mIntSchdType;
    TextView mIPF;

    LinearLayout mIPFLinearLayout;
    TextView mInstTypeCode;

    TextView mInstallmentAmount;

    TextView mInterestRate;

    TextView mLoanAmount;

    TextView mLoanMatureDate;

    TextView mLoanStartDate;
    TextView mPPF;
    LinearLayout mPPFLinearLayout;

    RecyclerView mRecylerViewLoanCalc;

    TextView mSKippingMeetingCount;

    TextView mSchdTypeName;

    LinearLayout mSkipMeetingCountLL;
    String selectedLanguage = "en";
    String value = null;
    ArrayList<DataItem> loanProductListCalc = new ArrayList();
    ArrayList<DataListItem> loanProductList = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_calculator);
        selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();
        // Only the "ne" preference selects Nepali output; any other value, "en" included, falls
        // back to English.
        if (selectedLanguage.equalsIgnoreCase("ne")) {
            language = "NP";
        } else {
            language = "EN";
        }
        ButterKnife.bind(this);

        // These are unchecked casts, so the extras must be ArrayLists of these item types. A
        // missing extra sets the field to null, replacing the empty list it started with.
        loanProductListCalc = (ArrayList<DataItem>) getIntent().getSerializableExtra("LoanCalc");
        loanProductList = (ArrayList<DataListItem>) getIntent().getSerializableExtra("checkProductList");
        Log.d("checkLoanProductList", new Gson().toJson(loanProductList));


        declarations();
    }

    private void declarations() {
        mRecylerViewLoanCalc = findViewById(R.id.activity_loan_calculator_recylerview);
        mLoanAmount = findViewById(R.id.activity_loan_calculation_edit_text_loan_amount);
        mAccounrGroupCode = findViewById(R.id.activity_loan_calculation_edit_text_account_group_code);
        mInstallmentAmount = findViewById(R.id.activity_loan_calculation_edit_text_installment_amount);
        mInterestRate = findViewById(R.id.activity_loan_calculation_edit_text_interest_rate);
        mIntSchdType = findViewById(R.id.activity_loan_calculation_edit_text_int_schd_type);
        mSchdTypeName = findViewById(R.id.activity_loan_calculation_edit_text_schd_type_name);
        mLoanStartDate = findViewById(R.id.activity_loan_calculation_edit_text_loan_start_date);
        mLoanMatureDate = findViewById(R.id.activity_loan_calculation_edit_text_loan_mature_date);
        mSKippingMeetingCount = findViewById(R.id.activity_loan_calculation_edit_text_skipping_meeting_count);
        mInstTypeCode = findViewById(R.id.activity_loan_calculation_edit_text_inst_type_code);
        mPPF = findViewById(R.id.activity_loan_calculation_edit_text_ppf);
        mIPF = findViewById(R.id.activity_loan_calculation_edit_text_ipf);
        ivBack=findViewById(R.id.iv_loanCalculator_back);

        ivBack.setOnClickListener(v -> {
            onBackPressed();
        });

        // The rows come from loanProductListCalc; loanProductList is only logged in onCreate.
        this.loanCalcAdapter = new LoanCalculatorAdapter(this.loanProductListCalc);
        this.mRecylerViewLoanCalc.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        this.mRecylerViewLoanCalc.setAdapter(this.loanCalcAdapter);
        Log.d("loanCalculatorData", new Gson().toJson(loanCalcAdapter));
        // With nested scrolling off, the list does not take part in nested scrolling with an
        // enclosing scrolling parent.
        this.mRecylerViewLoanCalc.setNestedScrollingEnabled(false);
        Intent intent = getIntent();
        Log.d("loanstartDate", String.valueOf(mLoanMatureDate));
        // Extra keys must match the sender exactly, including the mixed case of "LoanMatureDate",
        // "intSchType" and "instTYpeCode". loanAmount, installementAmount and interestRate must be
        // numeric strings, because both language branches parse them.
        String loanAmount = intent.getStringExtra("loanAmount");
        String accountGroupCode = intent.getStringExtra("accountGroupCode");
        String installementAmount = intent.getStringExtra("installementAmount");
        String interestRate = intent.getStringExtra("interestRate");
        String intSchdType = intent.getStringExtra("intSchType");
        String schTypeName = intent.getStringExtra("schTypeName");
        String loanStartDate = intent.getStringExtra("loanStartDate");
        Log.e("fsda", loanStartDate);
        String loanMatureDate = intent.getStringExtra("LoanMatureDate");
        Log.e("fsda", loanMatureDate);
        String instTYpeCode = intent.getStringExtra("instTYpeCode");
        Log.e("sdfasadf", instTYpeCode);
        String skipMeetingCount = intent.getStringExtra("skipMeetingCount");
        String PPF = intent.getStringExtra("PPF");
        String IPF = intent.getStringExtra("IPF");


        if (language.equals("NP")) {
            // The text is the R.string.rs currency label, a space, then the grouped amount with
            // its digits converted to Nepali.
            mLoanAmount.setText(getResources().getString(R.string.rs) + " " + UnicodeUtils.toNepali(formatDecimal(loanAmount)));
            mInstallmentAmount.setText(getResources().getString(R.string.rs) + " " + UnicodeUtils.toNepali(formatDecimal(installementAmount)));
            // Two decimals are formatted in the default locale, so "12.5" becomes "12.50" and then
            // "12.50 %".
            String str = String.format("%.2f", Double.parseDouble(interestRate));
            mInterestRate.setText(UnicodeUtils.toNepali(str.concat(" %")));
            mLoanStartDate.setText(UnicodeUtils.toNepali(loanStartDate));
            mLoanMatureDate.setText(UnicodeUtils.toNepali(loanMatureDate));
        } else {
            mLoanAmount.setText(getResources().getString(R.string.rs) + " " + formatDecimal(loanAmount));
            mInstallmentAmount.setText(getResources().getString(R.string.rs) + " " + formatDecimal(installementAmount));
            String str = String.format("%.2f", Double.parseDouble(interestRate));
            mInterestRate.setText(str.concat(" %"));
            mLoanStartDate.setText(loanStartDate);
            mLoanMatureDate.setText(loanMatureDate);

        }
        // These four fields are shown exactly as received, in both languages.
        mAccounrGroupCode.setText(accountGroupCode);
        mIntSchdType.setText(intSchdType);
        mSchdTypeName.setText(schTypeName);
        mInstTypeCode.setText(instTYpeCode);
    }

    /**
     * Parses str as an int, so only whole numbers are accepted: "1500" gives "1500.00", and a
     * decimal string such as "12.5" throws NumberFormatException. The "#" integer part prints no
     * digit for zero, so "0" gives ".00".
     */
    public static String decimalNum(String str) {
        return new DecimalFormat("#.00").format((long) Integer.parseInt(str));
    }

    /**
     * DecimalFormat takes the grouping size from the last separator only, so this pattern groups
     * digits in threes: "1234567.5" gives "1,234,567.50". A null string turns into "null" through
     * String.valueOf and then fails to parse with NumberFormatException.
     */
    public String formatDecimal(String str) {
        DecimalFormat decimalFormat = new DecimalFormat("#,##,##,##,##,##0.00");
        return decimalFormat.format(Double.parseDouble(String.valueOf(str)));
    }

    /**
     * Parses a yyyy-MM-dd string and returns Date.toString() of the result in the default time
     * zone. On a parse failure it prints the stack trace and returns null. A new ThreadLocal is
     * built on every call, so each call gets its own SimpleDateFormat.
     */
    public String dateFormatter(String dateStr) {
        ThreadLocal<DateFormat> threadLocal = new ThreadLocal<DateFormat>() {
            protected DateFormat initialValue() {
                return new SimpleDateFormat("yyyy-MM-dd");
            }
        };
        String str = null;
        try {
            str = String.valueOf(threadLocal.get().parse(dateStr));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Replaces each ASCII digit with the matching Devanagari digit, one replaceAll pass per digit.
     * The order of passes does not matter, because no replacement contains an ASCII digit. Commas
     * and dots stay unchanged, so "12.05" becomes "१२.०५".
     */
    public static String nepalIConversion(String languages) {
        languages = languages.replaceAll("1", "१");
        languages = languages.replaceAll("2", "२");
        languages = languages.replaceAll("3", "३");
        languages = languages.replaceAll("4", "४");
        languages = languages.replaceAll("5", "५");
        languages = languages.replaceAll("6", "६");
        languages = languages.replaceAll("7", "७");
        languages = languages.replaceAll("8", "८");
        languages = languages.replaceAll("9", "९");
        languages = languages.replaceAll("0", "०");
        languages = languages.replaceAll(",", ",");
        // escaped so only literal dots are matched
        languages = languages.replaceAll("\\.", ".");
        return languages;
    }

}
