/*
 * Lets the user enter a mobile number and amount, then, after PIN entry, opens the device's
 * messaging app with a recharge SMS already composed. As the beneficiary number is typed, a
 * TextWatcher matches its prefix against regex patterns. A match sets topUpType and service_type,
 * shows the service panel and reloads the preset amounts through getAmount and amountLoad. The
 * submit button checks the number and amount before showing the PIN dialog. Its callback,
 * onPinEntered, turns the stored type fields into a service code, hashes the PIN with MD5 and
 * starts an SMS compose intent. The beneficiary field can also be filled from a contact picker
 * result or from an autocomplete list built from the contacts provider.
 */
package com.mitavel.mdabali.new_design.sms;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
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
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.Amount.AmountAdapter;
import com.mitavel.mdabali.Activities.Amount.AmountModel;
import com.mitavel.mdabali.Activities.TopUp.TopUpBottomSheetDialogFragment;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.Pojo.TopUpParameters;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinDialogFragment;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the callback target for two components: the PIN dialog, which reports back through
 * onPinEntered, and the amount list adapter, which reports back through Amount.
 */
public class SmsMobileTopUpActivity extends AppCompatActivity implements PinDialogFragment.PinDialogCallback, AmountAdapter.AmountInterface {
    AutoCompleteTextView mBeneficaryNum;
    @BindView(R.id.findContacts)
    ImageView getContacts;
    ImageView findContacts;

    String imei;
    String phone;
    /**
     * One request code is shared by the READ_PHONE_STATE request in onCreate and the
     * WRITE_CONTACTS request in checkPermission, so results for both arrive in the same branch of
     * onRequestPermissionsResult.
     */
    public static final int MY_PERMISSIONS_WRITE_PHONE_STATE = 18833;
    TelephonyInfo telephonyInfo;
    SimpleAdapter mAdapter;
    /**
     * Each row is a map with keys "Name" and "Phone". showPhoneNumber binds these keys to views,
     * and getNumberFromPhone fills the list.
     */
    ArrayList<Map<String, String>> mPeopleList;

    EditText mAmount;
    Button mSubmit;
    TransparentProgressDialog mProgressDialog;
    boolean isnumbervalid = true;
    RegisterReturn registerReturn;
    @BindView(R.id.iv_back_mobileTopup)
    AppCompatImageView ivTopUpBack;
    @BindView(R.id.landline_value)
    LinearLayout mValueLayout;
    @BindView(R.id.serviceName)
    TextView serviceName;
    @BindView(R.id.serviceImage)
    ImageView serviceImage;
    @BindView(R.id.llContent)
    LinearLayout llContents;
    @BindView(R.id.serviceContent)
    LinearLayout serviceContent;
    EditText mServiceType;

    @BindView(R.id.serviceView)
    HorizontalScrollView serviceView;

    /**
     * These are matched with String.matches, so the whole input must fit. For example,
     * "9841234567" is a three-digit prefix followed by seven digits, ten characters in all.
     */
    String NTC_PREPAID_PATTERN = "^(984|986)\\d{7}$";
    String NTC_POSTPAID_PATTERN = "^(985)\\d{7}$";
    String NCELL_PATTERN = "^(980|981|982)\\d{7}$";

    /**
     * These variants allow only five digits after the prefix, so they match eight-character
     * strings.
     */
    String NTC_PREPAID_PATTERN_LANDLINE = "^(984|986)\\d{5}$";
    String NTC_POSTPAID_PATTERN_LANDLINE = "^(985)\\d{5}$";
    String NCELL_PATTERN_LANDLINE = "^(980|981|982)\\d{5}$";
    String CDMA_PATTERN_LANDLINE = "^(974|975)\\d{5}$";
    String SMCELL_PATTERN_LANDLINE = "^(961|962|988)\\d{5}$";

    /**
     * With matches(), LANDLINE_PATTERN accepts exactly eight digits. The second pattern accepts a
     * leading 0 followed by eight digits, nine characters in all.
     */
    String LANDLINE_PATTERN = "\\d{8}";
    String LANDLINE_PATTERN_KATHMANDU = "^0\\d{8}";


    ArrayList<TopUpParameters> mtopupparameters = new ArrayList<>();
    TopUpParameters topUpParameters;

    int amount;
    String amountService;
    @BindView(R.id.rv_topUp_amount)
    RecyclerView rvAmount;

