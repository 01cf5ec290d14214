/*
 * Shows a menu of internet service providers and routes each button to the payment screen for that
 * provider. Most buttons start an activity directly. Five of them share InternetPaymentActivity
 * and pass an "internet_type" extra to say which provider it is. The worldlink button first asks
 * for a username in a dialog. It then sends an encoded bill-detail request through the REST
 * client. On success it opens WorldLinkDataActivity with the decoded details. The progress dialog
 * built in initUI is shared by the dialog handler and the network callbacks.
 */
package com.mitavel.mdabali.Activities.Internet;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.Internet.Arrownet.ArrownetActivity;
import com.mitavel.mdabali.Activities.Internet.Barahi.BarahiInternetActivity;
import com.mitavel.mdabali.Activities.Internet.Broadlink.BroadlinkActivity;
import com.mitavel.mdabali.Activities.Internet.Vianet.VianetActivity;
import com.mitavel.mdabali.Activities.Internet.WebSurfer.WebSurferActivity;
import com.mitavel.mdabali.Activities.Internet.Worldlink.GetDetailsResponse.WorldLinkGetDetailsResponse;
import com.mitavel.mdabali.Activities.Internet.Worldlink.WorldLinkDataActivity;
import com.mitavel.mdabali.Activities.Internet.pokharaInternet.PokharaInternetPaymentActivity;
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
import com.mitavel.mdabali.databinding.ActivityInternetBinding;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InternetActivity extends BaseActivity {
    /**
     * Request code sent with the phone-state permission request in onCreate, so the permission
     * result can be matched to that request.
     */
    public static final int MY_PERMISSIONS_WRITE_PHONE_STATE = 18833;
    private ActivityInternetBinding binding;

    /**
     * Created in initUI and shown while the bill-detail request runs; each network callback
     * dismisses it.
     */
    TransparentProgressDialog mProgressDialog;
    TelephonyInfo telephonyInfo;
    String imei;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInternetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backBtn.setOnClickListener(view -> onBackPressed());
        // The SIM identifier is read only when the permission is already granted. Otherwise
        // telephonyInfo and imei stay null for this launch of the activity.
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            telephonyInfo = TelephonyInfo.getInstance(this);
            imei = telephonyInfo.getImsiSIM1();
        } else ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, MY_PERMISSIONS_WRITE_PHONE_STATE);

        // Runs whether or not permission was granted, so the provider buttons work without the SIM
        // identifier.
        initUI();
    }

    private void initUI() {
        // Must be created before any click handler can fire, because worldLinkDialog and
        // callRetrofitforWorldLink call show and dismiss on it.
        mProgressDialog = new TransparentProgressDialog(this);

        // These five buttons open the same screen and differ only in the internet_type extra; for
        // example, ntFiber sends "ntftth" and techMind sends "techmind".
        binding.subisu.setOnClickListener(view -> startActivity(new Intent(this, InternetPaymentActivity.class)
                .putExtra("internet_type", "subi")));
        binding.ntFiber.setOnClickListener(view -> startActivity(new Intent(this, InternetPaymentActivity.class)
                .putExtra("internet_type", "ntftth")));
        binding.ntWimax.setOnClickListener(view -> startActivity(new Intent(this, InternetPaymentActivity.class)
                .putExtra("internet_type", "ntwimax")));
        binding.classicTech.setOnClickListener(view -> startActivity(new Intent(this, InternetPaymentActivity.class)
                .putExtra("internet_type", "cltech")));
        binding.techMind.setOnClickListener(view -> startActivity(new Intent(this, InternetPaymentActivity.class)
                .putExtra("internet_type", "techmind")));
        binding.pokharaInternet.setOnClickListener(view -> startActivity(new Intent(this, PokharaInternetPaymentActivity.class)));
        binding.broadLink.setOnClickListener(view -> startActivity(new Intent(this, BroadlinkActivity.class)));
        binding.barahiInternet.setOnClickListener(view -> startActivity(new Intent(this, BarahiInternetActivity.class)));
        binding.vianet.setOnClickListener(view -> startActivity(new Intent(this, VianetActivity.class)));
        // Unlike the other buttons, this one collects a username and runs a server lookup before
        // any navigation.
        binding.worldlink.setOnClickListener(view -> worldLinkDialog());
        binding.webSurfer.setOnClickListener(view -> startActivity(new Intent(this, WebSurferActivity.class)));
        binding.arrowNet.setOnClickListener(view -> startActivity(new Intent(this, ArrownetActivity.class)));

    }

    public void worldLinkDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_worldlink_username);
        // Back presses and outside taps are ignored, so the okay and cancel buttons are the only
        // ways to close the dialog.
        dialog.setCancelable(false);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        EditText edtWorldLink = dialog.findViewById(R.id.dialog_worldlink_edittext_edit_text);
        Button btnOkay = dialog.findViewById(R.id.dialog_worldlink_okay_button);
        Button btnCancel = dialog.findViewById(R.id.dialog_worldlink_cancel_button);

        btnOkay.setOnClickListener(view -> {
            // Only a zero-length input is rejected. A username of just spaces passes and is sent
            // as it is.
            if (edtWorldLink.getText().toString().isEmpty()) {
                new CustomToastNew(this).showErrorToast("Username Should not be Empty");
            } else {
                // The input dialog closes before the request starts, so a failed lookup means
                // reopening it from the worldlink button.
                dialog.dismiss();
                mProgressDialog.show();
                callRetrofitforWorldLink(edtWorldLink.getText().toString());

            }
        });

        btnCancel.setOnClickListener(view -> dialog.dismiss());

        dialog.show();
    }

    public void callRetrofitforWorldLink(String userNameWorldLink) {
        mProgressDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            jsonObject.put("beneficiary", userNameWorldLink);
            jsonObject.put("service", "wlink");
            // The requester's mobile number is read by parsing the stored user-info JSON into
            // RegisterReturn.
            jsonObject.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Payload is JWT-encoded, then Base64-encoded three times
        String jwt = AppFunction.encodeToJWT(jsonObject);
        // The loop count from AppConstant is also used to decode the response below, so both
        // directions must agree with the server on the same count.
        String base64Jwt = AppFunction.base64EncodeNtimes(jwt, AppConstant.JWT_ENCODE_DECODE_LOOP);

        Log.d("WlinkEncoded", base64Jwt);
        // Reverses the encoding and logs both forms, so the payload sent can be checked against
        // the original JSON.
        Log.d("WlinkDecoded", AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(base64Jwt, AppConstant.JWT_ENCODE_DECODE_LOOP)));

        // The call is asynchronous, and Retrofit on Android runs these callbacks on the main
        // thread, so the UI can be updated directly in them.
        getRestClient().getBillDetail(getSharedPref().getAuthToken(), new BaseRequest(base64Jwt)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Dismissed before branching, so every outcome of a completed response hides the
                // spinner.
                mProgressDialog.dismiss();
                if (response.body() != null) {
                    if (response.body().isStatus()) {
                        // Reverses the request encoding in reverse order: Base64-decode the same
                        // number of times, then decode the inner token into JSON text.
                        String baseResponseData = AppFunction.decodeResponseBody(AppFunction.base64DecodeNtimes(response.body().getData(), AppConstant.JWT_ENCODE_DECODE_LOOP));
                        Log.i("TAG", "onResponse: " + baseResponseData);
                        WorldLinkGetDetailsResponse worldLinkGetDetailsResponse = new Gson().fromJson(baseResponseData, WorldLinkGetDetailsResponse.class);
                        // The parsed object is serialized back into a JSON string extra, and the
                        // typed username is passed along with it.
                        startActivity(new Intent(InternetActivity.this, WorldLinkDataActivity.class).putExtra("wlink_data", new Gson().toJson(worldLinkGetDetailsResponse)).putExtra("username", userNameWorldLink));

                    } else {
                        // The server answered but reported failure, so its own message is shown.
                        new CustomToastNew(InternetActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    // Retrofit leaves body null for non-success HTTP codes, so the HTTP status
                    // message is shown instead.
                    new CustomToastNew(InternetActivity.this).showErrorToast(response.message());
                }

            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // Reached on transport errors or when the response cannot be converted. The
                // spinner still has to be hidden here.
                mProgressDialog.dismiss();
                new CustomToastNew(InternetActivity.this).showErrorToast("Server/Network Issue");
            }
        });


    }


}
