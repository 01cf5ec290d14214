/*
 * Runs a recharge form for the recharge type passed in the launching intent's "type" extra.
 * onCreate binds the views and picks the toolbar title and amount choices from that type. It also
 * starts loading the device contacts as suggestions for the beneficiary field, and wires the
 * pickers and the submit button. Submitting checks connectivity and the fields the type needs,
 * then a PIN dialog builds a TopUpParameters and hands it to the presenter. The presenter reports
 * back through the IRechargeOnlineView callbacks, which show or hide the progress dialog, show the
 * server's message and, on success, close the PIN dialog and clear the form.
 */
package com.mitavel.mdabali.Activities.InnerActivity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.HelpActivity;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.ConnectionDetector;
import com.mitavel.mdabali.Helper.GlobalServiceCase;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.Pojo.TopUpParameters;
import com.mitavel.mdabali.Presenter.RechargeOnlinePresenter;
import com.mitavel.mdabali.PresenterImpl.RechargeOnlinePresenterImpl;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.View.IRechargeOnlineView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Acts as its own editor-action listener so the keyboard's Done key on the amount field submits
 * the same way as the button.
 */
public class OnlineRechargeActivity extends AppCompatActivity implements TextView.OnEditorActionListener,IRechargeOnlineView{

    /*BINDING VIEWS*/
    AutoCompleteTextView mBeneficaryNumber;
    EditText mAccessCode,mServiceType,mAmount;
    Button mSubmit;
    Toolbar mToolbar;
    LinearLayout mServiceTypeLinearLayout;
    /**
     * User record parsed from the stored JSON in declarations(); only its mobile is read, as the
     * sender number of each top-up.
     */
    RegisterReturn registerReturn;

    /*Initializing Objects*/
    ConnectionDetector connectionDetector;
    /**
     * Created in onCreate with this activity as its view; receives each top-up request from the
     * PIN dialog.
     */
    RechargeOnlinePresenter rechargeOnlinePresenter;
    TransparentProgressDialog mProgressDialog;
    /**
     * The PIN dialog last opened by openPinAlertDialog, kept so openSuccessDialog can dismiss it
     * when a recharge succeeds.
     */
    AlertDialog alertDialog;

    /*Declaring Variables*/
    Boolean isConnected;
    /**
     * accessCodes backs the access code picker; amounts is filled in onCreate from the recharge
     * type and backs the amount picker; serviceTypes backs the service type picker.
     */
    String[] amounts,serviceTypes,accessCodes={"a","b","c","d","e"};
    /**
     * rechargeType holds the intent's "type" extra; it decides the title, the amount choices and
     * the required fields, and it is sent with the top-up.
     */
    String rechargeType,ServiceTypee;
    /*Variables for accessing device info*/
    String imei,phone;

