/*
 * Runs a mobile top-up screen in which the beneficiary number picks the operator and the user pays
 * after a confirmation dialog and a PIN. A TextWatcher on the number field matches the text
 * against prefix patterns. It sets topUpType and service_type, shows the operator panel and
 * reloads the amount chips through getAmount. Submitting checks the number and the amount, shows
 * BaseConfirmationDialog, whose confirm() opens PinDialogFragment, and onPinEntered turns
 * topUpType and service_type into a service code for callTopUp. callTopUp posts the encoded
 * request, and on a true status saves the number and amount through TopupViewModel and resets the
 * form. Contact suggestions are loaded on an AsyncTask once READ_CONTACTS is granted and are fed
 * to a SimpleAdapter on the number field.
 */
package com.mitavel.mdabali.Activities.InnerActivity;

import android.Manifest;
import android.app.Activity;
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
import android.view.View;
import android.view.WindowManager;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.AccessCode.AccessCodeAdapter;
import com.mitavel.mdabali.Activities.Amount.AmountAdapter;
import com.mitavel.mdabali.Activities.Amount.AmountModel;
import com.mitavel.mdabali.Activities.HelpActivity;
import com.mitavel.mdabali.Activities.NcellDataPack.NcellDataPackActivity;
import com.mitavel.mdabali.Activities.NtcDataPack.NtcDataPackActivity;
import com.mitavel.mdabali.Activities.TopUp.TopUpBottomSheetDialogFragment;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.ConnectionDetector;
import com.mitavel.mdabali.Helper.GlobalServiceCase;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.Pojo.TopUpParameters;
import com.mitavel.mdabali.Pojo.base.BaseRequest;
import com.mitavel.mdabali.Pojo.base.BaseResponse;
import com.mitavel.mdabali.Presenter.RechargeOnlinePresenter;
import com.mitavel.mdabali.Presenter.TopUpOnlinePresenter;
import com.mitavel.mdabali.PresenterImpl.RechargeOnlinePresenterImpl;
import com.mitavel.mdabali.PresenterImpl.TopUpOnlinePresenterImpl;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Slip.model.BaseSlipModel;
import com.mitavel.mdabali.Utils.ConfirmationDialog.BaseConfirmationDialog;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Utils.dabalidialog.DabaliDialog;
import com.mitavel.mdabali.Utils.dabalidialog.DabaliType;
import com.mitavel.mdabali.View.IRechargeOnlineView;
import com.mitavel.mdabali.View.ITopupOnlineView;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.databinding.ActivityOnlineTopUpBinding;
import com.mitavel.mdabali.db.topup.Topup;
import com.mitavel.mdabali.db.topup.TopupViewModel;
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

