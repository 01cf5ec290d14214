/*
 * Collects a landline number and an amount, confirms them, asks for a PIN and sends an encoded
 * top-up request to the server. The number field autocompletes from device contacts, which are
 * loaded on a background task. A contact picker can also fill it, and both paths keep only the
 * last eight digits. Control flows from the submit click through validation to the confirmation
 * dialog, then confirm(), the PIN dialog, onPinEntered and callTopUp. callTopUp's Retrofit
 * callback then shows a success dialog or an error toast. The SIM identifier in imei, the stored
 * user info and the per-request timestamp are fields that onPinEntered reads when it builds the
 * request.
 */
package com.mitavel.mdabali.Activities.Landline;

import static android.Manifest.permission.READ_CONTACTS;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.AccessCode.AccessCodeAdapter;
import com.mitavel.mdabali.Activities.Amount.AmountAdapter;
import com.mitavel.mdabali.Activities.Amount.AmountModel;
import com.mitavel.mdabali.Activities.HelpActivity;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.ConnectionDetector;
import com.mitavel.mdabali.Helper.GlobalServiceCase;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.Pojo.base.BaseRequest;
import com.mitavel.mdabali.Pojo.base.BaseResponse;
import com.mitavel.mdabali.Presenter.TopUpOnlinePresenter;
import com.mitavel.mdabali.PresenterImpl.TopUpOnlinePresenterImpl;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Slip.model.BaseSlipModel;
import com.mitavel.mdabali.TopUpConfirmationDialog;
import com.mitavel.mdabali.Utils.ConfirmationDialog.BaseConfirmationDialog;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Utils.dabalidialog.DabaliDialog;
import com.mitavel.mdabali.Utils.dabalidialog.DabaliType;
import com.mitavel.mdabali.View.ITopupOnlineView;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.databinding.ActivityLandlineBinding;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinDialogFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements callbacks from several helpers: AmountAdapter writes the chosen amount through
 * Amount, the confirmation dialog's okay button reaches confirm, and the PIN dialog reaches
 * onPinEntered. The ITopupOnlineView methods react to a top-up presenter.
 */
