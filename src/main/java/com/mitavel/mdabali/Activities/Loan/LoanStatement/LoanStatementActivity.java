/*
 * Shows a loan account statement for a chosen account over a date range. It reads the PIN,
 * service, selected account and a JSON list of loan accounts from the launching intent. It then
 * converts the last seven days (AD) into Nepali date strings and requests the statement: the
 * request fields are put in a JSON object, encoded to a JWT, base64-encoded a configured number of
 * times, and sent through Retrofit with the stored auth token. A successful reply fills the
 * balance labels and a RecyclerView of statement rows. Any failure shows an error toast and leaves
 * the screen. The filter sheet's choices come back through filterLoanData, which overwrites the
 * same fields and sends the request again.
 */
package com.mitavel.mdabali.Activities.Loan.LoanStatement;

import android.Manifest;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hornet.dateconverter.Model;
import com.mitavel.mdabali.Activities.DepositStatement.DepositStatementBottomSheetDialogFragment;
import com.mitavel.mdabali.Activities.Loan.LoanStatement.Model.LoanStatementResponse;
import com.mitavel.mdabali.Activities.Loan.LoanStatement.Model.StatementItem;
import com.mitavel.mdabali.Adapter.LoanStatementAdapter;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.ConnectionDetector;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.Receive.loanAccountList.LoanAccountListDataItem;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.Pojo.base.BaseRequest;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Utils.NepaliDateConverterUtils;
import com.mitavel.mdabali.Utils.UnicodeUtils;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.databinding.ActivityLoanStatement2Binding;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoanStatementActivity extends BaseActivity {
    ActivityLoanStatement2Binding binding;
    List<StatementItem> statementModelList;
    LoanStatementAdapter loanStatementAdapter;
    DepositStatementBottomSheetDialogFragment bottomSheetDialogFragment;
    String convertedLanguage;
    /**
     * Nepali-date strings sent as fromDate/toDate; set first by convertFromDate/convertToDate and
     * later by filterLoanData, and left null if a conversion throws.
     */
    String from_date, to_date;
    /**
     * imei holds whatever TelephonyInfo.getImsiSIM1 returns, and stays null until READ_PHONE_STATE
     * is granted.
     */
    String pin, imei;
    String phone_number;
    ConnectionDetector connectionDetector;
    TelephonyInfo telephonyInfo;
    RegisterReturn registerReturn;
    NepaliDateConverterUtils dateConverter;
    TransparentProgressDialog mProgressDialog;
    String dateType;
    /**
     * Same string as the initial to_date, used only for the "till date" label.
     */
    String current_date;
    String service;
    String selected_account;

    String selectedLanguage;
    /**
     * Replaced in getData by the Gson result, which is null when the "loan_account_list" extra is
     * absent.
     */
    ArrayList<LoanAccountListDataItem> loanAccountList = new ArrayList<>();

    /**
     * Sent as balType; stays "ALL" until the filter supplies another value.
     */
    String balance_type = "ALL";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoanStatement2Binding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // getData must run before initUI, because initUI ends by sending the request that uses pin
        // and selected_account.
        getData();
        initUI();
    }

    private void getData() {
        if (getIntent() != null) {
            service = getIntent().getStringExtra("service");
            pin = getIntent().getStringExtra("pin");
            selected_account = getIntent().getStringExtra("selected_account");
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<LoanAccountListDataItem>>() {
            }.getType();
            loanAccountList = gson.fromJson(getIntent().getStringExtra("loan_account_list"), type);
        }
    }

    private void initUI() {

        mProgressDialog = new
                TransparentProgressDialog(LoanStatementActivity.this);

        dateConverter = new NepaliDateConverterUtils();

        binding.ivBack.setOnClickListener(view -> onBackPressed());
        // The sheet is kept in a field so that filterLoanData can dismiss it after applying the
        // chosen filter.
        binding.tvFilter.setOnClickListener(view -> {
            bottomSheetDialogFragment = new DepositStatementBottomSheetDialogFragment("Loan_Statement");
            bottomSheetDialogFragment = DepositStatementBottomSheetDialogFragment.newInstanceLoan("Loan_Statement", loanAccountList);
            bottomSheetDialogFragment.show(getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
        });
        Gson gson = new Gson();
        // The stored user info is parsed here only to read the mobile number below.
        registerReturn = gson.fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
        connectionDetector = new ConnectionDetector(LoanStatementActivity.this);
        // If the permission is already granted the value is read at once; otherwise the grant is
        // requested and onRequestPermissionsResult fills imei later. The first statement request
        // at the end of this method does not wait for that result.
        int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            telephonyInfo = TelephonyInfo.getInstance(LoanStatementActivity.this);
            imei = telephonyInfo.getImsiSIM1();
        } else {
            ActivityCompat.requestPermissions(LoanStatementActivity.this, new String[]{Manifest.permission.READ_PHONE_STATE}, AppConstant.REQUEST_READ_PHONE_STATE);
        }
        selectedLanguage = (GlobalState.singleton.getPrefsLanguageSelected());
        // "ne" selects Nepali digits in labels ("NP"); any other language code falls back to "EN".
        convertedLanguage = selectedLanguage.equalsIgnoreCase("ne") ? "NP" : "EN";

        // get Date form last one week
        DateTime oneWeek = new DateTime().minusDays(7);
        DateTime last7Days = new DateTime().minusWeeks(1);
        // Seven days are subtracted from today and the result is formatted as yyyy-MM-dd, so it
        // can be split on '-' into year, month and day strings and parsed back to ints.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -7);
        Date output = cal.getTime();
        SimpleDateFormat outputFmt = new SimpleDateFormat("yyyy-MM-dd");
        String fineOutput = outputFmt.format(output);
        // get current date
        SimpleDateFormat currentDate = new SimpleDateFormat("yyyy-MM-dd");
        String currentDateStr = currentDate.format(Calendar.getInstance().getTime());
        String[] parts = fineOutput.split("-");
        String yr = parts[0];
        String month = parts[1];
        String date = parts[2];
        String[] currentDateStrParts = currentDateStr.split("-");
        String crYr = currentDateStrParts[0];
        String crMonth = currentDateStrParts[1];
        String crDate = currentDateStrParts[2];
        SharedPreferences date_type_shared = getSharedPreferences("Date_type", MODE_PRIVATE);
        dateType = date_type_shared.getString("date_type", "AD");
        // The week-old AD date becomes from_date, and today becomes both to_date and current_date,
        // as Nepali date strings.
        convertFromDate(Integer.parseInt(yr), Integer.parseInt(month), Integer.parseInt(date));
        convertToDate(Integer.parseInt(crYr), Integer.parseInt(crMonth), Integer.parseInt(crDate));
        if (convertedLanguage.equals("NP")) {
            binding.tvTillDate.setText(getResources().getString(R.string.bal_summary_till_date) + " " + UnicodeUtils.toNepali(current_date));
        } else {
            binding.tvTillDate.setText(getResources().getString(R.string.bal_summary_till_date) + " " + current_date);
        }

        phone_number = registerReturn.getMobile();
        // The statement is requested only when a connection is detected; otherwise just a toast is
        // shown and the content stays as laid out.
        if (connectionDetector.isConnected()) {

            getLoanStatementDetailsV2();
        } else {
            Toast.makeText(GlobalState.singleton, "Sorry, No Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    private void convertFromDate(int year, int month, int day) {
        try {
            Model model = dateConverter.getNepaliDate(year, month, day);
            // Builds "year-month-dd", where the month text comes from getNepaliMonth and the day
            // is zero-padded with ASCII digits, so day 5 gives "05".
            String nepaliToDateString = model.getYear() + "-" + NepaliDateConverterUtils.getNepaliMonth(String.valueOf(model.getMonth())) + "-" + String.format(Locale.US, "%02d", model.getDay());
            from_date = nepaliToDateString;

        } catch (IllegalArgumentException e) {
            Toast.makeText(this, "Date out of Range", Toast.LENGTH_LONG).show();
        }
    }

    private void convertToDate(int year, int month, int day) {
        try {
            Model model = dateConverter.getNepaliDate(year, month, day);
            String nepaliDateString = model.getYear() + "-" + NepaliDateConverterUtils.getNepaliMonth(String.valueOf(model.getMonth())) + "-" + String.format(Locale.US, "%02d", model.getDay());
            current_date = nepaliDateString;
            to_date = nepaliDateString;
        } catch (IllegalArgumentException e) {
            Toast.makeText(this, "Date out of Range", Toast.LENGTH_LONG).show();
        }
    }

    private void getLoanStatementDetailsV2() {
        // Every branch of both callbacks dismisses this dialog, including the exception path.
        mProgressDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            jsonObject.put("IMEI", imei);
            jsonObject.put("pin", pin);
            jsonObject.put("fromDate", from_date);
            jsonObject.put("toDate", to_date);
            // "2" is sent for Nepali and "1" for any other language.
            jsonObject.put("language", selectedLanguage.equals("ne") ? "2" : "1");
            jsonObject.put("balType", balance_type);
            jsonObject.put("dateType", "2");
            jsonObject.put("accountNumber", selected_account);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON is wrapped as a JWT, and that string is then base64-encoded
        // JWT_ENCODE_DECODE_LOOP times to form the request payload.
        String str_json = AppFunction.encodeToJWT(jsonObject);
        String json_data = AppFunction.base64EncodeNtimes(str_json, AppConstant.JWT_ENCODE_DECODE_LOOP);
        String authToken = getSharedPref().getAuthToken();
        BaseRequest request = new BaseRequest(json_data);
        Call<LoanStatementResponse> call = getRestClient().getLoanStatement(authToken, request);
        // Retrofit delivers these callbacks on the Android main thread, so the views can be
        // updated directly.
        call.enqueue(new Callback<LoanStatementResponse>() {
            @Override
            public void onResponse(Call<LoanStatementResponse> call, Response<LoanStatementResponse> response) {
                try {
                    // Retrofit gives a null body for non-2xx responses, and in that case the HTTP
                    // reason text from response.message() is shown.
                    if (response.body() != null) {
                        if (response.body().isStatus()) {
                            // If status is true but data is null, the dialog is dismissed and the
                            // screen is left as it was.
                            if (response.body().getData() != null) {
                                binding.llContent.setVisibility(View.VISIBLE);
                                if (convertedLanguage.equals("NP")) {
                                    // Each amount is turned into a string, parsed as a double and
                                    // made positive with Math.abs, so -1234567.5 is shown as
                                    // 1,234,567.50. A null amount becomes the text "null", which
                                    // fails parsing and is handled by the catch block below.
                                    binding.tvOpeningBalance.setText(getResources().getString(R.string.rs) + " " + UnicodeUtils.toNepali(formatDecimal(Math.abs(Double.parseDouble(String.valueOf(response.body().getData().getOpeningBalance()))))));
                                    binding.tvClosingBalance.setText(getResources().getString(R.string.rs) + " " + UnicodeUtils.toNepali(formatDecimal(Math.abs(Double.parseDouble(String.valueOf(response.body().getData().getClosingBalance()))))));
                                    binding.tvDisbursedAmount.setText(getResources().getString(R.string.rs) + " " + UnicodeUtils.toNepali(formatDecimal(Math.abs(Double.parseDouble(String.valueOf(response.body().getData().getDisburseAmount()))))));
                                    binding.tvOutstandingAmount.setText(getResources().getString(R.string.rs) + " " + UnicodeUtils.toNepali(formatDecimal(Math.abs(Double.parseDouble(String.valueOf(response.body().getData().getOutstandingAmount()))))));
                                    // The Nepali label puts the two dates before the range words;
                                    // the English label below puts balance_within first.
                                    binding.tvBalanceDate.setText(UnicodeUtils.toNepali(from_date) + " " + getResources().getString(R.string.balance_within_to) + " " + UnicodeUtils.toNepali(to_date) + " " + getResources().getString(R.string.balance_within));
                                } else {
                                    binding.tvOpeningBalance.setText(getResources().getString(R.string.rs) + " " + formatDecimal(Math.abs(Double.parseDouble(String.valueOf(response.body().getData().getOpeningBalance())))));
                                    binding.tvClosingBalance.setText(getResources().getString(R.string.rs) + " " + formatDecimal(Math.abs(Double.parseDouble(String.valueOf(response.body().getData().getClosingBalance())))));
                                    binding.tvDisbursedAmount.setText(getResources().getString(R.string.rs) + " " + formatDecimal(Math.abs(Double.parseDouble(String.valueOf(response.body().getData().getDisburseAmount())))));
                                    binding.tvOutstandingAmount.setText(getResources().getString(R.string.rs) + " " + formatDecimal(Math.abs(Double.parseDouble(String.valueOf(response.body().getData().getOutstandingAmount())))));
                                    binding.tvBalanceDate.setText(getResources().getString(R.string.balance_within) + " " + from_date + " " + getResources().getString(R.string.balance_within_to) + " " + to_date);
                                    binding.tvBalanceDate.setText(getResources().getString(R.string.balance_within) + " " + from_date + " " + getResources().getString(R.string.balance_within_to) + " " + to_date);

                                }

                                // get the Statement array
                                statementModelList = response.body().getData().getStatement();
                                binding.tvAcNo.setText(response.body().getData().getAccountNumber());
                                loanStatementAdapter = new LoanStatementAdapter(statementModelList, LoanStatementActivity.this);
                                binding.rvDstatement.setLayoutManager(new LinearLayoutManager(LoanStatementActivity.this, LinearLayoutManager.VERTICAL, false));
                                binding.rvDstatement.setAdapter(loanStatementAdapter);
                            }
                            mProgressDialog.dismiss();
                        } else {
                            mProgressDialog.dismiss();
                            new CustomToastNew(LoanStatementActivity.this).showErrorToast(response.body().getMessage());
                            // After an error toast the screen is closed, both here and in the
                            // branches that follow.
                            onBackPressed();
                        }
                    } else {
                        mProgressDialog.dismiss();
                        new CustomToastNew(LoanStatementActivity.this).showErrorToast(response.message());
                        onBackPressed();
                    }
                } catch (Exception e) {
                    mProgressDialog.dismiss();
                    new CustomToastNew(LoanStatementActivity.this).showErrorToast(e.getLocalizedMessage());
                    onBackPressed();
                }

            }

            @Override
            public void onFailure(Call<LoanStatementResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(LoanStatementActivity.this).showErrorToast(t.getLocalizedMessage());
                onBackPressed();
            }
        });
    }


    /**
     * DecimalFormat applies only the interval after the last grouping separator, so this pattern
     * groups by threes: 1234567 gives "1,234,567.00". The separators follow the default locale.
     */
    public String formatDecimal(double datas) {
        DecimalFormat formatter = new DecimalFormat("#,##,##,##,##,##0.00");
        return formatter.format(datas);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1788 is the request code used for READ_PHONE_STATE in initUI; the IMEI is read only when
        // that grant comes through.
        if (requestCode == AppConstant.REQUEST_READ_PHONE_STATE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            telephonyInfo = TelephonyInfo.getInstance(LoanStatementActivity.this);
            imei = telephonyInfo.getImsiSIM1();
        }
    }

    /**
     * Overwrites the shared request fields and resends the request. The dates are used exactly as
     * passed in, without the AD-to-Nepali conversion done at startup. bottomSheetDialogFragment is
     * assigned only in the tvFilter click handler, so this must be called after the sheet has been
     * shown from there.
     */
    public void filterLoanData(String from_date, String to_date, String balance_type, String selected_account) {
        Log.d("loanData", from_date + to_date + balance_type);

        this.from_date = from_date;
        this.to_date = to_date;
        this.balance_type = balance_type;
        this.selected_account = selected_account;
        getLoanStatementDetailsV2();
        bottomSheetDialogFragment.dismiss();
    }
}
