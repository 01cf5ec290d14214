/*
 * Runs a NetTV payment in two stages. Proceed checks that the customer ID and username are filled
 * in, then posts an encoded lookup. A success reply fills in name and balance, loads the package
 * spinner and swaps Proceed for Submit. Submit opens a PinDialogFragment, whose onPinEntered
 * callback posts an encoded confirmation built from the values saved during lookup and selection.
 * A progress dialog is shown before each request and dismissed on every outcome, and a confirmed
 * payment ends in a blocking dialog that leaves the screen.
 */
package com.mitavel.mdabali.Activities.Tv.NetTv;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.Receive.Confirm_Websurfer_Payment_Model;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.RetroFitHelper.RestClient;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinDialogFragment;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.Response;

public class NetTvPaymentActivity extends BaseActivity implements PinDialogFragment.PinDialogCallback {

    @BindView(R.id.iv_NetTVPayment_back)
    AppCompatImageView ivBack;
    @BindView(R.id.et_netTVPayment_beneficiaryNum)
    AutoCompleteTextView etCustomerID;
    @BindView(R.id.btn_netTVPayment_proceed)
    Button btnProceed;
    @BindView(R.id.tv_netTV_username)
    TextView tvUsername;
    @BindView(R.id.tv_netTV_purse)
    TextView tvPurse;
    @BindView(R.id.spinner_netTVPackage)
    Spinner spPackage;
    @BindView(R.id.et_netTVPayment_amount)
    TextInputEditText etAmount;
    @BindView(R.id.btn_netTVPayment_submut)
    Button btnSubmit;
    @BindView(R.id.ll_contents)
    CardView llContents;
    @BindView(R.id.et_netTVPayment_Username)
    EditText etUsername;
    @BindView(R.id.ll_spinner)
    LinearLayout llSpinner;
    @BindView(R.id.tv_netTV_description)
    TextView tvDescription;

    /**
     * Data from the last successful lookup; the spinner listener reads packages from it by
     * position.
     */
    NetTvModel.Data netTvUserList;

    RegisterReturn registerReturn;

    TransparentProgressDialog mProgressDialog;

    TelephonyInfo telephonyInfo;

