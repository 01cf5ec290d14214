/*
 * Bottom sheet that turns fingerprint sign-in on by checking the user's PIN with the server and
 * then storing it in encrypted preferences. A click on the verify button sends the trimmed PIN and
 * the value from getImsiSIM1 through callVerifyApi. On a positive answer,
 * storeCredentialsAndSetFlag writes the PIN and mobile number, sets the flag in GlobalState and
 * reports success to the host through FingerprintVerifyCallback. The encrypted store is opened in
 * onCreateView, before onViewCreated wires the button, and is read again in onDestroyView. A close
 * that left no stored mobile number reports onCancelled.
 */
package com.mitavel.mdabali.new_design.dashboard.ui.more;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.Pojo.base.BaseRequest;
import com.mitavel.mdabali.Pojo.base.BaseResponse;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.RetroFitHelper.RestClient;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.Wiring.EncryptionUtil;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ActivateFingerprintBottomDialog extends BottomSheetDialogFragment {
    /**
     * Set by the two-argument constructor, or in onAttach from the parent fragment after
     * re-creation. It is called with no null check, so the sheet must be shown by a fragment that
     * implements the interface.
     */
    FingerprintVerifyCallback mCallback;

    TelephonyInfo telephonyInfo;
    /**
     * Stays null if TelephonyInfo throws in onCreate; org.json drops a key put with a null value,
     * so the request then has no IMEI field.
     */
    String imei;
    /**
     * Auth token passed to verifyPin; it survives re-creation through the "token" entry of the
     * saved state.
     */
    String token;

    @BindView(R.id.verify_pin_et)
    EditText mVerifyEt;

    @BindView(R.id.fingerprint_verify_pin_btn)
    Button mVerfityBtn;

    GlobalState state;
    TelephonyInfo telephonyManager;
    TransparentProgressDialog transparentProgressDialog;

    /**
     * Required by the framework to re-create the sheet; the token comes back from the saved state
     * and the callback from the fragment that shows the sheet.
     */
    public ActivateFingerprintBottomDialog() {
        state = GlobalState.singleton;
    }

    /**
     * Takes the callback and auth token through the constructor; the token is also kept in the
     * saved state. Callers show the sheet on their child fragment manager, so the callback is their
     * fragment.
     */
    public ActivateFingerprintBottomDialog(FingerprintVerifyCallback mCallback,String token) {
        this.mCallback = mCallback;
        state = GlobalState.singleton;
        this.token=token;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only a sheet re-created through the no-argument constructor reaches this; the cast
        // throws ClassCastException if the parent fragment does not implement the interface.
        if (mCallback == null) {
            mCallback = (FingerprintVerifyCallback) getParentFragment();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("token", token);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs on every close, including after a successful save. A stored mobile number marks
        // success, so only closings without one reach onCancelled. That also covers a null store
        // below API 23 or after the open failed.
        if (sharedPreferences == null || sharedPreferences.getString("mobileNumber",null)==null){
            mCallback.onCancelled();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            token = savedInstanceState.getString("token");
        }
        // setStyle has to run before the dialog is built, which is why it sits in onCreate and not
        // in onCreateView.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheet);
        telephonyManager = TelephonyInfo.getInstance(getActivity());
        // Shown when a verify request starts and dismissed in either Retrofit callback.
        transparentProgressDialog=new TransparentProgressDialog(getActivity());
        // A failure reading the identifier is only logged, and the sheet carries on with imei left
        // null.
        try {
            telephonyInfo = TelephonyInfo.getInstance(getActivity());
            imei = telephonyInfo.getImsiSIM1();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fingerpint_authentication, container, false);
        ButterKnife.bind(this, view);
        // Encrypted preferences are opened only on API 23 and up; below that sharedPreferences
        // stays null and storeCredentialsAndSetFlag would hit it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) try {
            sharedPreferences= EncryptedSharedPreferences.create(
                    "secret_shared_prefs",
                    MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                    getContext(),
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            );
        } catch (Exception e) {
            // If the encrypted store cannot be opened, the host is told activation failed, and the
            // sheet stays shown with its verify button off (a host that closes on it, as the
            // fingerprint offer does, takes the sheet with it).
            mCallback.onFailureFingerprint();
            mVerfityBtn.setEnabled(false);
            e.printStackTrace();
        } else new CustomToastNew(getActivity()).showErrorToast("Your device doesn't support fingerprint");
        return view;
    }

    SharedPreferences sharedPreferences;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The PIN is trimmed but not checked, so an empty field is still sent and the server's
        // answer decides.
        mVerfityBtn.setOnClickListener(view1 -> callVerifyApi(mVerifyEt.getText().toString().trim()));
    }

    private void callVerifyApi(String pin) {
        transparentProgressDialog.show();
        // A JSONException is only logged, and whatever the object holds at that point is still
        // encoded and sent.
        final JSONObject object = new JSONObject();
        try {
            object.put("pin", pin);
            object.put("IMEI", imei);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON is turned into a JWT and then base64-encoded JWT_ENCODE_DECODE_LOOP times, the
        // same scheme MoreFragment uses for its smart QR request.
        String pinEncoded = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(object), AppConstant.JWT_ENCODE_DECODE_LOOP);
        // A fresh Retrofit client is built on each click from the base URL that EncryptionUtil
        // returns, with Gson for the bodies.
        RestClient.RetroApiInterface apiService =
                new Retrofit.Builder().baseUrl(new EncryptionUtil().getUrl())
                        .addConverterFactory(GsonConverterFactory.create()).build().create(RestClient.RetroApiInterface.class);

        Call<BaseResponse> call = apiService.verifyPin(token, new BaseRequest(pinEncoded));
        // Retrofit runs both callbacks on the main thread, so they touch the dialog and toasts
        // directly.
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // The sheet may have been closed or re-created before the answer came.
                if (getActivity() == null) {
                    return;
                }
                transparentProgressDialog.dismiss();
                // Retrofit leaves body() null for a non-2xx reply, so that case and an empty body
                // share the generic message.
                if (response.body() != null) {
                    if (response.body().isStatus()) {
                        // Only a reply whose status flag is true stores anything; a false status
                        // shows the server's message and leaves the sheet open for another try.
                        storeCredentialsAndSetFlag(pin);
                    } else
                        new CustomToastNew(getActivity()).showErrorToast(response.body().getMessage());
                } else {
                    new CustomToastNew(getActivity()).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                if (getActivity() == null) {
                    return;
                }
                transparentProgressDialog.dismiss();
                new CustomToastNew(getActivity()).showErrorToast("Server/Network Issue");
            }
        });


    }

    private void storeCredentialsAndSetFlag(String pin) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The store is written before the callback and dismiss. Because apply() updates the
            // in-memory copy at once, onDestroyView, which follows dismiss, already finds
            // mobileNumber and skips onCancelled.
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("fingerprint", pin);
            // The mobile number comes from the user-info JSON held in GlobalState; MoreFragment
            // reads this key to decide whether the switch starts checked.
            editor.putString("mobileNumber", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            editor.apply();
            Log.d("store", "pin saved");
            state.setFingerprintEnabled(1);
            // The host sets its switch checked here, before the sheet is dismissed.
            mCallback.onSuccessFingerprint();
            Toast.makeText(getContext(), "Successfully saved fingerprint", Toast.LENGTH_SHORT).show();
            dismiss();
        } else {
            // Only reachable below API 23. The flag is cleared and failure reported, and the sheet
            // is not dismissed.
            state.setFingerprintEnabled(0);
            mCallback.onFailureFingerprint();
            Toast.makeText(getContext(), "Yours device is not supoorted, Min api 23 required", Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Host contract: MoreFragment checks its switch on success and unchecks it on failure and on
     * cancel.
     */
    public interface FingerprintVerifyCallback {
        void onSuccessFingerprint();

        void onFailureFingerprint();

        void onCancelled();
    }
}