public class OnlineTopUpActivity extends BaseActivity implements TextView.OnEditorActionListener,
        ITopupOnlineView, IRechargeOnlineView, AccessCodeAdapter.AccessCode, AmountAdapter.AmountInterface, PinDialogFragment.PinDialogCallback, BaseConfirmationDialog.OkayBtnInterface {
    boolean isnumbervalid = true;
    /**
     * Items offered by showAccessCodeAlertDialog. The tapped entry is written into the mAccessCode
     * field by its index.
     */
    String[] accessCodes = {"a", "b", "c", "d", "e"};
    /**
     * Each mobile pattern is tested with String.matches, so the whole text must match: a
     * three-digit prefix and seven more digits, ten digits in all. For example 9841234567 matches
     * NTC_PREPAID_PATTERN and 9851234567 matches NTC_POSTPAID_PATTERN.
     */
    String NTC_PREPAID_PATTERN = "^(984|986|976)\\d{7}$";
    String NTC_POSTPAID_PATTERN = "^(985)\\d{7}$";
    String NCELL_PATTERN = "^(980|981|982)\\d{7}$";
    String CDMA_PREPAID_PATTERN = "^(974)\\d{7}$";
    String CDMA_POSTPAID_PATTERN = "^(975)\\d{7}$";
    /**
     * A leading 0 followed by eight digits, nine characters in all. It is the only accepted shape
     * shorter than ten characters, and the submit check makes an exception for it.
     */
    String CDMA_PATTERN_2 = "^(0)\\d{8}$";
    String SMCELL_PATTERN = "^(961|962|988)\\d{7}$";

    /**
     * Same prefixes as the mobile patterns but with five trailing digits, so each matches exactly
     * eight digits.
     */
    String NTC_PREPAID_PATTERN_LANDLINE = "^(984|986)\\d{5}$";
    String NTC_POSTPAID_PATTERN_LANDLINE = "^(985)\\d{5}$";
    String NCELL_PATTERN_LANDLINE = "^(980|981|982)\\d{5}$";
    String CDMA_PATTERN_LANDLINE = "^(974|975)\\d{5}$";
    String SMCELL_PATTERN_LANDLINE = "^(961|962|988)\\d{5}$";
    /**
     * Has no anchors, but String.matches still needs the whole text to be eight digits.
     */
    String LANDLINE_PATTERN = "\\d{8}";
    String LANDLINE_PATTERN_KATHMANDU = "^0\\d{8}";

    ConnectionDetector connectionDetector;
    Boolean isConnected;
    TopUpOnlinePresenter topUpOnlinePresenter;
    RechargeOnlinePresenter rechargeOnlinePresenter;
    RegisterReturn registerReturn;
    TransparentProgressDialog mProgressDialog;
    TelephonyInfo telephonyInfo;
    String imei;
    ArrayList<TopUpParameters> mtopupparameters = new ArrayList<>();
    /**
     * Rebuilt on every storeTopUpTransaction call from the current field values.
     */
    TopUpParameters topUpParameters;
    /**
     * Created only when the recent-transactions link is tapped. loadTransactionHistoryData
     * dismisses it, so that method expects the sheet to have been shown first.
     */
    TopUpBottomSheetDialogFragment topUpBottomSheetDialogFragment;
    String amountService;
    /**
     * Read once when the activity is constructed. onPinEntered sends "NP" when it equals "ne" in
     * any case, and "EN" otherwise.
     */
    String selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();
    SimpleAdapter mAdapter;
    /**
     * Replaced, not filled, by runBackgroundNumber. That is why showPhoneNumber has to build a new
     * adapter over the new list.
     */
    ArrayList<Map<String, String>> mPeopleList;
    /**
     * Request code for every READ_CONTACTS request in this class, despite its name.
     * onRequestPermissionsResult switches on it.
     */
    public static final int MY_PERMISSIONS_WRITE_PHONE_STATE = 18833;
    /**
     * topUpType and service_type are written by the number watcher and read by the submit check
     * and onPinEntered. phone holds the last number read from the contact picker. ServiceTypee is
     * written only in the NTC and LandLine branches of onPinEntered.
     */
    String topUpType, service_type, selected_acc_num, phone, ServiceTypee;
    int amount;
    AmountAdapter amountAdapter;
    /**
     * The formatted amount shown on the confirmation slip. The raw field text, not this value, is
     * what callTopUp sends.
     */
    String amount_for_confirmation;
    AlertDialog alertDialog;
    private ActivityOnlineTopUpBinding binding;
    private TopupViewModel topupViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOnlineTopUpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        topupViewModel = new ViewModelProvider(this).get(TopupViewModel.class);
        mPeopleList = new ArrayList<>();

        // Must run first, because it creates mProgressDialog and registerReturn, which later
        // callbacks and onPinEntered use.
        declarations();
        if (checkPermission()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE) {
                // Contacts are read off the main thread. showPhoneNumber below attaches an adapter
                // over the still-empty list at once, and onPostExecute replaces it when loading
                // ends.
                new runBackgroundNumber().execute();
            }
            showPhoneNumber();
        }

        // Both data-pack cards finish this activity after starting the next one, so Back does not
        // return to this screen.
        binding.mNcellDataPackCv.setOnClickListener(v -> {
            startActivity(new Intent(OnlineTopUpActivity.this, NcellDataPackActivity.class));
            finish();
        });
        binding.ntcDataPackCv.setOnClickListener(v -> {
            startActivity(new Intent(OnlineTopUpActivity.this, NtcDataPackActivity.class));
            finish();
        });
        connectionDetector = new ConnectionDetector(this);
        // Keeps the soft keyboard closed when the screen opens, even though the number field could
        // take focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // imei is read when READ_PHONE_STATE is granted. READ_CONTACTS is still requested for the
        // contact suggestions, and its grant in onRequestPermissionsResult reads imei again.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            telephonyInfo = TelephonyInfo.getInstance(this);
            imei = telephonyInfo.getImsiSIM1();
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, MY_PERMISSIONS_WRITE_PHONE_STATE);
        }
        binding.ivTopUpBack.setOnClickListener(view -> onBackPressed());
        DropDownClick();

        // Loads the default chips before any number is typed. The watcher reloads them per
        // operator.
        getAmount("topup");

        validateBeneficiaryNumber();
        binding.tvRecentTransactions.setOnClickListener(view -> {
            topUpBottomSheetDialogFragment = new TopUpBottomSheetDialogFragment();
            topUpBottomSheetDialogFragment.show(getSupportFragmentManager(), topUpBottomSheetDialogFragment.getTag());
        });


        // The result comes back in onActivityResult with request code 1. Setting the phone content
        // type makes the returned uri point at a phone row, which is then queried for its NUMBER
        // column.
        binding.getContacts.setOnClickListener(v -> {
            Intent i = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            i.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
            startActivityForResult(i, 1);
        });
    }

    /**
     * Shows the chips returned by amountLoad for the given type in a horizontal list. The delayed
     * click below then puts the first chip's value into the amount field.
     */
    private void getAmount(String type) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvAmount.setLayoutManager(layoutManager);
        List<AmountModel> amountModelList = amountLoad(this, binding.rvAmount, type);
        AmountAdapter amountAdapter = new AmountAdapter(this, amountModelList);
        binding.rvAmount.setAdapter(amountAdapter);
        // Select the first amount once the list has been laid out
        new Handler().postDelayed(() -> {
            try {
                // Clicking the first chip makes AmountAdapter call Amount(), which fills mAmount.
                // If the row is not laid out within 100 ms, findViewHolderForAdapterPosition
                // returns null, the exception is swallowed and the amount stays empty.
                binding.rvAmount.findViewHolderForAdapterPosition(0).itemView.performClick();
            } catch (NullPointerException e) {
            }
        }, 100);
    }


    /**
     * Callback from AmountAdapter when a chip is tapped. It overwrites whatever the user typed in
     * the amount field.
     */
    @Override
    public void Amount(String count) {
        binding.mAmount.setText(count);

    }

    public void declarations() {
        // Asks for a 12-key numeric keypad for the amount without changing the field's input type.
        binding.mAmount.setRawInputType(Configuration.KEYBOARD_12KEY);
        mProgressDialog = new TransparentProgressDialog(this);
        topUpOnlinePresenter = new TopUpOnlinePresenterImpl(this);
        rechargeOnlinePresenter = new RechargeOnlinePresenterImpl(this);
        // The stored user JSON is parsed once here. Its getMobile value is later sent as
        // req_mobile.
        registerReturn = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
    }

    private void validateBeneficiaryNumber() {
        binding.beneficiaryNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i2, int i3) {
                // Empty text skips every branch, so clearing the field keeps the previous operator
                // panel and the previous topUpType and service_type.
                if (!TextUtils.isEmpty(s.toString())) {
                    // Reinstalled on every change. It caps the field at ten characters, the length
                    // of every mobile pattern.
                    binding.beneficiaryNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                    // Branches are tested in order and the first match wins. For example
                    // "9841234567" selects the NTC prepaid panel, loads the "prepaid" chips and
                    // sets topUpType "NTC" and service_type "PrePaid", which onPinEntered turns
                    // into "ntbt".
                    if (binding.beneficiaryNumber.getText().toString().matches(NTC_PREPAID_PATTERN)) {
                        binding.mValueLayout.setVisibility(View.GONE);
                        binding.beneficiaryNumber.setTextColor(Color.parseColor("#000000"));
                        binding.serviceName.setText(getResources().getString(R.string.ntc_prepaid));
                        binding.serviceImage.setImageDrawable(getResources().getDrawable(R.drawable.new_ntc_icon));
                        // animateView empties the amount before getAmount, so the value shown
                        // afterwards is the first chip of the new list and not the old amount.
                        animateView();
                        getAmount("prepaid");
                        topUpType = "NTC";
                        service_type = "PrePaid";
                    } else if (binding.beneficiaryNumber.getText().toString().matches(NTC_POSTPAID_PATTERN)) {
                        binding.mValueLayout.setVisibility(View.GONE);
                        binding.beneficiaryNumber.setTextColor(Color.parseColor("#000000"));
                        binding.serviceName.setText(getResources().getString(R.string.ntc_postpaid));
                        binding.serviceImage.setImageDrawable(getResources().getDrawable(R.drawable.new_ntc_icon));
                        animateView();
                        getAmount("postpaid");
                        topUpType = "NTC";
                        service_type = "PostPaid";
                        // amountService is written only in this branch.
                        amountService = "postpaid";
                    } else if (binding.beneficiaryNumber.getText().toString().matches(NCELL_PATTERN)) {
                        binding.mValueLayout.setVisibility(View.GONE);
                        binding.beneficiaryNumber.setTextColor(Color.parseColor("#000000"));
                        binding.serviceName.setText(getResources().getString(R.string.ncell));
                        binding.serviceImage.setImageDrawable(getResources().getDrawable(R.drawable.new_ncell_icon));
                        animateView();
                        getAmount("topup");
                        topUpType = "NCELL";
                        service_type = "";
                    } else if (binding.beneficiaryNumber.getText().toString().matches(CDMA_PREPAID_PATTERN) || binding.beneficiaryNumber.getText().toString().matches(CDMA_PATTERN_2)) {
                        binding.mValueLayout.setVisibility(View.GONE);
                        binding.beneficiaryNumber.setTextColor(Color.parseColor("#000000"));
                        binding.serviceName.setText("CDMA");
                        binding.serviceImage.setImageDrawable(getResources().getDrawable(R.drawable.new_cdma));
                        animateView();
                        getAmount("topup");
                        topUpType = "CDMA";
                        service_type = "";
                    } else if (binding.beneficiaryNumber.getText().toString().matches(CDMA_POSTPAID_PATTERN) || binding.beneficiaryNumber.getText().toString().matches(CDMA_PATTERN_2)) {
                        binding.mValueLayout.setVisibility(View.GONE);
                        binding.beneficiaryNumber.setTextColor(Color.parseColor("#000000"));
                        binding.serviceName.setText("CDMA");
                        binding.serviceImage.setImageDrawable(getResources().getDrawable(R.drawable.new_cdma));
                        animateView();
                        getAmount("topup");
                        topUpType = "CDMAP";
                        service_type = "";
                    } else if (binding.beneficiaryNumber.getText().toString().matches(SMCELL_PATTERN)) {
                        binding.mValueLayout.setVisibility(View.GONE);
                        binding.beneficiaryNumber.setTextColor(Color.parseColor("#000000"));
                        binding.serviceName.setText(getResources().getString(R.string.smartcell));
                        binding.serviceImage.setImageDrawable(getResources().getDrawable(R.drawable.new_smcell_icon));
                        animateView();
                        getAmount("smartcell");
                        topUpType = "SMCELL";
                        service_type = "";
                    } else {
                        binding.mValueLayout.setVisibility(View.GONE);
                        isnumbervalid = false;
                        binding.beneficiaryNumber.setTextColor(Color.parseColor("#F44336"));
                        binding.serviceView.setVisibility(View.VISIBLE);
                        binding.serviceContent.setVisibility(View.GONE);
                        binding.llContents.setVisibility(View.GONE);
                        binding.mAmount.setText("");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Swaps the placeholder serviceView for the operator panel and the amount area, and empties
     * the amount. No animation is started here.
     */
    private void animateView() {
        binding.serviceView.setVisibility(View.GONE);
        binding.serviceContent.setVisibility(View.VISIBLE);
        binding.llContents.setVisibility(View.VISIBLE);
        binding.mAmount.setText("");
    }


    public void DropDownClick() {


        // The checks run in this order: the number is required, the number must have at least ten
        // characters unless it matches CDMA_PATTERN_2, then an amount is required. Smartcell needs at least 20 and every other
        // operator at least 10. Because topUpType is read only after the length check, a
        // ten-character number that matched no pattern still reaches the topUpType comparison with
        // its earlier value; with none yet it is refused as an incorrect number.
        binding.mSubmit.setOnClickListener(view -> {
            if (binding.beneficiaryNumber.getText().toString().isEmpty()) {
                new CustomToastNew(this).showErrorToast("Please enter beneficiary number");
            } else if (binding.beneficiaryNumber.getText().toString().length() < 10 && !binding.beneficiaryNumber.getText().toString().matches(CDMA_PATTERN_2)) {
                new CustomToastNew(this).showErrorToast("Please enter correct beneficiary number");
            } else if (binding.mAmount.getText().toString().isEmpty()) {
                new CustomToastNew(this).showErrorToast("Please enter amount");
            } else if (topUpType == null) {
                new CustomToastNew(this).showErrorToast("Please enter correct beneficiary number");
            } else if (topUpType.equals("SMCELL")) {
                // The amount is parsed as a decimal, so a value such as "10.5" is accepted. The 12-key raw input
                // type set in declarations() limits what the keypad offers, but it does not block
                // pasted text.
                if (parseAmount(binding.mAmount.getText().toString()) < 20) {
                    new CustomToastNew(this).showErrorToast("Amount should be greater or equal to 20");
                } else {
                    showConfirmationDialog();
                }
            } else if (parseAmount(binding.mAmount.getText().toString()) < 10) {
                new CustomToastNew(this).showErrorToast("Amount should be greater or equal to 10");
            } else {
                showConfirmationDialog();
            }
        });
    }

    /**
     * Double.parseDouble cannot fail here, because the submit check already parsed the same text
     * and required at least 10. Example: "1500" is shown on the slip as "1,500.00".
     */
    private void showConfirmationDialog() {
        amount_for_confirmation = formatDecimal(Math.abs((Double.parseDouble(binding.mAmount.getText().toString()))));
        ArrayList<BaseSlipModel> baseSlipModelArrayList = new ArrayList<>();
        baseSlipModelArrayList.add(new BaseSlipModel(getString(R.string.benefiacy_num), String.valueOf(binding.beneficiaryNumber.getText())));
        baseSlipModelArrayList.add(new BaseSlipModel(getString(R.string.amount_rs), amount_for_confirmation));
        BaseConfirmationDialog baseConfirmationDialog = new BaseConfirmationDialog(OnlineTopUpActivity.this, OnlineTopUpActivity.this, baseSlipModelArrayList);
        baseConfirmationDialog.show(getSupportFragmentManager(), baseConfirmationDialog.getTag());
    }

    /**
     * Returning 0 on a parse failure lets the callers treat bad input as an amount below every
     * minimum.
     */
    private double parseAmount(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * DecimalFormat uses only the last grouping interval of a pattern, which here is three digits.
     * So 1234567.5 formats as "1,234,567.50", always with two decimals, rounded half-even, with
     * the locale's separators.
     */
    public String formatDecimal(double number) {
        DecimalFormat formatter = new DecimalFormat("#,##,##,##,##,##0.00");
        return formatter.format(number);
    }

    /**
     * PinDialogFragment reports back through onPinEntered on this activity.
     */
    public void showPinDialog() {
        PinDialogFragment dialog = PinDialogFragment.newInstance(OnlineTopUpActivity.this);
        dialog.show(getSupportFragmentManager(), "topup");

    }


    /**
     * Returning false leaves the editor action to the default handling.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return false;
    }


    /**
     * Reads the number and amount straight from the fields. Callers therefore run it before they
     * clear the fields, and a row is inserted only when both are non-empty.
     */
    public void storeTopUpTransaction() {
        topUpParameters = new TopUpParameters();
        topUpParameters.setBeneficaryNumber(binding.beneficiaryNumber.getText().toString());
        topUpParameters.setAmount(binding.mAmount.getText().toString());
        if (!binding.beneficiaryNumber.getText().toString().isEmpty() && !binding.mAmount.getText().toString().isEmpty()) {
            topupViewModel.insert(new Topup(topUpParameters.getBeneficaryNumber(), topUpParameters.getAmount()));
            // Clears the number field right after the insert, so the watcher sees empty text and
            // leaves the panel as it was.
            clearData();
        } else {
            new CustomToastNew(this).showErrorToast("Please fill all fields");
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_actionbar_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_help:
                Intent helpIntent = new Intent(this, HelpActivity.class);
                startActivity(helpIntent);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Builds a fresh list dialog on each call. No selection is kept other than the text written
     * into mAccessCode.
     */
    public void showAccessCodeAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(OnlineTopUpActivity.this);
        builder.setTitle("Select Access Code");
        builder.setItems(accessCodes, (dialog, which) -> binding.mAccessCode.setText(accessCodes[which]));
        builder.create().show();
    }

    @Override
    public void onSuccessTopUpOnline(MessageAndStatus messageAndStatus) {
        // Must come before the two setText calls, because it saves the values those calls erase.
        storeTopUpTransaction();
        binding.beneficiaryNumber.setText("");
        binding.mAmount.setText("");
        openSuccessDialog(messageAndStatus.getMessage());
        binding.llContents.setVisibility(View.GONE);
    }

    @Override
    public void onInvalidResponseFromTopUpOnline(MessageAndStatus messageAndStatus) {
        // A response the server marks invalid shows its message as an info toast and leaves the
        // form unchanged.
        new CustomToastNew(this).showInfoToast(messageAndStatus.getMessage());
    }


    /**
     * Not cancellable by back or outside tap, so the user must press the positive button, which
     * only dismisses it.
     */
    public void openSuccessDialog(String msg) {
        DabaliDialog dabaliDialog = new DabaliDialog(this, DabaliType.SUCCESS);

        dabaliDialog.setMessage(msg)
                .setCancelable(false)
                .setPositiveClickListener(dialog1 -> {
                    dialog1.dismiss();
                });

        dabaliDialog.show();

    }

    @Override
    public void onScreenPause() {
        // Forwards only to the top-up presenter. The recharge presenter is not told about the
        // pause.
        topUpOnlinePresenter.onScreenPause();
    }

    @Override
    public void showProgress(GlobalServiceCase globalServiceCase) {
        switch (globalServiceCase) {
            case ONLINE_TOPUP:
                try {
                    // Only ONLINE_TOPUP shows the dialog. An exception from show() is logged and
                    // the screen carries on without a spinner.
                    mProgressDialog.show();
                } catch (Exception e) {
                    Log.d("Exception_e", e.toString());
                }
                break;

            default:
        }
    }

    @Override
    public void dismissProgress(GlobalServiceCase globalServiceCase) {
        switch (globalServiceCase) {
            case ONLINE_TOPUP:
                // Other service cases leave the dialog as it is.
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                }
                break;

        }
    }

    @Override
    public void onServerNetworkIssue(GlobalServiceCase globalServiceCase) {
        new CustomToastNew(this).showErrorToast("Server/Network Issue");
    }

    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent i) {
        super.onActivityResult(reqCode, resultCode, i);
        // Request code 1 is the contact picker started in onCreate. A cancelled pick returns
        // without RESULT_OK and changes nothing.
        if (reqCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                Cursor cursor = null;
                try {
                    Uri uri = i.getData();
                    cursor = getContentResolver().query(uri, new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
                    // Only the first row of the picked uri is read.
                    if (cursor != null && cursor.moveToNext()) {
                        Log.d("phoneNum", String.valueOf(phone));
                        phone = cursor.getString(0);
                        // Keep only digits and at most the last 10 of them
                        String f = phone.replaceAll("[^0-9]", "").trim();
                        if (f.length() >= 10) {
                            f = f.substring(f.length() - 10);
                            // Setting the text fires the number watcher, so a picked number
                            // selects its operator just as typing would. Example: "+977
                            // 984-1234567" becomes the digits "9779841234567", thirteen of them,
                            // and the last ten, "9841234567", are kept.
                            binding.beneficiaryNumber.setText(f);
                        } else {
                            binding.beneficiaryNumber.setText(f);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                cursor.close();
            }
        }
    }

    /**
     * Attaches the contact suggestions to the beneficiary field. The adapter wraps mPeopleList
     * itself, and runBackgroundNumber builds it again over the loaded list when it finishes.
     */
    private void showPhoneNumber() {

        int[] to = new int[]{R.id.contName, R.id.contNo};
        mAdapter = new SimpleAdapter(this, mPeopleList, R.layout.listview_name_number, new String[]{"Name", "Phone"}, to);
        binding.beneficiaryNumber.setAdapter(mAdapter);
        // Uses the same digit cleanup as the contact picker, keeping the last ten digits, and
        // setting the text fires the number watcher.
        binding.beneficiaryNumber.setOnItemClickListener((parent, view, position, id) -> {
            String phonee = (String) ((Map) parent.getItemAtPosition(position)).get("Phone");
            String f = phonee.replaceAll("[^0-9]", "").trim();
            if (f.length() >= 10) {
                f = f.substring(f.length() - 10);
                binding.beneficiaryNumber.setText(f);
            } else {
                binding.beneficiaryNumber.setText(f);
            }
        });
    }


    /**
     * Returns a new list of the device contacts, with one name/phone entry per phone row. A
     * contact with three numbers therefore gives three suggestions. It runs from
     * runBackgroundNumber, off the main thread, and each per-contact cursor is closed once its
     * rows are read.
     */
    public ArrayList<Map<String, String>> getNumberFromPhone() {

        ArrayList<Map<String, String>> people = new ArrayList<>();

        ContentResolver cr = getContentResolver();

        //Cursor to get contact
        Cursor contactsCursor = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
        // Each contact row is read for its name and _ID, and the _ID is the selection argument of
        // the phone query below.
        while (contactsCursor.moveToNext()) {
            String name = contactsCursor.getString(contactsCursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            String id = contactsCursor.getString(contactsCursor.getColumnIndex(ContactsContract.Contacts._ID));

            // HAS_PHONE_NUMBER is read as text and parsed. Contacts whose value is 0 get no phone
            // query and add no suggestions.
            if (Integer.parseInt(contactsCursor.getString(contactsCursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))) > 0) {
                //Cursor to get phone number for contact
                Cursor pCur = cr.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                        new String[]{id},
                        null);
                while (pCur.moveToNext()) {
                    String phoneNo = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));

                    //add the contact to the ArrayList
                    HashMap<String, String> map = new HashMap<>();
                    map.put("Name", name);
                    map.put("Phone", phoneNo);
                    // Each map has the keys "Name" and "Phone", which must match the from-keys
                    // given to SimpleAdapter in showPhoneNumber.
                    people.add(map);
                }
                pCur.close();

            }

        }
        contactsCursor.close();
        return people;
    }


    @Override
    public void onSuccessRechargeOnline(MessageAndStatus messageAndStatus) {
        // Runs before the fields are cleared below, for the same reason as in
        // onSuccessTopUpOnline.
        storeTopUpTransaction();
        Log.d("success_topup", new Gson().toJson(messageAndStatus));
        openSuccessDialog(messageAndStatus.getMessage());
        binding.mAmount.setText("");
        binding.beneficiaryNumber.setText("");
        binding.llContents.setVisibility(View.GONE);
    }

    @Override
    public void onInvalidResponseFromRechargeOnline(MessageAndStatus messageAndStatus) {
        new CustomToastNew(this).showInfoToast(messageAndStatus.getMessage());
    }


    //========>Get click Data From TopUp Offline

    public void loadTransactionHistoryData(Topup topup) {
        Log.d("nea_offline", new Gson().toJson(topup));
        binding.beneficiaryNumber.setText(topup.getBeneficiaryNumber());
        binding.mAmount.setText(topup.getAmount());
        topUpBottomSheetDialogFragment.dismiss();
    }


    @Override
    public void onPinEntered(String pin, String accCode, String selected_acc_number) {
        this.selected_acc_num = selected_acc_number;


        String lang = "EN";
        if (selectedLanguage.equalsIgnoreCase("ne")) {
            lang = "NP";
        } else {
            lang = "EN";
        }
        try {
            Log.d("service_type", service_type);
            // A null topUpType or service_type throws inside this try, and the catch shows the
            // exception's message as an info toast. A topUpType with no branch below sends no
            // request.
            if (topUpType.equals("NTC")) {
                // NTC uses service_type to pick its code, "ntbt" for "PrePaid" and "ntpp" for
                // "PostPaid". The other operators send a fixed code.
                if (service_type.equals("PrePaid")) {
                    ServiceTypee = "ntbt";
                } else if (service_type.equals("PostPaid")) {
                    ServiceTypee = "ntpp";
                }
                callTopUp(binding.beneficiaryNumber.getText().toString(), registerReturn.getMobile(), accCode, binding.mAmount.getText().toString(), ServiceTypee, imei, pin, getResources().getString(R.string.COOPERATIVE_ID), lang);
            } else if (topUpType.equals("NCELL")) {
                callTopUp(binding.beneficiaryNumber.getText().toString(), registerReturn.getMobile(), accCode, binding.mAmount.getText().toString(), "ncbt", imei, pin, getResources().getString(R.string.COOPERATIVE_ID), lang);
            } else if (topUpType.equals("LandLine")) {
                if (service_type.equals("Volume Based")) {
                    ServiceTypee = "ntadl";
                    callTopUp(binding.beneficiaryNumber.getText().toString(), registerReturn.getMobile(), accCode, binding.mAmount.getText().toString(), ServiceTypee, imei, pin, getResources().getString(R.string.COOPERATIVE_ID), lang);
                } else if (service_type.equals("Unlimited")) {
                    ServiceTypee = "ntad";
                    callTopUp(binding.beneficiaryNumber.getText().toString(), registerReturn.getMobile(), accCode, binding.mAmount.getText().toString(), ServiceTypee, imei, pin, getResources().getString(R.string.COOPERATIVE_ID), lang);
                } else {
                    callTopUp(binding.beneficiaryNumber.getText().toString(), registerReturn.getMobile(), accCode, binding.mAmount.getText().toString(), "ntpt", imei, pin, getResources().getString(R.string.COOPERATIVE_ID), lang);

                }
            } else if (topUpType.equals("CDMA")) {
                callTopUp(binding.beneficiaryNumber.getText().toString(), registerReturn.getMobile(), accCode, binding.mAmount.getText().toString(), "cdma", imei, pin, getResources().getString(R.string.COOPERATIVE_ID), lang);
            } else if (topUpType.equals("CDMAP")) {
                callTopUp(binding.beneficiaryNumber.getText().toString(), registerReturn.getMobile(), accCode, binding.mAmount.getText().toString(), "cdmap", imei, pin, getResources().getString(R.string.COOPERATIVE_ID), lang);
            } else if (topUpType.equals("SMCELL")) {
                callTopUp(binding.beneficiaryNumber.getText().toString(), registerReturn.getMobile(), accCode, binding.mAmount.getText().toString(), "smcell", imei, pin, getResources().getString(R.string.COOPERATIVE_ID), lang);
            } else if (topUpType.equals("NTFTTH")) {
                callTopUp(binding.beneficiaryNumber.getText().toString(), registerReturn.getMobile(), accCode, binding.mAmount.getText().toString(), "ntftth", imei, pin, getResources().getString(R.string.COOPERATIVE_ID), lang);
            } else if (topUpType.equals("NTWIMAX")) {
                callTopUp(binding.beneficiaryNumber.getText().toString(), registerReturn.getMobile(), accCode, binding.mAmount.getText().toString(), "ntwimax", imei, pin, getResources().getString(R.string.COOPERATIVE_ID), lang);
            }
        } catch (Exception e) {
            Log.d("exception==>", String.valueOf(e.getLocalizedMessage()));
            new CustomToastNew(this).showInfoToast(e.getLocalizedMessage());
        }
    }

    private void callTopUp(String beneficary, String mob_no, String accessCode, String amount, String service, String imei, String pin, String coop_id, String lang) {
        // Shown before the request is built. onResponse and onFailure both dismiss it.
        mProgressDialog.show();
        JSONObject object = new JSONObject();
        try {
            object.put("beneficiary", beneficary);
            object.put("req_mobile", mob_no);
            object.put("access_code", accessCode);
            object.put("amount", amount);
            object.put("service", service);
            object.put("IMEI", imei);
            object.put("pin", pin);
            object.put("cooperativeID", coop_id);
            object.put("language", lang);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON object goes through AppFunction.encodeToJWT and then
        // AppFunction.base64EncodeNtimes with the AppConstant loop count. The result is the only
        // payload of BaseRequest.
        String encodedData = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(object), AppConstant.JWT_ENCODE_DECODE_LOOP);
        // Sent with the stored auth token, and enqueue runs the callbacks asynchronously.
        getRestClient().topUpMobile(getSharedPref().getAuthToken(),
                new BaseRequest(encodedData)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                mProgressDialog.dismiss();
                if (response.body() != null) {
                    // A true status shows the success dialog, saves the row while the fields still
                    // hold their values, and then puts the form back in the same state as the
                    // watcher's no-match branch.
                    if (response.body().isStatus()) {
                        openSuccessDialog(response.body().getMessage());
                        storeTopUpTransaction();
                        binding.beneficiaryNumber.setText("");
                        binding.mValueLayout.setVisibility(View.GONE);
                        isnumbervalid = false;
                        binding.beneficiaryNumber.setTextColor(Color.parseColor("#F44336"));
                        binding.serviceView.setVisibility(View.VISIBLE);
                        binding.serviceContent.setVisibility(View.GONE);
                        binding.llContents.setVisibility(View.GONE);
                        binding.mAmount.setText("");
                    } else {
                        new CustomToastNew(OnlineTopUpActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    new CustomToastNew(OnlineTopUpActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                Log.d("topUp", String.valueOf(t.getLocalizedMessage()));
                mProgressDialog.dismiss();
                // Network or conversion failures show the same message as a null body, so the user
                // cannot tell the two apart.
                new CustomToastNew(OnlineTopUpActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    @Override
    public void AccessCode(String accessCode) {

    }

    @Override
    public void confirm() {
        showPinDialog();
    }

    /**
     * Reads contacts off the UI thread and hands the list to mPeopleList and the adapter on the
     * UI thread.
     */
    class runBackgroundNumber extends AsyncTask<String, String, ArrayList<Map<String, String>>> {

        @Override
        protected ArrayList<Map<String, String>> doInBackground(String... args) {

            return getNumberFromPhone();
        }

        @Override
        protected void onPostExecute(ArrayList<Map<String, String>> people) {
            // Runs on the main thread, so the field and the adapter are safe to touch here. A new
            // adapter is built because the old one still wraps the previous list.
            mPeopleList = people;
            showPhoneNumber();
        }

    }


    /**
     * Returns true only when READ_CONTACTS is already granted, or on API levels below Lollipop.
     * Otherwise it starts a request and returns false, and the contact loading then happens in
     * onRequestPermissionsResult instead of onCreate.
     */
    public boolean checkPermission() {
        int currentAPIVersion = Build.VERSION.SDK_INT;
        if (currentAPIVersion >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                // The rationale dialog cannot be cancelled and has only a yes button, which sends
                // the same request as the branch below.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS)) {
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
                    alertBuilder.setCancelable(false);
                    alertBuilder.setTitle("Permission necessary");
                    alertBuilder.setPositiveButton(android.R.string.yes, (dialog, which) -> {
                        ActivityCompat.requestPermissions(OnlineTopUpActivity.this, new String[]{Manifest.permission.READ_CONTACTS}, MY_PERMISSIONS_WRITE_PHONE_STATE);
                    });
                    AlertDialog alert = alertBuilder.create();
                    alert.show();
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, MY_PERMISSIONS_WRITE_PHONE_STATE);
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
     * The READ_CONTACTS requests in onCreate and in checkPermission share the code
     * MY_PERMISSIONS_WRITE_PHONE_STATE. Either grant leads here. Only the first
     * result is checked, and it then loads the SIM value and the contact list.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResult) {
        super.onRequestPermissionsResult(requestCode, permission, grantResult);
        switch (requestCode) {
            case MY_PERMISSIONS_WRITE_PHONE_STATE:
                // A denial, or an empty result when the request is interrupted, does nothing, so
                // the contact suggestions stay empty.
                if (grantResult.length > 0 && grantResult[0] == PackageManager.PERMISSION_GRANTED) {
                    telephonyInfo = TelephonyInfo.getInstance(this);

                    imei = telephonyInfo.getImsiSIM1();
                    new runBackgroundNumber().execute();
                    showPhoneNumber();

                }
                break;
        }
    }


    public void clearData() {
        // Clears the number through its Editable, which fires the watcher with empty text. The
        // amount field is only read here, and its value is discarded.
        binding.beneficiaryNumber.getText().clear();
        binding.mAmount.getText().toString();
    }

}
