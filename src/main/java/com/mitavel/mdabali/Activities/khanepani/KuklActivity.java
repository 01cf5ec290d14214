/*
 * Collects a counter and a customer or connection number for the "kukl" service, asks the server
 * for that bill, and opens KuklDetailsActivity with the result. onCreate first loads the counter
 * list (getKuklBranches), which fills the branch spinner. The listener on that spinner keeps
 * counterId and selectedBranchName current, and the type spinner sets type and the position and
 * label fields that are later passed on as extras. Proceed checks type and the number, then
 * getKuklPaymentDetails sends the inquiry and starts the details screen with the decoded response
 * plus the form state. loadTransactionHistoryData, which is public, refills the form from a saved
 * Kukl row and closes the recent-transactions bottom sheet.
 */
package com.mitavel.mdabali.Activities.khanepani;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.khanepani.enums.KuklOptions;
import com.mitavel.mdabali.Activities.khanepani.khanepani_offline_transaction.KhanepaniBottomSheetDialogFragment;
import com.mitavel.mdabali.Activities.khanepani.model.kuklBranches.KuklBranchesResponse;
import com.mitavel.mdabali.Activities.khanepani.model.kuklBranches.KuklCountersItem;
import com.mitavel.mdabali.Activities.khanepani.model.kuklInquiry.KuklInquiryResponse;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.Pojo.base.BaseRequest;
import com.mitavel.mdabali.Pojo.base.BaseResponse;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.databinding.ActivityKuklBinding;
import com.mitavel.mdabali.db.kukl.Kukl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KuklActivity extends BaseActivity {

    private ActivityKuklBinding binding;
    /**
     * Stays null until the counter list request parses; loadTransactionHistoryData needs it to
     * match a saved branch code against the counter values.
     */
    private KuklBranchesResponse kuklBranchesResponse;
    /**
     * Written by the branch spinner listener from the chosen counter's name; passed to the details
     * screen, which stores it in the history row.
     */
    private String selectedBranchName;
    /**
     * The chosen counter's value, sent as "counter" in the inquiry and passed on to the payment
     * request.
     */
    private String counterId;
    /**
     * Written only when position 1 or 2 is chosen, so they keep their last values when the spinner
     * goes back to "Select". The position string is what loadTransactionHistoryData later parses
     * back into a spinner index.
     */
    private String cosOrConSpinnerPos, cusOrConNumberType;
    /**
     * Shared by both requests: shown when a request starts and dismissed in its callbacks.
     */
    private TransparentProgressDialog progressDialog;
    /**
     * The most recently opened or re-attached sheet; loadTransactionHistoryData dismisses it.
     */
    KhanepaniBottomSheetDialogFragment bottomSheetDialogFragment;


    /**
     * Null while the type spinner is on "Select"; the proceed check relies on that to block the
     * inquiry.
     */
    KuklOptions type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityKuklBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initUi must run before getKuklBranches, because that request calls progressDialog.show()
        // and initUi is what creates the dialog.
        initUi();
        binding.backBtn.setOnClickListener(v -> {
            onBackPressed();
        });
        getKuklBranches();

        binding.llRecentTransactions.setOnClickListener(v -> {
            // A new sheet is built on every tap and replaces the stored reference.
            bottomSheetDialogFragment = new KhanepaniBottomSheetDialogFragment("kukl");
            bottomSheetDialogFragment.show(getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
        });

    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // A sheet re-created with the screen (rotation, process restore) is the one that
        // loadTransactionHistoryData dismisses.
        if (fragment instanceof KhanepaniBottomSheetDialogFragment) {
            bottomSheetDialogFragment = (KhanepaniBottomSheetDialogFragment) fragment;
        }
    }

    private void initUi() {
        progressDialog = new TransparentProgressDialog(this);
        setUpSpinner();
        binding.proceedBtn.setOnClickListener(v -> {
            // Checks run in this order: type first, then an empty number. The branch is not
            // checked, so the inquiry carries whatever counterId the branch spinner listener last
            // stored.
            if (type == null) {
                new CustomToastNew(this).showErrorToast("Please select type first");
            } else if (binding.customerNoEdt.getText().toString().isEmpty()) {
                new CustomToastNew(this).showErrorToast("Please fill all fields");
            } else {
                getKuklPaymentDetails();
            }
        });
    }

    private void setUpSpinner() {
        // Index 0 is a "Select" placeholder, so positions 1 and 2 map to CUSTOMER_NO and
        // CONNECTION_NO. These same numbers are stored in cosOrConSpinnerPos and read back by
        // loadTransactionHistoryData.
        ArrayList<String> nameList = new ArrayList<>();
        nameList.add("Select");
        nameList.add("Customer No");
        nameList.add("Connection No");
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_layout, nameList);
        dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        binding.customerNoSpinner.setAdapter(dataAdapter);
        binding.customerNoSpinner.setSelected(true);
        binding.customerNoSpinner.setSelection(0);
        binding.customerNoSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Picking "Connection No" (position 2) gives type CONNECTION_NO,
                // cusOrConNumberType "Connection No" and cosOrConSpinnerPos "2". Position 0 hides
                // the label and input and clears type, so Proceed refuses until a real type is
                // picked.
                if (position > 0) {
                    binding.customerNoTv.setVisibility(View.VISIBLE);
                    binding.customerNoEdt.setVisibility(View.VISIBLE);

                    switch (position) {
                        case 1:
                            type = KuklOptions.CUSTOMER_NO;
                            binding.customerNoTv.setText(getString(R.string.customer_no));
                            break;

                        case 2:
                            type = KuklOptions.CONNECTION_NO;
                            binding.customerNoTv.setText(getString(R.string.connection_no));
                            break;
                    }
                    cusOrConNumberType = nameList.get(position);
                    cosOrConSpinnerPos = String.valueOf(position);

                } else {
                    type = null;
                    binding.customerNoTv.setVisibility(View.GONE);
                    binding.customerNoEdt.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // do nothing
            }
        });
    }

    /**
     * Fetches the counter list for the logged-in user, whose mobile is read from the stored
     * user-info JSON.
     */
    private void getKuklBranches() {
        progressDialog.show();
        JSONObject otpRequest = new JSONObject();

        try {
            RegisterReturn registerReturn = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
            otpRequest.put("beneficiary", registerReturn.getMobile());
            otpRequest.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            otpRequest.put("service", "kukl");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The payload is JWT-encoded and then base64-encoded JWT_ENCODE_DECODE_LOOP times. The
        // reverse round trip below only feeds the log; the request itself carries
        // encodedOTPRequest.
        String encodedOTPRequest = AppFunction.encodeToJWT(otpRequest);
        encodedOTPRequest = AppFunction.base64EncodeNtimes(encodedOTPRequest, AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("Encoded", encodedOTPRequest);
        String tmp = AppFunction.base64DecodeNtimes(encodedOTPRequest, AppConstant.JWT_ENCODE_DECODE_LOOP);
        String decoded_data = AppFunction.decodeToJWT(tmp);
        Log.d("Decoded", decoded_data);

        Call<BaseResponse> call;
        call = getRestClient().getCounterLists(getSharedPref().getAuthToken(), new BaseRequest(encodedOTPRequest));
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                try {
                    if (response.body() != null) {
                        if (response.body().isStatus()) {
                            try {
                                progressDialog.dismiss();
                                // The response data is undone in reverse order: base64-decoded the
                                // same number of times, then turned into JSON by
                                // decodeResponseBody for Gson.
                                String decodedData = AppFunction.base64DecodeNtimes(response.body().getData(), AppConstant.JWT_ENCODE_DECODE_LOOP);
                                decodedData = AppFunction.decodeResponseBody(decodedData);
                                Gson gson = new Gson();
                                kuklBranchesResponse = gson.fromJson(decodedData, KuklBranchesResponse.class);
                                setUpBranches(kuklBranchesResponse.getCounters());
                            } catch (Exception e) {
                                progressDialog.dismiss();
                                e.printStackTrace();
                            }
                        } else {
                            progressDialog.dismiss();
                            new CustomToastNew(KuklActivity.this).showErrorToast(response.body().getMessage());
                        }
                    } else {
                        progressDialog.dismiss();
                        new CustomToastNew(KuklActivity.this).showErrorToast(response.message());
                    }
                } catch (Exception e) {
                    progressDialog.dismiss();
                    new CustomToastNew(KuklActivity.this).showNetworkToast("Server/Network Issue");
                    onBackPressed();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // Unlike a failed bill inquiry, a failed counter-list request leaves the screen.
                progressDialog.dismiss();
                new CustomToastNew(KuklActivity.this).showNetworkToast("Server/Network Issue");
                onBackPressed();
            }
        });
    }

    /**
     * ArrayAdapter shows each KuklCountersItem through its toString. Spinner positions equal
     * indexes in data, so the listener reads the name and value straight from the list.
     */
    private void setUpBranches(List<KuklCountersItem> data) {
        ArrayAdapter<KuklCountersItem> dataAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_layout, data);
        dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        binding.branchSpinner.setAdapter(dataAdapter);
        binding.branchSpinner.setSelected(true);
        binding.branchSpinner.setSelection(0);
        binding.branchSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedBranchName = data.get(position).getName();
                counterId = data.get(position).getValue();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // do nothing
            }
        });
    }

    /**
     * Unlike getKuklBranches, beneficiary here is the typed customer or connection number, and the
     * chosen counter is added. The type itself is not sent; it is only passed on as extras.
     */
    private void getKuklPaymentDetails() {
        progressDialog.show();
        JSONObject otpRequest = new JSONObject();

        try {
            otpRequest.put("beneficiary", binding.customerNoEdt.getText().toString());
            otpRequest.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            otpRequest.put("service", "kukl");
            otpRequest.put("counter", counterId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String encodedOTPRequest = AppFunction.encodeToJWT(otpRequest);
        encodedOTPRequest = AppFunction.base64EncodeNtimes(encodedOTPRequest, AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("encoded==>>sefswf", encodedOTPRequest);
        String tmp = AppFunction.base64DecodeNtimes(encodedOTPRequest, AppConstant.JWT_ENCODE_DECODE_LOOP);
        String decoded_data = AppFunction.decodeToJWT(tmp);
        Log.d("decoded_data", decoded_data);

        Call<BaseResponse> call;
        call = getRestClient().getBillDetail(getSharedPref().getAuthToken(), new BaseRequest(encodedOTPRequest));
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.body() != null) {
                    if (response.body().isStatus()) {
                        progressDialog.dismiss();
                        // Decoded the same way as the counter list: base64 undone
                        // JWT_ENCODE_DECODE_LOOP times, then decodeResponseBody.
                        String decodedData = AppFunction.base64DecodeNtimes(response.body().getData(), AppConstant.JWT_ENCODE_DECODE_LOOP);
                        decodedData = AppFunction.decodeResponseBody(decodedData);
                        Gson gson = new Gson();
                        KuklInquiryResponse kuklInquiryResponse = gson.fromJson(decodedData, KuklInquiryResponse.class);
                        if (kuklInquiryResponse != null) {
                            // The parsed response is re-serialized to JSON and sent with the form
                            // state. KuklDetailsActivity reads these exact extra keys and stores
                            // the branch, pos and type values in its history row after a
                            // successful payment.
                            Intent intent = new Intent(KuklActivity.this, KuklDetailsActivity.class);
                            intent.putExtra("kukl_details", gson.toJson(kuklInquiryResponse));
                            intent.putExtra("counterId", counterId);
                            intent.putExtra("selectedBranchName", selectedBranchName);
                            intent.putExtra("connectionOrCustomerNumber", binding.customerNoEdt.getText().toString());
                            intent.putExtra("connectionOrCustomerNumberPos", cosOrConSpinnerPos);
                            intent.putExtra("connectionOrCustomerNumberType", cusOrConNumberType);
                            startActivity(intent);

                        } else {
                            // The dialog was already dismissed above, so only the toast is needed
                            // here.
                            new CustomToastNew(KuklActivity.this).showErrorToast("error");
                        }
                    } else {
                        progressDialog.dismiss();
                        new CustomToastNew(KuklActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    progressDialog.dismiss();
                    new CustomToastNew(KuklActivity.this).showErrorToast(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // A failure keeps the form open so the same inquiry can be retried.
                progressDialog.dismiss();
                new CustomToastNew(KuklActivity.this).showNetworkToast("Server/Network Issue");
            }
        });
    }


    /**
     * Refills the form from a saved history entry. The branch is restored only once the branch
     * list has loaded, and this needs the bottom sheet to have been opened from this screen.
     */
    public void loadTransactionHistoryData(Kukl kukl){
        if (kuklBranchesResponse != null) {
            // A linear scan over the counters. A saved code that is missing from the current list
            // leaves the branch selection unchanged, and if codes repeat, the last match wins.
            for(int i =0; i<= kuklBranchesResponse.getCounters().size()-1; i++){
                if(kukl.getBranchCode().equals(kuklBranchesResponse.getCounters().get(i).getValue())){
                    binding.branchSpinner.setSelection(i);
                }
            }
        }
        // Takes the position saved from cosOrConSpinnerPos; for example, "2" selects "Connection
        // No", and the spinner listener then sets type and shows the input.
        binding.customerNoSpinner.setSelection(Integer.parseInt(kukl.getCusAndConNumPos()));

        binding.customerNoEdt.setText(kukl.getCusAndConNum());

        // Sets the label directly to match what the listener sets for the same position.
        if(Integer.parseInt(kukl.getCusAndConNumPos()) == 1){
            binding.customerNoTv.setText(getString(R.string.customer_no));
        }else if(Integer.parseInt(kukl.getCusAndConNumPos()) == 2){
            binding.customerNoTv.setText(getString(R.string.connection_no));
        }
        bottomSheetDialogFragment.dismiss();

    }
}
