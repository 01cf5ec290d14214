/*
 * Shows one loan account's details, formatted in Nepali or English. onCreate runs initUI, which
 * reads the "value" extra, the stored user info JSON and the stored language, and for "details"
 * takes the LoanInformationData passed as a Serializable extra. setData then fills every text view
 * from that object. Amounts go through formatDecimal with the sign dropped, the interest rate
 * through decimalNum, and in Nepali mode the text is also passed through UnicodeUtils.toNepali.
 */
package com.mitavel.mdabali.Activities.Loan.LoanInformation;

import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.Loan.LoanInformation.Model.LoanInformationData;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.UnicodeUtils;
import com.mitavel.mdabali.databinding.ActivityLoanInformationBinding;

import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoanInformationActivity extends BaseActivity {
    ActivityLoanInformationBinding binding;
    String value = null;
    String selectedLanguage = "en";
    RegisterReturn registerReturn;
    String userName;
    String language;
    LoanInformationData loanInformationData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoanInformationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initUI must run first, because setData reads language, registerReturn and
        // loanInformationData, which only initUI sets.
        initUI();
        setData();
    }

    private void initUI() {
        // The caller must supply this extra; if it is absent, value is null and the equals check
        // below throws.
        value = getIntent().getStringExtra("value");
        registerReturn = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(),
                RegisterReturn.class);
        selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();
        // Only "ne", in any letter case, selects Nepali formatting; every other stored code falls
        // back to EN.
        language=selectedLanguage.equalsIgnoreCase("ne")?"NP":"EN";
        binding.ivBack.setOnClickListener(v -> onBackPressed());

        // Only "details" loads the loan. For any other value loanInformationData stays null, and
        // setData fails on its first read.
        if (value.equals("details")) {
            loanInformationData = (LoanInformationData) getIntent().getSerializableExtra("detailtype");
            Log.d("loan_info_data", new Gson().toJson(loanInformationData));
        }
    }

    private void setData() {
        if (language.equals("NP")) {
            binding.tvOpeningDate.setText(UnicodeUtils.toNepali(loanInformationData.getOpeningDate()));
            binding.tvMaturityDate.setText(UnicodeUtils.toNepali(loanInformationData.getMaturityDate()));
            // Example: an installmentAmount of -1500.0 loses its sign to Math.abs and is formatted
            // as "1,500.00", then prefixed with the rupee string resource and passed to toNepali.
            binding.tvInstallmentAmount.setText(UnicodeUtils.toNepali(getResources().getString(R.string.rs) + " "+UnicodeUtils.toNepali(formatDecimal(Math.abs((loanInformationData.getInstallmentAmount()))))));
            binding.tvDisburseAmount.setText(UnicodeUtils.toNepali(getResources().getString(R.string.rs) + " "+UnicodeUtils.toNepali(formatDecimal(Math.abs((loanInformationData.getDisbursedAmount()))))));
            binding.tvLoanBalance.setText(UnicodeUtils.toNepali(getResources().getString(R.string.rs) + " "+UnicodeUtils.toNepali(formatDecimal(Math.abs(loanInformationData.getLoanBalance())))));
            binding.tvPPF.setText(UnicodeUtils.toNepali(String.valueOf(loanInformationData.getPpf())));
            binding.tvIPF.setText(UnicodeUtils.toNepali(String.valueOf(loanInformationData.getIpf())));
            binding.tvInterestRate.setText(UnicodeUtils.toNepali(decimalNum(String.valueOf(loanInformationData.getInterestRate()))) + " %");
            // The period name is shown as received, without conversion, in both languages.
            binding.tvPeriod.setText(UnicodeUtils.toNepali(String.valueOf(loanInformationData.getPeriod()))+" "+loanInformationData.getPeriodName());
        } else {
            binding.tvOpeningDate.setText(loanInformationData.getOpeningDate());
            binding.tvMaturityDate.setText(loanInformationData.getMaturityDate());
            binding.tvInstallmentAmount.setText(getResources().getString(R.string.rs) + " "+formatDecimal(Math.abs(loanInformationData.getInstallmentAmount())));
            binding.tvDisburseAmount.setText(getResources().getString(R.string.rs) + " "+formatDecimal(Math.abs((loanInformationData.getDisbursedAmount()))));
            binding.tvLoanBalance.setText(getResources().getString(R.string.rs) + " "+formatDecimal(Math.abs(loanInformationData.getLoanBalance())));
            binding.tvPPF.setText(String.valueOf(loanInformationData.getPpf()));
            binding.tvIPF.setText(String.valueOf(loanInformationData.getIpf()));
            binding.tvInterestRate.setText(decimalNum(String.valueOf(loanInformationData.getInterestRate())) + " %");
            binding.tvPeriod.setText(loanInformationData.getPeriod()+" "+loanInformationData.getPeriodName());
        }
        // The username comes from the stored user info, not from the loan data.
        userName = capitalize(registerReturn.getUsername());
        binding.tvUsername.setText(userName);
        binding.tvAcNo.setText(loanInformationData.getAccountNumber());
        binding.tvProductName.setText(loanInformationData.getProductName());
        binding.tvInterestScheme.setText(loanInformationData.getInterestScheme());
        binding.tvScheduleType.setText(loanInformationData.getScheduleType());
        binding.tvInstallmentType.setText(loanInformationData.getInstallmentType());
    }

    public String formatDecimal(double number) {
        // DecimalFormat uses only the interval after the last comma, so digits group in threes:
        // 1234567.5 gives "1,234,567.50". Rounding is half-even to two places.
        DecimalFormat formatter = new DecimalFormat("#,##,##,##,##,##0.00");
        return formatter.format(number);
    }
    /**
     * Matches each run of ASCII letters, uppercases its first letter and lowercases the rest, and
     * leaves other characters in place. For example, "loan OFFICER" gives "Loan Officer". A null
     * line throws.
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

    /**
     * Parses the text as a double, so non-numeric text throws NumberFormatException, then formats
     * it with two decimals. The "#.00" pattern prints no leading zero: "12.5" gives "12.50", but
     * "0.5" gives ".50".
     */
    public static String decimalNum(String steps) {
        double av = Double.parseDouble(steps);
        DecimalFormat formatter = new DecimalFormat("#.00");
        String kmlen_r = formatter.format(av);
        Log.d("enooope", steps);
        return kmlen_r;
    }
}