    /*LIST FOR CONTACT*/
    ImageView findContactsImageView;
    /**
     * Contact rows, each a map with "Name" and "Phone" keys, feeding the beneficiary suggestions;
     * replaced by the list the background task builds.
     */
    ArrayList<Map<String, String>> mPeopleList;
    SimpleAdapter mAdapter;
    TelephonyInfo telephonyInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_recharge);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        // Starts as an empty list so the first showPhoneNumber call builds an adapter over it
        // rather than over null while the contacts are still loading.
        mPeopleList = new ArrayList<>();

        // Must run before the type check below, which hides a view this call looks up, and before
        // DropDownClick, which adds listeners to these views.
        declarations();

        rechargeOnlinePresenter = new RechargeOnlinePresenterImpl(this);

        rechargeType = getIntent().getStringExtra("type");

        // The type is matched ignoring case. For example "BLINK" sets the title to BroadLink
        // Recharge, offers four amounts and hides the service type row. A type matching neither
        // branch keeps the layout's title and leaves the service type row shown.
        if (rechargeType.equalsIgnoreCase("CDMA")) {
            mToolbar.setTitle("CDMA Recharge");
            amounts = new String[]{"200", "500"};
            mServiceTypeLinearLayout.setVisibility(View.GONE);
        }else    if (rechargeType.equalsIgnoreCase("BLINK")) {
            mToolbar.setTitle("BroadLink Recharge");
            amounts = new String[]{"565", "1200", "1499", "2260"};
            mServiceTypeLinearLayout.setVisibility(View.GONE);
        }

        connectionDetector = new ConnectionDetector(OnlineRechargeActivity.this);



        // Reads the contacts off the main thread; the adapter built just after starts empty and is
        // built again over the loaded list when the task finishes.
        new runBackgroundNumber().execute();
        showPhoneNumber();


          telephonyInfo = TelephonyInfo.getInstance(OnlineRechargeActivity.this);
        // The SIM1 IMSI read here is kept in imei and sent with each top-up;
        // onRequestPermissionsResult reads it again once phone-state access is granted.
        imei = telephonyInfo.getImsiSIM1();
        TelephonyInfo instance = TelephonyInfo.getInstance(this);
        // Keeps the soft keyboard from opening on its own when the screen appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        imei = instance.getImsiSIM1();
        // getSupportActionBar returns this toolbar only after this call, so the home-as-up setup
        // must follow it; the home button itself is handled in onOptionsItemSelected.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        DropDownClick();


        findContactsImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /*Getting number from contacts*/
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                // Asking for the phone content type makes the picker return a phone-number row,
                // which onActivityResult queries for its number under the matching request code 1.
                intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                startActivityForResult(intent, 1);
            }
        });
    }

    public void declarations() {
        mBeneficaryNumber = (AutoCompleteTextView) findViewById(R.id.activity_online_recharge_beneficary_edit_text);
        mAccessCode = (EditText) findViewById(R.id.activity_online_recharge_access_code_edit_text);
        mServiceType = (EditText) findViewById(R.id.activity_online_recharge_service_type_edit_text);
        mAmount = (EditText) findViewById(R.id.activity_online_recharge_amount_edit_text);
        mSubmit = (Button) findViewById(R.id.activity_online_recharge_submit_button);
        mServiceTypeLinearLayout = (LinearLayout) findViewById(R.id.activity_online_recharge_service_type_linear_layout);
        findContactsImageView = (ImageView) findViewById(R.id.activity_online_recharge_beneficary_image_view);
        mProgressDialog = new TransparentProgressDialog(this);
        registerReturn = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
    }


    /**
     * Each picker field opens its dialog both on a click and when it gains focus, so the dialog
     * appears whichever way the tap reaches the field.
     */
    public void DropDownClick() {

        mAccessCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAccessCodeAlertDialog();
            }
        });

        mAccessCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isFocused) {
                if (isFocused) {
                    showAccessCodeAlertDialog();
                }
            }
        });

        mServiceType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showServiceAlertDialog();
            }
        });

        mServiceType.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isFocused) {
                if (isFocused) {
                    showServiceAlertDialog();
                }
            }
        });


        mAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAmountAlertDialog();
            }
        });

        mAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isFocused) {
                if (isFocused) {
                    showAmountAlertDialog();
                }
            }
        });


        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onButtonClick();
            }
        });

        // Routes the Done key on the amount field to onEditorAction, which runs the same checks as
        // the submit button.
        mAmount.setOnEditorActionListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_actionbar_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;

            case R.id.action_help:
                startActivity(new Intent(OnlineRechargeActivity.this, HelpActivity.class));
                return true;
        }


        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a new list dialog on every call; choosing row i writes accessCodes[i] into the field,
     * replacing any earlier text.
     */
    public void showAccessCodeAlertDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(OnlineRechargeActivity.this);
        builder.setTitle("Select Access Code");
        builder.setItems(accessCodes, (dialogInterface, i) -> mAccessCode.setText(accessCodes[i].toString()));
        AlertDialog dialog = builder.create();
        dialog.show();

    }

    public void showServiceAlertDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(OnlineRechargeActivity.this);
        builder.setTitle("Select Type");
        builder.setItems(serviceTypes, (dialogInterface, i) -> mServiceType.setText(serviceTypes[i].toString()));
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * amounts must be set before this runs; for CDMA, picking the second row writes 500 into the
     * field.
     */
    public void showAmountAlertDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(OnlineRechargeActivity.this);
        builder.setTitle("Select Amount");
        builder.setItems(amounts, (dialogInterface, i) -> mAmount.setText(amounts[i].toString()));
        AlertDialog dialog = builder.create();
        dialog.show();
    }


    /**
     * Checks connectivity first, then the fields each type needs, and only then opens the PIN
     * dialog; nothing is sent to the server from here.
     */
    public void onButtonClick() {

        isConnected = connectionDetector.isConnected();

        if (isConnected.equals(true)) {

            if (rechargeType.equals("ADSL") || rechargeType.equals("NTC")) {
                // ADSL and NTC need access code, service type and amount but no beneficiary
                // number; a field counts as empty only at length 0, so a single space passes.
                if (mAccessCode.getText().length() < 1 || mServiceType.getText().length() < 1 || mAmount.getText().length() < 1) {
                    Toast.makeText(OnlineRechargeActivity.this, "Please fill all fields", Toast.LENGTH_SHORT).show();
                } else {
                    openPinAlertDialog();
                }

            } else if (rechargeType.equals("CDMA")) {
                // CDMA and BLINK check the beneficiary number instead of the service type, whose
                // row onCreate hides for them.
                if (mBeneficaryNumber.getText().length() < 1 || mAccessCode.getText().length() < 1 || mAmount.getText().length() < 1) {
                    Toast.makeText(OnlineRechargeActivity.this, "Please fill all fields", Toast.LENGTH_SHORT).show();
                } else {
                    openPinAlertDialog();
                }

            } else if (rechargeType.equals("BLINK")) {
                if (mBeneficaryNumber.getText().length() < 1 || mAccessCode.getText().length() < 1 || mAmount.getText().length() < 1) {
                    Toast.makeText(OnlineRechargeActivity.this, "Please fill all fields", Toast.LENGTH_SHORT).show();
                } else {
                    openPinAlertDialog();
                }
            }


        } else {
            Toast.makeText(OnlineRechargeActivity.this, "Sorry, No Internet Connection", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Not cancelable, so only the Cancel button or a successful recharge closes it. Each call
     * inflates a new view and replaces the dialog stored in alertDialog.
     */
    public void openPinAlertDialog() {


        AlertDialog.Builder builder = new AlertDialog.Builder(OnlineRechargeActivity.this);
        View view = getLayoutInflater().inflate(R.layout.dialog_pin_validation, null);
        builder.setView(view);
        builder.setCancelable(false);

        EditText mDialogPin = (EditText) view.findViewById(R.id.dialog_pin_validation_edit_text);
        Button okayButton = (Button) view.findViewById(R.id.dialog_pin_validation_okay_button);
        Button cancelButton = (Button) view.findViewById(R.id.dialog_pin_validation_cancel_button);
        alertDialog = builder.create();

        okayButton.setOnClickListener(view1 -> {
            // An empty PIN only shows a toast and leaves the dialog open. Otherwise the values go
            // to the presenter in TopUpParameters order: beneficiary number, registered mobile,
            // access code, amount, type, imei, PIN and the COOPERATIVE_ID string resource.
            if (mDialogPin.getText().length() < 1) {
                Toast.makeText(OnlineRechargeActivity.this, "Please input PIN", Toast.LENGTH_LONG).show();
            } else {
                mProgressDialog.show();
                rechargeOnlinePresenter.postDataForRechargeOnline(new TopUpParameters(mBeneficaryNumber.getText().toString(),
                      registerReturn.getMobile(),
                        mAccessCode.getText().toString(),
                        mAmount.getText().toString(),
                        rechargeType, imei, mDialogPin.getText().toString(),
                        getResources().getString(R.string.COOPERATIVE_ID)
                ));
            }
        });

        cancelButton.setOnClickListener(view12 -> alertDialog.dismiss());


        alertDialog.show();
    }


    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i == EditorInfo.IME_ACTION_DONE) {
            onButtonClick();
        }
        // Returning false leaves the editor's default Done handling in place after the submit
        // check.
        return false;
    }

    @Override
    public void onSuccessRechargeOnline(MessageAndStatus messageAndStatus) {
        openSuccessDialog(messageAndStatus);
        // Only the amount, beneficiary and access code fields are cleared; the service type keeps
        // its value.
        mAmount.setText("");
        mBeneficaryNumber.setText("");
        mAccessCode.setText("");
    }

    @Override
    public void onInvalidResponseFromRechargeOnline(MessageAndStatus messageAndStatus) {
        // The PIN dialog stays open here, so the user can correct the input and submit again.
        Toast.makeText(OnlineRechargeActivity.this, messageAndStatus.getMessage(), Toast.LENGTH_LONG).show();
    }


    public void openSuccessDialog(MessageAndStatus messageAndStatus) {

        // Closes the stored PIN dialog before showing the server's message in its own dismissible
        // dialog.
        alertDialog.dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(OnlineRechargeActivity.this);
        builder.setMessage(messageAndStatus.getMessage());
        builder.setCancelable(true);
        builder.setPositiveButton("Okay", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });


        AlertDialog alert = builder.create();
        alert.show();

    }

    @Override
    public void showProgress(GlobalServiceCase gsc) {
        // Only the RECHARGE_ONINE case is handled; any other case leaves the progress dialog as it
        // is.
        switch (gsc) {
            case RECHARGE_ONINE:
                this.mProgressDialog.show();
                break;
        }
    }

    @Override
    public void dismissProgress(GlobalServiceCase gsc) {
        switch (gsc) {
            case RECHARGE_ONINE:
                if (mProgressDialog != null) {
                    this.mProgressDialog.dismiss();
                }
                break;
        }
    }

    @Override
    public void onServerNetworkIssue(GlobalServiceCase gsc) {
        // Shows the same message whatever the case; the PIN dialog stays open.
        Toast.makeText(OnlineRechargeActivity.this, "Server/Network Issue", Toast.LENGTH_LONG).show();
    }


    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        Cursor cursor = null;
        switch (reqCode) {
            // Code 1 is the contact picker started from the contact icon in onCreate; a cancelled
            // pick changes nothing.
            case (1):
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        Uri uri = data.getData();
                        // Only the NUMBER column is requested, and only the first row becomes the
                        // beneficiary number.
                        cursor = getContentResolver().query(uri, new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);

                        if (cursor != null && cursor.moveToNext()) {
                            phone = cursor.getString(0);
                            // set text
                            mBeneficaryNumber.setText(phone);
                        }
                    } catch (Exception e) {
                        // A failed query is only logged and leaves the field unchanged.
                        e.printStackTrace();
                    }
                    // Closed outside the try so the cursor is released whether or not the query
                    // threw.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                break;
        }
    }

    /*
        Handling Permission Requests
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Reads the SIM1 IMSI again once phone-state access is granted, replacing the value read
        // in onCreate.
        if (requestCode == AppConstant.REQUEST_READ_PHONE_STATE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //Read the phone state granted
                telephonyInfo = TelephonyInfo.getInstance(this);
                imei = telephonyInfo.getImsiSIM1();
            }
        }
    }

    /**
     * Runs getNumberFromPhone off the main thread and hands its list to the adapter on the main
     * thread.
     */
    class runBackgroundNumber extends AsyncTask<String, String, ArrayList<Map<String, String>>> {

        @Override
        protected ArrayList<Map<String, String>> doInBackground(String... params) {
            return getNumberFromPhone();
        }

        @Override
        protected void onPostExecute(ArrayList<Map<String, String>> people) {
            mPeopleList = people;
            showPhoneNumber();
        }
    }

    /**
     * Builds a new adapter over the current mPeopleList, binding each map's "Name" and "Phone" to
     * a row's two text views. It is called once in onCreate with the empty list and again when the
     * contacts finish loading, and each call replaces the adapter and the click listener.
     */
    private void showPhoneNumber() {

        mAdapter = new SimpleAdapter(OnlineRechargeActivity.this, mPeopleList,
             R.layout.listview_name_number,
                new String[]{"Name", "Phone"}, new int[]{R.id.contName, R.id.contNo});

        mBeneficaryNumber.setAdapter(mAdapter);


        mBeneficaryNumber.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Map hm = (Map) parent.getItemAtPosition(position);

                // Writes only the map's "Phone" value into the field, so the beneficiary holds a
                // number, not a name.
                String value = (String) hm.get("Phone");

                mBeneficaryNumber.setText(value);
            }
        });
    }

    /**
     * Returns a new list of the contacts; a contact with several numbers gives one entry per
     * number.
     */
    public ArrayList<Map<String, String>> getNumberFromPhone() {
        ArrayList<Map<String, String>> people = new ArrayList<>();
        // Reads every contact with all columns; for each one whose HAS_PHONE_NUMBER is above zero,
        // a second query fetches that contact's phone rows.
        Cursor phones = getContentResolver().query(
                ContactsContract.Contacts.CONTENT_URI,
                null, null, null, null);
        while (phones.moveToNext()) {
            String name = phones.getString(phones.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            String id = phones.getString(phones
                    .getColumnIndex(ContactsContract.Contacts._ID));
            if (Integer
                    .parseInt(phones.getString(phones
                            .getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))) > 0) {

                // The selection is built by appending the contact's _ID, giving for example
                // CONTACT_ID = 42, so the inner query returns only that contact's numbers.
                Cursor pCursor = getContentResolver().query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id,
                        null, null);
                while (pCursor.moveToNext()) {
                    String phone = pCursor
                            .getString(pCursor
                                    .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    String phoneType = pCursor
                            .getString(pCursor
                                    .getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));
                    Map<String, String> NamePhoneType = new HashMap<String, String>();

                    NamePhoneType.put("Name", name);
                    NamePhoneType.put("Phone", phone);
                    people.add(NamePhoneType);
                }
                // Each inner cursor is closed before the next contact is read, so at most two
                // cursors are open at once.
                pCursor.close();
            }
        }
        phones.close();
        return people;
    }

    @Override
    public void onScreenPause() {

    }
}
