/*
 * Shows the member's loan accounts in a spinner, then, after a PIN, runs one of three enquiries
 * for the selected account. onCreate reads the stored user record and device id, wires the three
 * cards to askPin and, when online, calls fetchLoanAccounts, which fills loanAccounts and the
 * spinner labels in the same order so a spinner position indexes the list. askPin stores the
 * chosen enquiry in selectedEnquiry before showing the PIN dialog. onPinEntered reads that value
 * back and either starts the statement screen directly or builds an encoded request for
 * fetchLoanInformation or fetchLoanSchedule, each of which opens its result screen on success.
 */
package com.mitavel.mdabali.Activities.InnerActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mitavel.mdabali.Activities.Loan.LoanInformation.LoanInformationActivity;
import com.mitavel.mdabali.Activities.Loan.LoanInformation.Model.LoanInformationResponse;
import com.mitavel.mdabali.Activities.Loan.LoanSchedule.LoanScheduleActivity;
import com.mitavel.mdabali.Activities.Loan.LoanStatement.LoanStatementActivity;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.ConnectionDetector;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.Pojo.Receive.LoanScheduleInformation;
import com.mitavel.mdabali.Pojo.Receive.loanAccountList.LoanAccountListDataItem;
import com.mitavel.mdabali.Pojo.Receive.loanAccountList.LoanAccountListResponse;
import com.mitavel.mdabali.Pojo.base.BaseRequest;
import com.mitavel.mdabali.Pojo.base.BaseResponseAny;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinOnlyFragment;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loan enquiry: the member's loan accounts (getLoanAccountList) and, for the chosen one and after
 * the PIN, its information (getLoanInformation), its repayment schedule (getLoanSchedule) or its
 * statement screen.
 */
public class LoanTypeActivity extends BaseActivity implements PinOnlyFragment.PinDialogCallback {

    /**
     * Tags kept in selectedEnquiry between askPin and onPinEntered; they are compared with equals,
     * so only these constants pick a branch.
     */
    private static final String INFORMATION = "information";
    private static final String SCHEDULE = "schedule";
    private static final String STATEMENT = "statement";

