/*
 * An activity where the user changes a 5-character PIN. onCreate inflates the view binding, parses
 * the stored user info with Gson and calls declarations to wire the back, submit and keyboard-done
 * actions. onButtonClick checks connectivity and the three fields. It then puts the old and new
 * PIN into JSON, encodes that as a JWT, applies repeated base64 encoding and posts the result with
 * the auth token. Each callback path dismisses the progress dialog and shows a toast.
 * onBackPressed sends CLOSE_LAYOUT first when the shared inner-screen flag is set.
 */
package com.mitavel.mdabali.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.ConnectionDetector;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.Pojo.base.BaseRequest;
import com.mitavel.mdabali.Pojo.base.BaseResponse;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.databinding.FragmentChangePinBinding;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePinFragment extends BaseActivity  implements TextView.OnEditorActionListener {
    private FragmentChangePinBinding binding;
    String cooperativeId, imei;
    /**
     * Connectivity is read once in declarations, so a network change after the screen opens is not
     * seen by onButtonClick.
     */
    Boolean isConnected;
    TransparentProgressDialog mProgressDialog;
    Gson gson;
    RegisterReturn registerReturn;
    GlobalState state;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentChangePinBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        gson = new Gson();
        state = GlobalState.singleton;
        registerReturn = gson.fromJson(state.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
        declarations();
    }

    public void declarations() {
        cooperativeId = getResources().getString(R.string.COOPERATIVE_ID);
        binding.backBtn.setOnClickListener((View view) -> onBackPressed());
        isConnected = new ConnectionDetector(this).isConnected();
        imei = TelephonyInfo.getInstance(this).getImsiSIM1();
        mProgressDialog = new TransparentProgressDialog(this);
        binding.newPinConfirmEdt.setOnEditorActionListener(this);
        binding.changePinBtn.setOnClickListener(v -> onButtonClick());
    }

    public void onButtonClick() {
        if (isConnected.equals(true)) {
            // The checks run in order and stop at the first failure. For example, old 12345 and
            // new 12345 fail the same-PIN check before the length check runs.
            if (binding.oldPinEdt.getText().length() < 1 || binding.newPinEdt.getText().length() < 1 || binding.newPinConfirmEdt.getText().length() < 1) {
                new CustomToastNew(this).showErrorToast("Please fill all fields");
            } else if (binding.oldPinEdt.getText().toString().equals(binding.newPinEdt.getText().toString().trim())) {
                new CustomToastNew(this).showErrorToast("Old PIN and new PIN mustn't be same");
            } else if (binding.newPinEdt.getText().length() != 5 || binding.newPinConfirmEdt.getText().length() < 1) {
                new CustomToastNew(this).showErrorToast("PIN must be 5 characters long");
            } else if (!binding.newPinEdt.getText().toString().equals(binding.newPinConfirmEdt.getText().toString())) {
                new CustomToastNew(this).showErrorToast("New PIN and Confirm New PIN must match");
            } else {
                // The dialog is shown only after validation passes, and each callback branch below
                // dismisses it.
                mProgressDialog.show();
                JSONObject obj = new JSONObject();
                try {
                    obj.put("oldpin", binding.oldPinEdt.getText().toString());
                    // The confirm field's text is sent as the new PIN. The match check above has
                    // already made it equal to newPinEdt.
                    obj.put("newpin", binding.newPinConfirmEdt.getText().toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String encoded = AppFunction.encodeToJWT(obj);
                // The loop count comes from AppConstant, and the final string becomes the body of
                // BaseRequest.
                encoded = AppFunction.base64EncodeNtimes(encoded, AppConstant.JWT_ENCODE_DECODE_LOOP);
                // enqueue runs the request asynchronously. Retrofit on Android delivers the
                // callbacks on the main thread, which lets them update the dialog, the toasts and
                // the text fields directly.
                getRestClient().changePin(getSharedPref().getAuthToken(), new BaseRequest(encoded)).enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        // response.body() is null on non-2xx replies, so those close the dialog
                        // and show a server error.
                        if (response.body() == null) {
                            mProgressDialog.dismiss();
                            new CustomToastNew(ChangePinFragment.this).showErrorToast("Server/Network Issue");
                            return;
                        }
                        // On success all three fields are cleared so the form is ready again. On
                        // failure the fields are kept and the server's message is shown.
                        if (response.body().isStatus()) {
                            mProgressDialog.dismiss();
                            new CustomToastNew(ChangePinFragment.this).showSuccessToast(response.body().getMessage());
                            binding.oldPinEdt.setText("");
                            binding.newPinEdt.setText("");
                            binding.newPinConfirmEdt.setText("");
                        } else {
                            mProgressDialog.dismiss();
                            new CustomToastNew(ChangePinFragment.this).showErrorToast(response.body().getMessage());
                        }
                    }
                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        mProgressDialog.dismiss();
                        new CustomToastNew(ChangePinFragment.this).showErrorToast("Server/Network Issue");
                    }
                });
            }
        } else {
            new CustomToastNew(this).showErrorToast("Sorry, No Internet Connection");
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Pressing Done on the confirm field submits the form. Returning false leaves the action
        // unconsumed, so the system's default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            onButtonClick();
        }
        return false;
    }
    @Override
    public void onBackPressed() {
        final GlobalState state = GlobalState.singleton;
        // When the flag reads InnerTrue in any letter case, a local CLOSE_LAYOUT broadcast is sent
        // and the flag is set to InnerFalse before the activity finishes.
        if (state.getPrefsIsInnerFragment().equalsIgnoreCase("InnerTrue")) {
            Intent intent = new Intent("CLOSE_LAYOUT");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            state.setPrefsIsInnerFragment("InnerFalse", 1);
        }

        super.onBackPressed();
    }
}
