/*
 * Runs the e-teller screen, where a user asks for a withdrawal or deposit code at a branch that
 * arrives as QR JSON in the intent. onCreate starts three loads: document types, the
 * source-of-fund list, and the stored account list, whose spinner selection fetches that account's
 * good balance. Submit goes through dataValidated and the PIN dialog to onPinEntered. onPinEntered
 * uploads any attached document images first, then processTellerRequest sends the encoded request,
 * saves the returned code locally and shows it. Images go through the upload dialog, the camera or
 * gallery picker, cropping and compression. Listeners store the form state in fields, and
 * validation and the request read it from there.
 */
package com.mitavel.mdabali.Activities.ETeller;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.Activities.ETeller.Adapter.ETellerImageListAdapter;
import com.mitavel.mdabali.Activities.ETeller.Data.ETellerCodeModel;
import com.mitavel.mdabali.Activities.ETeller.Model.DocumentType.ETellerDocumentTypeDataItem;
import com.mitavel.mdabali.Activities.ETeller.Model.DocumentType.ETellerDocumentTypeResponse;
import com.mitavel.mdabali.Activities.ETeller.Model.ETellerImageModel;
import com.mitavel.mdabali.Activities.ETeller.Model.ETellerResponse.ETellerCodeResponse;
import com.mitavel.mdabali.Activities.ETeller.Model.SourceOfFund.ETellerSourceOfFundDataItem;
import com.mitavel.mdabali.Activities.ETeller.Model.SourceOfFund.ETellerSourceOfFundResponse;
import com.mitavel.mdabali.Activities.ETeller.Model.TempDocSave.TempDocSaveResponse;
import com.mitavel.mdabali.Activities.ETeller.Slip.ETellerSlipActivity;
import com.mitavel.mdabali.Activities.ETeller.ViewModel.StoreCodeViewModel;
import com.mitavel.mdabali.Activities.Login.InitData.AccountDetailsItem;
import com.mitavel.mdabali.Activities.Login.UserBalance.UserBalanceResponse;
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
import com.mitavel.mdabali.databinding.ActivityETellerBinding;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinDialogFragment;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements PinDialogCallback so the fragment started in showPinDialog hands the entered pin and
 * access code back through onPinEntered, which is where the actual submission begins.
 */
public class ETellerActivity extends BaseActivity implements PinDialogFragment.PinDialogCallback {

    private ActivityETellerBinding binding;
    private StoreCodeViewModel storeCodeViewModel;
    /**
     * Set to "w" or "D" by the chip group together with transaction_type; in this class it is only
     * logged, while transaction_type is what is sent, stored and shown.
     */
    String tran_type = "w";
    /**
     * Starts as WITHDRAW to match the default chip state; dataValidated reads it to decide whether
     * the good-balance check applies, and it is also written into the request, the local code
     * record and the slip extras.
     */
    String transaction_type = "WITHDRAW";
    /**
     * These point into whichever upload dialog was inflated last; showUploadDialog reassigns them
     * each time so onActivityResult draws the cropped preview into the dialog currently open.
     */
    ImageView uploadedImage, uploadImg;
    TextView uploadTv;
    /**
     * Filled by the document-type spinner in the upload dialog and copied into each
     * ETellerImageModel when the user confirms an image.
     */
    String doc_name;
    String doc_code;
    /**
     * One progress dialog shared by every network call here; each call shows it and each callback
     * or catch dismisses it.
     */
    TransparentProgressDialog progressDialog;
    String cooperative_id;
    /**
     * Stays null until getDocumentType succeeds, and showUploadDialog returns without doing
     * anything while it is null.
     */
    List<ETellerDocumentTypeDataItem> docTypeLists;
    /**
     * Gallery and camera picks use different request codes so onActivityResult knows whether the
     * picked image is in the result intent or in image_uri.
     */
    private static final int IMAGE_PICK_GALLERY_CODE = 1000;
    private static final int IMAGE_PICK_CAMERA_CODE = 1001;
    Bitmap image_bitmap;
    /**
     * Created by pickCamera before the camera starts; the camera writes the photo to it, and
     * onActivityResult later hands the same uri to the cropper, so it must keep its value between
     * those two calls.
     */
    Uri image_uri;
    /**
     * Decoded from the compressed file; shown as the dialog preview and stored with each image
     * entry for the list adapter.
     */
    Bitmap selectedImageBitmap;
    /*Permission Constants*/
    private static final int CAMERA_REQUEST_CODE = 200;
    /**
     * Matched in onRequestPermissionsResult so a granted storage request continues straight to
     * pickGallery.
     */
    private static final int STORAGE_REQUEST_CODE = 400;

