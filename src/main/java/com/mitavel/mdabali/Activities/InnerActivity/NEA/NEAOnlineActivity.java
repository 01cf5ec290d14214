/*
 * Looks up an electricity bill from a chosen counter, SC number and consumer id, and opens the
 * bill screen with the result. onCreate loads the counter list through getNeaCounters when online.
 * The spinner listener keeps counterSpinnerPos in step with the user's choice, and onSubmit uses
 * that position to pick the counter for getNeaBillDetails. Requests are packed and replies
 * unpacked by the encode and decode pair. A found bill is saved through NeaViewModel together with
 * its spinner position, and loadTransactionHistoryData puts a saved lookup back into the form,
 * holding the position in pendingSpinnerPos when the counters have not arrived yet.
 */
package com.mitavel.mdabali.Activities.InnerActivity.NEA;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.InnerActivity.NEA.model.NEABillResponse;
import com.mitavel.mdabali.Activities.InnerActivity.NEA.nea_offline_transaction.NeaBottomSheetDialogFragment;
import com.mitavel.mdabali.Activities.khanepani.model.CountersItem;
import com.mitavel.mdabali.Activities.khanepani.model.KhanepaniCountersResponse;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.ConnectionDetector;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.Pojo.base.BaseRequest;
import com.mitavel.mdabali.Pojo.base.BaseResponse;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.databinding.ActivityNeaOnlineBinding;
import com.mitavel.mdabali.db.nea.Nea;
import com.mitavel.mdabali.db.nea.NeaViewModel;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * NEA electricity bill lookup: NEA counter (office), SC number and consumer id go to the bill
 * inquiry with service "nea"; the bill found opens NEAOnlineShowBillActivity, which pays it. Each
 * lookup is kept in the Room "nea" table, and the recent-lookups sheet refills the form.
 */
public class NEAOnlineActivity extends BaseActivity {

    /**
     * Sent as "service" in both the counter-list request and the bill request.
     */
    private static final String SERVICE = "nea";

    private ActivityNeaOnlineBinding binding;
    private TransparentProgressDialog progressDialog;
    private NeaViewModel neaViewModel;
    private NeaBottomSheetDialogFragment bottomSheetDialogFragment;
    /**
     * Null until the counter reply is parsed; onSubmit refuses to submit while it is null.
     */
    private List<CountersItem> counterList;
    /**
     * -1 means no counter is chosen; onSubmit accepts only a valid index into counterList.
     */
    private int counterSpinnerPos = -1;
    /**
     * A position picked from a recent lookup before the counters arrived; applied once they do.
     */
    private int pendingSpinnerPos = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNeaOnlineBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        progressDialog = new TransparentProgressDialog(this);
        neaViewModel = new ViewModelProvider(this).get(NeaViewModel.class);

        binding.ivNeaOnlineBack.setOnClickListener(v -> onBackPressed());
        binding.counterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                counterSpinnerPos = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Each tap creates a new sheet; the field keeps the latest one so
        // loadTransactionHistoryData can dismiss it.
        binding.llGetNEAOfflineDetails.setOnClickListener(v -> {
            bottomSheetDialogFragment = new NeaBottomSheetDialogFragment();
            bottomSheetDialogFragment.show(getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
        });
        binding.activityActivityNeaSubmitButton.setOnClickListener(v -> onSubmit());

        if (new ConnectionDetector(this).isConnected()) {
            getNeaCounters();
        } else {
            new CustomToastNew(this).showNetworkToast("Sorry, No Internet Connection");
        }
    }

    private void onSubmit() {
        String scNo = binding.activityActivityNeaOnlineCounterScNumberEditText.getText().toString().trim();
        String consumerId = binding.activityActivityNeaOnlineCounterCustomerIdEditText.getText().toString().trim();
        // The counter checks come first so that counterList.get below never gets a bad index; with
        // 3 counters, a position of -1 or 3 stops here.
        if (counterList == null || counterSpinnerPos < 0 || counterSpinnerPos >= counterList.size() || scNo.isEmpty() || consumerId.isEmpty()) {
            new CustomToastNew(this).showErrorToast("Please fill all fields");
        } else if (!new ConnectionDetector(this).isConnected()) {
            new CustomToastNew(this).showNetworkToast("Sorry, No Internet Connection");
        } else {
            getNeaBillDetails(counterList.get(counterSpinnerPos), scNo, consumerId);
        }
    }

