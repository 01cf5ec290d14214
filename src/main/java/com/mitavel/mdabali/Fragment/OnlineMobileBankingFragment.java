/*
 * Lists the member's mobile banking services and routes each tapped item to a PIN prompt, a
 * cheque-number dialog or another screen. onItemClicked stores a code in bankingType, and the two
 * PIN callbacks read it later, so an item must be tapped before any PIN answer arrives. For cheque
 * request and cheque stop, the PIN and access code go into a JSON payload with the registered
 * mobile, the cooperative ID and the SIM value read when the view was built. That payload is
 * turned into a JWT, Base64-encoded repeatedly and posted with the auth token. The reply appears
 * as a message dialog or an error toast.
 */
package com.mitavel.mdabali.Fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.Activities.CentreMeeting.CentreMeetingActivity;
import com.mitavel.mdabali.Activities.InnerActivity.LoanTypeActivity;
import com.mitavel.mdabali.Activities.My_AC_Info.MyAcInfoActivity;
import com.mitavel.mdabali.BaseFragment;
import com.mitavel.mdabali.Fragment.adapter.OtherServicesAdapter;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.Pojo.base.BaseRequest;
import com.mitavel.mdabali.Pojo.base.BaseResponse;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.databinding.FragmentOnlineMobileBankingBinding;
import com.mitavel.mdabali.new_design.dashboard.ui.dashboard.model.dynamicDashboard.SubFeaturesItem;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinDialogFragment;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinOnlyFragment;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OnlineMobileBankingFragment extends BaseFragment implements PinDialogFragment.PinDialogCallback, PinOnlyFragment.PinDialogCallback, OtherServicesAdapter.OtherServicesInterface {
    private FragmentOnlineMobileBankingBinding binding;
    /**
     * Given straight to the adapter with no null check; it stays null when the no-argument
     * constructor runs and there is no saved state.
     */
    private List<SubFeaturesItem> otherServicesList;

    /**
     * Required by the framework to re-create the fragment; the list comes back from the saved
     * state.
     */
    public OnlineMobileBankingFragment() {
    }

    /**
     * The list is kept by reference and handed to the adapter unchanged, and saved with the
     * fragment's state.
     */
    public OnlineMobileBankingFragment(List<SubFeaturesItem> otherServicesList) {
        this.otherServicesList = otherServicesList;
    }

    /**
     * Created in declarations, shown at the start of each API call and dismissed on every reply or
     * failure path.
     */
    TransparentProgressDialog mProgressDialog;
    /**
     * Parsed from the stored user JSON in onCreateView; its mobile number is the req_mobile field
     * of both payloads.
     */
    RegisterReturn registerReturn;
    TelephonyInfo telephonyInfo;
    /**
     * Filled from getImsiSIM1 only once READ_PHONE_STATE is granted. While it is null,
     * JSONObject.put removes the mapping, so the payload then has no IMEI key.
     */
    String imei;
    /**
     * Written only by onItemClicked ("my_ac_info", "cr", "cs" or "le") and read by both
     * onPinEntered overloads to choose what happens next.
     */
    String bankingType;
    /**
     * Shared by the cheque-number dialog and the success dialog, so whichever was built last
     * replaces the reference.
     */
    AlertDialog alertDialog;
    /**
     * Kept as a field because the cheque-stop call reads the typed number after its dialog has
     * been dismissed.
     */
    EditText mChequeNumber;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored as a Gson JSON string under the key that onCreate reads back. A null list is
        // written as the text null and restores as null.
        outState.putString("other_services_list", new Gson().toJson(otherServicesList));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The TypeToken keeps the generic element type, so the elements come back as
            // SubFeaturesItem objects rather than plain maps.
            otherServicesList = new Gson().fromJson(savedInstanceState.getString("other_services_list"),
                    new TypeToken<List<SubFeaturesItem>>() {}.getType());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOnlineMobileBankingBinding.inflate(inflater, container, false);
        declarations();
        registerReturn = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
        // Without the permission a request is made and imei stays null; it is filled later in
        // onRequestPermissionsResult if the user grants it.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_PHONE_STATE,}, AppConstant.REQUEST_READ_PHONE_STATE);
        else {
            telephonyInfo = TelephonyInfo.getInstance(getActivity());
            imei = telephonyInfo.getImsiSIM1();
        }
        // Must run after the binding is inflated, because it attaches to binding.otherServicesRv.
        setUpAdapter();
        return binding.getRoot();
    }

    private void setUpAdapter() {
        // The fragment passes itself as the click listener, so every tapped row ends up in
        // onItemClicked with the item's English title.
        OtherServicesAdapter otherServicesAdapter = new OtherServicesAdapter(getActivity(), otherServicesList, (OtherServicesAdapter.OtherServicesInterface) this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        binding.otherServicesRv.setLayoutManager(linearLayoutManager);
        binding.otherServicesRv.setAdapter(otherServicesAdapter);
    }


    /**
     * Sets up the back button, which hands off to the activity, and creates the progress dialog
     * that both API calls rely on.
     */
    public void declarations() {
        binding.backBtn.setOnClickListener(v -> getActivity().onBackPressed());
        mProgressDialog = new TransparentProgressDialog(getActivity());

    }

    /**
     * Opens the single-field PIN dialog; its answer returns through onPinEntered(String).
     */
    private void showPinDialog() {
        PinOnlyFragment pinDialogFragment = new PinOnlyFragment(this);
        pinDialogFragment.show(getActivity().getSupportFragmentManager(), "my_ac_info");
    }

    /**
     * Builds a non-cancelable dialog that asks for a cheque number, then moves on to the two-field
     * PIN dialog. The number itself is read from mChequeNumber once the PIN is entered.
     */
    private void getChequeNumber() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater layoutInflaterAndroid = getActivity().getLayoutInflater();
        View dialogView = layoutInflaterAndroid.inflate(R.layout.dialog_cheque_request, null);
        alertDialogBuilder.setView(dialogView);
        alertDialogBuilder.setCancelable(false);
        mChequeNumber = (EditText) dialogView.findViewById(R.id.dialog_pin_validation_cheque_number_edit_text);
        Button okayButton = (Button) dialogView.findViewById(R.id.dialog_pin_validation_okay_button);
        Button cancelButton = (Button) dialogView.findViewById(R.id.dialog_pin_validation_cancel_button);
        alertDialog = alertDialogBuilder.create();
        okayButton.setOnClickListener(view -> {

            // Only empty text is rejected here. Text made only of spaces passes, and it is trimmed
            // to an empty string when it is sent.
            if (mChequeNumber.getText().toString().isEmpty()) {
                Toast.makeText(getActivity(), "Please fill all fields",
                        Toast.LENGTH_LONG).show();
            } else {

                alertDialog.dismiss();

                mobileBankingDialog();

            }
        });
        cancelButton.setOnClickListener(view -> alertDialog.dismiss());
        if (alertDialog != null) {
            alertDialog.show();
        }
    }

    /**
     * Dismisses the progress dialog and shows the server's message with a single Okay button that
     * closes it.
     */
    public void openSuccessDialog(MessageAndStatus status) {

        mProgressDialog.dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setMessage(status.getMessage());
        Log.e("askas", new Gson().toJson(status.getMessage()));

        builder.setCancelable(false);
        builder.setPositiveButton(
                "Okay",
                (dialog, id) -> dialog.cancel());


        alertDialog = builder.create();
        alertDialog.show();

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Only the phone-state request is handled. A denied or empty result, as from a cancelled
        // request, leaves imei null.
        switch (requestCode) {
            case AppConstant.REQUEST_READ_PHONE_STATE:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    telephonyInfo = TelephonyInfo.getInstance(getActivity());
                    imei = telephonyInfo.getImsiSIM1();
                }
                break;
        }
    }

    /**
     * Opens the two-field PIN dialog used by both cheque flows; its answer returns through
     * onPinEntered(String, String, String).
     */
    private void mobileBankingDialog() {
        PinDialogFragment pinDialogFragment = new PinDialogFragment(this);
        pinDialogFragment.show(getActivity().getSupportFragmentManager(), "mobile_banking");
    }

    /**
     * s is the PIN and s1 the access code, and both must be non-empty; s2 is not read. "cs" sends
     * a cheque stop with the trimmed cheque number, and every other banking type sends a cheque
     * request.
     */
    @Override
    public void onPinEntered(String s, String s1, String s2) {
        if (s.length() < 1) {
            Toast.makeText(getContext(), "Please fill all fields",
                    Toast.LENGTH_LONG).show();
        } else {
            if (s1.isEmpty()) {
                Toast.makeText(getContext(), "Please fill all fields",
                        Toast.LENGTH_LONG).show();
            } else {
                // again check for bankingType for which api to hit
                if (bankingType.equals("cs")) {
                    callChequeStopApi(s, s1, mChequeNumber.getText().toString().trim());
                } else {
                    callChequeRequestApi(s, s1);
                }

            }
        }
    }

    /**
     * Sends the PIN and access code with the user's identifiers. The progress dialog is shown
     * first and dismissed in every callback branch.
     */
    private void callChequeRequestApi(String pin, String AccessCode) {
        mProgressDialog.show();
        JSONObject json = new JSONObject();


        try {
            json.put("req_mobile", registerReturn.getMobile());
            json.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            json.put("access_code", AccessCode);
            json.put("IMEI", imei);
            json.put("pin", pin);

        } catch (JSONException e) {
            // A JSONException is only printed, and the request still goes out with whatever keys
            // were added before it.
            e.printStackTrace();
        }
        String jwtEncoded = AppFunction.encodeToJWT(json);
        // The JWT text is Base64-encoded AppConstant.JWT_ENCODE_DECODE_LOOP times in a row, and
        // the result is the only value BaseRequest carries.
        String base64Encoded = AppFunction.base64EncodeNtimes(jwtEncoded, AppConstant.JWT_ENCODE_DECODE_LOOP);

        // The auth token from shared preferences goes in as a separate argument from the encoded
        // body.
        Call<BaseResponse> call = getRestClient().callChequeRequestApi(getSharedPref().getAuthToken(), new BaseRequest(base64Encoded));
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // The user may have left the screen before the answer came.
                if (getActivity() == null) {
                    return;
                }

                // A non-2xx reply gives a null body in Retrofit, and it is treated as a failure.
                if (response.body() != null && response.body().isStatus()) {

                    mProgressDialog.dismiss();

                    MessageAndStatus messageAndStatus = new MessageAndStatus(response.body().getMessage(), "success");
                    openSuccessDialog(messageAndStatus);


                } else {
                    CustomToastNew toastNew = new CustomToastNew(getActivity());
                    toastNew.showErrorToast(response.body() != null ? response.body().getMessage() : "Server/Network Issue");
                    mProgressDialog.dismiss();
                }

            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                if (getActivity() == null) {
                    return;
                }

                mProgressDialog.dismiss();
                CustomToastNew toastNew = new CustomToastNew(getActivity());
                toastNew.showErrorToast("Server/Network Issue");
            }
        });
    }

    /**
     * Builds the same payload as the cheque request plus a chequeNumber key, and sends it to the
     * stop endpoint with the same reply handling.
     */
    private void callChequeStopApi(String pin, String AccessCode, String ChequeNumber) {
        mProgressDialog.show();
        JSONObject json = new JSONObject();


        try {
            json.put("req_mobile", registerReturn.getMobile());
            json.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            json.put("access_code", AccessCode);
            json.put("IMEI", imei);
            json.put("pin", pin);
            json.put("chequeNumber", ChequeNumber);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String jwtEncoded = AppFunction.encodeToJWT(json);
        String base64Encoded = AppFunction.base64EncodeNtimes(jwtEncoded, AppConstant.JWT_ENCODE_DECODE_LOOP);

        Call<BaseResponse> call = getRestClient().callChequeStopApi(getSharedPref().getAuthToken(), new BaseRequest(base64Encoded));
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // The user may have left the screen before the answer came.
                if (getActivity() == null) {
                    return;
                }

                if (response.body() != null && response.body().isStatus()) {

                    mProgressDialog.dismiss();

                    MessageAndStatus messageAndStatus = new MessageAndStatus(response.body().getMessage(), "success");
                    openSuccessDialog(messageAndStatus);


                } else {
                    CustomToastNew toastNew = new CustomToastNew(getActivity());
                    toastNew.showErrorToast(response.body() != null ? response.body().getMessage() : "Server/Network Issue");
                    mProgressDialog.dismiss();
                }

            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                if (getActivity() == null) {
                    return;
                }

                mProgressDialog.dismiss();
                CustomToastNew toastNew = new CustomToastNew(getActivity());
                toastNew.showErrorToast("Server/Network Issue");
            }
        });
    }

    /**
     * Encodes the UTF-8 bytes with Base64.DEFAULT, which breaks lines and adds a trailing newline;
     * for example, "ab" gives "YWI=\n". Returns null if the encoding error is caught.
     */
    public static String base64Encode(String str) {
        String encodeValue;
        try {
            encodeValue = Base64.encodeToString(str.getBytes("UTF-8"), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            encodeValue = null;
        }
        return encodeValue;
    }

    /**
     * Acts only when the last tapped item was account information. A non-empty PIN is passed as
     * the "pin" extra to MyAcInfoActivity, and an empty one shows a toast.
     */
    @Override
    public void onPinEntered(String pin) {
        if (bankingType.equals("my_ac_info")) {
            if (pin.length() < 1) {
                Toast.makeText(getContext(), "Please fill all fields",
                        Toast.LENGTH_LONG).show();
            } else {

                Intent myAccInfoActivity = new Intent(getActivity(), MyAcInfoActivity.class);
                myAccInfoActivity.putExtra("pin", pin);
                getActivity().startActivity(myAccInfoActivity);


            }
        }
    }

    @Override
    public void onItemClicked(String title_en) {
        // Matches the English title exactly; titles with no case do nothing and leave bankingType
        // unchanged.
        switch (title_en) {
            case "my-a/c-information": {
                bankingType = "my_ac_info";
                showPinDialog();
                break;
            }

            case "cheque-request": {
                bankingType = "cr";
                mobileBankingDialog();
                break;
            }

            case "cheque-stop": {
                bankingType = "cs";
                getChequeNumber();
                break;
            }
            // The "le" code is stored, but neither PIN callback checks it, since this item opens
            // its screen directly.
            case "loan-enquiry": {
                bankingType = "le";

                Intent view_loan_enquiry = new Intent(getActivity(), LoanTypeActivity.class);
                getActivity().startActivity(view_loan_enquiry);
                break;
            }
            // This case does not set bankingType, so the value from the previous tap stays in
            // place.
            case "center-meeting": {
                Intent intent = new Intent(getActivity(), CentreMeetingActivity.class);
                getActivity().startActivity(intent);
                break;
            }
        }
    }
}
