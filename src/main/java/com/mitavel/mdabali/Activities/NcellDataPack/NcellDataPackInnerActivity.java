/*
 * Sells one data package to a beneficiary number that the user types, picks from the contact
 * picker or chooses from contact suggestions. onCreate parses the package from the launching
 * intent and shows it. A text watcher keeps isnumbervalid in step with NCELL_PATTERN, and the
 * proceed button, a confirmation dialog and PinDialogFragment lead to onPinEntered. onPinEntered
 * calls payNcellDataPack, which sends an encoded request and shows the server's message.
 * Permission results decide whether the IMSI is read and whether runBackgroundNumber loads
 * contacts into mPeopleList, which showPhoneNumber then binds as suggestions.
 */
package com.mitavel.mdabali.Activities.NcellDataPack;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.Activities.NcellDataPack.NcellDataPackResponse.PackagesItem;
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
import com.mitavel.mdabali.Utils.dabalidialog.DabaliDialog;
import com.mitavel.mdabali.Utils.dabalidialog.DabaliType;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.databinding.ActivityNcellDataPackInnerBinding;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements PinDialogCallback so that the PinDialogFragment opened in showPinDialog can hand the
 * entered PIN and access code back through onPinEntered.
 */
public class NcellDataPackInnerActivity extends BaseActivity implements PinDialogFragment.PinDialogCallback {


    /**
     * Holds the contact suggestion rows. It starts empty and is replaced by the list that
     * runBackgroundNumber returns.
     */
    ArrayList<Map<String, String>> mPeopleList;
    SimpleAdapter mAdapter;
    /**
     * Passed as the request code for both READ_PHONE_STATE and READ_CONTACTS, so
     * onRequestPermissionsResult handles the two under one case.
     */
    public static final int MY_PERMISSIONS_WRITE_PHONE_STATE = 18833;

    /**
     * Filled from getImsiSIM1 only after READ_PHONE_STATE is held, and sent as the "IMEI" field of
     * the payment. Until then it stays null.
     */
    String imei;
    /**
     * Last raw number read from a contact picked through the picker, before cleaning.
     */
    String phone;
    /**
     * Accepts exactly ten digits that begin with 980, 981 or 982. For example, "9812345678"
     * matches, while "9842345678" and the nine-digit "981234567" do not.
     */
    String NCELL_PATTERN = "^(980|981|982)\\d{7}$";
    /**
     * Written only by the text watcher and false until the first non-empty edit. The proceed
     * button refuses to continue while it is false.
     */
    boolean isnumbervalid;
    PackagesItem packagesItem;
    TransparentProgressDialog mProgressDialog;
    TransparentProgressDialog progressDialog;
    TelephonyInfo telephonyInfo;

    ActivityNcellDataPackInnerBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNcellDataPackInnerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mPeopleList = new ArrayList<>();
        mProgressDialog = new TransparentProgressDialog(this);


        // The caller must put the package as a JSON string under "ncell_data". The name and total
        // price shown here and the code sent at payment all come from this object.
        String ncellData = getIntent().getStringExtra("ncell_data");
        Gson gson = new Gson();
        packagesItem = gson.fromJson(ncellData, new TypeToken<PackagesItem>() {
        }.getType());


        binding.packageName.setText(packagesItem.getName());
        binding.amount.setText(String.valueOf(packagesItem.getPriceTotal()));