    /**
     * encode passes the JSON through encodeToJWT, then Base64 JWT_ENCODE_DECODE_LOOP times; decode
     * reverses the Base64 the same number of times before decodeResponseBody, so both must use the
     * same count.
     */
    private static String encode(JSONObject jsonObject) {
        return AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(jsonObject), AppConstant.JWT_ENCODE_DECODE_LOOP);
    }

    private static String decode(String data) {
        return AppFunction.decodeResponseBody(AppFunction.base64DecodeNtimes(data, AppConstant.JWT_ENCODE_DECODE_LOOP));
    }

    private void getNeaCounters() {
        JSONObject jsonObject = new JSONObject();
        try {
            // When no user info is stored, user is null and the beneficiary is sent empty.
            RegisterReturn user = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
            jsonObject.put("beneficiary", user != null ? user.getMobile() : "");
            jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            jsonObject.put("service", SERVICE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        progressDialog.show();
        getRestClient().getCounterLists(getSharedPref().getAuthToken(), new BaseRequest(encode(jsonObject))).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                progressDialog.dismiss();
                BaseResponse body = response.body();
                if (body == null) {
                    new CustomToastNew(NEAOnlineActivity.this).showErrorToast("Server/Network Issue");
                    return;
                }
                if (!body.isStatus()) {
                    new CustomToastNew(NEAOnlineActivity.this).showErrorToast(body.getMessage());
                    return;
                }
                // Runtime errors from decoding or parsing, such as malformed data or a reply
                // without a counters list, are caught here and shown as a network message.
                try {
                    KhanepaniCountersResponse counters = new Gson().fromJson(decode(body.getData()), KhanepaniCountersResponse.class);
                    counterList = counters.getCounters();
                    ArrayAdapter<CountersItem> adapter = new ArrayAdapter<>(NEAOnlineActivity.this, R.layout.spinner_item_layout, counterList);
                    adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
                    binding.counterSpinner.setAdapter(adapter);
                    // Applies a recent lookup picked before the counters arrived: a pending 2 with
                    // 5 counters selects index 2, while a pending 7 falls back to 0.
                    // counterSpinnerPos is also set directly so it does not wait for the listener.
                    int position = pendingSpinnerPos >= 0 && pendingSpinnerPos < counterList.size() ? pendingSpinnerPos : 0;
                    binding.counterSpinner.setSelection(position);
                    counterSpinnerPos = position;
                } catch (RuntimeException e) {
                    new CustomToastNew(NEAOnlineActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                progressDialog.dismiss();
                new CustomToastNew(NEAOnlineActivity.this).showNetworkToast("Server/Network Issue");
            }
        });
    }

    private void getNeaBillDetails(CountersItem counter, String scNo, String consumerId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The consumer id is sent as "beneficiary", and the counter's value fills both
            // "counter" and "officecode".
            jsonObject.put("beneficiary", consumerId);
            jsonObject.put("scno", scNo);
            jsonObject.put("counter", counter.getValue());
            jsonObject.put("officecode", counter.getValue());
            jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            jsonObject.put("service", SERVICE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        progressDialog.show();
        getRestClient().getBillDetail(getSharedPref().getAuthToken(), new BaseRequest(encode(jsonObject))).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                progressDialog.dismiss();
                BaseResponse body = response.body();
                if (body == null) {
                    new CustomToastNew(NEAOnlineActivity.this).showErrorToast("Server/Network Issue");
                    return;
                }
                if (!body.isStatus()) {
                    new CustomToastNew(NEAOnlineActivity.this).showErrorToast(body.getMessage());
                    return;
                }
                // The decoded bill text is kept as a string, to parse here and to pass unchanged
                // to the bill screen.
                String bill = decode(body.getData());
                NEABillResponse billResponse;
                // Malformed bill JSON is treated like a missing bill instead of crashing.
                try {
                    billResponse = new Gson().fromJson(bill, NEABillResponse.class);
                } catch (RuntimeException e) {
                    billResponse = null;
                }
                // A reply with a true status but no total due counts as no bill and shows the
                // server message.
                if (billResponse == null || billResponse.getTotalDue() == null) {
                    new CustomToastNew(NEAOnlineActivity.this).showErrorToast(body.getMessage());
                    return;
                }
                // Saved only once a bill is found, together with counterSpinnerPos, so a later
                // refill reselects the counter by position; that works only while the counter list
                // keeps the same order.
                neaViewModel.insert(new Nea(counter.getName(), consumerId, scNo, counter.getValue(), counterSpinnerPos));
                Intent intent = new Intent(NEAOnlineActivity.this, NEAOnlineShowBillActivity.class);
                intent.putExtra("neaOnlineBill", bill);
                intent.putExtra("officeCode", counter.getValue());
                intent.putExtra("officeName", counter.getName());
                intent.putExtra("consumerId", consumerId);
                intent.putExtra("scNo", scNo);
                startActivity(intent);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                progressDialog.dismiss();
                new CustomToastNew(NEAOnlineActivity.this).showNetworkToast("Server/Network Issue");
            }
        });
    }

    /**
     * Called by the recent-lookups sheet: refills the form with the chosen lookup and closes the
     * sheet.
     */
    public void loadTransactionHistoryData(Nea nea) {
        binding.activityActivityNeaOnlineCounterScNumberEditText.setText(nea.getScNo());
        binding.activityActivityNeaOnlineCounterCustomerIdEditText.setText(nea.getConsumerId());
        // The saved position is selected now when the counters are loaded and it fits; otherwise
        // it waits in pendingSpinnerPos for getNeaCounters. An out-of-range position with the
        // counters already loaded is stored but not applied.
        if (counterList != null && nea.getSpinnerPos() >= 0 && nea.getSpinnerPos() < counterList.size()) {
            binding.counterSpinner.setSelection(nea.getSpinnerPos());
            counterSpinnerPos = nea.getSpinnerPos();
        } else {
            pendingSpinnerPos = nea.getSpinnerPos();
        }
        // Guarded because the field stays null until the sheet has been opened from this screen.
        if (bottomSheetDialogFragment != null) {
            bottomSheetDialogFragment.dismiss();
        }
    }
}
