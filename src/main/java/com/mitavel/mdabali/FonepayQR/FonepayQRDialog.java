/*
 * A bottom sheet collects merchant name, code, amount and remarks for a QR payment. Once amount
 * and remarks are filled, it opens a PinDialogFragment with itself as the callback. onPinEntered
 * checks the PIN and access code and shows a progress dialog. It then builds a JSON request from
 * the SIM value read when the view was created, the user's mobile from stored user info, the
 * cooperative id, the credentials and the gateway and log id fields. The request is JWT-encoded
 * and then base64-encoded repeatedly.
 */
package com.mitavel.mdabali.FonepayQR;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinDialogFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class FonepayQRDialog extends BottomSheetDialogFragment implements PinDialogFragment.PinDialogCallback {

    public static final String base_url = "https://cooperative.example/";
    @BindView(R.id.fonepay_qr_online_cv)
    MaterialCardView mOnlineCv;
    @BindView(R.id.fonepay_qr_offline_layout)
    ConstraintLayout mOfflineLayout;
    @BindView(R.id.fonepay_qr_merchant_name_tv)
    TextView mMerchantNameTv;
    @BindView(R.id.fonepay_qr_merchant_name_edt)
    EditText mMerchantNameEdt;
    @BindView(R.id.fonepay_qr_merchant_code_tv)
    TextView mMerchantCodeTv;
    @BindView(R.id.fonepay_qr_merchant_code_edt)
    EditText mMerchantCodeEdt;
    @BindView(R.id.fonepay_qr_amount_tv)
    TextView mAmountTv;
    @BindView(R.id.fonepay_qr_amount_edt)
    EditText mAmountEdt;
    @BindView(R.id.fonepay_qr_remarks_tv)
    TextView mRemarksTv;
    @BindView(R.id.fonepay_qr_remarks_edt)
    EditText mRemarksEdt;
    @BindView(R.id.fonepay_qr_confirm_btn)
    Button mConfirmBtn;
    Context context;
    /**
     * Filled from TelephonyInfo.getImsiSIM1 when the view is created, and sent in the request
     * under the key IMEI.
     */
    String imei;
    TransparentProgressDialog mProgressDialog;
    String gatewayTd;
    String logId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set before the dialog is created, which is why it is set in
        // onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheet);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fonepay_qr_dialog, container);
        ButterKnife.bind(this, view);
        // This context is used for the toasts, the progress dialog and the SIM lookup; it is set
        // only once the view exists.
        context = getContext();
        mConfirmBtn.setOnClickListener(v -> {
            if (dataValidated()) {
                showPinDialog();
            }
        });
        mProgressDialog = new TransparentProgressDialog(context);
        imei = TelephonyInfo.getInstance(context).getImsiSIM1();

        return view;
    }

    /**
     * Both checks run even when the first fails, so each empty field gets its error marker, and
     * each one shows its own toast. Merchant name and code are not checked.
     */
    private boolean dataValidated() {
        boolean isValid = true;
        if (TextUtils.isEmpty(mAmountEdt.getText().toString())) {
            isValid = false;
            mAmountEdt.setError("This field is required");
            new CustomToastNew(context).showErrorToast("Please fill all fields");
        }
        if (TextUtils.isEmpty(mRemarksEdt.getText().toString())) {
            isValid = false;
            mRemarksEdt.setError("This field is required");
            new CustomToastNew(context).showErrorToast("Please fill all fields");
        }
        return isValid;
    }

    private void showPinDialog() {
        PinDialogFragment pinDialogFragment = new PinDialogFragment(this);
        // Shown on the activity's fragment manager under the tag "fonepay_qr"; the entered values
        // come back through onPinEntered.
        pinDialogFragment.show(getActivity().getSupportFragmentManager(), "fonepay_qr");
    }

    @Override
    public void onPinEntered(String pin, String accessCode, String securityAnswer) {
        // An empty PIN or an empty access code shows a toast and builds no request.
        if (pin.length() < 1) {
            new CustomToastNew(context).showErrorToast("Please fill all fields");
        } else if (accessCode.isEmpty()) {
            new CustomToastNew(context).showErrorToast("Please fill all fields");
        } else {
            mProgressDialog.show();
            JSONObject jo = new JSONObject();
            try {
                jo.put("IMEI", imei);
                // The mobile number is read by parsing the stored user info JSON into
                // RegisterReturn with Gson.
                jo.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
                jo.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
                jo.put("access_code", accessCode);
                jo.put("pin", pin);
                jo.put("gateway_id", gatewayTd);
                jo.put("log_id", logId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The payload carries the PIN and access code, so it is not logged
            String encoded_json_data = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(jo), AppConstant.JWT_ENCODE_DECODE_LOOP);

            // Reverses the encoding: the same number of base64 rounds, then JWT decoding.
            String decodedConv = AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(encoded_json_data, AppConstant.JWT_ENCODE_DECODE_LOOP));
        }

    }

    /**
     * Shows the given message in a cancelable alert; its Yes button just cancels the alert.
     */
    public void openSuccessDialog(String responseMessage) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        // Setting Dialog Message
        alertDialog.setMessage(responseMessage);
        alertDialog.setCancelable(true);
        // Setting Positive "Yes" Button
        alertDialog.setPositiveButton("Yes",
                (dialog, which) -> dialog.cancel());

        // Showing Alert Message
        alertDialog.create().show();
    }

}