        // The IMSI is read only when the phone-state permission is already granted. Otherwise it is
        // read in onRequestPermissionsResult after a grant.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            telephonyInfo = TelephonyInfo.getInstance(NcellDataPackInnerActivity.this);
            imei = telephonyInfo.getImsiSIM1();
        } else {
            // This uses the same request code as the READ_CONTACTS request in checkPermission. A
            // grant of either one leads to the same handling.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, MY_PERMISSIONS_WRITE_PHONE_STATE);
        }


        binding.backBtn.setOnClickListener(v -> {
            onBackPressed();
        });

        progressDialog = new TransparentProgressDialog(NcellDataPackInnerActivity.this);

        // The SimpleAdapter keeps the list it is given, so the adapter built now sits over the
        // still-empty list until runBackgroundNumber finishes and rebuilds it.
        if (checkPermission()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE) {
                new runBackgroundNumber().execute();
            }
            showPhoneNumber();
        }

        // Request code 1 is matched in onActivityResult. Setting the phone content type makes the
        // returned URI point at a phone row, whose NUMBER column is then read.
        binding.findContacts.setOnClickListener(v -> {
            Intent iIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            iIntent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
            startActivityForResult(iIntent, 1);
        });

        // Checks run in order: empty, then shorter than ten characters, then the pattern flag. For
        // example, "98123" gets the second message, and "9841234567" passes the length check but
        // gets the third.
        binding.proceedBtn.setOnClickListener(v -> {

            if (binding.mobileNumEdt.getText().toString().isEmpty()) {
                new CustomToastNew(this).showErrorToast("Please enter beneficiary number");
            } else if (binding.mobileNumEdt.getText().toString().length() < 10) {
                new CustomToastNew(this).showErrorToast("Please enter correct beneficiary number");
            } else if (!isnumbervalid) {
                new CustomToastNew(this).showErrorToast("Please enter mobile number of Ncell");
            } else {
                showConfirmationDialog();
            }

        });


        //Field Validations onTextChanged

        binding.mobileNumEdt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // An emptied field leaves isnumbervalid as it was. The empty check in the proceed
                // handler covers that case instead.
                if (!TextUtils.isEmpty(s.toString())) {

                    // Caps input at ten characters, the same length NCELL_PATTERN requires. The
                    // filter is set again on each non-empty change.
                    binding.mobileNumEdt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});

                    // Black text marks a number that matches the pattern and red marks one that
                    // does not. The same flag is what the proceed button tests.
                    if (binding.mobileNumEdt.getText().toString().matches(NCELL_PATTERN)) {
                        binding.mobileNumEdt.setTextColor(Color.parseColor("#000000"));
                        isnumbervalid = true;
                    } else {
                        isnumbervalid = false;
                        binding.mobileNumEdt.setTextColor(Color.parseColor("#F44336"));
                    }


                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    /**
     * Shows the package name, beneficiary number and price from the ncell_confirmation layout.
     * Cancel only closes the dialog, and confirm opens the PIN dialog before closing this one.
     */
    private void showConfirmationDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.ncell_confirmation, null);
        builder.setView(dialogView);

        MaterialButton confirm = dialogView.findViewById(R.id.btn_confirm);
        MaterialButton cancel = dialogView.findViewById(R.id.btn_cancel);
        TextView packageName = dialogView.findViewById(R.id.package_name);
        TextView mobileNum = dialogView.findViewById(R.id.mobile_num);
        TextView amount = dialogView.findViewById(R.id.amount);

        AlertDialog alertDialog = builder.create();
        packageName.setText(packagesItem.getName());
        mobileNum.setText(binding.mobileNumEdt.getText().toString());
        amount.setText("Rs. " + packagesItem.getPriceTotal());

        cancel.setOnClickListener(v -> {
            alertDialog.dismiss();
        });

        confirm.setOnClickListener(v -> {
            showPinDialog();
            alertDialog.dismiss();
        });

        alertDialog.show();
    }

    /**
     * The fragment gets this activity as its callback, and its answer arrives in onPinEntered.
     */
    private void showPinDialog() {
        new PinDialogFragment(NcellDataPackInnerActivity.this).show(getSupportFragmentManager(), "ncell_data_pack");
    }

    @Override
    public void onPinEntered(String Pin, String AccessCode, String dialogNo) {
        if (Pin.length() < 1) {
            new CustomToastNew(NcellDataPackInnerActivity.this).showErrorToast("Please fill all fields");
        } else if (AccessCode.isEmpty()) {
            new CustomToastNew(NcellDataPackInnerActivity.this).showErrorToast("Please fill all fields");
        } else {
            payNcellDataPack(Pin, AccessCode);
        }
    }


    /**
     * Builds the payment payload from the package, the typed beneficiary, the stored user and the
     * PIN and access code. It encodes the payload and posts it through topUpMobile with the saved
     * auth token. The progress dialog shown first is dismissed on every path of the callback.
     */
    private void payNcellDataPack(String pin, String accesscode) {
        mProgressDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            // The requesting mobile comes from the stored user-info JSON, parsed as
            // RegisterReturn.
            jsonObject.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            jsonObject.put("beneficiary", binding.mobileNumEdt.getText().toString());
            jsonObject.put("IMEI", this.imei);
            jsonObject.put("access_code", accesscode);
            jsonObject.put("service", "ncellpkg");
            jsonObject.put("pin", pin);
            // The amount is sent as a string, while packageCode identifies the package to the
            // server.
            jsonObject.put("amount", String.valueOf(packagesItem.getPriceTotal()));
            jsonObject.put("packageCode", packagesItem.getCode());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The payload is encoded as a JWT first and then base64-encoded JWT_ENCODE_DECODE_LOOP
        // times, so the server must undo the same steps in reverse order.
        String encoded = AppFunction.encodeToJWT(jsonObject);
        encoded = AppFunction.base64EncodeNtimes(encoded, AppConstant.JWT_ENCODE_DECODE_LOOP);


        getRestClient().topUpMobile(getSharedPref().getAuthToken(), new BaseRequest(encoded)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                // Retrofit gives a null body for non-2xx replies, so those get the same generic
                // message as a network failure.
                if (response.body() != null) {
                    // A body with a false status shows the server's own message, and the user
                    // stays on the screen to retry.
                    if (response.body().isStatus()) {

                        mProgressDialog.dismiss();
                        openSuccessDialog(response.body().getMessage());

                    } else {
                        mProgressDialog.dismiss();
                        new CustomToastNew(NcellDataPackInnerActivity.this).showErrorToast(response.body().getMessage());
                    }

                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(NcellDataPackInnerActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(NcellDataPackInnerActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    /**
     * The success dialog cannot be cancelled. Its button closes this screen and starts it again
     * with the same intent, so the same package reappears with an empty number field.
     */
    public void openSuccessDialog(String message) {

        new DabaliDialog(NcellDataPackInnerActivity.this, DabaliType.SUCCESS)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveClickListener(dialog -> {
                    dialog.dismiss();
                    finish();
                    startActivity(getIntent());
                }).show();

    }


    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);

        // Only results from the contact picker started by findContacts are handled here.
        if (reqCode == 1) {

            if (resultCode == Activity.RESULT_OK) {
                Cursor cursor = null;
                try {
                    Uri uri = data.getData();
                    cursor = getContentResolver().query(
                            uri,
                            new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},
                            null,
                            null,
                            null
                    );
                    if (cursor != null && cursor.moveToNext()) {
                        // Index 0 is the NUMBER column, the only one in the projection.
                        int phoneIndex = 0;
                        Log.d("phoneNum", String.valueOf(phone));
                        phone = cursor.getString(phoneIndex);
                        // Strips every non-digit and keeps the last ten digits. For example, "+977
                        // 981-2345678" becomes "9779812345678", thirteen digits, and then
                        // "9812345678". Shorter results are kept whole.
                        String cleaned = phone.replaceAll("[^0-9]", "");
                        cleaned = cleaned.trim();
                        String tempPhone = "";
                        if (cleaned.length() >= 10) {
                            tempPhone = tempPhone + cleaned.substring((cleaned.length() - 10));
                        } else {
                            tempPhone = cleaned;
                        }
                        // Setting the text fires the text watcher, which updates isnumbervalid and
                        // the text colour for the picked number.
                        binding.mobileNumEdt.setText(tempPhone);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }


    /**
     * Returns a new list with one Name/Phone map per phone number. A contact with several numbers
     * gives several entries, and contacts without a number are skipped.
     */
    public ArrayList<Map<String, String>> getNumberFromPhone() {
        // Runs on the background thread of runBackgroundNumber. It makes one pass over all
        // contacts plus one extra phone query per contact that has a number.
        ArrayList<Map<String, String>> people = new ArrayList<>();
        Cursor phones = getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
        while (phones.moveToNext()) {
            String name = phones.getString(phones.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            String id = phones.getString(phones.getColumnIndex(ContactsContract.Contacts._ID));
            String phoneNumber = "";

            // HAS_PHONE_NUMBER is read as a string and parsed as an int. Only positive values
            // trigger the per-contact phone query, filtered by CONTACT_ID.
            if (Integer.parseInt(phones.getString(phones.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))) > 0) {
                Cursor phoneNums = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null);
                while (phoneNums.moveToNext()) {
                    phoneNumber = phoneNums.getString(phoneNums.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    String type = phoneNums.getString(phoneNums.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));
                    Map<String, String> namePhoneType = new HashMap<>();
                    namePhoneType.put("Name", name);
                    namePhoneType.put("Phone", phoneNumber);


                    people.add(namePhoneType);
                }
                phoneNums.close();
            }

        }

        phones.close();
        return people;
    }

    /**
     * Returns true below LOLLIPOP or when READ_CONTACTS is already held. Otherwise it starts a
     * request, showing a rationale dialog first when the system asks for one, and returns false.
     * The outcome then arrives in onRequestPermissionsResult.
     */
    public boolean checkPermission() {
        int currentAPIVersion = Build.VERSION.SDK_INT;
        if (currentAPIVersion >= Build.VERSION_CODES.LOLLIPOP) {
            if (ContextCompat.checkSelfPermission(NcellDataPackInnerActivity.this, Manifest.permission.READ_CONTACTS)
                    != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(NcellDataPackInnerActivity.this, Manifest.permission.READ_CONTACTS)) {
                    // The rationale dialog cannot be cancelled and has only a positive button,
                    // which makes the same permission request as the else branch.
                    androidx.appcompat.app.AlertDialog.Builder alertBuilder = new androidx.appcompat.app.AlertDialog.Builder(NcellDataPackInnerActivity.this);
                    alertBuilder.setCancelable(false);
                    alertBuilder.setTitle("Permission necessary");
                    alertBuilder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(NcellDataPackInnerActivity.this,
                                    new String[]{Manifest.permission.READ_CONTACTS}, MY_PERMISSIONS_WRITE_PHONE_STATE);
                        }
                    });
                    androidx.appcompat.app.AlertDialog alert = alertBuilder.create();
                    alert.show();
                } else {
                    ActivityCompat.requestPermissions(NcellDataPackInnerActivity.this, new String[]{Manifest.permission.READ_CONTACTS}, MY_PERMISSIONS_WRITE_PHONE_STATE);
                }
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * The adapter is built over mPeopleList, again each time runBackgroundNumber hands it the
     * loaded contacts. The keys "Name" and "Phone" must match the ones used in getNumberFromPhone.
     */
    private void showPhoneNumber() {
        mAdapter = new SimpleAdapter(NcellDataPackInnerActivity.this, mPeopleList, R.layout.listview_name_number,
                new String[]{"Name", "Phone"},
                new int[]{R.id.contName, R.id.contNo});
        // Gives the number field the Name/Phone rows as suggestions, using the
        // listview_name_number layout.
        binding.
                mobileNumEdt.setAdapter(mAdapter);
        binding.
                mobileNumEdt.

                setOnItemClickListener((parent, view, position, id) ->
                {
                    // The selected contact entry
                    @SuppressWarnings("unchecked")
                    Map<String, String> hm = (Map<String, String>) parent.getItemAtPosition(position);

                    // Getting Phone Number only from the entry
                    String mobileNumberWithCountryCode = hm.get("Phone");
                    // Same cleanup as for the picker: digits only, then the last ten. The cleaned
                    // digits then replace whatever text the selection put into the field.
                    String cleaned = mobileNumberWithCountryCode.replaceAll("[^0-9]", "");
                    cleaned = cleaned.trim();
                    String tempPhone = "";
                    if (cleaned.length() >= 10) {
                        tempPhone = tempPhone + cleaned.substring((cleaned.length() - 10));
                    } else {
                        tempPhone = cleaned;
                    }
                    binding.mobileNumEdt.setText(tempPhone);
                });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            // Both permission requests share this code. A grant reads the IMSI and, when
            // checkPermission finds READ_CONTACTS held (else it asks for it), starts loading
            // contacts and attaches the suggestion adapter.
            case MY_PERMISSIONS_WRITE_PHONE_STATE:
                // Only the first grant result is checked, whichever of the two permissions it
                // belongs to.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    telephonyInfo = TelephonyInfo.getInstance(NcellDataPackInnerActivity.this);
                    imei = telephonyInfo.getImsiSIM1();
                    if (checkPermission()) {
                        new runBackgroundNumber().execute();
                        showPhoneNumber();
                    }

                }
        }
    }

    // Loads the contact list off the main thread
    class runBackgroundNumber extends AsyncTask<String, String, ArrayList<Map<String, String>>> {


        /**
         * Runs off the main thread and ignores its parameters.
         */
        @Override
        protected ArrayList<Map<String, String>> doInBackground(String... strings) {

            return NcellDataPackInnerActivity.this.getNumberFromPhone();
        }

        @Override
        protected void onPostExecute(ArrayList<Map<String, String>> people) {
            // Runs on the main thread. Swapping the list alone would not reach the old adapter, so
            // showPhoneNumber builds a new one over these rows.
            mPeopleList = people;
            showPhoneNumber();
        }
    }

}
