/*
 * Lets the user buy one NTC data package for a beneficiary number whose digits match NTC_PATTERN.
 * The package comes in as JSON in the "ntc_data" extra and is shown on screen. The number can be
 * typed, picked from the contacts app, or chosen from suggestions that a background contacts read
 * fills in. The text watcher keeps isnumbervalid current, and Proceed reads it before opening a
 * confirmation dialog and then a PIN dialog, whose onPinEntered callback sends the purchase. The
 * request JSON is turned into a JWT, Base64-encoded a set number of times and posted through
 * topUpMobile; on success the screen restarts with the same intent.
 */
package com.mitavel.mdabali.Activities.NtcDataPack;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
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

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.Activities.NtcDataPack.NtcDataPackResponse.PackagesItem;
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
import com.mitavel.mdabali.databinding.ActivityNtcDataPackInnerBinding;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class NtcDataPackInnerActivity extends BaseActivity implements PinDialogFragment.PinDialogCallback {

    ActivityNtcDataPackInnerBinding binding;
    TransparentProgressDialog progressDialog;
    /**
     * Set only by the text watcher, and false until the text matches NTC_PATTERN. Clearing the
     * field leaves the last value in place, but Proceed checks for an empty field before it reads
     * this flag.
     */
    boolean isnumbervalid;
    /**
     * Exactly ten digits starting with 984, 985 or 986. For example, "9841234567" matches, while
     * "9801234567" (wrong prefix) and "984123456" (nine digits) do not.
     */
    String NTC_PATTERN = "^(984|985|986)\\d{7}$";

    PackagesItem packagesItem;

    TelephonyInfo telephonyInfo;

    ArrayList<Map<String, String>> mPeopleList;
    SimpleAdapter mAdapter;
    TransparentProgressDialog mProgressDialog;

    public static final int MY_PERMISSIONS_WRITE_PHONE_STATE = 18833;
    /**
     * imei holds the value from getImsiSIM1 and is sent as "IMEI"; it stays null until
     * READ_PHONE_STATE is granted. phone holds the raw number of the last contact picked.
     */
    String imei, phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNtcDataPackInnerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mPeopleList = new ArrayList<Map<String, String>>();
        mProgressDialog = new TransparentProgressDialog(NtcDataPackInnerActivity.this);


        // The extra must hold a PackagesItem as JSON. packagesItem is read again later by the
        // confirmation dialog and the payment request.
        String data = getIntent().getStringExtra("ntc_data");
        packagesItem = new Gson().fromJson(data, new TypeToken<PackagesItem>() {
        }.getType());

        binding.packageName.setText(packagesItem.getName());
        binding.amount.setText(String.valueOf(packagesItem.getPriceTotal()));


        // If the permission is already held, imei is read at once; otherwise
        // onRequestPermissionsResult reads it after the user grants it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            telephonyInfo = TelephonyInfo.getInstance(this);
            imei = telephonyInfo.getImsiSIM1();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_PHONE_STATE}, MY_PERMISSIONS_WRITE_PHONE_STATE);
        }

        binding.backBtn.setOnClickListener(v -> {
            onBackPressed();
        });

        progressDialog = new TransparentProgressDialog(this);

        // checkPermission both tests for READ_CONTACTS and, when it is missing, asks for it and
        // returns false. In that case the suggestions are loaded from onRequestPermissionsResult
        // instead.
        if (checkPermission()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE) {
                // The contacts are read off the main thread. showPhoneNumber runs straight after
                // on the still-empty list so the field has an adapter at once, and onPostExecute
                // builds it again once the results arrive.
                new runBackgroundNumber().execute();
            }
            showPhoneNumber();
        }

        binding.findContacts.setOnClickListener(v -> {
            // Request code 1 is the one onActivityResult matches. Setting the phone content type
            // makes the returned URI point at a single phone row, whose NUMBER column is then
            // queried.
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
            startActivityForResult(intent, 1);
        });

        binding.proceedBtn.setOnClickListener(v -> {

            // The checks run in order: empty, shorter than 10, then the pattern flag. The length
            // filter caps input at 10 characters, so only a full ten-digit entry reaches the
            // isnumbervalid test.
            if (binding.mobileNumEdt.getText().toString().isEmpty()) {
                new CustomToastNew(this).showErrorToast("Please enter beneficiary number");
            } else if (binding.mobileNumEdt.getText().toString().length() < 10) {
                new CustomToastNew(this).showErrorToast("Please enter correct beneficiary number");
            } else {
                if (isnumbervalid) {
                    showConfirmationDialog();
                } else {
                    new CustomToastNew(this).showErrorToast("Please enter mobile number of NTC");

                }
            }
        });

        binding.mobileNumEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    int maxLength = 10;
                    // The filter is reapplied on every non-empty change and keeps the field to at
                    // most 10 characters.
                    binding.mobileNumEdt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
                    // The test reads the field itself rather than s. The text turns black when it
                    // matches and red when it does not, and isnumbervalid is set to the same
                    // result.
                    if (binding.mobileNumEdt.getText().toString().matches(NTC_PATTERN)) {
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
     * Shows the package name, the entered number and the price prefixed with "Rs. ". Confirm opens
     * the PIN dialog and closes this one, while Cancel only closes it, so no request is sent.
     */
    private void showConfirmationDialog() {


        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.ncell_confirmation, null);
        alertDialog.setView(view);
        MaterialButton confirm = (MaterialButton) view.findViewById(R.id.btn_confirm);
        MaterialButton cancel = (MaterialButton) view.findViewById(R.id.btn_cancel);
        TextView packageName = (TextView) view.findViewById(R.id.package_name);
        TextView mobileNum = (TextView) view.findViewById(R.id.mobile_num);
        TextView amount = (TextView) view.findViewById(R.id.amount);
        AlertDialog dialog = alertDialog.create();
        packageName.setText(packagesItem.getName());
        mobileNum.setText(binding.mobileNumEdt.getText().toString());
        amount.setText("Rs. " + packagesItem.getPriceTotal());
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        confirm.setOnClickListener(v -> {
            showPinDialog();
            dialog.dismiss();
        });

        dialog.show();
    }

    private void showPinDialog() {
        // The activity passes itself as the PinDialogCallback, so the values entered in the
        // fragment arrive in onPinEntered.
        PinDialogFragment fragment = new PinDialogFragment(this);
        fragment.show(getSupportFragmentManager(), "ntc_data_pack");
    }


    @Override
    public void onPinEntered(String pin, String username, String password) {
        // An empty pin or an empty username gives the same toast and sends nothing; otherwise the
        // pin and username go to payNtcDataPack.
        if (pin.length() < 1) {
            new CustomToastNew(this).showErrorToast("Please fill all fields");
        } else if (username.isEmpty()) {
            new CustomToastNew(this).showErrorToast("Please fill all fields");
        } else {
            payNtcDataPack(pin, username);
        }
    }

    /**
     * Builds the purchase request from the stored user's mobile, the current text of the number
     * field, imei, the package price as a string and the package code. req_mobile comes from
     * parsing the saved user-info JSON as RegisterReturn. A JSONException only prints its trace,
     * and the request then carries whatever fields were put before it.
     */
    private void payNtcDataPack(String pin, String username) {

        mProgressDialog.show();

        JSONObject obj = new JSONObject();
        try {
            obj.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            obj.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            obj.put("beneficiary", binding.mobileNumEdt.getText().toString());
            obj.put("IMEI", imei);
            obj.put("access_code", username);
            obj.put("service", "ntcpkg");
            obj.put("pin", pin);
            obj.put("amount", String.valueOf(packagesItem.getPriceTotal()));
            obj.put("packageCode", packagesItem.getCode());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON is signed into a JWT and then Base64-encoded AppConstant.JWT_ENCODE_DECODE_LOOP
        // times. The result is wrapped in a BaseRequest and sent with the saved auth token.
        String encryptedMsg = AppFunction.encodeToJWT(obj);
        encryptedMsg = AppFunction.base64EncodeNtimes(encryptedMsg, AppConstant.JWT_ENCODE_DECODE_LOOP);
        getRestClient().topUpMobile(getSharedPref().getAuthToken(), new BaseRequest(encryptedMsg)).enqueue(new retrofit2.Callback<BaseResponse>() {
            @Override
            public void onResponse(retrofit2.Call<BaseResponse> call, Response<BaseResponse> response) {
                // Every branch dismisses the progress dialog. A true status opens the success
                // dialog with the server's message, and a false status shows that message as a
                // toast. A null body, which Retrofit gives for non-2xx replies, shows the generic
                // network error.
                if (response.body() != null) {
                    if (response.body().isStatus()) {
                        mProgressDialog.dismiss();
                        openSuccessDialog(response.body().getMessage());
                    } else {
                        mProgressDialog.dismiss();
                        new CustomToastNew(NtcDataPackInnerActivity.this).showErrorToast(response.body().getMessage());
                    }

                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(NtcDataPackInnerActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(retrofit2.Call<BaseResponse> call, Throwable t) {
                // Reached on network failures and on errors while reading the response, so the
                // progress dialog is dismissed here as well.
                mProgressDialog.dismiss();
                new CustomToastNew(NtcDataPackInnerActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    /**
     * The dialog cannot be cancelled, so the positive button is the only way out. It finishes the
     * activity and starts the same intent again, which gives a fresh screen for the same package
     * with an empty number field.
     */
    public void openSuccessDialog(String message) {
        new DabaliDialog(this, DabaliType.SUCCESS)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveClickListener(dialog -> {
                    dialog.dismiss();
                    finish();
                    startActivity(getIntent());
                })
                .show();
    }

    /**
     * Only handles the contact pick from request code 1 with RESULT_OK. The first row's number is
     * cut down to digits and then to its last ten, for example "+977-984-1234567" becomes
     * "9779841234567" and then "9841234567". Shorter numbers are kept whole. Setting the text
     * fires the watcher, which updates isnumbervalid.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // check whether the result is ok
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // Get the Uri of the picked contact
            Cursor cursor = null;
            try {
                Uri uri = data.getData();
                cursor = getContentResolver().query(uri, new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
                if (cursor != null && cursor.moveToNext()) {
                    Log.d("phoneNum", String.valueOf(phone));

                    phone = cursor.getString(0);

                    String mdnToPayWith = phone;
                    mdnToPayWith = mdnToPayWith.replaceAll("[^0-9]", "").trim();
                    if (mdnToPayWith.length() >= 10) {
                        mdnToPayWith = mdnToPayWith.substring(mdnToPayWith.length() - 10);
                    }
                    binding.mobileNumEdt.setText(mdnToPayWith);

                }


            } catch (Exception e) {
                // Any failure while querying or reading the pick is printed and the field is left
                // unchanged. The cursor is still closed below.
                e.printStackTrace();
            }
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Runs on the background task and needs READ_CONTACTS, so it is only called after
     * checkPermission returns true. For each contact whose HAS_PHONE_NUMBER is above zero, it
     * queries that contact's phone rows by id. It adds one map per number under the keys "Name"
     * and "Phone", the keys showPhoneNumber binds, so a contact with three numbers gives three
     * entries.
     */
    public ArrayList<Map<String, String>> getNumberFromPhone() {
        String phoneNumber;
        ArrayList<Map<String, String>> people = new ArrayList<>();

        ContentResolver cr = getContentResolver();
        Cursor cur = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);

        while (cur.moveToNext()) {
            String name = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            String id = cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID));

            if (Integer.parseInt(cur.getString(cur.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))) > 0) {
                Cursor pCur = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null);

                while (pCur.moveToNext()) {
                    phoneNumber = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    // The TYPE value is read but not kept, so home and mobile numbers are listed
                    // alike.
                    pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));

                    Map<String, String> nameNumberMap = new HashMap<>();
                    nameNumberMap.put("Name", name);
                    nameNumberMap.put("Phone", phoneNumber);
                    people.add(nameNumberMap);

                }
                pCur.close();
            }
        }
        cur.close();
        return people;
    }

    /**
     * Below Lollipop it returns true with no runtime check. When READ_CONTACTS is missing it asks
     * for it, through a rationale dialog whose Yes button sends the request if the system says to
     * explain, or directly otherwise. In both cases it returns false, and the answer arrives in
     * onRequestPermissionsResult under the shared request code.
     */
    public boolean checkPermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
                    != PackageManager.PERMISSION_GRANTED) {

                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS)) {
                    final androidx.appcompat.app.AlertDialog.Builder alertBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
                    alertBuilder.setCancelable(false);
                    alertBuilder.setTitle("Permission necessary");
                    alertBuilder.setPositiveButton(android.R.string.yes, (dialog, which) -> ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.READ_CONTACTS}, MY_PERMISSIONS_WRITE_PHONE_STATE));
                    final androidx.appcompat.app.AlertDialog alert = alertBuilder.create();
                    alert.show();

                } else {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.READ_CONTACTS}, MY_PERMISSIONS_WRITE_PHONE_STATE);
                }
                return false;
            } else return true;

        } else {
            return true;
        }
    }

    /**
     * Binds the current mPeopleList to the number field, mapping "Name" to contName and "Phone" to
     * contNo. A new adapter is made on each call, which is why it is called again after
     * onPostExecute replaces the list.
     */
    private void showPhoneNumber() {
        mAdapter = new SimpleAdapter(this, mPeopleList,
                R.layout.listview_name_number,
                new String[]{"Name", "Phone"},
                new int[]{R.id.contName,
                        R.id.contNo});
        binding.mobileNumEdt.setAdapter(mAdapter);
        binding.mobileNumEdt.setOnItemClickListener((av, arg1, index, arg3) -> {
            // A chosen suggestion is cut down the same way as a picked contact, for example "984
            // 123 4567" becomes "9841234567", before it fills the field and triggers the watcher.
            Map<String, String> map = (Map<String, String>) av.getItemAtPosition(index);
            String mdnToPayWith = map.get("Phone");
            mdnToPayWith = mdnToPayWith.replaceAll("[^0-9]", "").trim();
            if (mdnToPayWith.length() >= 10) {
                mdnToPayWith = mdnToPayWith.substring(mdnToPayWith.length() - 10);
            }

            binding.mobileNumEdt.setText(mdnToPayWith);

        });


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // The READ_PHONE_STATE and READ_CONTACTS requests use this one request code. Only
            // the first result is checked, and a grant loads the IMSI and the contact suggestions,
            // the latter only once checkPermission finds READ_CONTACTS held (else it asks for it).
            case MY_PERMISSIONS_WRITE_PHONE_STATE: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    telephonyInfo = TelephonyInfo.getInstance(this);
                    imei = telephonyInfo.getImsiSIM1();
                    // Contacts are read on a background task, which builds the adapter again
                    // over them once they are in.
                    if (checkPermission()) {
                        new runBackgroundNumber().execute();
                        showPhoneNumber();
                    }
                }
            }
        }
    }

    /**
     * Reads the contacts through getNumberFromPhone off the main thread and hands them to
     * mPeopleList and the adapter on the main thread.
     */
    class runBackgroundNumber extends AsyncTask<String, String, ArrayList<Map<String, String>>> {


        @Override
        protected ArrayList<Map<String, String>> doInBackground(String... strings) {
            return getNumberFromPhone();

        }

        @Override
        protected void onPostExecute(ArrayList<Map<String, String>> people) {
            // The list reference is replaced rather than filled, so the old adapter would still
            // show the empty list; showPhoneNumber then builds one over the new list.
            mPeopleList = people;
            showPhoneNumber();
        }
    }


}
