/*
 * Collects an ADSL recharge request on one screen and hands it to an SMS app as a prefilled
 * message. The spinner choice sets the top-up code, and the amount comes from the preset list or
 * the text field. The beneficiary field is checked as a landline while the user types, and contact
 * suggestions load off the main thread once contacts access is granted. Pressing submit opens a
 * PIN dialog whose callback hashes the PIN, builds the message from the shared fields and clears
 * the form.
 */
package com.mitavel.mdabali.new_design.sms.adsl;

import android.Manifest;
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
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SimpleAdapter;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitavel.mdabali.Activities.Amount.AmountAdapter;
import com.mitavel.mdabali.Activities.Amount.AmountModel;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinDialogFragment;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdslActivity extends BaseActivity implements AmountAdapter.AmountInterface, PinDialogFragment.PinDialogCallback {
    /**
     * Suggestion adapter that maps each contact map's "Name" and "Phone" keys onto the two text
     * views of the row layout. It is replaced with a new instance when the background contact load
     * finishes.
     */
    SimpleAdapter mAdapter;
    @BindView(R.id.sms_adsl_toolbar)
    Toolbar mToolbar;

    @BindView(R.id.btn_adsl_Payment_submit)
    Button mSubmit;

    @BindView(R.id.et_sms_adsl_Payment_beneficiaryNum)
    AutoCompleteTextView mBeneficiaryNum;

    @BindView(R.id.rv_sms_adsl_amount)
    RecyclerView mAmountRv;

    @BindView(R.id.et_adsl_Payment_amount)
    EditText mAmountEt;

    @BindView(R.id.adslSpinner)
    Spinner adslSpinner;

    /**
     * Request code used by every permission request in this class, so onRequestPermissionsResult
     * handles all of them in a single case.
     */
    public static final int MY_PERMISSIONS_WRITE_PHONE_STATE = 18833;
    ArrayList<Map<String, String>> mPeopleList;
    String imei;
    TelephonyInfo telephonyInfo;
    /**
     * Starts true and is set to false by the text watcher when the typed number fails the landline
     * check.
     */
    boolean isnumbervalid = true;
    /**
     * Both patterns go through String.matches, so the whole text must match: exactly eight digits,
     * or a zero followed by eight digits (nine characters).
     */
    String LANDLINE_PATTERN = "\\d{8}";
    String LANDLINE_PATTERN_KATHMANDU = "^0\\d{8}";
    /**
     * Inserted into the SMS body. It is assigned only in the spinner listener and stays null until
     * one of the two ADSL labels is selected.
     */
    String topUpTypeSMS;

    String service_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sms_adsl_activity);
        ButterKnife.bind(this);
        mPeopleList = new ArrayList<Map<String, String>>();
        mAdapter = new SimpleAdapter(AdslActivity.this, mPeopleList, R.layout.listview_name_number,
                new String[]{"Name", "Phone"}, new int[]{R.id.contName, R.id.contNo});

        // The SIM1 IMSI is read only when phone-state access is already granted; otherwise a
        // request goes out and the result handler repeats this lookup.
        if (ContextCompat.checkSelfPermission(AdslActivity.this, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            telephonyInfo = TelephonyInfo.getInstance(AdslActivity.this);
            imei = telephonyInfo.getImsiSIM1();
        } else
            ActivityCompat.requestPermissions(AdslActivity.this, new String[]{Manifest.permission.READ_CONTACTS}, MY_PERMISSIONS_WRITE_PHONE_STATE);

        // The watcher is attached before any text is set, so every later edit, including
        // programmatic setText calls, runs the landline check.
        validateBeneficiaryNumber();
        // Contacts are loaded now only when access is already granted; otherwise
        // onRequestPermissionsResult performs the same load after the user grants it.
        if (checkPermission()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE)
                new runBackgroundNumber().execute();
            // Binds the adapter while its list is still empty, so the field works immediately;
            // onPostExecute rebinds once contacts arrive.
            showPhoneNumber();
        }
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSelectedSpinnerValue();
        getAmount();
        // The activity passes itself as the dialog callback, so the entered PIN comes back through
        // onPinEntered.
        mSubmit.setOnClickListener(view -> {
            PinDialogFragment dialog = new PinDialogFragment(this);
            dialog.show(getSupportFragmentManager(), "sms_adsl");
        });
    }

    private void getSelectedSpinnerValue() {
        adslSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Compares the item's string form with exact labels. For example, "ADSL
                // Volume-Based" gives service_type "Volume Based" and code "ntadl".
                String selectedValue = String.valueOf(adapterView.getItemAtPosition(position));
                Log.d("sasanksnka", selectedValue);
                if (selectedValue.equals("ADSL Unlimited")) {
                    service_type = "Unlimited";
                    topUpTypeSMS = "ntad";
                } else if (selectedValue.equals("ADSL Volume-Based")) {
                    service_type = "Volume Based";
                    topUpTypeSMS = "ntadl";
                } else {
                    // The fallback clears only service_type, so topUpTypeSMS keeps whatever the
                    // previous matching selection set.
                    service_type = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void getAmount() {
        // Builds a new adapter over a new preset list on each call, so calling it again after
        // sending resets the list's state.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mAmountRv.setLayoutManager(layoutManager);
        List<AmountModel> dataList = amountLoad("adsl");
        AmountAdapter amountAdapter = new AmountAdapter(this, dataList);
        mAmountRv.setAdapter(amountAdapter);
    }

    /**
     * Returns true below Lollipop or when contacts access is granted. Otherwise it either shows a
     * non-cancelable rationale dialog whose only button issues the request, or requests directly,
     * and returns false either way. The outcome arrives in onRequestPermissionsResult.
     */
    public boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
                ContextCompat.checkSelfPermission(AdslActivity.this,
                        Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(AdslActivity.this,
                    android.Manifest.permission.READ_CONTACTS)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(AdslActivity.this);
                builder.setCancelable(false);
                builder.setTitle("Permission necessary");
                builder.setPositiveButton(android.R.string.yes, (dialog, which) ->
                        ActivityCompat.requestPermissions(AdslActivity.this,
                                new String[]{android.Manifest.permission.READ_CONTACTS}, MY_PERMISSIONS_WRITE_PHONE_STATE));
                AlertDialog alert11 = builder.create();
                alert11.show();
            } else {
                ActivityCompat.requestPermissions(AdslActivity.this,
                        new String[]{Manifest.permission.READ_CONTACTS}, MY_PERMISSIONS_WRITE_PHONE_STATE);

            }
            return false;
        }
        return true;
    }

    @Override
    public void Amount(String amount) {
        mAmountEt.setText(amount);
    }

    @Override
    public void onPinEntered(String pin, String type, String metadata) {
        // The PIN is replaced by its hex MD5 before use, and the log line below leaves it out.
        pin = md5(pin);
        Log.d("Sent Recharge Message", "Fs" + getResources().getString(R.string.COOPERATIVE_ID) + " " + topUpTypeSMS + " " + type + " " + mBeneficiaryNum.getText().toString() + " " + mAmountEt.getText().toString());
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // An ACTION_SENDTO intent with an smsto URI opens a messaging app with the text prefilled;
        // the user still sends it from there.
        intent.setData(Uri.parse("smsto:" + "34001"));  // This ensures only SMS apps respond
        intent.putExtra("sms_body", "Fs" + getResources().getString(R.string.COOPERATIVE_ID) + " " + topUpTypeSMS + " " + type + " " + mBeneficiaryNum.getText().toString() + " " + mAmountEt.getText().toString() + " sssss" + pin);
        startActivity(intent);
        // Clearing both fields runs the text watcher, which skips empty text, so the field's last
        // colour and length filter stay in place.
        mBeneficiaryNum.setText("");
        mAmountEt.setText("");
        getAmount();
    }

    // md5 hash as lowercase hex

    public static String md5(final String toEncrypt) {
        // getBytes uses the platform default charset. If MD5 is unavailable, the stack trace is
        // printed and an empty string is returned.
        try {
            final MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(toEncrypt.getBytes());
            final byte[] bytes = digest.digest();
            final StringBuilder sb = new StringBuilder();
            for (byte aByte : bytes) {
                // Masking with 0xFF keeps negative bytes in 0..255, so -1 becomes "ff" rather than
                // a sign-extended "ffffffff". The loop pads single digits, turning 10 ("a") into
                // "0a", so each byte always gives two characters.
                String s = Integer.toHexString(aByte & 0xFF);
                while (s.length() < 2)
                    s = "0" + s;
                sb.append(s);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException exc) {
            exc.printStackTrace();
        }
        return "";
    }


    /**
     * "012345678" matches the zero-prefixed pattern, so the zero is stripped to "12345678" and the
     * method returns true. "12345678" matches the eight-digit pattern directly. "0123" fails and
     * returns false.
     */
    private boolean checkLandline() {
        boolean isValidPhone;
        String telephoneNo = mBeneficiaryNum.getText().toString();
        if (telephoneNo.startsWith("0")) {
            boolean matchWith0Kathmandu = telephoneNo.matches(LANDLINE_PATTERN_KATHMANDU);
            if (matchWith0Kathmandu) {
                // This setText runs onTextChanged again. The second pass sees eight digits, takes
                // the plain branch and marks the field valid.
                mBeneficiaryNum.setText(telephoneNo.substring(1));
                isValidPhone = true;
            } else isValidPhone = false;
        } else {
            isValidPhone = telephoneNo.matches(LANDLINE_PATTERN);
        }
        return isValidPhone;
    }

    private void validateBeneficiaryNumber() {
        mBeneficiaryNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                if (!TextUtils.isEmpty(charSequence.toString())) {
                    // The limit of 10 while editing lets the nine-character zero-prefixed form be
                    // typed. A valid result then tightens the limit to 8, the length left after
                    // stripping, so no further digits fit.
                    mBeneficiaryNum.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});

                    boolean valid = checkLandline();
                    if (valid) {
                        mBeneficiaryNum.setTextColor(Color.parseColor("#000000"));
                        mBeneficiaryNum.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                    } else {
                        isnumbervalid = false;
                        mBeneficiaryNum.setTextColor(Color.parseColor("#F44336"));
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * "landline" and "adsl" share the nine presets from 100 to 5000, and any other option gets the
     * six smaller ones. Only "adsl" is passed in this class.
     */
    public List<AmountModel> amountLoad(String option) {

        List<AmountModel> _items = new ArrayList<>();

        switch (option) {
            case "landline":
            case "adsl":
                _items.add(new AmountModel("100"));
                _items.add(new AmountModel("200"));
                _items.add(new AmountModel("300"));
                _items.add(new AmountModel("500"));
                _items.add(new AmountModel("1000"));
                _items.add(new AmountModel("2000"));
                _items.add(new AmountModel("3000"));
                _items.add(new AmountModel("4000"));
                _items.add(new AmountModel("5000"));
                break;
            default:
                _items.add(new AmountModel("10"));
                _items.add(new AmountModel("50"));
                _items.add(new AmountModel("100"));
                _items.add(new AmountModel("200"));
                _items.add(new AmountModel("500"));
                _items.add(new AmountModel("1000"));
                break;
        }
        return _items;
    }

    /**
     * Runs on the AsyncTask worker thread. For each contact it queries that contact's phone rows
     * and adds one map per number, so a contact with two numbers appears twice under the same
     * name.
     */
    public ArrayList<Map<String, String>> getNumberFromPhone() {

        ArrayList<Map<String, String>> people = new ArrayList<>();
        Cursor cursor = getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
        while (cursor.moveToNext()) {
            String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            String phoneNumber = null;

            String contact_id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));

            String hasNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));

            // HAS_PHONE_NUMBER is read as a string and parsed, so only contacts with a value above
            // zero get the second query.
            int hasNumberValue = Integer.parseInt(hasNumber);

            if (hasNumberValue > 0) {
                // The contact id is concatenated into the selection clause instead of passed as a
                // selection argument.
                Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contact_id, null, null);

                while (phones.moveToNext()) {
                    phoneNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    // The phone type is read, but its value is not kept.
                    phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));

                    Map<String, String> namePhoneType = new HashMap<String, String>();

                    namePhoneType.put("Name", name);

                    namePhoneType.put("Phone", phoneNumber);

                    people.add(namePhoneType);

                }
                phones.close();

            }

        }
        cursor.close();
        return people;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                this.onBackPressed();
                return true;
        }
        return false;
    }

    private void showPhoneNumber() {
        mBeneficiaryNum.setAdapter(mAdapter);
        mBeneficiaryNum.setOnItemClickListener((adapterView, view, i, l) -> {
            // Each adapter item is one of the maps built in getNumberFromPhone. The raw stored
            // phone string replaces the field text and then runs through the landline watcher.
            Map<String, String> hm = (Map<String, String>) adapterView.getItemAtPosition(i);
            String phone = hm.get("Phone");
            mBeneficiaryNum.setText(phone);
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {


        switch (requestCode) {
            case MY_PERMISSIONS_WRITE_PHONE_STATE:
                // Only the first grant result is checked. On a grant, the IMSI lookup, contact
                // load and suggestion binding from onCreate all run.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    telephonyInfo = TelephonyInfo.getInstance(AdslActivity.this);
                    imei = telephonyInfo.getImsiSIM1();
                    new runBackgroundNumber().execute();

                    showPhoneNumber();
                }
                break;
        }
    }

    /**
     * doInBackground queries contacts off the main thread, and onPostExecute runs on it to touch
     * views. A new SimpleAdapter is built because the old one was created over the previous list
     * object.
     */
    class runBackgroundNumber extends AsyncTask<String, String, ArrayList<Map<String, String>>> {

        @Override
        protected ArrayList<Map<String, String>> doInBackground(String... strings) {
            return getNumberFromPhone();
        }

        @Override
        protected void onPostExecute(ArrayList<Map<String, String>> people) {
            mPeopleList = people;
            mAdapter = new SimpleAdapter(AdslActivity.this, mPeopleList, R.layout.listview_name_number,
                    new String[]{"Name", "Phone"}, new int[]{R.id.contName, R.id.contNo});
            showPhoneNumber();
        }
    }
}
