/*
 * Shows the installment schedule for one account passed in the launching Intent. onCreate reads
 * the account number and type, and for a loan or deposit it calls fetchLoanDepositScheduleDetails.
 * That method builds a JSON request, encodes it with AppFunction and posts it with the stored auth
 * token. On a successful reply it decodes the data in reverse order, parses it into
 * LoanDepositScheduleResponse, binds the rows to a RecyclerView and sums three columns into the
 * totals shown with the list. The progress dialog is shown before the call and dismissed on every
 * reply and failure path.
 */
package com.mitavel.mdabali.Activities.LoanPayment;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.LoanPayment.LoanDepositSchedule.LoanDepositScheduleResponse;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.Pojo.base.BaseRequest;
import com.mitavel.mdabali.Pojo.base.BaseResponse;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.databinding.ActivityLoanScheduleNewBinding;

import java.text.DecimalFormat;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoanScheduleNewActivity extends BaseActivity {
    ActivityLoanScheduleNewBinding binding;

    String account_number, account_type, imei, selectedLanguage;
    /**
     * These are running sums filled by the response loop. As fields they all start at 0.0 by Java
     * default, and each fetch adds to whatever is already held.
     */
    double installment_total, interest_total, principle_total = 0.00;
    LoanDepositScheduleResponse loanDepositScheduleResponse;
    TransparentProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoanScheduleNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // This must be created before any fetch, because fetchLoanDepositScheduleDetails calls
        // show() on it first.
        progressDialog = new TransparentProgressDialog(LoanScheduleNewActivity.this);

        binding.loanScheduleBackBtn.setOnClickListener(view -> {
            onBackPressed();
        });

        selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();
        account_number = getIntent().getStringExtra("loan_ac_no");
        account_type = getIntent().getStringExtra("loan_deposit_ac_type");
        imei = TelephonyInfo.getInstance(LoanScheduleNewActivity.this).getImsiSIM1();

        // The fetch runs only for "Loan" in any letter case or "Deposit" spelled exactly. For any
        // other type no request is sent and the list stays empty.
        if (account_type.equalsIgnoreCase("Loan") || account_type.equals("Deposit")) {
            fetchLoanDepositScheduleDetails();
        }
    }

    private void fetchLoanDepositScheduleDetails() {
        progressDialog.show();
        JSONObject obj = new JSONObject();
        try {
            // If a JSONException is thrown, the remaining fields are not added, but the request
            // below is still sent with whatever was already put.
            obj.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            // The mobile number is taken from the stored user-info JSON, which is parsed into
            // RegisterReturn on each call.
            obj.put("reqMobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            obj.put("imei", imei);
            obj.put("accountNumber", account_number);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Request payload is JWT-encoded, then base64-encoded three times
        String encoded = AppFunction.encodeToJWT(obj);
        String base64 = AppFunction.base64EncodeNtimes(encoded, AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("DepositScheduleEncoded", base64);

        // The auth token is passed as its own argument and the encoded payload is wrapped in
        // BaseRequest. Retrofit on Android runs this callback on the main thread, so the views are
        // updated directly.
        getRestClient().getLoanDepositPaymentScheduleResponse(getSharedPref().getAuthToken(), new BaseRequest(base64)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                try {
                    // Retrofit gives a null body for a non-2xx reply, which leads to the
                    // network-issue toast below.
                    if (response.body() != null) {
                        if (response.body().isStatus()) {
                            progressDialog.dismiss();
                            // The request encoding is undone in reverse: the data is
                            // base64-decoded JWT_ENCODE_DECODE_LOOP times, then JWT-decoded to
                            // plain JSON for Gson.
                            String base64response = AppFunction.base64DecodeNtimes(response.body().getData(), AppConstant.JWT_ENCODE_DECODE_LOOP);
                            String decodedObj = AppFunction.decodeToJWT(base64response);
                            Log.d("DepositScheduleDecoded", decodedObj);
                            loanDepositScheduleResponse = new Gson().fromJson(decodedObj, LoanDepositScheduleResponse.class);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(LoanScheduleNewActivity.this, LinearLayoutManager.VERTICAL, false);
                            binding.loanScheduleRv.setLayoutManager(linearLayoutManager);
                            DepositScheduleAdapter depositScheduleAdapter = new DepositScheduleAdapter(LoanScheduleNewActivity.this, loanDepositScheduleResponse.getResult());
                            binding.loanScheduleRv.setAdapter(depositScheduleAdapter);
                            // Each row's installment, principal and interest are added to the
                            // fields. A null result list throws here, after the adapter is already
                            // set, and the catch below handles it.
                            for (int i = 0; i < loanDepositScheduleResponse.getResult().size(); i++) {
                                installment_total = installment_total + loanDepositScheduleResponse.getResult().get(i).getInstAmt();
                                principle_total = principle_total + loanDepositScheduleResponse.getResult().get(i).getPrnAmt();
                                interest_total = interest_total + loanDepositScheduleResponse.getResult().get(i).getIntAmt();
                            }
                            // Math.abs shows magnitudes only, so a sum of -1500.5 is displayed as
                            // "1,500.50".
                            binding.installmentTotal.setText(formatDecimal(Math.abs(installment_total)));
                            binding.principleTotal.setText(formatDecimal(Math.abs(principle_total)));
                            binding.interestTotal.setText(formatDecimal(Math.abs(interest_total)));
                        } else {
                            progressDialog.dismiss();
                            new CustomToastNew(LoanScheduleNewActivity.this).showErrorToast(response.body().getMessage());
                        }
                    } else {
                        progressDialog.dismiss();
                        new CustomToastNew(LoanScheduleNewActivity.this).showErrorToast("Server/Network Issue");
                    }
                } catch (Exception e) {
                    Log.d("loanError", String.valueOf(e.getLocalizedMessage()));
                    progressDialog.dismiss();
                    new CustomToastNew(LoanScheduleNewActivity.this).showErrorToast("error");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                progressDialog.dismiss();
                new CustomToastNew(LoanScheduleNewActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    /**
     * java.text.DecimalFormat uses only the grouping interval nearest the decimal point, so this
     * pattern groups by threes: 1234567.5 becomes "1,234,567.50" and 0 becomes "0.00". Rounding to
     * two places is HALF_EVEN, and the separators follow the default locale.
     */
    public String formatDecimal(double value) {
        return new DecimalFormat("#,##,##,##,##,##0.00").format(value);
    }
}