    /**
     * Reused for two jobs: the crop output in onActivityResult, and each image in turn while
     * saveDocumentImage builds the multipart parts.
     */
    File file;
    /**
     * Absolute path of the most recent compressed image; null until the first crop finishes, and
     * the upload button refuses to add an entry while it is null.
     */
    String filePath;
    String[] storagePermission;
    String[] cameraPermission;
    /**
     * Taken from TelephonyInfo's getImsiSIM1 and sent as the request's "IMEI" field.
     */
    String imei;
    /**
     * Rebuilt from selectedImages on every upload and cleared on each failed processTellerRequest
     * path.
     */
    ArrayList<MultipartBody.Part> imageMultipartList = new ArrayList<>();
    /**
     * Created with an empty list; it receives the whole selectedImages list after each addition,
     * not just the new entry.
     */
    ETellerImageListAdapter eTellerImageListAdapter;
    /**
     * Name of the chosen source of fund; it is only replaced when a real row (position above 0) is
     * picked, and it is also passed to the slip screen.
     */
    String source_of_fund = "";
    /**
     * Parsed with Double.parseDouble in dataValidated, so it must always hold numeric text; a
     * value of 0 or less turns the source-of-fund requirement off.
     */
    String fund_limit = "0.0";
    List<ETellerSourceOfFundDataItem> sourceOfFundTypes;
    /**
     * Holds "0" when the "Select" row is chosen, and processTellerRequest uses that value to leave
     * both source-of-fund fields out of the request.
     */
    String source_of_fund_id;
    /**
     * Raw spinner position, where 0 is the "Select" placeholder row; dataValidated treats 0 as no
     * source chosen.
     */
    int source_of_fund_position;
    /**
     * Capped at two entries by the upload-area click listener, which refuses to open the dialog
     * once the size reaches 2.
     */
    ArrayList<ETellerImageModel> selectedImages = new ArrayList<>();
    String branch_id = "";
    /**
     * Set from the account spinner; stored in the local code record and passed to the slip screen.
     */
    String acc_num = "";
    /**
     * Access code of the selected account, used only to ask the server for that account's balance.
     */
    String access_code = "";
    /**
     * Empty until a balance response arrives; an empty value blocks withdrawals in dataValidated.
     */
    String good_balance = "";
    /**
     * User profile parsed from GlobalState; it supplies the username and mobile number written
     * with each stored code.
     */
    RegisterReturn registerReturn;
    ETellerQrModel eTellerQrModel;

    boolean image_uploaded = false;

