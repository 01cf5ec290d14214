/*
 * Runs one TV subscription payment from start to finish, for a dish or a SIM TV service chosen by
 * the "tv_type" intent extra. onCreate sets up the screen, fills preset amount chips and access
 * code chips, and loads phone contacts in the background so the beneficiary field can suggest
 * numbers. Submitting checks connectivity and the two required fields, then opens
 * TopUpConfirmationDialog. Its confirm() opens the PIN dialog, and onPinEntered sends the payment
 * through UtilityPaymentPresenter. The presenter answers through the IUtilityPaymentView
 * callbacks, which show progress, a success dialog or a toast. The fields the callbacks read and
 * write, such as imei, tag_tv and mPeopleList, are shared on the activity.
 */
package com.mitavel.mdabali.Activities.Tv;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.AccessCode.AccessCodeAdapter;
import com.mitavel.mdabali.Activities.Amount.AmountAdapter;
import com.mitavel.mdabali.Activities.Amount.AmountModel;
import com.mitavel.mdabali.Activities.HelpActivity;
import com.mitavel.mdabali.Activities.Tv.MeroTv.MeroTvAdapter;
import com.mitavel.mdabali.Activities.Tv.MeroTv.MeroTvModel;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.ConnectionDetector;
import com.mitavel.mdabali.Helper.GlobalServiceCase;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.Pojo.UtilityParameters;
import com.mitavel.mdabali.Presenter.UtilityPaymentPresenter;
import com.mitavel.mdabali.PresenterImpl.UtilityPaymentPresenterImpl;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.TopUpConfirmationDialog;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.View.IUtilityPaymentView;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinDialogFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the listener for every step of the flow: the chip adapters report picks through
 * AccessCode() and Amount(), the confirmation dialog calls confirm(), the PIN dialog calls
 * onPinEntered(), and the presenter reports back through the IUtilityPaymentView methods.
 */