    private TransparentProgressDialog progressDialog;
    private Spinner accountSpinner;
    /**
     * Kept in the same order as the spinner labels so selectedAccount can turn a spinner position
     * into an account; the whole list is also sent as JSON to the statement screen.
     */
    private final List<LoanAccountListDataItem> loanAccounts = new ArrayList<>();
    /**
     * Set by askPin just before the PIN dialog shows; onPinEntered treats any value other than
     * information or statement as a schedule request.
     */
    private String selectedEnquiry;
    private String imei;
    /**
     * Null when no user info is stored; fetchLoanAccounts then sends empty strings for mobile and
     * customer code.
     */
    private RegisterReturn registerReturn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_enquiry);
        progressDialog = new TransparentProgressDialog(this);
        accountSpinner = findViewById(R.id.loan_account_spinner);
        // Read once here and reused by both the account-list request and the enquiry requests.
        imei = TelephonyInfo.getInstance(this).getImsiSIM1();
        registerReturn = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);

        findViewById(R.id.back_btn).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.loan_information_cv).setOnClickListener(v -> askPin(INFORMATION));
        findViewById(R.id.loan_schedule_cv).setOnClickListener(v -> askPin(SCHEDULE));
        findViewById(R.id.loan_statement_cv).setOnClickListener(v -> askPin(STATEMENT));

        // Only the first fetch checks connectivity; offline, the spinner stays empty and every
        // enquiry tap shows the no-account error.
        if (new ConnectionDetector(this).isConnected()) {
            fetchLoanAccounts();
        } else {
            new CustomToastNew(this).showNetworkToast("Sorry, No Internet Connection");
        }
    }

    /**
     * Returns null when the spinner has no selection (position -1) or the position lies past the
     * list, as happens before the accounts have loaded.
     */
    private String selectedAccount() {
        int position = accountSpinner.getSelectedItemPosition();
        return position >= 0 && position < loanAccounts.size() ? loanAccounts.get(position).getAccountNumber() : null;
    }

    private void askPin(String enquiry) {
        // Keeps the PIN dialog from opening without an account, so onPinEntered gets a non-null
        // account in the normal flow.
        if (selectedAccount() == null) {
            new CustomToastNew(this).showErrorToast(getString(R.string.loan_enquiry_no_account));
            return;
        }
        selectedEnquiry = enquiry;
        PinOnlyFragment pinOnlyFragment = new PinOnlyFragment(this);
        pinOnlyFragment.show(getSupportFragmentManager(), "loan_enquiry");
    }

    private void fetchLoanAccounts() {
        JsonObject object = new JsonObject();
        object.addProperty("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
        object.addProperty("req_mobile", registerReturn != null ? registerReturn.getMobile() : "");
        object.addProperty("IMEI", imei);
        object.addProperty("customerCode", registerReturn != null ? registerReturn.getCustomercode() : "");
        progressDialog.show();
        // Sends a plain JSON body with the auth token; unlike the enquiry requests it is not
        // passed through the JWT and Base64 packing.
        getRestClient().getLoanAccountList(getSharedPref().getAuthToken(), object).enqueue(new Callback<LoanAccountListResponse>() {
            @Override
            public void onResponse(Call<LoanAccountListResponse> call, Response<LoanAccountListResponse> response) {
                progressDialog.dismiss();
                LoanAccountListResponse body = response.body();
                // Only a successful, non-empty reply replaces the list; a failed reply leaves any
                // earlier accounts and adapter as they were.
                if (body != null && body.isStatus() && body.getData() != null && !body.getData().isEmpty()) {
                    // Clearing before addAll stops a repeated fetch from duplicating entries and
                    // keeps positions aligned with the new labels.
                    loanAccounts.clear();
                    loanAccounts.addAll(body.getData());
                    List<String> labels = new ArrayList<>();
                    for (LoanAccountListDataItem item : loanAccounts) {
                        // Label example: account "001" in group "Home Loan" shows as "001 (Home
                        // Loan)"; with a null group name it shows just "001".
                        labels.add(item.getAccountNumber() + (item.getAcGroupName() != null ? " (" + item.getAcGroupName() + ")" : ""));
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(LoanTypeActivity.this, R.layout.spinner_item_layout, labels);
                    adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
                    accountSpinner.setAdapter(adapter);
                } else {
                    ((TextView) findViewById(R.id.loan_enquiry_empty_tv)).setVisibility(View.VISIBLE);
                    // Every non-success case shows the empty-state text, but a toast appears only
                    // for a missing body or a false status; a true status with no accounts shows
                    // the text alone.
                    if (body == null) {
                        new CustomToastNew(LoanTypeActivity.this).showErrorToast("Server/Network Issue");
                    } else if (!body.isStatus()) {
                        new CustomToastNew(LoanTypeActivity.this).showErrorToast(body.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<LoanAccountListResponse> call, Throwable t) {
                progressDialog.dismiss();
                new CustomToastNew(LoanTypeActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    @Override
    public void onPinEntered(String pin) {
        String account = selectedAccount();
        // The statement screen is given the PIN, the chosen account and the full account list as
        // JSON, so no request is sent from here for this case.
        if (STATEMENT.equals(selectedEnquiry)) {
            startActivity(new Intent(this, LoanStatementActivity.class)
                    .putExtra("service", "ls")
                    .putExtra("pin", pin)
                    .putExtra("selected_account", account)
                    .putExtra("loan_account_list", new Gson().toJson(loanAccounts)));
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            jsonObject.put("IMEI", imei);
            jsonObject.put("pin", pin);
            jsonObject.put("accountNumber", account);
            // Sends "2" when the stored language preference is "ne" and "1" for anything else,
            // including null.
            jsonObject.put("language", "ne".equals(GlobalState.singleton.getPrefsLanguageSelected()) ? "2" : "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is the JSON passed through encodeToJWT, then Base64-encoded
        // JWT_ENCODE_DECODE_LOOP times; one packed request serves both the information and the
        // schedule call.
        BaseRequest request = new BaseRequest(AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(jsonObject), AppConstant.JWT_ENCODE_DECODE_LOOP));
        if (INFORMATION.equals(selectedEnquiry)) {
            fetchLoanInformation(request);
        } else {
            fetchLoanSchedule(request);
        }
    }

    private void fetchLoanInformation(BaseRequest request) {
        progressDialog.show();
        getRestClient().getLoanInformation(getSharedPref().getAuthToken(), request).enqueue(new Callback<LoanInformationResponse>() {
            @Override
            public void onResponse(Call<LoanInformationResponse> call, Response<LoanInformationResponse> response) {
                // Dismissing first in each callback keeps the progress dialog from staying up on
                // any outcome.
                progressDialog.dismiss();
                LoanInformationResponse body = response.body();
                // Opens the information screen only when the status is true and data is present;
                // otherwise it shows the server message, or the network message when there is no
                // body, as with an HTTP error.
                if (body != null && body.isStatus() && body.getLoanInformationData() != null) {
                    startActivity(new Intent(LoanTypeActivity.this, LoanInformationActivity.class)
                            .putExtra("value", "details")
                            .putExtra("detailtype", body.getLoanInformationData()));
                } else {
                    new CustomToastNew(LoanTypeActivity.this).showErrorToast(body != null ? body.getMessage() : "Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<LoanInformationResponse> call, Throwable t) {
                progressDialog.dismiss();
                new CustomToastNew(LoanTypeActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    private void fetchLoanSchedule(BaseRequest request) {
        progressDialog.show();
        // The schedule reply is a BaseResponseAny whose data is LoanScheduleInformation.data; on
        // success it reaches the schedule screen as the "Scheduletype" extra, with "value" set to
        // "lschd".
        getRestClient().getLoanSchedule(getSharedPref().getAuthToken(), request).enqueue(new Callback<BaseResponseAny<LoanScheduleInformation.data>>() {
            @Override
            public void onResponse(Call<BaseResponseAny<LoanScheduleInformation.data>> call, Response<BaseResponseAny<LoanScheduleInformation.data>> response) {
                progressDialog.dismiss();
                BaseResponseAny<LoanScheduleInformation.data> body = response.body();
                if (body != null && body.isStatus() && body.getData() != null) {
                    startActivity(new Intent(LoanTypeActivity.this, LoanScheduleActivity.class)
                            .putExtra("value", "lschd")
                            .putExtra("Scheduletype", body.getData()));
                } else {
                    new CustomToastNew(LoanTypeActivity.this).showErrorToast(body != null ? body.getMessage() : "Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<BaseResponseAny<LoanScheduleInformation.data>> call, Throwable t) {
                progressDialog.dismiss();
                new CustomToastNew(LoanTypeActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }
}