    /**
     * accNumberList and accessCodeList are parallel lists filled from the same AccountDetailsItem
     * at each index, so a single spinner position selects both values.
     */
    ArrayList<String> accNumberList = new ArrayList<>();
    ArrayList<String> accessCodeList = new ArrayList<>();
    ETellerCodeResponse eTellerCodeResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityETellerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Scoped to this activity; storeCodeToDb saves the returned code through it.
        storeCodeViewModel = new ViewModelProvider(this).get(StoreCodeViewModel.class);
        registerReturn = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
        binding.backBtn.setOnClickListener(v -> {
            onBackPressed();
        });
        progressDialog = new TransparentProgressDialog(ETellerActivity.this);
        String teller_data = getIntent().getStringExtra("teller_qr_data");
        // The QR payload supplies the branch id, name, address and cooperative id; the branch id
        // and name are read from it again when the request is built.
        eTellerQrModel = new Gson().fromJson(teller_data, new TypeToken<ETellerQrModel>(){}.getType());
        branch_id = eTellerQrModel.getBranch_id();
        binding.branchName.setText(eTellerQrModel.getBranch_name());
        binding.branchAddress.setText(eTellerQrModel.getBranch_address());
        cooperative_id = eTellerQrModel.getCooperative_id();
        // Read once here and reused for every request made from this screen.
        imei = TelephonyInfo.getInstance(this).getImsiSIM1();
        // All three loads start together; the document and source-of-fund lists come from the
        // server, and the account list is local, but selecting an account starts a balance
        // request.
        getDocumentType();
        getSourceOfFund();
        fetchSourceAccountList();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ETellerActivity.this);
        binding.imageListRv.setLayoutManager(linearLayoutManager);
        // Starts empty; showUploadDialog pushes the full selection into it.
        eTellerImageListAdapter = new ETellerImageListAdapter(ETellerActivity.this,new ArrayList<>());
        binding.imageListRv.setAdapter(eTellerImageListAdapter);


        /*Permission*/
        storagePermission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // The camera path needs storage write access as well because the photo goes into a
        // MediaStore entry and the compressed copy goes into the public Pictures directory.
        cameraPermission = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

        binding.amountEdt.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                // When the field loses focus, the amount is always set to two decimals; for
                // example, "12.5" becomes "12.50" and an empty field or a lone "." becomes "0.00".
                String val_bef = binding.amountEdt.getText().toString();
                String val_aft;
                if (TextUtils.isEmpty(val_bef) || val_bef.equals(".")) {
                    val_aft = "0.00";
                } else {
                    val_aft = String.format(Locale.US, "%.2f", new BigDecimal(val_bef.trim()));
                }
                binding.amountEdt.setText(val_aft);
            }
        });
        // Pressing Done clears focus, which makes the focus listener above format the amount;
        // returning false lets the keyboard's default Done handling still run.
        binding.amountEdt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.amountEdt.clearFocus();
            }
            return false;
        });

        binding.tranTypeChipGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Any checked chip whose text is not the withdraw label counts as a deposit; when
            // nothing is checked the lookup returns null and the previous type stays.
            Chip chip = binding.tranTypeChipGroup.findViewById(checkedId);
            if (chip != null) {
                if (chip.getText().toString().equals(getResources().getString(R.string.withdraw_text))) {
                    tran_type = "w";
                    transaction_type = "WITHDRAW";
                } else {
                    tran_type = "D";
                    transaction_type = "DEPOSIT";
                }
                Log.d("tran_type", tran_type);
            }
        });

        binding.uploadLayout.setOnClickListener(v -> {
            // Allows at most two document images: the dialog opens only while fewer than two are
            // selected.
            if (selectedImages.size() < 2) {
                showUploadDialog();
            } else {
                new CustomToastNew(ETellerActivity.this).showErrorToast("Image limit reached");
            }

        });
        binding.submitBtn.setOnClickListener(v -> {
            // Validation runs before the PIN is asked for; nothing is sent until onPinEntered is
            // called back.
            if (dataValidated()) {
                showPinDialog();
            }
        });


    }
    private void showPinDialog() {
        // Passes this activity as the callback, so the entered pin comes back through
        // onPinEntered.
        PinDialogFragment pinDialogFragment = new PinDialogFragment(ETellerActivity.this);
        pinDialogFragment.show(getSupportFragmentManager(),"e-teller");
    }

    /**
     * Builds the request JSON from the form fields and the document ids returned by the upload,
     * encodes it, and posts it. On success it decodes the reply into a code, saves it locally and
     * shows it. docData is empty when no images were attached, so the array is sent empty.
     */
    private void processTellerRequest(List<String> docData, String pin, String accessCode) {
        progressDialog.show();
        try {
            JSONObject eTellerJsonObject = new JSONObject();
            try {
                eTellerJsonObject.put("IMEI", imei);
                eTellerJsonObject.put("branchCode", eTellerQrModel.getBranch_id());
                eTellerJsonObject.put("amount", binding.amountEdt.getText().toString().trim());
                // "0" is the id set for the "Select" row, so the source-of-fund pair is only sent
                // when a real source was chosen.
                if (!source_of_fund_id.equals("0")) {
                    eTellerJsonObject.put("sourceOfFundId", source_of_fund_id);
                    eTellerJsonObject.put("sourceOfFund", source_of_fund);
                }
                eTellerJsonObject.put("pin", pin);
                // Each string returned by the temporary document save becomes one element of the
                // array.
                eTellerJsonObject.put("documentTempDtoList", new JSONArray(docData));
                eTellerJsonObject.put("accessCode", accessCode);
                eTellerJsonObject.put("eTellerTransactionType", transaction_type);
                eTellerJsonObject.put("branchName", eTellerQrModel.getBranch_name());

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The JSON is made into a JWT and then base64-encoded JWT_ENCODE_DECODE_LOOP times;
            // the reply is decoded in reverse, with the same number of base64 decodes followed by
            // decodeResponseBody.
            String from_jwt_token = AppFunction.encodeToJWT(eTellerJsonObject);
            String encoded_regi_json_body = AppFunction.base64EncodeNtimes(from_jwt_token, AppConstant.JWT_ENCODE_DECODE_LOOP);
            getRestClient().processETellerRequest(getSharedPref().getAuthToken(), new BaseRequest(encoded_regi_json_body)).enqueue(new Callback<BaseResponse>() {
                @Override
                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    progressDialog.dismiss();
                    if (response.body() != null) {
                        if (response.body().isStatus()) {
                            String decoded_json_response = AppFunction.base64DecodeNtimes(response.body().getData(), AppConstant.JWT_ENCODE_DECODE_LOOP);
                            String eTellerCodeResponseDecoded = AppFunction.decodeResponseBody(decoded_json_response);
                            eTellerCodeResponse = new Gson().fromJson(eTellerCodeResponseDecoded, ETellerCodeResponse.class);
                            // The code is saved before the dialog opens, so the record exists
                            // whichever dialog button the user presses.
                            storeCodeToDb(eTellerCodeResponse.getCode());
                            showSuccessDialog(eTellerCodeResponse.getCode());
                        } else {
                            // Clearing the parts on rejection means a retry through onPinEntered
                            // rebuilds them from selectedImages.
                            imageMultipartList.clear();
                            new CustomToastNew(ETellerActivity.this).showErrorToast(response.body().getErrors().toString());
                        }
                    } else {
                        imageMultipartList.clear();
                        new CustomToastNew(ETellerActivity.this).showErrorToast("Server/Network Issue");
                    }
                }

                @Override
                public void onFailure(Call<BaseResponse> call, Throwable t) {
                    progressDialog.dismiss();
                    imageMultipartList.clear();
                    new CustomToastNew(ETellerActivity.this).showErrorToast("Server/Network Issue");
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
            imageMultipartList.clear();
            progressDialog.dismiss();
            new CustomToastNew(ETellerActivity.this).showErrorToast("Server/Network Issue");
        }
    }

    /**
     * Saves the issued code locally with a creation time and a second time 60 minutes later. The
     * current time is formatted to minutes and parsed back, which drops the seconds; at 14:05:40
     * the strings end in "02:05 PM" and "03:05 PM". Both formats use the default locale.
     */
    private void storeCodeToDb(String code) {
        Date c = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd hh:mm a");
        String formattedDate = df.format(c);
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(df.parse(formattedDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Calendar carries past midnight, so 11:30 PM becomes 12:30 AM on the next day.
        cal.add(Calendar.MINUTE, 60);
        SimpleDateFormat df2 = new SimpleDateFormat("yyyy/MM/dd hh:mm a");
        String formattedDate2 = df2.format(cal.getTime());

        // Arguments are positional, so their order must match ETellerCodeModel's constructor:
        // code, username, mobile, creation time, amount, account, the literal "1", the later time
        // and the transaction type.
        ETellerCodeModel eTellerCodeModel = new ETellerCodeModel(code, registerReturn.getUsername(),
                registerReturn.getMobile(),
                formattedDate,
                binding.amountEdt.getText().toString().trim(),
                acc_num,
                "1",
                formattedDate2,
                transaction_type);
        Log.d("eTellerCodeModel", new Gson().toJson(eTellerCodeModel));
        storeCodeViewModel.insertETellerCode(eTellerCodeModel);
    }

    /**
     * Shows the issued code in a dialog that outside touches cannot dismiss. Tapping the code
     * copies it to the clipboard. Okay and close restart this screen for a new request, and the
     * slip button opens the slip screen with the form values instead.
     */
    private void showSuccessDialog(String code) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ETellerActivity.this);
        View view = getLayoutInflater().inflate(R.layout.e_teller_code_dialog, null);
        builder.setView(view);
        TextView okay_btn = view.findViewById(R.id.e_teller_code_okay);
        ImageView close_btn = view.findViewById(R.id.close_btn);
        TextView code_tv = view.findViewById(R.id.e_teller_code_tv);
        TextView view_slip_btn = view.findViewById(R.id.e_teller_code_view_slip);
        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        // Html.fromHtml renders the code in bold inside the sentence.
        code_tv.setText(Html.fromHtml("Your payment code is <b>" + code + "</b>"));
        code_tv.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Copied Text", code);
            clipboard.setPrimaryClip(clip);
            new CustomToastNew(ETellerActivity.this).showSuccessToast("Code copied to clipboard");
        });
        okay_btn.setOnClickListener(view1 -> {
            alertDialog.dismiss();
            finish();
            // getIntent still carries teller_qr_data, so the restarted activity parses the same
            // branch and opens with an empty form.
            startActivity(getIntent());
        });
        close_btn.setOnClickListener(view1 -> {
            alertDialog.dismiss();
            finish();
            startActivity(getIntent());
        });
        view_slip_btn.setOnClickListener(v -> {
            // The slip receives the current form values as string extras; this activity finishes
            // afterwards without restarting.
            startActivity(new Intent(ETellerActivity.this, ETellerSlipActivity.class)
                    .putExtra("transaction_type", transaction_type)
                    .putExtra("branch_name", binding.branchName.getText().toString())
                    .putExtra("account_number", acc_num)
                    .putExtra("source_of_fund", source_of_fund)
                    .putExtra("amount", binding.amountEdt.getText().toString())

            );
            finish();
        });
        alertDialog.show();
    }

    /**
     * Reads the deposit accounts saved as JSON in shared preferences and fills the two parallel
     * lists before binding the spinner, so the list positions match the spinner positions.
     */
    private void fetchSourceAccountList() {
        Gson gson = new Gson();
        ArrayList<AccountDetailsItem> accountDetailsItems = gson.fromJson(getSharedPref().getDepositAccountDetail(),
                new TypeToken<ArrayList<AccountDetailsItem>>() {
                }.getType());
        for (AccountDetailsItem accountDetailsItem : accountDetailsItems) {
            accNumberList.add(accountDetailsItem.getAccountNo());
            accessCodeList.add(accountDetailsItem.getAccessCode());
        }
        setSpinnerData();
    }

    /**
     * Binds the account numbers to the spinner and selects the first row. The spinner reports its
     * initial selection to the listener, so the first account's balance is fetched without any
     * tap. Every later selection refreshes acc_num, access_code and the balance.
     */
    private void setSpinnerData() {

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(ETellerActivity.this, R.layout.spinner_item_layout, accNumberList);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        //Setting the ArrayAdapter data on the Spinner
        binding.acNumSpinner.setAdapter(adapter);
        binding.acNumSpinner.setSelected(true);
        binding.acNumSpinner.setSelection(0);
        binding.acNumSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                acc_num = accNumberList.get(position);
                access_code = accessCodeList.get(position);
                fetchGoodBalance(access_code);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Asks the server for the given account's balance, shows it with the currency label, and keeps
     * the returned string in good_balance for the withdrawal check. Errors only show a toast.
     */
    private void fetchGoodBalance(String access_code) {
        progressDialog.show();
        try {
            getRestClient().getUserBalance(getSharedPref().getAuthToken(), access_code).enqueue(new Callback<UserBalanceResponse>() {
                @Override
                public void onResponse(Call<UserBalanceResponse> call, Response<UserBalanceResponse> response) {
                    progressDialog.dismiss();
                    if (response.body() != null) {
                        if (response.body().isStatus()) {
                            binding.goodBalanceTv.setText("Your good balance is " + getString(R.string.rs) + " " + response.body().getData().getGoodBalance());
                            good_balance = response.body().getData().getGoodBalance();

                        } else {
                            new CustomToastNew(ETellerActivity.this).showErrorToast(response.body().getMessage());
                        }
                    } else {
                        new CustomToastNew(ETellerActivity.this).showErrorToast("Server/Network Issue");
                    }
                }

                @Override
                public void onFailure(Call<UserBalanceResponse> call, Throwable t) {
                    progressDialog.dismiss();
                    new CustomToastNew(ETellerActivity.this).showErrorToast("Server/Network Issue");
                }
            });
        } catch (Exception e) {
            progressDialog.dismiss();
            new CustomToastNew(ETellerActivity.this).showErrorToast("Server/Network Issue");
        }
    }

    /**
     * Only stores the document types; the upload dialog builds its spinner from them each time it
     * opens.
     */
    private void getDocumentType() {
        progressDialog.show();

        try {
            getRestClient().getETellerDocumentType(getSharedPref().getAuthToken()).enqueue(new Callback<ETellerDocumentTypeResponse>() {
                @Override
                public void onResponse(Call<ETellerDocumentTypeResponse> call, Response<ETellerDocumentTypeResponse> response) {
                    progressDialog.dismiss();
                    if (response.body() != null) {
                        if (response.body().isStatus()) {

                            docTypeLists = response.body().getData();


                        } else {
                            new CustomToastNew(ETellerActivity.this).showErrorToast(response.body().getMessage());
                        }
                    } else {
                        new CustomToastNew(ETellerActivity.this).showErrorToast("Server/Network Issue");
                    }
                }

                @Override
                public void onFailure(Call<ETellerDocumentTypeResponse> call, Throwable t) {
                    progressDialog.dismiss();
                    new CustomToastNew(ETellerActivity.this).showErrorToast("Server/Network Issue");

                }
            });
        } catch (Exception e) {
            progressDialog.dismiss();
            new CustomToastNew(ETellerActivity.this).showErrorToast("Server/Network Issue");

        }
    }


    /**
     * Loads the source-of-fund list into a spinner whose first row is "Select". The rows are
     * therefore shifted by one: with data [A, B] the spinner shows [Select, A, B], and position 2
     * maps to index 1, which is B. This load has no outer try/catch, unlike the other loaders.
     */
    private void getSourceOfFund() {

        progressDialog.show();
        getRestClient().getEtellerSourceOfFund(getSharedPref().getAuthToken()).enqueue(new Callback<ETellerSourceOfFundResponse>() {
            @Override
            public void onResponse(Call<ETellerSourceOfFundResponse> call, Response<ETellerSourceOfFundResponse> response) {
                progressDialog.dismiss();
                if (response.body() != null) {
                    if (response.body().isStatus()) {
                        sourceOfFundTypes = response.body().getData();
                        ArrayList<String> spinnerList = new ArrayList<>();
                        spinnerList.add("Select");
                        if (response.body().getData().size() > 0) {

                            for (ETellerSourceOfFundDataItem sourceOfFundDataItem : response.body().getData()) {
                                spinnerList.add(sourceOfFundDataItem.getSourceFundName());
                            }
                        }
                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(ETellerActivity.this, R.layout.spinner_item_layout, spinnerList);
                        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);

                        //Setting the ArrayAdapter data on the Spinner
                        binding.sourceOfFundSpinner.setAdapter(adapter);
                        binding.sourceOfFundSpinner.setSelected(true);
                        binding.sourceOfFundSpinner.setSelection(0);
                        binding.sourceOfFundSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // Kept for dataValidated, where 0 means no source has been chosen.
                                source_of_fund_position = position;
                                if (response.body().getData().size() > 0) {
                                    // The limit always comes from the first entry in the list,
                                    // whichever row is picked, and stays "0.0" when the list is
                                    // empty.
                                    fund_limit = sourceOfFundTypes.get(0).getSourceOfFundLimitAmount();
                                }

                                if (position != 0) {
                                    source_of_fund = sourceOfFundTypes.get(position - 1).getSourceFundName();
                                    source_of_fund_id = sourceOfFundTypes.get(position - 1).getId();
                                } else {
                                    // Position 0 leaves source_of_fund as it was and sets this
                                    // sentinel id, which keeps the fund fields out of the request.
                                    source_of_fund_id = "0";

                                }

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    } else {
                        new CustomToastNew(ETellerActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    new CustomToastNew(ETellerActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<ETellerSourceOfFundResponse> call, Throwable t) {
                progressDialog.dismiss();
                new CustomToastNew(ETellerActivity.this).showErrorToast("Server/Network Issue");

            }
        });
    }


    /**
     * Opens the document dialog with a type spinner, a number field and an image area. It returns
     * at once while the document types have not loaded yet. The confirm button adds an entry to
     * selectedImages only when a number is entered and an image has been processed.
     */
    private void showUploadDialog() {
        if (docTypeLists==null){
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(ETellerActivity.this);
        View view = getLayoutInflater().inflate(R.layout.upload_document_layout, null);
        builder.setView(view);
        MaterialButton upload_btn = view.findViewById(R.id.upload_btn);
        AppCompatSpinner doc_type_spinner = view.findViewById(R.id.doc_type_spinner);
        EditText document_no_edt = view.findViewById(R.id.document_no_edt);
        ImageView close_btn = view.findViewById(R.id.close_btn);
        ConstraintLayout upload_layout = view.findViewById(R.id.upload_layout);
        uploadedImage = view.findViewById(R.id.uploaded_image);
        uploadImg = view.findViewById(R.id.upload_img);
        uploadTv = view.findViewById(R.id.upload_tv);
        ArrayList<String> documentNameList = new ArrayList<>();
        for (ETellerDocumentTypeDataItem documentTypeDataItem : docTypeLists) {
            documentNameList.add(documentTypeDataItem.getDocTypeName());
        }

        AlertDialog alertDialog = builder.create();
        // The listener is attached before the adapter, so the initial selection sets doc_name to
        // the first type.
        doc_type_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions map directly to docTypeLists because documentNameList was built in the
                // same order and has no placeholder row.
                doc_name = docTypeLists.get(position).getDocTypeName();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        if (documentNameList.size() > 0) {
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(ETellerActivity.this, R.layout.spinner_item_layout, documentNameList);
            adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);

            //Setting the ArrayAdapter data on the Spinner
            doc_type_spinner.setAdapter(adapter);
            doc_type_spinner.setSelected(true);
            doc_type_spinner.setSelection(0);
        }


        upload_btn.setOnClickListener(view12 -> {

            // The document number is checked first, so a dialog missing both the number and the
            // image reports only the number.
            if (TextUtils.isEmpty(document_no_edt.getText().toString())) {
                new CustomToastNew(ETellerActivity.this).showErrorToast("Please enter document number");
            } else if (filePath == null) {
                new CustomToastNew(ETellerActivity.this).showErrorToast("Please select a image");
            } else {
                binding.imageListRv.setVisibility(View.VISIBLE);
                // doc_name is the type picked in the spinner above; the type list carries no code,
                // so doc_code stays unset, and fileSizeInKB is the last processed image's size.
                selectedImages.add(new ETellerImageModel(doc_name, document_no_edt.getText().toString(),
                        String.valueOf(fileSizeInKB), filePath, doc_code,selectedImageBitmap));
                // The adapter receives the whole list each time, so it always shows every selected
                // image.
                eTellerImageListAdapter.updateData(selectedImages);
                alertDialog.dismiss();
            }
        });


        upload_layout.setOnClickListener(view13 -> {
            // Tapping the image area offers camera or gallery; the picked image comes back through
            // onActivityResult.
            showImageImportDialog();
        });
        close_btn.setOnClickListener(view14 -> {
            alertDialog.dismiss();
        });


        alertDialog.show();
    }

    /**
     * Item 0 is the camera and item 1 the gallery. Each one checks its permission, and if the
     * permission is missing it requests it; onRequestPermissionsResult then opens the same picker
     * once access is granted.
     */
    private void showImageImportDialog() {
        String[] items = {"Camera", "Gallery"};
        androidx.appcompat.app.AlertDialog.Builder dialog = new androidx.appcompat.app.AlertDialog.Builder(ETellerActivity.this);
        dialog.setTitle("Select image");
        dialog.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    if (!checkCameraPermission()) {
                        // Camera permission not allowd, request it
                        requestCameraPermission();
                    } else {
                        // Permission already allowed, pickCamera
                        pickCamera();
                    }
                }
                if (which == 1) {
                    if (!checkStoragePermission()) {
                        requestStoragePermission();
                    } else {
                        pickGallery();
                    }
                }
            }
        });

        dialog.create().show();
    }

    private void pickGallery() {
        // ACTION_PICK returns the chosen image's uri in the result intent, which onActivityResult
        // sends to the cropper.
        Intent galleryIntent = new Intent(Intent.ACTION_PICK);
        galleryIntent.setType("image/*");
        startActivityForResult(galleryIntent, IMAGE_PICK_GALLERY_CODE);
    }

    /**
     * Inserts an empty MediaStore image entry first to get a uri, then asks the camera app to
     * write the photo there through EXTRA_OUTPUT. The uri is kept in image_uri because
     * onActivityResult reads the photo from that field.
     */
    private void pickCamera() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "NewPic");
        values.put(MediaStore.Images.Media.DESCRIPTION, "Citizenship");
        image_uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, image_uri);
        startActivityForResult(cameraIntent, IMAGE_PICK_CAMERA_CODE);

    }

    private void requestStoragePermission() {

        ActivityCompat.requestPermissions(ETellerActivity.this, storagePermission, STORAGE_REQUEST_CODE);
    }

    private boolean checkStoragePermission() {
        boolean result = ContextCompat.checkSelfPermission(ETellerActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == (PackageManager.PERMISSION_GRANTED);
        return result;
    }

    private void requestCameraPermission() {
        ActivityCompat.requestPermissions(ETellerActivity.this, cameraPermission, CAMERA_REQUEST_CODE);
    }

    /**
     * The camera path counts as allowed only when both the camera and storage permissions are
     * granted, matching cameraPermission.
     */
    private boolean checkCameraPermission() {
        boolean result = ContextCompat.checkSelfPermission(ETellerActivity.this, Manifest.permission.CAMERA) == (PackageManager.PERMISSION_GRANTED);
        boolean result2 = ContextCompat.checkSelfPermission(ETellerActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == (PackageManager.PERMISSION_GRANTED);

        return result && result2;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CAMERA_REQUEST_CODE:
                if (grantResults.length > 0) {
                    boolean camer_accept = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean writeStorageAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    if (camer_accept && writeStorageAccepted) {
                        pickCamera();
                    } else {
                        new CustomToastNew(ETellerActivity.this).showErrorToast(getString(R.string.permission_denied));
                    }
                }

                break;
            case STORAGE_REQUEST_CODE:
                if (grantResults.length > 0) {
                    boolean writeStorageAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    if (writeStorageAccepted) {
                        pickGallery();
                    } else {
                        new CustomToastNew(ETellerActivity.this).showErrorToast(getString(R.string.permission_denied));
                    }
                }

                break;

        }


    }

    // For compressor result code here
    File compressed;
    /**
     * Whole kilobytes by integer division, for example 150000 bytes / 1024 = 146; it is read when
     * the upload button adds an entry.
     */
    long fileSizeInKB;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == IMAGE_PICK_GALLERY_CODE) {
                // From Gallery

                CropImage.activity(data.getData())
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .start(ETellerActivity.this);
            }
            if (requestCode == IMAGE_PICK_CAMERA_CODE) {
                // From Camera

                CropImage.activity(image_uri)
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .start(ETellerActivity.this);
            }
        }

        // This check sits outside the RESULT_OK block because the crop result comes back under the
        // cropper's own request code, not under the pick codes above.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {

            CropImage.ActivityResult result = CropImage.getActivityResult(data);

            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                file = new File(resultUri.getPath());
                // For image file in path with uri
                try {
                    image_bitmap = MediaStore.Images.Media.getBitmap(ETellerActivity.this.getContentResolver(), resultUri);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // Image compress to file
                try {
                    // Shrinks the crop to fit within 400 by 400 pixels as a JPEG at quality 75,
                    // which is the file that is uploaded and measured.
                    compressed = new Compressor(ETellerActivity.this)
                            .setMaxWidth(400)
                            .setMaxHeight(400)
                            .setQuality(75)
                            .setCompressFormat(Bitmap.CompressFormat.JPEG)
                            .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(
                                    Environment.DIRECTORY_PICTURES).getAbsolutePath())
                            .compressToFile(file);
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            // The preview views belong to the upload dialog opened last, so the image appears
            // there.
            if (file != null) {

                filePath = compressed.getAbsolutePath();
                selectedImageBitmap = BitmapFactory.decodeFile(filePath);
                fileSizeInKB = (new File(filePath).length() / 1024);
                uploadedImage.setVisibility(View.VISIBLE);
                uploadedImage.setImageBitmap(selectedImageBitmap);
                uploadTv.setVisibility(View.GONE);
                uploadImg.setVisibility(View.GONE);

            }

        }
    }


    /**
     * Returns false on the first rule broken, with one toast. The amount must not be empty,
     * "0.00", "0" or ".". A withdrawal needs a loaded balance and an amount no greater than it, so
     * 5000.00 against "5000" passes. Both types then need a source of fund when fund_limit is
     * above 0 and the amount exceeds it: with limit 100000, 150000.00 and the "Select" row, the
     * check fails.
     */
    private boolean dataValidated() {
        boolean dataValidated = true;
        if (TextUtils.isEmpty(binding.amountEdt.getText().toString())) {
            new CustomToastNew(ETellerActivity.this).showErrorToast(getString(R.string.enter_amount));
            dataValidated = false;
        } else if (binding.amountEdt.getText().toString().equals("0.00") || binding.amountEdt.getText().toString().equals("0") || binding.amountEdt.getText().toString().equals(".")) {
            new CustomToastNew(ETellerActivity.this).showErrorToast(getString(R.string.amount_error));
            dataValidated = false;
        } else {
            if (transaction_type.equals("WITHDRAW")) {
                if (TextUtils.isEmpty(good_balance)) {
                    new CustomToastNew(ETellerActivity.this).showErrorToast("Server/Network Issue");
                    dataValidated = false;
                } else if (Double.parseDouble(binding.amountEdt.getText().toString()) > Double.parseDouble(good_balance)) {
                    new CustomToastNew(ETellerActivity.this).showErrorToast("Amount should not be more than good balance");
                    dataValidated = false;
                } else {
                    if (Double.parseDouble(fund_limit) > 0) {
                        if (Double.parseDouble(binding.amountEdt.getText().toString()) > Double.parseDouble(fund_limit)) {
                            if (source_of_fund_position == 0) {
                                new CustomToastNew(ETellerActivity.this).showErrorToast("Please specify source of fund");
                                dataValidated = false;
                            }
                        }
                    }
                }

            } else {
                if (Double.parseDouble(fund_limit) > 0) {
                    if (Double.parseDouble(binding.amountEdt.getText().toString()) > Double.parseDouble(fund_limit)) {
                        if (source_of_fund_position == 0) {
                            new CustomToastNew(ETellerActivity.this).showErrorToast("Please specify source of fund");
                            dataValidated = false;
                        }
                    }
                }
            }
        }
        return dataValidated;
    }


    /**
     * Builds one multipart "files" part from each selected image's compressed file and posts them
     * with the cooperative id as plain text. The server returns a list of document strings, which
     * goes straight into processTellerRequest together with the pin and access code. That call
     * shows the progress dialog again after this one dismisses it.
     */
    private void saveDocumentImage(String pin, String accessCode) {
        progressDialog.show();
        try {
            imageMultipartList.clear();
            for (int i = 0; i < selectedImages.size(); i++) {
                file = new File(selectedImages.get(i).getFilePath());
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                imageMultipartList.add(MultipartBody.Part.createFormData("files", file.getName(), requestFile));
            }


            getRestClient().saveBulkDocumentImage(getSharedPref().getAuthToken(), imageMultipartList, RequestBody.create(MediaType.parse("text/plain"), cooperative_id)).enqueue(new Callback<TempDocSaveResponse>() {
                @Override
                public void onResponse(Call<TempDocSaveResponse> call, Response<TempDocSaveResponse> response) {
                    progressDialog.dismiss();
                    if (response.body() != null) {
                        if (response.body().isStatus()) {
                            processTellerRequest(response.body().getData(), pin, accessCode);
                        } else {
                            new CustomToastNew(ETellerActivity.this).showErrorToast(response.body().getMessage());
                        }
                    } else {
                        new CustomToastNew(ETellerActivity.this).showErrorToast("error");
                    }

                }

                @Override
                public void onFailure(Call<TempDocSaveResponse> call, Throwable t) {
                    progressDialog.dismiss();
                    new CustomToastNew(ETellerActivity.this).showErrorToast("Server/Network Issue");
                }
            });
        } catch (Exception e) {
            progressDialog.dismiss();
            new CustomToastNew(ETellerActivity.this).showErrorToast("Server/Network Issue");
        }

    }

    @Override
    public void onPinEntered(String pin, String accessCode, String amount) {
        // Either an empty pin or an empty access code stops the submission with the same message.
        if (pin.length() < 1) {
            new CustomToastNew(ETellerActivity.this).showErrorToast("Please fill all fields");
        } else if (accessCode.isEmpty()) {
            new CustomToastNew(ETellerActivity.this).showErrorToast("Please fill all fields");
        } else {
            // Images are uploaded first so their returned document ids can go into the request;
            // without images the request is sent with an empty list. The access code sent is the
            // one from the PIN dialog, not the account spinner's access_code field.
            if (selectedImages.size() > 0) {
                saveDocumentImage(pin, accessCode);

            } else {
                processTellerRequest(new ArrayList<>(), pin, accessCode);
            }

        }
    }
}