    /**
     * Holds the service code placed in the SMS body. onPinEntered assigns it, and it keeps its
     * last value when no branch there applies.
     */
    String ServiceTypee;
    TopUpBottomSheetDialogFragment topUpBottomSheetDialogFragment;
    @BindView(R.id.landlineSpinner)
    Spinner landlineSpinner;
    @BindView(R.id.ll_topUp_offlineTransactions)
    LinearLayout llOfflineTransaction;

    /**
     * topUpType and service_type are written only by the beneficiary TextWatcher and read in
     * onPinEntered. A null topUpType blocks sending.
     */
    String topUpType;
    String service_type;

    /**
     * The order matters here: setContentView must come before ButterKnife.bind and the
     * findViewById calls in declarations, and those views must exist before any listener is
     * attached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sms_mobile_top_up);
        mPeopleList = new ArrayList<>();
        ButterKnife.bind(this);
        declarations();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        if (ContextCompat.checkSelfPermission(SmsMobileTopUpActivity.this,
                Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            telephonyInfo = TelephonyInfo.getInstance(SmsMobileTopUpActivity.this);
            // The SIM identifier is read only when READ_PHONE_STATE is already granted. Otherwise
            // onRequestPermissionsResult reads it after the user grants access.
            imei = telephonyInfo.getImsiSIM1();
        } else {
            ActivityCompat.requestPermissions(SmsMobileTopUpActivity.this, new String[]{Manifest.permission.READ_PHONE_STATE}, MY_PERMISSIONS_WRITE_PHONE_STATE);
        }

        /*
        Click listener to implement back button functionality and quit from activity
        */
        ivTopUpBack.setOnClickListener(view -> onBackPressed());
        // Attaches the submit button's validation listener.
        DropDownClick();
        // Loads the default preset amounts before any number is typed.
        getAmount("topup");
        validateBeneficiaryNumber();

    }

    /**
     * Forwards the service key to amountLoad, which rebuilds the amount list for rvAmount.
     */
    private void getAmount(String amountService) {
        RecyclerView.LayoutManager RecyclerViewLayoutManager = new LinearLayoutManager(SmsMobileTopUpActivity.this, LinearLayoutManager.HORIZONTAL, false);
        amountLoad(SmsMobileTopUpActivity.this, rvAmount, amountService);
    }

    /**
     * Finds the views that are not bound by ButterKnife and parses the stored user info JSON into
     * registerReturn with Gson.
     */
    public void declarations() {
        mBeneficaryNum = findViewById(R.id.activity_online_top_up_beneficary_edit_text);
        findContacts = findViewById(R.id.activity_online_top_up_beneficary_image_view);
        mAmount = findViewById(R.id.activity_online_top_up_amount_edit_text);
        mAmount = findViewById(R.id.activity_online_top_up_amount_edit_text);
        // KEYBOARD_12KEY requests a number-pad style keyboard for the amount field.
        mAmount.setRawInputType(Configuration.KEYBOARD_12KEY);
        mSubmit = findViewById(R.id.activity_online_top_up_submit_button);

        registerReturn = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
    }

    /**
     * Runs on every edit of the beneficiary field, including programmatic setText calls from the
     * contact picker, the autocomplete list, loadTransactionHistoryData and onPinEntered.
     */
    private void validateBeneficiaryNumber() {
        mBeneficaryNum.addTextChangedListener(new TextWatcher() {
                                                  @Override
                                                  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                                  }

                                                  @Override
                                                  public void onTextChanged(CharSequence paramCharSequence, int start, int before, int cont) {
                                                      // When the text becomes empty, nothing is updated,
                                                      // so topUpType, service_type and the visible service
                                                      // panel keep whatever the last non-empty text set.
                                                      if (!TextUtils.isEmpty(paramCharSequence.toString())) {
                                                          // Caps the input at 10 characters, which is the full
                                                          // length of every mobile pattern checked below.
                                                          mBeneficaryNum.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                                                          // The patterns are tested in order and at most one
                                                          // branch runs. A partly typed number such as
                                                          // "984123" matches none of them and falls to the
                                                          // else branch until all ten digits are present.
                                                          if ((mBeneficaryNum.getText().toString().matches(NTC_PREPAID_PATTERN))) {
                                                              mValueLayout.setVisibility(View.GONE);
                                                              mBeneficaryNum.setTextColor(Color.parseColor("#000000"));
                                                              serviceName.setText("NTC PREPAID");
                                                              serviceImage.setImageDrawable(getResources().getDrawable(R.drawable.new_ntc_icon));
                                                              animateView();
                                                              topUpType = "NTC";
                                                              service_type = "PrePaid";
                                                          } else if ((mBeneficaryNum.getText().toString().matches(NTC_POSTPAID_PATTERN))) {
                                                              mValueLayout.setVisibility(View.GONE);
                                                              mBeneficaryNum.setTextColor(Color.parseColor("#000000"));
                                                              serviceName.setText("NTC POSTPAID");
                                                              serviceImage.setImageDrawable(getResources().getDrawable(R.drawable.new_ntc_icon));
                                                              serviceView.setVisibility(View.GONE);
                                                              serviceContent.setVisibility(View.VISIBLE);
                                                              llContents.setVisibility(View.VISIBLE);
                                                              mAmount.setText("");
                                                              getAmount("postpaid");
                                                              topUpType = "NTC";
                                                              service_type = "PostPaid";
                                                              amountService = "postpaid";
                                                          } else if ((mBeneficaryNum.getText().toString().matches(NCELL_PATTERN))) {
                                                              mValueLayout.setVisibility(View.GONE);
                                                              mBeneficaryNum.setTextColor(Color.parseColor("#000000"));
                                                              serviceName.setText("NCELL");
                                                              serviceImage.setImageDrawable(getResources().getDrawable(R.drawable.new_ncell_icon));
                                                              animateView();
                                                              topUpType = "NCELL";
                                                              service_type = "";
                                                          } else {
                                                              mValueLayout.setVisibility(View.GONE);
                                                              isnumbervalid = false;
                                                              topUpType = null;
                                                              mBeneficaryNum.setTextColor(Color.parseColor("#F44336"));
                                                              serviceView.setVisibility(View.VISIBLE);
                                                              serviceContent.setVisibility(View.GONE);
                                                              llContents.setVisibility(View.GONE);
                                                              mAmount.setText("");
                                                              getAmount("topup");
                                                          }
                                                      }
                                                  }

                                                  @Override
                                                  public void afterTextChanged(Editable s) {

                                                  }
                                              }
        );
    }

    /**
     * Switches from the service picker to the detected-service panel, clears any earlier amount
     * and loads the default amounts.
     */
    private void animateView() {
        serviceView.setVisibility(View.GONE);
        serviceContent.setVisibility(View.VISIBLE);
        llContents.setVisibility(View.VISIBLE);
        mAmount.setText("");
        getAmount("topup");
    }


    /**
     * Checks run in order and only the first failing one shows a toast. The PIN dialog opens only
     * when the number has at least 10 characters and the amount parses to a positive int.
     */
    public void DropDownClick() {
        mSubmit.setOnClickListener(view -> {
                    if (mBeneficaryNum.getText().toString().isEmpty()) {
                        Toast.makeText(SmsMobileTopUpActivity.this, "Please enter beneficiary number", Toast.LENGTH_SHORT).show();

                    } else if (mBeneficaryNum.getText().toString().length() < 10) {
                        Toast.makeText(SmsMobileTopUpActivity.this, "Please enter correct beneficiary number", Toast.LENGTH_SHORT).show();
                    } else if (mAmount.getText().toString().isEmpty()) {
                        Toast.makeText(SmsMobileTopUpActivity.this, "Please enter amount", Toast.LENGTH_SHORT).show();
                    } else if (parseAmount(mAmount.getText().toString()) <= 0) {
                        Toast.makeText(SmsMobileTopUpActivity.this, "Amount should be greater or equal to 10", Toast.LENGTH_SHORT).show();
                    } else {
                        showPinDialog();
                    }
                }
        );
    }

    /**
     * Converts the amount text to an int, turning any NumberFormatException from non-numeric or
     * out-of-range text into 0, so the caller needs only one check for values of 0 or less.
     */
    private int parseAmount(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Passes this activity, which implements PinDialogFragment.PinDialogCallback. onPinEntered in
     * this class is that interface's method.
     */
    public void showPinDialog() {
        PinDialogFragment pinDialog = PinDialogFragment.newInstance(SmsMobileTopUpActivity.this);
        pinDialog.show(getSupportFragmentManager(), "topup");
    }


    /**
     * Shows the message text from MessageAndStatus in a cancelable dialog whose Okay button
     * cancels it.
     */
    public void openSuccessDialog(MessageAndStatus message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(SmsMobileTopUpActivity.this);
        builder.setMessage(message.getMessage());
        builder.setCancelable(true);
        builder.setPositiveButton("Okay", (dialog, id) -> dialog.cancel());
        AlertDialog alert11 = builder.create();
        alert11.show();
    }

    /**
     * Runs getNumberFromPhone on an AsyncTask worker thread so the contacts queries stay off the
     * main thread. The task returns null and defines no post-execute step.
     */
    class runBackgroundNumber extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... strings) {
            getNumberFromPhone();
            return null;
        }
    }

    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // Only request code 1 with RESULT_OK is handled. A cancelled pick or another request code
        // leaves the field unchanged.
        if (reqCode == 1 && resultCode == RESULT_OK) {
            Cursor cursor = null;
            try {
                Uri result = data.getData();
                cursor = getContentResolver().query(result, new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
                // Reads the NUMBER column from the first row only. Setting it into the field fires
                // the beneficiary TextWatcher, which classifies the number.
                if (cursor != null && cursor.moveToNext()) {
                    Log.d("phoneNum", String.valueOf(phone));
                    phone = cursor.getString(0);
                    mBeneficaryNum.setText(phone);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The cursor is closed after the try block, so it is released whether the query
            // succeeded or threw.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Builds the autocomplete adapter over the shared mPeopleList, mapping the "Name" and "Phone"
     * keys to the two row views.
     */
    private void showPhoneNumber() {
        mAdapter = new SimpleAdapter(SmsMobileTopUpActivity.this, mPeopleList, R.layout.listview_name_number,
                new String[]{"Name", "Phone"}, new int[]{R.id.contName, R.id.contNo});

        mBeneficaryNum.setAdapter(mAdapter);
        // Choosing a suggestion replaces the field with only the "Phone" value, which then goes
        // through the TextWatcher like typed input.
        mBeneficaryNum.setOnItemClickListener((parent, clickedView, position, id) -> {
            Map<String, String> selectedNumber = (Map<String, String>) parent.getItemAtPosition(position);
            String selectedPhoneNumber = selectedNumber.get("Phone");
            mBeneficaryNum.setText(selectedPhoneNumber);
        });
    }

    /**
     * Rebuilds mPeopleList from scratch. It clears the list, walks every contact, and for each
     * contact with a phone number runs a second query for that contact's phone rows.
     */
    public void getNumberFromPhone() {
        mPeopleList.clear();
        ContentResolver cr = getContentResolver();
        // A null projection returns all contact columns. The columns used below are looked up by
        // name through getColumnIndex.
        Cursor cur = cr.query(ContactsContract.Contacts.CONTENT_URI,
                null, null, null, null);

        while (cur.moveToNext()) {
            String name = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            String id = cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID));

            // HAS_PHONE_NUMBER is read as a string and parsed. Contacts with value 0 are skipped
            // without a second query.
            if (Integer.parseInt(cur.getString(cur.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))) > 0) {
                Cursor pCur = cr.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id,
                        null,
                        null);
                // Each phone row adds its own entry, so a contact with two numbers appears twice
                // under the same name.
                while (pCur.moveToNext()) {
                    String phoneNo = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    String type = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));

                    Map<String, String> namePhoneType = new HashMap<>();

                    namePhoneType.put("Name", name);
                    namePhoneType.put("Phone", phoneNo);

                    mPeopleList.add(namePhoneType);

                }
                pCur.close();
            }
        }
        cur.close();


    }


    /**
     * Fills both fields from a saved TopUpParameters. The number passes through the TextWatcher,
     * so the service is detected again. Requires topUpBottomSheetDialogFragment to be assigned
     * before this call, because it is dismissed unconditionally.
     */
    public void loadTransactionHistoryData(TopUpParameters topUpParameters) {

        Log.d("nea_offline", new Gson().toJson(topUpParameters));

        mBeneficaryNum.setText(topUpParameters.getBeneficaryNumber());
        mAmount.setText(topUpParameters.getAmount());
        topUpBottomSheetDialogFragment.dismiss();
    }

    /**
     * Returns the lowercase hex MD5 digest of the input string, two characters per byte, or "" if
     * the algorithm is unavailable.
     */
    public static final String md5(final String toEncrypt) {
        try {
            final MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes() with no argument encodes with the platform default charset, so the same
            // text can hash differently if that charset differs.
            digest.update(toEncrypt.getBytes());
            final byte[] bytes = digest.digest();
            final StringBuilder sb = new StringBuilder();
            for (int i = 0; i < bytes.length; i++) {
                // Masking with 0xFF turns a signed byte into 0 to 255. For example, byte -1
                // becomes 255, which is "ff".
                String s = Integer.toHexString(bytes[i] & 0xFF);
                // Pads single-digit hex values, so byte 10 becomes "0a" rather than "a", and every
                // digest has a fixed width.
                while (s.length() < 2) {
                    s = "0" + s;
                }
                sb.append(s);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";

    }

    /**
     * Runs when the PIN dialog returns a PIN and SMS key. It maps the detected service to a code,
     * hashes the PIN and opens the SMS composer.
     */
    @Override
    public void onPinEntered(String pin, String SmsKey, String message) {

        // topUpType is null before any number has matched and after a non-matching number, so
        // nothing is composed in those cases.
        if (topUpType == null) {
            Toast.makeText(SmsMobileTopUpActivity.this, "Please enter correct beneficiary number", Toast.LENGTH_SHORT).show();
            return;
        }
        // If service_type matches neither of the first operator's values, ServiceTypee is not
        // reassigned and keeps its previous value, which is null before any assignment.
        if (topUpType.equals("NTC")) {
            if (service_type.equals("PrePaid")) {
                ServiceTypee = "ntbt";
            } else if (service_type.equals("PostPaid")) {
                ServiceTypee = "ntpp";
            }
        } else if (topUpType.equals("NCELL")) {
            ServiceTypee = "ncbt";
        }

        // Despite its name, bene_num holds the MD5 hex of the PIN, not the beneficiary number.
        String bene_num = md5(pin);
        // The SMS key and the PIN hash are kept out of the log
        Log.d("Sent Recharge Message", "Fs" + getResources().getString(R.string.COOPERATIVE_ID) + " " + ServiceTypee + " " + mBeneficaryNum.getText().toString() + " " + mAmount.getText().toString());

        // ACTION_SENDTO with an smsto: URI opens a messaging app with the recipient and body
        // filled in. The user still sends the message from that app.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("smsto:" + 34001));
        // Body fields are space-separated in a fixed order: prefix with COOPERATIVE_ID, service
        // code, SmsKey, number, amount, then the literal "sssss" joined directly to the PIN hash.
        // For a prepaid number with amount 100 the result reads like "Fs<id> ntbt <key> 9841234567
        // 100 sssss<32 hex chars>".
        intent.putExtra("sms_body", "Fs" + getResources().getString(R.string.COOPERATIVE_ID) + " " + ServiceTypee + " " + SmsKey + " " + mBeneficaryNum.getText().toString() + " " + mAmount.getText().toString() + " " + "sssss" + bene_num);
        startActivity(intent);
        // Clearing the number triggers the TextWatcher with empty text, which changes nothing
        // else, so topUpType keeps its value.
        mBeneficaryNum.setText("");
        mAmount.setText("");
    }

    /**
     * Called by AmountAdapter through AmountInterface. It writes the chosen preset into the amount
     * field.
     */
    @Override
    public void Amount(String amount) {
        mAmount.setText(amount);
    }

    /**
     * Returns true when WRITE_CONTACTS is already granted or the device runs an SDK version below
     * Lollipop. Otherwise it starts a permission request and returns false, so callers must wait
     * for onRequestPermissionsResult.
     */
    public boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && ContextCompat.checkSelfPermission(SmsMobileTopUpActivity.this,
                Manifest.permission.WRITE_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            // When the system says a rationale should be shown, a non-cancelable dialog appears
            // first, and its positive button makes the same request.
            if (ActivityCompat.shouldShowRequestPermissionRationale(SmsMobileTopUpActivity.this,
                    Manifest.permission.WRITE_CONTACTS)) {
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(SmsMobileTopUpActivity.this);
                alertBuilder.setCancelable(false);
                alertBuilder.setTitle("Permission necessary");
                alertBuilder.setPositiveButton(android.R.string.yes, (dialog, which) -> ActivityCompat.requestPermissions(SmsMobileTopUpActivity.this, new String[]{Manifest.permission.WRITE_CONTACTS}, MY_PERMISSIONS_WRITE_PHONE_STATE));
                AlertDialog alert = alertBuilder.create();
                alert.show();
            } else {
                ActivityCompat.requestPermissions(SmsMobileTopUpActivity.this, new String[]{Manifest.permission.WRITE_CONTACTS}, MY_PERMISSIONS_WRITE_PHONE_STATE);
            }
            return false;
        }
        return true;
    }

    /**
     * Because both permission requests share one code, a grant for either one reads the SIM
     * identifier and attaches the contacts autocomplete adapter.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_WRITE_PHONE_STATE:
                // Only the first grant result is checked. An empty array, which the platform
                // delivers when a request is interrupted, is treated as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    telephonyInfo = TelephonyInfo.getInstance(this);
                    imei = telephonyInfo.getImsiSIM1();
                    showPhoneNumber();
                }
                break;
        }
    }

    /**
     * Clearing the beneficiary field fires the TextWatcher with empty text, so the detected
     * service and panels stay as they were.
     */
    public void clearData() {
        mBeneficaryNum.getText().clear();
        mAmount.getText().toString();
    }

    /**
     * Chooses preset amounts for the given service key and installs a new AmountAdapter on
     * rvAmount. The adapter receives this activity as its AmountInterface.
     */
    public void amountLoad(Context context, RecyclerView rvAmount, String amountService) {

        List<AmountModel> listUpcoming = new ArrayList<>();
        // A switch on a String throws NullPointerException for null, so callers must pass a
        // non-null key.
        switch (amountService) {
            case "postpaid":
                listUpcoming.add(new AmountModel("100"));
                listUpcoming.add(new AmountModel("200"));
                listUpcoming.add(new AmountModel("300"));
                listUpcoming.add(new AmountModel("500"));
                listUpcoming.add(new AmountModel("1000"));
                break;
            case "subisu":
                listUpcoming.add(new AmountModel("400"));
                listUpcoming.add(new AmountModel("1000"));
                listUpcoming.add(new AmountModel("1500"));
                listUpcoming.add(new AmountModel("3000"));
                listUpcoming.add(new AmountModel("5000"));
                break;
            case "tv":
                listUpcoming.add(new AmountModel("50"));
                listUpcoming.add(new AmountModel("100"));
                listUpcoming.add(new AmountModel("250"));
                listUpcoming.add(new AmountModel("350"));
                listUpcoming.add(new AmountModel("400"));
                listUpcoming.add(new AmountModel("500"));
                listUpcoming.add(new AmountModel("1000"));
                listUpcoming.add(new AmountModel("2000"));
                listUpcoming.add(new AmountModel("5000"));
                break;
            case "adsl":
                listUpcoming.add(new AmountModel("100"));
                listUpcoming.add(new AmountModel("200"));
                listUpcoming.add(new AmountModel("230"));
                listUpcoming.add(new AmountModel("500"));
                listUpcoming.add(new AmountModel("1000"));
                listUpcoming.add(new AmountModel("2000"));
                listUpcoming.add(new AmountModel("3000"));
                listUpcoming.add(new AmountModel("4000"));
                listUpcoming.add(new AmountModel("5000"));
                break;
            case "internet":
                listUpcoming.add(new AmountModel("100"));
                listUpcoming.add(new AmountModel("200"));
                listUpcoming.add(new AmountModel("500"));
                listUpcoming.add(new AmountModel("1000"));
                listUpcoming.add(new AmountModel("1500"));
                listUpcoming.add(new AmountModel("2000"));
                listUpcoming.add(new AmountModel("3000"));
                listUpcoming.add(new AmountModel("5000"));

                break;
            case "landline":
                listUpcoming.add(new AmountModel("100"));
                listUpcoming.add(new AmountModel("200"));
                listUpcoming.add(new AmountModel("300"));
                listUpcoming.add(new AmountModel("500"));
                listUpcoming.add(new AmountModel("1000"));
                listUpcoming.add(new AmountModel("2000"));
                listUpcoming.add(new AmountModel("3000"));
                listUpcoming.add(new AmountModel("4000"));
                listUpcoming.add(new AmountModel("5000"));
                break;
            // Any key without its own case, including "topup", gets the default list of 10, 50,
            // 100, 200, 500 and 1000.
            default:
                listUpcoming.add(new AmountModel("10"));
                listUpcoming.add(new AmountModel("50"));
                listUpcoming.add(new AmountModel("100"));
                listUpcoming.add(new AmountModel("200"));
                listUpcoming.add(new AmountModel("500"));
                listUpcoming.add(new AmountModel("1000"));
                break;
        }

        // Two layout managers are set on rvAmount. The horizontal one set second replaces the
        // vertical one, so the amounts scroll sideways.
        RecyclerView.LayoutManager RecyclerViewLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        rvAmount.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        AmountAdapter adapter = new AmountAdapter(this, listUpcoming);
        rvAmount.setLayoutManager(RecyclerViewLayoutManager);
        rvAmount.setItemAnimator(new DefaultItemAnimator());
        rvAmount.setAdapter(adapter);

    }


}