public class LandlineActivity extends BaseActivity implements TextView.OnEditorActionListener, ITopupOnlineView,
        AccessCodeAdapter.AccessCode, AmountAdapter.AmountInterface, PinDialogFragment.PinDialogCallback, BaseConfirmationDialog.OkayBtnInterface {
    ConnectionDetector connectionDetector;
    TelephonyInfo telephonyInfo;
    Boolean isConnected;
    RegisterReturn registerReturn;
    SimpleAdapter mAdapter;
    ArrayList<Map<String, String>> mPeopleList;
    /**
     * phone holds the raw number of the last picked contact, timestamp is renewed on each PIN
     * entry, and topUpType becomes "LandLine" once a valid number is typed.
     */
    String ServiceTypee, service_type, access_code, topUpType, phone, imei, amount_for_confirmation, timestamp;
    int amount;
    AlertDialog alertDialog;
    TransparentProgressDialog mProgressDialog;
    TopUpOnlinePresenter topUpOnlinePresenter;
    TopUpConfirmationDialog topUpConfirmationDialog;
    /**
     * Used as the request code both for READ_PHONE_STATE here and for READ_CONTACTS in
     * checkPermission, so one result handler serves both.
     */
    public static final int MY_PERMISSIONS_WRITE_PHONE_STATE = 18833;
    private ActivityLandlineBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLandlineBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Starts empty so showPhoneNumber can bind an adapter before the background contact load
        // finishes.
        mPeopleList = new ArrayList<>();
        declarations();

        if (checkPermission()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE) {
                new runBackgroundNumber().execute();
            }
            // Binds the adapter to the still-empty list; when the task finishes, onPostExecute
            // swaps in the loaded list and binds a new adapter.
            showPhoneNumber();
        }
        connectionDetector = new ConnectionDetector(this);
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The SIM identifier is read only when phone-state permission is already held. Otherwise it
        // is read later in onRequestPermissionsResult, and until then imei stays null in the
        // request.
        if (ContextCompat.checkSelfPermission(LandlineActivity.this, Manifest.permission.READ_PHONE_STATE) ==
                PackageManager.PERMISSION_GRANTED) {
            telephonyInfo = TelephonyInfo.getInstance(this);
            imei = telephonyInfo.getImsiSIM1();
        } else {
            ActivityCompat.requestPermissions(LandlineActivity.this, new String[]{Manifest.permission.READ_PHONE_STATE},
                    MY_PERMISSIONS_WRITE_PHONE_STATE);
        }
        // Wires the submit button, the number watcher, the access code row and the amount row, in
        // that order.
        DropDownClick();
        validateBeneficiaryNumber();
        getAccessCode();
        getAmount("landline");
    }

    private void showPhoneNumber() {
        // The keys "Name" and "Phone" must match the keys getNumberFromPhone puts in each map, or
        // the rows show blank.
        mAdapter = new SimpleAdapter(LandlineActivity.this, mPeopleList,
                R.layout.listview_name_number, new String[]{"Name", "Phone"}, new int[]{
                R.id.contName, R.id.contNo});
        binding.beneficiaryNumberET.setAdapter(mAdapter);
        binding.beneficiaryNumberET.setOnItemClickListener((parent, view, position, id) -> {
            @SuppressWarnings("unchecked")
            Map<String, String> map = (Map<String, String>) parent.getItemAtPosition(position);
            String phone = map.get("Phone");
            // Strips every non-digit and keeps the last eight digits, e.g. "+977-01-4412345" gives
            // "977014412345" (12 digits) and then "14412345". A shorter result is kept whole, and
            // setText fires the text watcher that validates it.
            phone = phone.replaceAll("[^0-9]", "").trim();
            if (phone.length() >= 8) {
                phone = phone.substring(phone.length() - 8);
            }
            binding.beneficiaryNumberET.setText(phone);
        });
    }

    public void declarations() {
        binding.mAmount.setRawInputType(Configuration.KEYBOARD_12KEY);
        binding.ivBackLandline.setOnClickListener(view -> onBackPressed());
        mProgressDialog = new TransparentProgressDialog(LandlineActivity.this);
        topUpOnlinePresenter = new TopUpOnlinePresenterImpl(this);
        // The stored user info is parsed once; its mobile number is later sent as req_mobile.
        registerReturn = new Gson().fromJson(
                GlobalState.singleton.getPREFS_VALID_USER_INFO(),
                RegisterReturn.class);
        binding.getContacts.setOnClickListener(view -> {
            final Intent intent = new Intent(Intent.ACTION_PICK,
                    ContactsContract.Contacts.CONTENT_URI);
            // Setting the phone content type makes the picker return a phone data row, so
            // onActivityResult can read its NUMBER column under request code 1.
            intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
            startActivityForResult(intent, 1);
        });
    }

    private void getAccessCode() {
        LinearLayoutManager layoutManager4 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvAccessCode.setLayoutManager(layoutManager4);
        // loadAccessCode fills the row, and a tap on an item comes back through AccessCode.
        loadAccessCode(this, binding.rvAccessCode);
    }

    @Override
    public void AccessCode(String getAccess_code) {
        // Only kept in the field; the top-up request uses the access code that the PIN dialog
        // passes to onPinEntered.
        access_code = getAccess_code;
    }

    private void getAmount(String type) {
        LinearLayoutManager layoutManager4 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvAmount.setLayoutManager(layoutManager4);
        // The models for the "landline" type drive the adapter, which reports a tap through
        // Amount.
        List<AmountModel> amountModels = amountLoad(this, binding.rvAmount, type);
        AmountAdapter amountAdapter = new AmountAdapter(this, amountModels);
        binding.rvAmount.setAdapter(amountAdapter);
        /*----------Handler for automatic selection of first amount --------*/
        new Handler().postDelayed(() -> {
            try {
                // The holder at position 0 exists only after layout, which is why this waits 100
                // ms; if the list is empty or not yet laid out, the NullPointerException is
                // swallowed and no amount is preselected.
                RecyclerView.ViewHolder getView = binding.rvAmount.findViewHolderForAdapterPosition(0);
                getView.itemView.performClick();

            } catch (NullPointerException ignored) {
            }
        }, 100);

    }

    @Override
    public void Amount(String amount) {
        // The text written here is what DropDownClick parses and what onPinEntered sends.
        binding.mAmount.setText(amount);
    }

    private void validateBeneficiaryNumber() {
        binding.beneficiaryNumberET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text leaves isnumbervalid unchanged; the submit handler catches an empty
                // field separately.
                if (!TextUtils.isEmpty(s.toString())) {
                    // For example "14412345" matches, while "04412345" (leading zero) and
                    // "1441234" (seven digits) turn the text red and mark the number invalid.
                    if (checkLandline()) {
                        isnumbervalid = true;
                        binding.beneficiaryNumberET.setTextColor(Color.parseColor("#000000"));
                        // The eight-character limit is set only after the first valid match, so
                        // longer text can be typed until then.
                        binding.beneficiaryNumberET.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                        topUpType = "LandLine";
                    } else {
                        isnumbervalid = false;
                        binding.beneficiaryNumberET.setTextColor(Color.parseColor("#F44336"));

                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Starts true, so the submit check relies on the empty-field test until the watcher has run.
     */
    boolean isnumbervalid = true;
    /**
     * Exactly eight digits, the first one from 1 to 9.
     */
    String LANDLINE_PATTERN = "^([1-9])\\d{7}$";
    private boolean checkLandline() {
        return binding.beneficiaryNumberET.getText().toString().matches(LANDLINE_PATTERN);
    }

    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        Cursor cursor = null;

        // Request code 1 is the one the getContacts button uses to start the picker.
        if (reqCode == 1 && resultCode == RESULT_OK) {
            try {
                Uri uri = data.getData();

                // Only the NUMBER column is asked for, and only the first row is read.
                cursor = getContentResolver().query(uri, new String[]{
                        ContactsContract.CommonDataKinds.Phone.NUMBER
                }, null, null, null);

                if (cursor != null && cursor.moveToNext()) {
                    Log.d("phoneNum", String.valueOf(phone));
                    phone = cursor.getString(0);

                    // The same normalization as the autocomplete path: digits only, last eight
                    // kept.
                    String number = phone.replaceAll("[^0-9]", "").trim();
                    if (number.length() >= 8) {
                        number = number.substring(number.length() - 8);
                    }
                    binding.beneficiaryNumberET.setText(number);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs after the try block, so the cursor is closed even when reading failed.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Returns true only when READ_CONTACTS is already granted, or when the system version is
     * below Lollipop. Otherwise it starts a request, showing a non-cancelable explanation first if
     * the system asks for one, and returns false.
     */
    public boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int result = ContextCompat.checkSelfPermission(LandlineActivity.this, READ_CONTACTS);

            if (result == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, READ_CONTACTS)) {
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(LandlineActivity.this);
                    alertBuilder.setCancelable(false);
                    alertBuilder.setTitle("Permission necessary");
                    // The dialog cannot be dismissed, so the request is only sent from its
                    // positive button, under the same shared request code.
                    alertBuilder.setPositiveButton(android.R.string.yes, (dialog, which) -> ActivityCompat.requestPermissions(LandlineActivity.this, new
                            String[]{READ_CONTACTS}, MY_PERMISSIONS_WRITE_PHONE_STATE));
                    AlertDialog alert = alertBuilder.create();
                    alert.show();
                } else {
                    ActivityCompat.requestPermissions(LandlineActivity.this, new String[]{READ_CONTACTS}, MY_PERMISSIONS_WRITE_PHONE_STATE);
                }
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Both permission requests share this one code, so whichever grant arrives here reads the
        // SIM identifier and, when checkPermission finds READ_CONTACTS held (else it asks for it),
        // loads the contacts.
        if (requestCode == MY_PERMISSIONS_WRITE_PHONE_STATE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            telephonyInfo = TelephonyInfo.getInstance(this);
            imei = telephonyInfo.getImsiSIM1();
            // If READ_CONTACTS is still missing, checkPermission requests it, and that grant
            // returns here and rereads imei before loading contacts.
            if (checkPermission()) {
                new runBackgroundNumber().execute();
                showPhoneNumber();
            }
        }

    }

    String[] accessCodes = {"a", "b", "c", "d", "e"};

    public void showAccessCodeAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Select Access Code");

        // Puts the tapped entry of accessCodes into the mAccessCode field.
        builder.setItems(accessCodes, (dialog, which) -> {
            binding.mAccessCode.setText(accessCodes[which]);
        });

        AlertDialog alert = builder.create();
        alert.show();
    }

    public void DropDownClick() {
        binding.mSubmit.setOnClickListener(view -> {
            // Checks run in order: empty number, invalid number, empty amount, amount not above
            // zero; the first failure shows its toast and nothing more happens.
            if (binding.beneficiaryNumberET.getText().toString().isEmpty())
                new CustomToastNew(LandlineActivity.this).showErrorToast("Please enter beneficiary number");
            else if (!isnumbervalid)
                new CustomToastNew(LandlineActivity.this).showErrorToast("Please enter valid number");
            else if (binding.mAmount.getText().toString().isEmpty())
                new CustomToastNew(LandlineActivity.this).showErrorToast("Please enter amount");
            else if (parseAmount(binding.mAmount.getText().toString()) <= 0)
                new CustomToastNew(LandlineActivity.this).showErrorToast("Amount should be greater or equal to 10");
            else
                showConfirmationDialog();
        });
    }

    /**
     * Returns 0 for any text that is not a whole number, so the caller treats it as an invalid
     * amount.
     */
    private int parseAmount(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void showConfirmationDialog(){
        // By this point the amount has passed as a positive integer, so parseDouble succeeds; e.g.
        // "1500" is shown as "1,500.00".
        amount_for_confirmation = formatDecimal(Math.abs(Double.parseDouble(binding.mAmount.getText().toString())));
        ArrayList<BaseSlipModel> baseSlipModelArrayList = new ArrayList<>();

        // The dialog lists the telephone number and the formatted amount, and its okay button
        // calls confirm on this activity.
        baseSlipModelArrayList.add(new BaseSlipModel(getString(R.string.tel_num), binding.beneficiaryNumberET.getText().toString()));
        baseSlipModelArrayList.add(new BaseSlipModel(getString(R.string.amount_rs), amount_for_confirmation));

        BaseConfirmationDialog baseConfirmationDialog = new BaseConfirmationDialog(this,this, baseSlipModelArrayList);
        baseConfirmationDialog.show(getSupportFragmentManager(),baseConfirmationDialog.getTag());
    }

    public void showPinDialog() {
        PinDialogFragment.newInstance(this).show(getSupportFragmentManager(), "landline");
    }

    public String formatDecimal(double value) {
        // DecimalFormat uses only the size of the last group, three digits here, so 150000 formats
        // as "150,000.00".
        DecimalFormat formatter = new DecimalFormat("#,##,##,##,##,##0.00");
        return formatter.format(value);
    }

    @Override
    public void onPinEntered(String type, String selectedAccessCode, String TotalAmount) {
        // Renewed on each PIN entry so each request carries its own time in milliseconds.
        timestamp = Long.toString(System.currentTimeMillis());
        // Sends the raw amount text rather than the formatted confirmation string, the fixed
        // service value "ntpt", and the dialog's type argument in the pin position.
        callTopUp(binding.beneficiaryNumberET.getText().toString(),
                registerReturn.getMobile(),
                selectedAccessCode,
                binding.mAmount.getText().toString(),
                "ntpt",
                imei,
                type,
                getResources().getString(R.string.COOPERATIVE_ID));
    }

    private void callTopUp(String beneficiaryNumber, String registerMobileNumber, String accessCode,
                           String topUpAmount, String service, String imei, String pin, String
                                   cooperativeID) {

        String language;
        // "ne" as the selected language maps to "NP"; every other setting sends "EN".
        if (GlobalState.singleton.getPrefsLanguageSelected().equalsIgnoreCase("ne")) {
            language = "NP";
        } else {
            language = "EN";
        }
        // Shown before the request and dismissed in both onResponse and onFailure.
        mProgressDialog.show();
        JSONObject jsonObject = new JSONObject();
        // A JSONException is only logged, so the request is still sent with whatever keys were
        // added.
        try {
            jsonObject.put("beneficiary", beneficiaryNumber);
            jsonObject.put("req_mobile", registerMobileNumber);
            jsonObject.put("access_code", accessCode);
            jsonObject.put("amount", topUpAmount);
            jsonObject.put("service", service);
            jsonObject.put("IMEI", imei);
            jsonObject.put("pin", pin);
            jsonObject.put("cooperativeID", cooperativeID);
            jsonObject.put("language", language);
            jsonObject.put("timestamp", timestamp);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The payload is encoded as a JWT and then base64-encoded the number of times set by
        // JWT_ENCODE_DECODE_LOOP.
        String encodeData = AppFunction.encodeToJWT(jsonObject);
        encodeData = AppFunction.base64EncodeNtimes(encodeData, AppConstant.JWT_ENCODE_DECODE_LOOP);
        // The auth token from shared preferences goes with the request; enqueue runs it
        // asynchronously and Retrofit delivers the callbacks on the main thread.
        getRestClient().topUpMobile(getSharedPref().getAuthToken(), new BaseRequest(encodeData)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                mProgressDialog.dismiss();
                if (response.body() != null) {
                    if (response.body().isStatus()) {
                        // Clearing the number triggers the text watcher, but empty text leaves
                        // isnumbervalid as it was.
                        binding.beneficiaryNumberET.setText("");
                        binding.mAmount.setText("");
                        binding.pinTopUp.setText("");
                        openSuccessDialog(response.body().getMessage());
                    } else {
                        new CustomToastNew(LandlineActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    // Retrofit gives a null body for non-2xx responses, so server error statuses
                    // end up here.
                    new CustomToastNew(LandlineActivity.this).showErrorToast("Data Not Available");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(LandlineActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    @Override
    public void confirm() {
        showPinDialog();
    }

    /**
     * doInBackground runs the contacts query on a worker thread; onPostExecute runs on the main
     * thread and may touch the views.
     */
    class runBackgroundNumber extends AsyncTask<String, String, ArrayList<Map<String, String>>> {

        @Override
        protected ArrayList<Map<String, String>> doInBackground(String... params) {
            return getNumberFromPhone();
        }

        @Override
        protected void onPostExecute(ArrayList<Map<String, String>> people) {
            // Replaces the list reference; the old adapter still points at the old list, so
            // showPhoneNumber builds a new adapter.
            mPeopleList = people;
            showPhoneNumber();
        }
    }


    /**
     * Runs on a background thread and returns a new list with one Name/Phone entry per phone
     * number, so a contact with two numbers appears twice. The task hands it to mPeopleList on the
     * main thread and builds the adapter again over it in showPhoneNumber.
     */
    public ArrayList<Map<String, String>> getNumberFromPhone() {
        ArrayList<Map<String, String>> people = new ArrayList<>();

        ContentResolver cr = getContentResolver();
        Cursor cur = cr.query(ContactsContract.Contacts.CONTENT_URI,
                null, null, null, null);

        while (cur.moveToNext()) {
            String name = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            String id = cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID));
            // Only contacts whose HAS_PHONE_NUMBER count is above zero get the second query.
            if (Integer.parseInt(cur.getString(cur.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))) > 0) {
                // Selects the phone rows of this contact by CONTACT_ID and returns one row per
                // number.
                Cursor pCur = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null);
                while (pCur.moveToNext()) {
                    String phoneNo = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));

                    Map<String, String> namePhoneType = new HashMap<String, String>();
                    namePhoneType.put("Name", name);
                    namePhoneType.put("Phone", phoneNo);

                    people.add(namePhoneType);
                }
                pCur.close();
            }
        }
        cur.close();
        return people;
    }

    @Override
    public void onSuccessTopUpOnline(MessageAndStatus f_message) {
        // Clears the same three fields as the success branch in callTopUp.
        binding.beneficiaryNumberET.setText("");
        binding.mAmount.setText("");
        binding.pinTopUp.setText("");
    }

    public void openSuccessDialog(String message) {

        // The dialog cannot be cancelled, so it closes only through its positive button.
        new DabaliDialog(this, DabaliType.SUCCESS)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveClickListener(dialog -> dialog.dismiss())
                .show();

    }

    @Override
    public void onInvalidResponseFromTopUpOnline(MessageAndStatus f_message) {
        new CustomToastNew(this).showInfoToast(f_message.getMessage());
    }

    @Override
    public void showProgress(GlobalServiceCase f_globalServiceCase) {
        // Only ONLINE_TOPUP shows the dialog; an exception from show is logged and not rethrown.
        switch (f_globalServiceCase) {
            case ONLINE_TOPUP:
                try {
                    mProgressDialog.show();
                } catch (Exception e) {
                    Log.d("Exception_e", e.toString());
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void dismissProgress(GlobalServiceCase f_str) {
        switch (f_str) {
            case ONLINE_TOPUP:
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onScreenPause() {
        // Forwards the pause to the presenter.
        topUpOnlinePresenter.onScreenPause();
    }

    @Override
    public void onServerNetworkIssue(GlobalServiceCase f_str) {
        new CustomToastNew(LandlineActivity.this).showNetworkToast("Server/Network Issue");
    }

    /**
     * @return true if the event is consumed and false otherwise
     */
    @Override
    public boolean onEditorAction(TextView doneEditText, int actionId, KeyEvent event) {
        // Returning false lets the editor's default action handling run.
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_actionbar_main, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The action-bar home button behaves like the back button.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }
        // The help action opens HelpActivity; other items go to the superclass.
        if (itemId == R.id.action_help) {
            Intent helpIntent = new Intent(this,HelpActivity.class);
            startActivity(helpIntent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