    /**
     * mCustomerID and mUsername are saved at Proceed, mGatewayID at lookup success and mPackageID
     * on each spinner selection. The confirmation sends whatever they hold at that moment, so any
     * value never set goes as null.
     */
    String imei, mUsername, mCustomerID, mGatewayID,mPackageID;
    /**
     * Starts empty and is replaced by the lookup reply's list.
     */
    ArrayList<NetTvModel.Data.Packages> package_list=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_net_tv_payment);
        initUI();
    }

    private void initUI() {
        // Binding must run before any @BindView field is touched, so it comes first.
        ButterKnife.bind(this);
        mProgressDialog = new TransparentProgressDialog(this);
        // Amount is not typed by the user; it is filled from the chosen package's price.
        etAmount.setEnabled(false);
        registerReturn = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);

        // imei is assigned only when READ_PHONE_STATE is already granted. If the permission is
        // requested here instead, imei stays null for this instance and confirmNetTVPayment puts
        // that null.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, AppConstant.REQUEST_READ_PHONE_STATE); //Acquiring permissions.
        } else {
            telephonyInfo = TelephonyInfo.getInstance(this);
            // getImsiSIM1's value is stored in imei and sent as the IMEI field.
            imei = telephonyInfo.getImsiSIM1();
        }

        ivBack.setOnClickListener(view -> onBackPressed());

        btnProceed.setOnClickListener(view -> {
            // Both fields must be non-empty; text made only of spaces counts as filled because
            // nothing is trimmed.
            if (etCustomerID.getText().toString().isEmpty() || etUsername.getText().toString().isEmpty()) {
                new CustomToastNew(this).showErrorToast("Please fill all fields");
            } else {
                mCustomerID = etCustomerID.getText().toString();
                mUsername = etUsername.getText().toString();
                getNetvVUserDetails(mCustomerID, mUsername);
            }
        });

        // Submit becomes visible only after a successful lookup, which is when mGatewayID is set.
        btnSubmit.setOnClickListener(view -> {
            PinDialogFragment dialog = new PinDialogFragment(this);
            dialog.show(getSupportFragmentManager(), "NETTV");
        });
    }

    /**
     * Posts the username as beneficiary and the customer ID for service NETTV, together with the
     * cooperative id and the stored mobile number. On success it prepares the payment form.
     */
    private void getNetvVUserDetails(String customerID, String mUsername) {
        mProgressDialog.show();
        JSONObject json_req = new JSONObject();
        try {

            json_req.put("beneficiary", mUsername);
            json_req.put("customer_id", customerID);
            json_req.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            json_req.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            json_req.put("service", "NETTV");
        } catch (JSONException e) {
            // A JSONException is only logged, and the request still goes out with whatever keys
            // were added before it.
            e.printStackTrace();
        }
        // encodeToJWT turns the JSON into a JWT, which is then base64-encoded
        // JWT_ENCODE_DECODE_LOOP times; that string is the whole payload.
        String out = AppFunction.encodeToJWT(json_req);
        String encryptData = AppFunction.base64EncodeNtimes(out, AppConstant.JWT_ENCODE_DECODE_LOOP);
        // Reverses both steps only so the decoded form can be logged beside the encoded one.
        String decryptData = AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(encryptData, AppConstant.JWT_ENCODE_DECODE_LOOP));
        Log.d("encoded==>>", encryptData);
        Log.d("decoded==>>", decryptData);
        RestClient.getClient().getNetTVUserDetails("https://cooperative.example/mobilebanking/api/v2/getUserDetailsForPayment",
                encryptData).enqueue(new Callback<NetTvModel>() {
            @Override
            public void onResponse(Response<NetTvModel> response) {
                Log.d("netTvRes==>", new Gson().toJson(response));
                Log.d("netTvRes==>", new Gson().toJson(response.body()));
                // The outer catch also covers a null body, as on an error HTTP status, where
                // getStatus throws; the dialog is still dismissed.
                try {
                    // Only the exact lowercase "success" counts as success.
                    if (response.body().getStatus().equals("success")) {
                        mProgressDialog.dismiss();
                        Log.d("net_tv_response", new Gson().toJson(response.body()));
                        try {
                            netTvUserList = response.body().getData();
                            // If the reply has no packages this is null, setPackageSpinner then
                            // throws, and the inner catch dismisses the dialog.
                            package_list= response.body().getData().getPackages();
                            mGatewayID = response.body().getGateway_id();
                            // Showing the form hides Proceed and shows Submit.
                            llContents.setVisibility(View.VISIBLE);
                            if (llContents.getVisibility() == View.VISIBLE) {
                                btnProceed.setVisibility(View.GONE);
                                btnSubmit.setVisibility(View.VISIBLE);
                            } else {
                                btnProceed.setVisibility(View.VISIBLE);
                                btnSubmit.setVisibility(View.GONE);
                            }

                            tvUsername.setText(netTvUserList.getName());
                            tvPurse.setText(netTvUserList.getBalance());
                            // Names are added to the spinner in list order, so position i in the
                            // listener maps to getPackages().get(i).
                            setPackageSpinner(package_list);

                            // Each selection copies the package's price into the amount field,
                            // shows its description and saves its id. For a list [A, B], picking
                            // position 1 sets amount and mPackageID from B.
                            spPackage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                    Log.d("mPackageID", String.valueOf(netTvUserList.getPackages().get(i).getId()));
                                    Log.d("mPackageAmount", String.valueOf(netTvUserList.getPackages().get(i).getPrice()));
                                    etAmount.setText(netTvUserList.getPackages().get(i).getPrice());
                                    tvDescription.setText(netTvUserList.getPackages().get(i).getDescription());
                                    mPackageID = netTvUserList.getPackages().get(i).getId();
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });

                            mProgressDialog.dismiss();

                        } catch (Exception e) {
                            mProgressDialog.dismiss();
                            e.printStackTrace();
                        }
                    } else {
                        mProgressDialog.dismiss();
                        // On a non-success reply the toast shows the status string itself.
                        new CustomToastNew(NetTvPaymentActivity.this).showInfoToast(response.body().getStatus());
                    }
                } catch (Exception e) {
                    mProgressDialog.dismiss();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // A network failure only hides the dialog; no message reaches the user.
                mProgressDialog.dismiss();
            }
        });
    }

    /**
     * Builds a string adapter of package names in list order, with a custom header layout for the
     * closed spinner and the platform dropdown row for the open list.
     */
    private void setPackageSpinner(ArrayList<NetTvModel.Data.Packages> package_list) {
        ArrayList<String> spinnerArrayList = new ArrayList<>();
        for (NetTvModel.Data.Packages packages : package_list) {
            spinnerArrayList.add(packages.getName());
        }

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_header, spinnerArrayList);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spPackage.setAdapter(dataAdapter);
    }

    @Override
    public void onPinEntered(String pin, String extra, String randomVal) {
        // An empty pin and an empty extra give the same message. Otherwise extra is passed as
        // accessCode and pin as the method's extra, so access_code carries the callback's extra
        // and the pin key carries pin.
        if (pin.length() < 1) {
            new CustomToastNew(this).showErrorToast("Please fill all fields");
        } else if (extra.isEmpty()) {
            new CustomToastNew(this).showErrorToast("Please fill all fields");
        } else
            confirmNetTVPayment(extra, pin);
    }

    /**
     * amount is the read-only field's text and ntusername is the name shown after lookup, while
     * beneficiary is the username typed before Proceed.
     */
    private void confirmNetTVPayment(String accessCode, String extra) {
        mProgressDialog.show();
        JSONObject json_req = new JSONObject();
        try {

            json_req.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            json_req.put("IMEI", imei);
            json_req.put("beneficiary", mUsername);
            json_req.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            json_req.put("access_code", accessCode);
            json_req.put("service", "NETTV");
            json_req.put("pin", extra);
            json_req.put("amount", etAmount.getText().toString());
            json_req.put("gateway_id", mGatewayID);
            json_req.put("ntpackage_id", mPackageID);
            json_req.put("ntusername", tvUsername.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String out = AppFunction.encodeToJWT(json_req);
        String encryptData = AppFunction.base64EncodeNtimes(out, AppConstant.JWT_ENCODE_DECODE_LOOP);
        RestClient.getClient().confirmMeroTVPayment("https://cooperative.example/mobilebanking/api/v2/confirmUtilityPayment",
                encryptData).enqueue(new Callback<Confirm_Websurfer_Payment_Model>() {
            @Override
            public void onResponse(Response<Confirm_Websurfer_Payment_Model> response) {
                Log.d("responseeeeeeee",new Gson().toJson(response));
                Log.d("responseeeeeeee",new Gson().toJson(response.body()));
                try {
                    // On success the customer ID is cleared and the form hidden before the
                    // blocking dialog appears.
                    if (response.body().getStatus().equals("success")) {
                        mProgressDialog.dismiss();
                        etCustomerID.setText("");
                        llContents.setVisibility(View.GONE);
                        showSuccessAlertDialog(response.body().getMessage());

                    } else {
                        mProgressDialog.dismiss();
                        // A non-success reply shows the server's message, and the form stays up
                        // for another try.
                        new CustomToastNew(NetTvPaymentActivity.this).showInfoToast(response.body().getMessage());
                    }
                } catch (Exception e) {
                    mProgressDialog.dismiss();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mProgressDialog.dismiss();
            }
        });
    }


    /**
     * The dialog cannot be cancelled, so only Okay closes it, and that also calls onBackPressed to
     * leave the screen.
     */
    private void showSuccessAlertDialog(String message) {
        Log.d("notify",message);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setMessage(message);
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton("Okay", (dialog, which) -> {
            dialog.dismiss();
            onBackPressed();
        });
        alertDialog.create().show();
    }
}