public class TvPaymentActivity extends BaseActivity implements IUtilityPaymentView, AccessCodeAdapter.AccessCode, AmountAdapter.AmountInterface, PinDialogFragment.PinDialogCallback, TopUpConfirmationDialog.OkayBtnInterface {
    /**
     * Built from the stored user info JSON in declarations; onPinEntered sends its mobile number
     * as the paying user.
     */
    RegisterReturn registerReturn;
    RecyclerView rvAccessCode, rvAmount;
    TransparentProgressDialog mProgressDialog;
    String mPackageID, mGatewayID, mSessionID;
    UtilityPaymentPresenter utilityPaymentPresenter;
    /**
     * tag_tv selects the logo, title and amount list and is sent as the service type;
     * amount_for_confirmation holds only the formatted text shown in the dialog.
     */
    String tag_tv, amount_for_confirmation;
    ImageView getContacts;
    String imei;
    /**
     * Each map uses the keys "Name" and "Phone", the same keys showPhoneNumber hands to
     * SimpleAdapter; the background task replaces the whole list.
     */
    ArrayList<Map<String, String>> mPeopleList;
    SimpleAdapter mAdapter;
    /**
     * Used as the request code for both the READ_CONTACTS and READ_PHONE_STATE requests.
     */
    public static final int MY_PERMISSIONS_WRITE_PHONE_STATE = 18833;
    ConnectionDetector connectionDetector;
    /**
     * Boxed flag refreshed on every submit from ConnectionDetector.
     */
    Boolean isConnected;
    TopUpConfirmationDialog topUpConfirmationDialog;
    TextView tvTV;
    AppCompatAutoCompleteTextView atTVBeneficiaryNum;
    TextInputEditText etTvAccessCode, etTvAmount, etTvPin;
    Button btnSubmit;
    String[] accessCodes = {"a", "b", "c", "d", "e"};
    ImageView ivTV;
    LinearLayout llAmount, llAccessCode, llPin, llSubmitBtn, llContents;
    AppCompatImageView ivBackTvPayment;
    MeroTvModel.Data meroTVUserList;
    MeroTvAdapter meroTvAdapter;
    String access_code, phone;
    /**
     * Obtained only after READ_PHONE_STATE is granted, either in declarations or in
     * onRequestPermissionsResult.
     */
    TelephonyInfo telephonyInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tv_payment);
        // Read before declarations because declarations branches on this tag to pick the logo and
        // amount list.
        tag_tv = getIntent().getStringExtra("tv_type");
        // This can already ask for READ_PHONE_STATE, so the READ_CONTACTS request from
        // checkPermission below may follow it straight away.
        declarations();
        // Contacts are only loaded here when READ_CONTACTS is already granted; otherwise loading
        // waits for onRequestPermissionsResult.
        if (checkPermission()) {
            new runBackgroundNumber().execute();
            // Binds an adapter to the still-empty list at once; the task's onPostExecute binds a
            // new one when the contacts arrive.
            showPhoneNumber();
        }
    }

    /**
     * Returns true only when READ_CONTACTS is granted or the device is below Lollipop; every
     * other path starts a permission request and returns false.
     */
    public boolean checkPermission() {
        int currentAPIVersion = Build.VERSION.SDK_INT;
        if (currentAPIVersion >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_CONTACTS)
                    != PackageManager.PERMISSION_GRANTED) {
                // When the user has turned the request down before, a non-cancelable dialog with
                // only a positive button is shown, so leaving it always makes the request again.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.READ_CONTACTS)) {
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
                    alertBuilder.setCancelable(false);
                    alertBuilder.setTitle("Permission necessary");
                    alertBuilder.setPositiveButton(android.R.string.yes, (dialog, which) -> ActivityCompat.requestPermissions(TvPaymentActivity.this, new String[]{Manifest.permission.READ_CONTACTS}, MY_PERMISSIONS_WRITE_PHONE_STATE));

                    AlertDialog alert = alertBuilder.create();
                    alert.show();
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, MY_PERMISSIONS_WRITE_PHONE_STATE);
                }
                // false tells the caller to skip the contact load for now; the user's answer
                // arrives in onRequestPermissionsResult.
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    private void declarations() {
        connectionDetector = new ConnectionDetector(this);
        // Keeps the keyboard closed when the screen opens, so the chips and logo stay visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // imei stays null until READ_PHONE_STATE is granted, and onPinEntered sends whatever value it
        // holds.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            telephonyInfo = TelephonyInfo.getInstance(this);
            imei = telephonyInfo.getImsiSIM1();
        } else {
            // Shares its request code with the READ_CONTACTS request, so a grant of either
            // permission lands in the one branch of onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, MY_PERMISSIONS_WRITE_PHONE_STATE
            );

        }
        // The presenter keeps this view and later calls showProgress, dismissProgress and the
        // result callbacks on it.
        utilityPaymentPresenter = new UtilityPaymentPresenterImpl((IUtilityPaymentView) this);
        // Rebuilds the signed-in user's record from the JSON kept in GlobalState.
        registerReturn = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);



        mProgressDialog = new TransparentProgressDialog((Context) this);
        mPeopleList = new ArrayList<Map<String, String>>();
        rvAccessCode = findViewById(R.id.rv_tv_accessCode);
        rvAmount = findViewById(R.id.rv_tv_amount);
        getContacts = findViewById(R.id.findContacts);
        llAmount = findViewById(R.id.ll_tvPayment_amount);
        llAccessCode = findViewById(R.id.ll_tvPayment_accesscode);
        llPin = findViewById(R.id.ll_tvPayment_pin);
        llSubmitBtn = findViewById(R.id.ll_tvPayment_submit);
        llContents = findViewById(R.id.ll_tvPayment_contents);
        ivTV = findViewById(R.id.iv_tvPayment);
        ivBackTvPayment = findViewById(R.id.iv_tvPayment_back);
        tvTV = findViewById(R.id.tv_tvPayment);
        atTVBeneficiaryNum = findViewById(R.id.et_tvPayment_beneficiaryNum);
        etTvAccessCode = findViewById(R.id.et_tvPayment_accessCode);
        etTvAmount = findViewById(R.id.et_tvPayment_amount);
        etTvPin = findViewById(R.id.et_tvPayment_pin);
        btnSubmit = findViewById(R.id.btn_tvPayment_submit);
        // "DTH" loads the DTH list (1000, 2000, 5000), while "SIM" loads the "tv" list (350 up to
        // 5000). Any other tag keeps the layout's own logo and title and loads no amount chips.
        if (tag_tv.equals("DTH")) {
            ivTV.setImageResource(R.drawable.new_dishhome);
            tvTV.setText(getString(R.string.dish_home));
            getAmount("DTH");
        } else if (tag_tv.equals("SIM")) {
            ivTV.setImageResource(R.drawable.new_simtv);
            tvTV.setText(getString(R.string.simtv));
            getAmount("tv");


        }
        // Submit starts the chain onButtonClick, then showConfirmationDialog, then confirm, then
        // showPinDialog, then onPinEntered.
        btnSubmit.setOnClickListener(view -> onButtonClick());
        DropDownClick();
        ivBackTvPayment.setOnClickListener(view -> onBackPressed());
        // Fills the horizontal access code row; picks from it come back through AccessCode().
        getAccessCode();

        getContacts.setOnClickListener(view -> {
            // Asking for the phone content type makes the picker return a phone data row, which
            // onActivityResult reads for its NUMBER column under request code 1.
            Intent phoneIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            phoneIntent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
            startActivityForResult(phoneIntent, 1);

        });


    }

    private void getAccessCode() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager((Context) this, LinearLayoutManager.HORIZONTAL, false);
        rvAccessCode.setLayoutManager(linearLayoutManager);
        // Passing this as the callback is what routes a chip tap to AccessCode() below.
        loadAccessCode((AccessCodeAdapter.AccessCode) this, rvAccessCode);
    }

    @Override
    public void AccessCode(String access_code) {
        // Holds the code picked from the access code row.
        this.access_code = access_code;

    }

    private void getAmount(String serviceType) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager((Context) this, LinearLayoutManager.HORIZONTAL, false);
        rvAccessCode.setLayoutManager(linearLayoutManager);
        // Builds the chip list for this service type and binds it to rvAmount with this activity
        // as the tap listener.
        amountLoad(this, rvAmount, serviceType);
        // Preselect the first amount once the list has been laid out
        new Handler().postDelayed(() -> {
            try {
                // Clicking the first chip runs Amount(), so the field starts at the first preset,
                // for example "1000" for DTH or "350" for SIM. If the holder is not laid out
                // within 100 ms, the catch leaves the field empty.
                rvAmount.findViewHolderForAdapterPosition(0).itemView.performClick();
            } catch (NullPointerException ignored) {
            }
        }, 100);

    }

    @Override
    public List<AmountModel> amountLoad(Context context, RecyclerView rvAmount, String serviceType) {
        List<AmountModel> amountModels = new ArrayList<>();
        switch (serviceType) {
            case "postpaid":
                amountModels.add(new AmountModel("100"));
                amountModels.add(new AmountModel("200"));
                amountModels.add(new AmountModel("300"));
                amountModels.add(new AmountModel("500"));
                amountModels.add(new AmountModel("1000"));
                break;
            case "landline":
                amountModels.add(new AmountModel("100"));
                amountModels.add(new AmountModel("200"));
                amountModels.add(new AmountModel("300"));
                amountModels.add(new AmountModel("500"));
                amountModels.add(new AmountModel("1000"));
                amountModels.add(new AmountModel("2000"));
                amountModels.add(new AmountModel("3000"));
                amountModels.add(new AmountModel("4000"));
                amountModels.add(new AmountModel("5000"));
                break;
            case "tv":
                amountModels.add(new AmountModel("350"));
                amountModels.add(new AmountModel("400"));
                amountModels.add(new AmountModel("500"));
                amountModels.add(new AmountModel("1000"));
                amountModels.add(new AmountModel("2000"));
                amountModels.add(new AmountModel("5000"));
                break;
            case "DTH":
                amountModels.add(new AmountModel("1000"));
                amountModels.add(new AmountModel("2000"));
                amountModels.add(new AmountModel("5000"));
                break;
            case "internet":
                amountModels.add(new AmountModel("100"));
                amountModels.add(new AmountModel("200"));
                amountModels.add(new AmountModel("500"));
                amountModels.add(new AmountModel("1000"));
                amountModels.add(new AmountModel("1500"));
                amountModels.add(new AmountModel("2000"));
                amountModels.add(new AmountModel("3000"));
                amountModels.add(new AmountModel("5000"));
                break;
            case "adsl":
                amountModels.add(new AmountModel("100"));
                amountModels.add(new AmountModel("200"));
                amountModels.add(new AmountModel("230"));
                amountModels.add(new AmountModel("500"));
                amountModels.add(new AmountModel("1000"));
                amountModels.add(new AmountModel("2000"));
                amountModels.add(new AmountModel("3000"));
                amountModels.add(new AmountModel("4000"));
                amountModels.add(new AmountModel("5000"));
                break;
            case "subisu":
                amountModels.add(new AmountModel("400"));
                amountModels.add(new AmountModel("1000"));
                amountModels.add(new AmountModel("1500"));
                amountModels.add(new AmountModel("3000"));
                amountModels.add(new AmountModel("5000"));
                break;
            default:
                amountModels.add(new AmountModel("10"));
                amountModels.add(new AmountModel("50"));
                amountModels.add(new AmountModel("100"));
                amountModels.add(new AmountModel("200"));
                amountModels.add(new AmountModel("500"));
                amountModels.add(new AmountModel("1000"));
                break;
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        rvAmount.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        AmountAdapter amountAdapter = new AmountAdapter(this, amountModels);
        rvAmount.setLayoutManager(linearLayoutManager);
        rvAmount.setItemAnimator(new DefaultItemAnimator());
        // The adapter is given this activity, so a chip tap lands in Amount().
        rvAmount.setAdapter(amountAdapter);
        return amountModels;
    }

    @Override
    public void Amount(String amount) {
        // Only fills the field; the user may still edit it, and showConfirmationDialog parses
        // whatever text is there at submit time.
        etTvAmount.setText(amount);

    }

    public void onButtonClick() {
        // Connectivity is checked first, so when offline the network toast shows even if fields
        // are empty.
        isConnected = connectionDetector.isConnected();
        if (isConnected.equals(true)) {
            // Only the beneficiary number and the amount are required here; the access code field
            // is not checked.
            if (atTVBeneficiaryNum.getText().length() < 1) {
                new CustomToastNew(this).showErrorToast("Please fill all fields");
            } else if (etTvAmount.getText().length() < 1) {
                new CustomToastNew(this).showErrorToast("Please fill all fields");
            } else {
                // Nothing is sent yet; the dialog's okay button calls confirm().
                showConfirmationDialog();
            }
        } else {
            new CustomToastNew(this).showNetworkToast("Sorry, No Internet Connection");
        }


    }

    private void showConfirmationDialog() {
        // The amount is typed in freely, so a non-numeric entry is refused like an empty one. The
        // sign is dropped for display only: "-350" shows as "350.00", while the raw text is still
        // what gets sent.
        try {
            amount_for_confirmation = formatDecimal(Math.abs(Double.parseDouble(etTvAmount.getText().toString())));
        } catch (NumberFormatException e) {
            new CustomToastNew(this).showErrorToast("Please fill all fields");
            return;
        }
        // The dialog shows the beneficiary text as typed, next to the formatted amount.
        topUpConfirmationDialog = new TopUpConfirmationDialog(this, atTVBeneficiaryNum.getText().toString(), amount_for_confirmation, getString(R.string.benefiacy_num));
        topUpConfirmationDialog.show(getSupportFragmentManager(), topUpConfirmationDialog.getTag());
    }


    public String formatDecimal(double d) {
        // DecimalFormat uses only the last grouping interval of the pattern, here three digits,
        // and always prints two decimals: 1234567.5 becomes "1,234,567.50".
        DecimalFormat decimalFormat = new DecimalFormat("#,##,##,##,##,##0.00");
        return decimalFormat.format(d);
    }


    public void DropDownClick() {
        btnSubmit.setOnClickListener(view -> onButtonClick());
    }

    public void showAccessCodeAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Select Access Code");
        builder.setItems(accessCodes, (dialog, which) -> {
            etTvAccessCode.setText(accessCodes[which]);
        });
        builder.create().show();


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the help menu visible in the action bar.
        getMenuInflater().inflate(R.menu.menu_actionbar_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        int menuItemId = menuItem.getItemId();

        // The home arrow behaves like back, help opens HelpActivity, and any other item goes to
        // the superclass.
        if (menuItemId == android.R.id.home) {

            onBackPressed();
            return true;

        } else if (menuItemId == R.id.action_help) {

            Intent i = new Intent(this, HelpActivity.class);
            startActivity(i);
            return true;

        }
        return super.onOptionsItemSelected(menuItem);
    }


    @Override
    public void onSuccessUtilityPayment(MessageAndStatus messageAndStatus) {
        // A successful payment is shown as a dialog, while an invalid response only gets a toast.
        openSuccessDialog(messageAndStatus);
    }

    public void openSuccessDialog(MessageAndStatus messageAndStatus) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage(messageAndStatus.getMessage());
        alertDialogBuilder.setCancelable(true);
        // Closing the dialog leaves the form as filled, so the same details can be paid again.
        alertDialogBuilder.setPositiveButton("Yes", (dialog, whichButton) -> dialog.cancel());
        alertDialogBuilder.create().show();
    }

    @Override
    public void onInvalidResponseUtilityPayment(MessageAndStatus messageAndStatus) {
        new CustomToastNew(this).showInfoToast(messageAndStatus.getMessage());

    }

    @Override
    public void showProgress(GlobalServiceCase globalServiceCase) {
        // Only the UTILITY_PAYMENT case shows the progress dialog; every other case is ignored
        // here and in dismissProgress.
        switch (globalServiceCase) {
            case UTILITY_PAYMENT:
                mProgressDialog.show();
                break;
        }
    }

    @Override
    public void dismissProgress(GlobalServiceCase globalServiceCase) {
        switch (globalServiceCase) {
            case UTILITY_PAYMENT:
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                }
                break;
        }
    }

    @Override
    public void onScreenPause() {
        // Forwards the pause to the presenter.
        utilityPaymentPresenter.onScreenPause();
    }

    @Override
    public void onServerNetworkIssue(GlobalServiceCase globalServiceCase) {
        new CustomToastNew(this).showNetworkToast("Server/Network Issue");
    }

    public void showPinDialog() {
        // PinDialogFragment receives this activity as its callback and reports the entered PIN to
        // onPinEntered.
        PinDialogFragment.newInstance(this).show(getSupportFragmentManager(), "tv");
    }

    @Override
    public void onPinEntered(String s, String pin, String sessionId) {
        // The fields are sent in this order: imei, beneficiary number, user mobile, PIN, raw
        // amount text, tag_tv, s and the cooperative id from resources. The amount is the raw
        // field text, not the formatted confirmation string.
        utilityPaymentPresenter.PostDataForUtilityPayment(new UtilityParameters(imei, atTVBeneficiaryNum.getText().toString(), registerReturn.getMobile(), pin, etTvAmount.getText().toString(), tag_tv, s, getResources().getString(R.string.COOPERATIVE_ID)));
    }

    @Override
    public void confirm() {
        // Called by the confirmation dialog's okay button and moves the flow on to PIN entry.
        showPinDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the contact picker's; its first number fills the beneficiary field as
        // picking a suggestion does.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // try-with-resources closes the cursor even when the row has no data.
            try (Cursor cursor = getContentResolver().query(data.getData(),
                    new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    atTVBeneficiaryNum.setText(cursor.getString(0));
                }
            }
        }
    }

    /**
     * Runs on a background thread from runBackgroundNumber. It returns a new list with one name
     * and phone entry per number, so a contact with several numbers appears several times. The
     * phone type is read but not stored.
     */
    public ArrayList<Map<String, String>> getNumberFromPhone() {
        ArrayList<Map<String, String>> people = new ArrayList<>();
        // Queries every contact. For each contact with a number, a second query fetches its phone
        // rows, so the cost grows with the number of contacts.
        Cursor cursor = getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
        while (cursor.moveToNext()) {
            String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            String id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            if (Integer.parseInt(cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))) > 0) {
                // The selection is built by joining the contact id read from the contacts table
                // just above.
                Cursor phoneCursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null);
                while (phoneCursor.moveToNext()) {
                    String phone = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    String type = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));
                    Map<String, String> namePhoneType = new HashMap<>();
                    namePhoneType.put("Name", name);
                    namePhoneType.put("Phone", phone);
                    people.add(namePhoneType);
                }
                // Each phone cursor is closed inside the loop, before the next contact is read.
                phoneCursor.close();
            }
        }
        cursor.close();
        return people;
    }


    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_WRITE_PHONE_STATE: {
                // Any grant under this shared code reads the SIM id and, when checkPermission
                // finds READ_CONTACTS held (else it asks for it), repeats the contact load; denial
                // does nothing, so the suggestions stay empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // The SIM id is read again here, because the grant may be the READ_PHONE_STATE
                    // one asked for in declarations.
                    telephonyInfo = TelephonyInfo.getInstance(this);

                    imei = telephonyInfo.getImsiSIM1();
                    if (checkPermission()) {
                        new runBackgroundNumber().execute();
                        showPhoneNumber();
                    }
                }
            }
        }
    }

    /**
     * The adapter wraps mPeopleList; the background task hands it the loaded contacts and builds
     * the adapter again over them.
     */
    private void showPhoneNumber() {
        // The "Name" and "Phone" values map onto contName and contNo in each suggestion row, and
        // SimpleAdapter's own filter narrows the rows as the user types.
        mAdapter = new SimpleAdapter(this, mPeopleList, R.layout.listview_name_number,
                new String[]{"Name", "Phone"}, new int[]{
                R.id.contName, R.id.contNo});
        atTVBeneficiaryNum.setAdapter(mAdapter);
        AdapterView.OnItemClickListener mListClickedHandler = (parent, v, position, id) -> {
            // Each item is one of the maps from mPeopleList, and only its number goes into the
            // field, not the name.
            Map<String, String> map = (Map<String, String>) parent.getItemAtPosition(position);
            String number = map.get("Phone");
            atTVBeneficiaryNum.setText(number);
        };
        atTVBeneficiaryNum.setOnItemClickListener(mListClickedHandler);

    }

    /**
     * Loads contacts off the main thread and hands them to mPeopleList and the adapter on the main
     * thread.
     */
    class runBackgroundNumber extends AsyncTask<String, String, ArrayList<Map<String, String>>> {

        @Override
        protected ArrayList<Map<String, String>> doInBackground(String... strings) {
            // Runs on a worker thread and touches no views, so the whole contact query stays off
            // the main thread.
            return getNumberFromPhone();
        }

        @Override
        protected void onPostExecute(ArrayList<Map<String, String>> people) {
            // onPostExecute runs on the main thread. It replaces the list reference and then
            // rebuilds the adapter, because the old adapter still wraps the previous list.
            mPeopleList = people;
            showPhoneNumber();
        }
    }

}
