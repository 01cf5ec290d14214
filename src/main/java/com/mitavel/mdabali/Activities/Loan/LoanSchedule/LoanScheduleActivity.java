/*
 * Shows a loan's repayment schedule and header details in Nepali or English. initUI reads the
 * "value" extra and the stored user info and language. It also takes the
 * LoanScheduleInformation.data passed as a Serializable extra under "Scheduletype" and hands its
 * schedule list to a LoanScheduleAdapter on a RecyclerView. setData then fills the header. When
 * the language is "ne", it turns known schedule, installment and interest-scheme codes into fixed
 * Nepali labels and turns ASCII digits into Devanagari digits through nepalIConversion.
 */
package com.mitavel.mdabali.Activities.Loan.LoanSchedule;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.mitavel.mdabali.Adapter.LoanScheduleAdapter;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.Receive.LoanScheduleInformation;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.databinding.ActivityLoanScheduleBinding;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoanScheduleActivity extends BaseActivity {
    ActivityLoanScheduleBinding binding;
    String value = null;
    String selectedLanguage = "en";
    ArrayList<LoanScheduleInformation.data.LoanSchedule> loanScheduleInformationArraylist = new ArrayList<>();
    TransparentProgressDialog mProgressDialog;
    RegisterReturn registerReturn;
    String userName;
    LoanScheduleInformation.data loanScheduleInfo;
    LoanScheduleAdapter mloanScheduleAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_schedule);
        binding = ActivityLoanScheduleBinding.inflate(getLayoutInflater());
        // This second setContentView replaces the layout set just above with the binding's root,
        // so only views reached through binding are on screen.
        setContentView(binding.getRoot());
        initUI();
        // initUI must run before setData, because setData reads registerReturn, selectedLanguage
        // and loanScheduleInfo.
        setData();
    }

    private void initUI() {
        value = getIntent().getStringExtra("value");
        registerReturn = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(),
                RegisterReturn.class);
        selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        // Only "lschd" loads the schedule, yet the next statement reads loanScheduleInfo either
        // way, so callers must pass "lschd". A missing "value" extra makes this equals call throw.
        if (value.equals("lschd")) {
            loanScheduleInfo = (LoanScheduleInformation.data) getIntent().getSerializableExtra("Scheduletype");
            Log.d("loan_schedule_data", new Gson().toJson(loanScheduleInfo));
        }
        loanScheduleInformationArraylist = loanScheduleInfo.getLoanSchedule();
        mloanScheduleAdapter = new LoanScheduleAdapter(loanScheduleInformationArraylist, getApplicationContext());
        // LinearLayoutManager lays the schedule rows out vertically by default.
        binding.rvLoanSchedule.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.rvLoanSchedule.setAdapter(mloanScheduleAdapter);
    }

    private void setData() {
        // The username comes from the stored user info JSON; a null username throws inside
        // capitalize.
        userName = capitalize(registerReturn.getUsername());
        binding.tvUsername.setText(userName);
        binding.tvAcNo.setText(loanScheduleInfo.getAccountNumber());

        // Codes are compared exactly and case-sensitively. "EP" and "EI" get fixed Devanagari
        // labels, and replace on the whole string simply returns that label. Any other code, and
        // every code in English mode, is shown as received. A null schedule type throws in Nepali
        // mode.
        if (selectedLanguage.equals("ne")) {
            if (loanScheduleInfo.getScheduleType().equals("EP")) {
                String val=loanScheduleInfo.getScheduleType().replace(loanScheduleInfo.getScheduleType(), "\u092c\u0930\u093e\u092c\u0930 \u0938\u093e\u0901\u0935\u093e");
                binding.tvScheduleType.setText(val);
            }
            else if (loanScheduleInfo.getScheduleType().equals("EI")) {
                String val=loanScheduleInfo.getScheduleType().replace(loanScheduleInfo.getScheduleType(), "बराबर किस्ता");
                binding.tvScheduleType.setText(val);
            }
            else{
                binding.tvScheduleType.setText(loanScheduleInfo.getScheduleType());
            }
        }
        else {
            binding.tvScheduleType.setText(loanScheduleInfo.getScheduleType());
        }

        if (selectedLanguage.equals("ne")) {
            // The installment codes DAILY, MONTHLY, WEEKLY, YEARLY, QUARTERLY, HALF-YEARLY and
            // FORNIGHTLY each map to a Nepali label. Matching is exact, so "monthly" or any other
            // spelling is shown unchanged.
            if (loanScheduleInfo.getInstallmentType().equals("DAILY")) {
                String val=loanScheduleInfo.getInstallmentType().replace(loanScheduleInfo.getInstallmentType(), "दैनिक");
                binding.tvInstallmentType.setText(val);
            }
            else if (loanScheduleInfo.getInstallmentType().equals("MONTHLY")) {
                String val=loanScheduleInfo.getInstallmentType().replace(loanScheduleInfo.getInstallmentType(), "मासिक");
                binding.tvInstallmentType.setText(val);
            }
            else if (loanScheduleInfo.getInstallmentType().equals("WEEKLY")) {
                String val=loanScheduleInfo.getInstallmentType().replace(loanScheduleInfo.getInstallmentType(), "साप्ताहिक");
                binding.tvInstallmentType.setText(val);
            }

            else if (loanScheduleInfo.getInstallmentType().equals("YEARLY")) {
                String val=loanScheduleInfo.getInstallmentType().replace(loanScheduleInfo.getInstallmentType(), "वार्षिक");
                binding.tvInstallmentType.setText(val);
            }
            else if (loanScheduleInfo.getInstallmentType().equals("QUARTERLY")) {
                String val=loanScheduleInfo.getInstallmentType().replace(loanScheduleInfo.getInstallmentType(), "त्रैमासिक");
                binding.tvInstallmentType.setText(val);
            }
            else if (loanScheduleInfo.getInstallmentType().equals("HALF-YEARLY")) {
                String val=loanScheduleInfo.getInstallmentType().replace(loanScheduleInfo.getInstallmentType(), "अर्धवार्षिक");
                binding.tvInstallmentType.setText(val);
            }
            else if (loanScheduleInfo.getInstallmentType().equals("FORNIGHTLY")) {
                String val=loanScheduleInfo.getInstallmentType().replace(loanScheduleInfo.getInstallmentType(), "पाक्षिक");
                binding.tvInstallmentType.setText(val);
            }
            else{
                binding.tvInstallmentType.setText(loanScheduleInfo.getInstallmentType());
            }
        }
        else {
            binding.tvInstallmentType.setText(loanScheduleInfo.getInstallmentType());
        }

        // PPF and IPF arrive as text; in Nepali mode only their ASCII digits change, so "2.5"
        // becomes "२.५".
        if (selectedLanguage.equals("ne")) {
            binding.tvPPF.setText(nepalIConversion(loanScheduleInfo.getPPF()));
        } else {
            binding.tvPPF.setText(loanScheduleInfo.getPPF());
        }
        if (selectedLanguage.equals("ne")) {
            binding.tvIPF.setText(nepalIConversion(loanScheduleInfo.getIPF()));
        } else {
            binding.tvIPF.setText(loanScheduleInfo.getIPF());
        }
        if (selectedLanguage.equals("ne")) {
            // The amount arrives as text and is parsed, so non-numeric text throws
            // NumberFormatException. For example, "-25000" gives 25000.0 after Math.abs, is
            // formatted as "25,000.00", and becomes "२५,०००.००" in Nepali mode.
            binding.tvDisburseAmount.setText(getResources().getString(R.string.rs) + " "+nepalIConversion(formatDecimal(Math.abs(Double.parseDouble(String.valueOf(loanScheduleInfo.getDisbursedAmount()))))));
        }
        else {
            binding.tvDisburseAmount.setText(getResources().getString(R.string.rs) + " "+formatDecimal(Math.abs(Double.parseDouble(loanScheduleInfo.getDisbursedAmount()))));
        }
        if (selectedLanguage.equals("ne")) {
            // Nepali mode prints Double.toString of the rate, so "12" shows as "१२.० %". English
            // mode rounds to two places with String.format in the default locale, so "12" shows as
            // "12.00 %".
            binding.tvInterestRate.setText(nepalIConversion(String.valueOf((Double.parseDouble(loanScheduleInfo.getInterestRate()))).concat(" %")));
        }
        else {
            String finest=String.format("%.2f",(Double.parseDouble(loanScheduleInfo.getInterestRate())));
            binding.tvInterestRate.setText(finest.concat(" %"));
        }

        if (selectedLanguage.equals("ne")) {
            // Dates go through digit conversion only; their separators are kept.
            binding.tvOpeningDate.setText(nepalIConversion(loanScheduleInfo.getOpeningDate()));
        }
        else {
            binding.tvOpeningDate.setText(loanScheduleInfo.getOpeningDate());
        }
        if (selectedLanguage.equals("ne")) {
            binding.tvMaturityDate.setText(nepalIConversion(loanScheduleInfo.getMaturityDate()));
        }
        else {
            binding.tvMaturityDate.setText(loanScheduleInfo.getMaturityDate());
        }

        if (selectedLanguage.equals("ne")) {
            // DIMINISHING and FLAT map to labels ending in a space. Other schemes, and every
            // scheme in English mode, show the code as received.
            if (loanScheduleInfo.getInterestScheme().equals("DIMINISHING")) {
                String val=loanScheduleInfo.getInterestScheme().replace(loanScheduleInfo.getInterestScheme(), "घट्दो क्रम ");
                binding.tvInterestScheme.setText(val);
            }
            else if (loanScheduleInfo.getInterestScheme().equals("FLAT")) {
                String val=loanScheduleInfo.getInterestScheme().replace(loanScheduleInfo.getInterestScheme(), "फ्ल्याट ");
                binding.tvInterestScheme.setText(val);
            }
            else{
                binding.tvInterestScheme.setText(loanScheduleInfo.getInterestScheme());
            }
        }
        else {
            binding.tvInterestScheme.setText(loanScheduleInfo.getInterestScheme());
        }
    }

    public String formatDecimal(double number) {
        // Only the last grouping interval counts, so digits group in threes: 1234567.5 gives
        // "1,234,567.50", with half-even rounding.
        DecimalFormat formatter = new DecimalFormat("#,##,##,##,##,##0.00");
        return formatter.format(number);
    }

    /**
     * Replaces each ASCII digit with its Devanagari digit and leaves every other character alone.
     * The replacements are not ASCII digits, so the order of the ten calls does not matter:
     * "10.05" gives "१०.०५". A null argument throws.
     */
    public static String nepalIConversion(String number) {
        number = number.replaceAll("1", "१");
        number = number.replaceAll("2", "२");
        number = number.replaceAll("3", "३");
        number = number.replaceAll("4", "४");
        number = number.replaceAll("5", "५");
        number = number.replaceAll("6", "६");
        number = number.replaceAll("7", "७");
        number = number.replaceAll("8", "८");
        number = number.replaceAll("9", "९");
        number = number.replaceAll("0", "०");

        return number;
    }

    /**
     * Capitalizes the first letter of each run of ASCII letters, lowercases the rest of the run
     * and keeps other characters, so "loan OFFICER" gives "Loan Officer".
     */
    private String capitalize(final String line) {
        StringBuffer resultString = new StringBuffer();
        Pattern firstChars = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE);
        Matcher m = firstChars.matcher(line);
        while (m.find()) {
            m.appendReplacement(resultString, m.group(1).toUpperCase() + m.group(2).toLowerCase());
        }
        m.appendTail(resultString);
        return resultString.toString();
    }
}
