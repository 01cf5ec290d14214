/*
 * Builds a QR code for a spot-banking withdrawal or deposit from a form holding an account, an
 * amount, a description, a transaction type and a source of fund. Each start fetches the sources
 * of fund into a spinner. When the form passes both checks, the user enters a PIN, which the
 * server verifies. Only after that does generateQr() build a JSON payload from the form and shared
 * user info, Base64-encode it and draw it as a bitmap. The account dialog and the PIN dialog
 * report back through the two callback interfaces, and the text watcher keeps the shared valid
 * flag current.
 */
package com.mitavel.mdabali.Activities.spotBanking;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidmads.library.qrgenearator.QRGContents;
import androidmads.library.qrgenearator.QRGEncoder;

import com.google.android.material.chip.Chip;
import com.google.gson.Gson;
import com.google.zxing.WriterException;
import com.mitavel.mdabali.Activities.ETeller.Model.SourceOfFund.ETellerSourceOfFundDataItem;
import com.mitavel.mdabali.Activities.ETeller.Model.SourceOfFund.ETellerSourceOfFundResponse;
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
import com.mitavel.mdabali.databinding.ActivityGenerateQrBinding;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.AccountNumberDialog;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinOnlyFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GenerateQrActivity extends BaseActivity implements AccountNumberDialog.AccountNumberCallback, PinOnlyFragment.PinDialogCallback {

    private ActivityGenerateQrBinding binding;
    TransparentProgressDialog progressDialog;
    Bitmap bitmap;
    String access_code;
    RegisterReturn registerReturn;
    String imei;
    String selectedLanguage;
    List<ETellerSourceOfFundDataItem> sourceOfFundTypes;
    /**
     * Starts as "W" so a withdrawal is sent if no chip is ever checked; the chip listener switches
     * it to "D".
     */
    String transaction_type = "W";
    String source_of_fund_id;
    /**
     * Set only by MyTextWatcher once the amount parses and is at most 1,000,000, so the generate
     * button stays inert until such an amount has been typed.
     */
    boolean valid = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGenerateQrBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        progressDialog = new TransparentProgressDialog(this);
        imei = TelephonyInfo.getInstance(this).getImsiSIM1();
        // The stored user-info JSON is parsed once here; its username later goes into the QR
        // payload.
        registerReturn = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
        selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();

        binding.generateQrBackBtn.setOnClickListener(v -> onBackPressed());
        // A checkedId with no matching chip, as when all chips are unchecked, gives null and
        // leaves transaction_type as it was.
        binding.tranTypeChipGroup.setOnCheckedChangeListener((group, checkedId) -> {
            Chip chip = binding.tranTypeChipGroup.findViewById(checkedId);
            if (chip != null) {
                // Compares the chip's visible text with the localized withdraw string, so any
                // other checked chip means deposit.
                if (chip.getText().toString().equals(getResources().getString(R.string.withdraw_text))) {
                    transaction_type = "W";
                } else
                    transaction_type = "D";

                Log.d("tran_type", transaction_type);
            }

        });
        // The dialog answers through passData(), which fills this field and stores the access code
        // that generateQr() embeds.
        binding.accountNumEdt.setOnClickListener(v -> {
            AccountNumberDialog dialog = new AccountNumberDialog(GenerateQrActivity.this);
            dialog.show(getSupportFragmentManager(), "e_teller");
        });
        binding.amountEdt.addTextChangedListener(new GenerateQrActivity.MyTextWatcher(binding.amountEdt));
        binding.amountEdt.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                String amt = binding.amountEdt.getText().toString();
                // Formatting on focus loss makes "5" become "5.00" and empty or "." become "0.00";
                // the "0.00" text is then rejected by dataValidated() as a zero amount.
                if (TextUtils.isEmpty(amt) || amt.equals(".")) amt = "0.00";
                else
                    amt = String.format(Locale.US, "%.2f", Double.parseDouble(binding.amountEdt.getText().toString()));
                binding.amountEdt.setText(amt);
            }
        });
        binding.amountEdt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.amountEdt.clearFocus();
            }
            return false;
        });

        // dataValidated() runs first, so its error messages appear even when the amount watcher
        // has left valid false.
        binding.generateQrBtn.setOnClickListener(v -> {
            if (dataValidated() && valid) {
                showPinDialog();
            }
        });


    }


    @Override
    protected void onStart() {
        super.onStart();
        // Placed in onStart rather than onCreate, so the list is fetched again and the spinner
        // reset to its first entry each time the activity returns to the foreground.
        getSourceOfFund();
    }

    private void showPinDialog() {
        PinOnlyFragment pinDialog = new PinOnlyFragment(this);
        pinDialog.show(getSupportFragmentManager(), "e-teller-payment");
    }

    @Override
    public void onPinEntered(String pin) {
        // An empty PIN gets a toast and makes no network call.
        if (pin.length() < 1) {
            CustomToastNew toastNew = new CustomToastNew(GenerateQrActivity.this);
            toastNew.showErrorToast("Please fill all fields");
        } else
            callVerifyPinApi(pin);
    }

    /**
     * Verifies the PIN against the server and, only on a true status, goes on to draw the QR code.
     */
    private void callVerifyPinApi(String pin) {
        progressDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pin", pin);
            jsonObject.put("IMEI", imei);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The PIN and IMEI are wrapped as a JWT, then Base64-encoded the number of times set by
        // AppConstant.JWT_ENCODE_DECODE_LOOP, and sent with the saved auth token.
        String encodedPin = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(jsonObject), AppConstant.JWT_ENCODE_DECODE_LOOP);
        Call<BaseResponse> call = getRestClient()
                .verifyPin(getSharedPref().getAuthToken(), new BaseRequest(encodedPin));
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                progressDialog.dismiss();
                // A null body, such as on an HTTP error, shows Retrofit's status message instead
                // of a server message.
                if (response.body() != null) {
                    if (response.body().isStatus()) {
                        generateQr();
                    } else {
                        CustomToastNew toastNew = new CustomToastNew(GenerateQrActivity.this);
                        toastNew.showErrorToast(response.body().getMessage());
                    }
                } else {
                    CustomToastNew toastNew = new CustomToastNew(GenerateQrActivity.this);
                    toastNew.showErrorToast(response.message());
                }

            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                progressDialog.dismiss();
                CustomToastNew toastNew = new CustomToastNew(GenerateQrActivity.this);
                toastNew.showErrorToast("Server/Network Issue");
            }
        });
    }

    private void generateQr() {
        // The Handler binds to the calling thread's looper and runs the block one second later,
        // touching the views and dismissing the progress dialog there.
        new Handler().postDelayed(() -> {
            JSONObject jsonObject = new JSONObject();
            try {
                // Keys here form the payload read by whatever scans the code; qr_type is always
                // "wd", and tran_type carries the W or D choice.
                jsonObject.put("qr_type", "wd");
                jsonObject.put("acc_num", binding.accountNumEdt.getText().toString());
                // access_code is null unless the account dialog has called passData().
                jsonObject.put("access_code", access_code);
                jsonObject.put("tran_type", transaction_type);
                // Sent as the field's text, which after focus loss is two-decimal formatted, e.g.
                // "250.00".
                jsonObject.put("amount", binding.amountEdt.getText().toString());
                jsonObject.put("user_name", capitalize(registerReturn.getUsername()));
                jsonObject.put("source_fund", source_of_fund_id);
                jsonObject.put("customer_imei", imei);
                jsonObject.put("description", binding.fieldDescription.getText().toString());
                // The mobile number is read from a fresh parse of the stored user info rather than
                // from registerReturn.
                jsonObject.put("beneficiary_mobile_no", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String qrcode = AppFunction.base64Encode(jsonObject.toString());
            // Line breaks are stripped from the Base64 text before it is encoded as a 500-pixel QR
            // code of plain text type.
            QRGEncoder qrgEncoder = new QRGEncoder(qrcode.replace("\n", ""), null, QRGContents.Type.TEXT, 500);
            try {
                bitmap = qrgEncoder.encodeAsBitmap();
                try {
                    binding.qrIv.setImageBitmap(bitmap);
                    binding.qrIv.setVisibility(View.VISIBLE);
                    binding.qrPlaceHolder.setVisibility(View.GONE);
                    binding.qrPlaceHolderText.setVisibility(View.GONE);
                } catch (Exception e) {
                    Log.d("Error==>", e.toString());
                }
                progressDialog.dismiss();
            } catch (WriterException e) {
                progressDialog.dismiss();
                e.printStackTrace();
            }
        }, 1000);
    }


    @Override
    public void passData(String accountNumber, String access_code) {
        binding.accountNumEdt.setText(accountNumber);
        this.access_code = access_code;
    }

    /**
     * Title-cases each run of ASCII letters and keeps every other character in place, e.g.
     * "mARY-ann o'neil" gives "Mary-Ann O'Neil".
     */
    private String capitalize(String capString) {
        StringBuffer capBuffer = new StringBuffer();
        Matcher
                capMatcher = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE).matcher(capString);
        // appendReplacement copies the text between matches, and appendTail adds whatever follows
        // the last match.
        while (capMatcher.find()) {
            capMatcher.appendReplacement(capBuffer, capMatcher.group(1).toUpperCase() + capMatcher.group(2).toLowerCase());
        }

        return capMatcher.appendTail(capBuffer).toString();
    }

    /**
     * Checks every field without stopping at the first failure, so all errors show at once; this
     * local valid is separate from the field of the same name.
     */
    private boolean dataValidated() {
        boolean valid = true;
        if (TextUtils.isEmpty(binding.accountNumEdt.getText().toString())) {
            CustomToastNew toastNew = new CustomToastNew(GenerateQrActivity.this);
            toastNew.showErrorToast("Please fill all fields");
            valid = false;
        }
        if (TextUtils.isEmpty(binding.amountEdt.getText().toString())) {
            binding.amountTil.setError(getResources().getString(R.string.enter_amount));
            valid = false;
        } else if (binding.amountEdt.getText().toString().equals("0.00") || binding.amountEdt.getText().toString().equals("0")) {
            binding.amountTil.setError(getResources().getString(R.string.amount_error));
            valid = false;
        }
        if (TextUtils.isEmpty(binding.fieldDescription.getText().toString())) {
            CustomToastNew toastNew = new CustomToastNew(GenerateQrActivity.this);
            toastNew.showErrorToast("Please fill all fields");
            valid = false;
        }
        return valid;
    }

    private void getSourceOfFund() {
        progressDialog.show();
        Call<ETellerSourceOfFundResponse> call = getRestClient().getEtellerSourceOfFund(getSharedPref().getAuthToken());
        call.enqueue(new Callback<ETellerSourceOfFundResponse>() {
            @Override
            public void onResponse(Call<ETellerSourceOfFundResponse> call, Response<ETellerSourceOfFundResponse> response) {
                progressDialog.dismiss();
                if (response.body() != null) {
                    if (response.body().isStatus()) {
                        // Kept alongside the adapter so a spinner position maps back to the same
                        // item, since the name list is built in the same order.
                        sourceOfFundTypes = response.body().getData();
                        List<String> array = new ArrayList<>();
                        if (response.body().getData().size() > 0) {
                            for (ETellerSourceOfFundDataItem item : response.body().getData()) {
                                array.add(item.getSourceFundName());
                            }
                        }
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(GenerateQrActivity.this,
                                R.layout.spinner_item_layout, array);
                        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
                        binding.sourceOfFundSpinner.setAdapter(adapter);
                        // setSelection(0) preselects the first source; source_of_fund_id stays
                        // null until the spinner reports a selection.
                        binding.sourceOfFundSpinner.setSelected(true);
                        binding.sourceOfFundSpinner.setSelection(0);
                        binding.sourceOfFundSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // The id, not the display name, is what goes into the QR payload
                                // as source_fund.
                                source_of_fund_id = sourceOfFundTypes.get(position).getId();
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    } else {
                        CustomToastNew toastNew = new CustomToastNew(GenerateQrActivity.this);
                        toastNew.showErrorToast(response.body().getMessage());
                    }
                } else {
                    CustomToastNew toastNew = new CustomToastNew(GenerateQrActivity.this);
                    toastNew.showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<ETellerSourceOfFundResponse> call, Throwable t) {
                progressDialog.dismiss();
                CustomToastNew toastNew = new CustomToastNew(GenerateQrActivity.this);
                toastNew.showErrorToast("Server/Network Issue");
            }
        });
    }

    /**
     * When the view takes focus, asks the window to keep the soft keyboard shown so the user can
     * correct the amount.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Watches the amount field to keep the activity's valid flag in step with the 1,000,000 upper
     * limit.
     */
    private class MyTextWatcher implements TextWatcher {

        private final View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        public void afterTextChanged(Editable editable) {


            // The id check limits the work to the amount field, which is the only view this
            // watcher is attached to.
            if (view.getId() == R.id.amount_edt) {
                try {
                    // Text that does not parse, such as "" or ".", throws NumberFormatException,
                    // which is ignored and leaves valid and the error unchanged.
                    double edt = Double.parseDouble(binding.amountEdt.getText().toString());
                    double amt = Double.parseDouble("1000000.00");
                    // Strictly greater, so "1000000.00" passes while "1000000.01" is rejected and
                    // focus returns to the field.
                    if (edt > amt) {
                        binding.amountTil.setError("Invalid amount");
                        requestFocus(binding.amountEdt);
                        valid = false;
                    } else {
                        valid = true;
                        // Also clears the error set by dataValidated(), e.g. the enter-amount
                        // message, once a parsable amount within the limit is typed.
                        binding.amountTil.setErrorEnabled(false);
                    }
                } catch (NumberFormatException ignored) {
                }
            }

        }

    }
}
