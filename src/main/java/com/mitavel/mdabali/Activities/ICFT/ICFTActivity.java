/*
 * Runs a three-step inter-cooperative fund transfer: the sender and amount, then the beneficiary
 * and destination cooperative, then a confirmation screen followed by a PIN prompt.
 * screen_position records the step; the continue and confirm buttons move forward by swapping card
 * visibility and calling setIndicator, and onBackPressed walks back the same way. onCreate loads
 * the source accounts from shared preferences and the cooperative list from the server into two
 * spinners. Once a PIN is entered, processIcftRequest sends the encoded payload built from the
 * captured fields. On success it shows a result dialog and saves the receiver through
 * IcftViewModel so that setTransactionData can refill the form later.
 */
package com.mitavel.mdabali.Activities.ICFT;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.Activities.BankFundTransfer.BankTransferBottomSheetDialogFragment;
import com.mitavel.mdabali.Activities.ICFT.model.CoopList.ICFTCoopListDataItem;
import com.mitavel.mdabali.Activities.ICFT.model.CoopList.ICFTCoopListResponse;
import com.mitavel.mdabali.Activities.ICFT.model.ICFTPaymentResponse.ICFTPaymentResponse;
import com.mitavel.mdabali.Activities.Login.InitData.AccountDetailsItem;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.BankTransferParameters;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.Pojo.base.BaseRequest;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Slip.BaseSlipActivity;
import com.mitavel.mdabali.Slip.model.BaseSlipModel;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.databinding.ActivityICFTBinding;
import com.mitavel.mdabali.db.Icft.Icft;
import com.mitavel.mdabali.db.Icft.IcftViewModel;
import com.mitavel.mdabali.new_design.dashboard.Dashboard_V2_Activity;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinOnlyFragment;
import com.mitavel.mdabali.sqlite.DatabaseAccessHelper;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ICFTActivity extends BaseActivity implements PinOnlyFragment.PinDialogCallback {

    private ActivityICFTBinding binding;
    private IcftViewModel icftViewModel;

    /**
     * Parsed in onCreate from the stored user info JSON; it supplies the prefilled sender name and
     * mobile number.
     */
    RegisterReturn registerReturn;
    /**
     * Current step: 1 is the sender form, 2 the beneficiary form and 3 the confirmation cards. The
     * continue and confirm buttons raise it and onBackPressed lowers it; at 1 (or any other value)
     * back leaves the activity.
     */
    int screen_position = 1;


    //sender data
    String senderFullName;
    /**
     * Sender values are copied from the form only when continue passes validation, so they keep
     * the text from that moment and ignore later edits until continue is tapped again.
     */
    String senderContactNo;
    String senderEmail;
    String senderAmount;
    /**
     * Spinner index of the chosen destination cooperative. It is also used as an index into
     * dataItems, which backs that spinner, and is saved with stored transactions.
     */
    int coop_spinner_pos;


    //beneficiary data
    String benFullName;
    /**
     * Beneficiary values are copied when confirm passes validation; benAccountNo has its spaces
     * removed.
     */
    String benAccountNo;
    String benEmail;
    String benMobileNum;
    String benRemarks;

    /**
     * source_ac_no and access_code are assigned together by the source account spinner listener,
     * from the same index of the two parallel lists.
     */
    String source_ac_no;
    String access_code;
    /**
     * Read once from TelephonyInfo in onCreate and sent in the transfer request under the "IMEI"
     * key.
     */
    String imei;
    TextView emptyLayoutDescription, emptyLayoutHeading;
    TransparentProgressDialog mProgressDialog;
    /**
     * A separate blocking dialog for the transfer call, while mProgressDialog covers the
     * cooperative list load.
     */
    ProgressDialog mProgressDialogForConfirmation;

    /**
     * Parallel lists filled in one loop from the stored account details, so index i in both
     * belongs to the same account.
     */
    ArrayList<String> accNumberList = new ArrayList<>();
    ArrayList<String> accessCodeList = new ArrayList<>();
    String token;
    DatabaseAccessHelper db;
    /**
     * Stays null until the server returns a non-empty cooperative list; dataValidatedBeneficiary
     * checks for this.
     */
    List<ICFTCoopListDataItem> dataItems;
    ICFTCoopListDataItem selectedItem;
    /**
     * Created anew on each transaction history tap; setTransactionData dismisses the most recent
     * one.
     */
    BankTransferBottomSheetDialogFragment bankTransferBottomSheetDialogFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityICFTBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        db = new DatabaseAccessHelper(getApplicationContext());

        binding.backBtn.setOnClickListener(view -> onBackPressed());

        // Fills the source account spinner from shared preferences only, so it needs no network
        // call or progress dialog.
        fetchSourceAccountList();
        icftViewModel = new ViewModelProvider(this).get(IcftViewModel.class);

        // Both progress dialogs must exist before getCooperativeList runs, because it shows
        // mProgressDialog at once.
        mProgressDialog = new TransparentProgressDialog(this);
        mProgressDialogForConfirmation = new ProgressDialog(this);

        Gson gson = new Gson();
        // Must be parsed before the next two lines read the username and mobile number from it.
        registerReturn = gson.fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);

        // capitalize title-cases each letter run, then toUpperCase turns the whole name to
        // capitals, so "jane doe" shows as "JANE DOE". The mobile number's digits match no letter
        // run and pass through capitalize unchanged.
        binding.senderFullName.setText(capitalize(registerReturn.getUsername()).toUpperCase());
        binding.senderContactNo.setText(capitalize(registerReturn.getMobile()));


        emptyLayoutDescription = binding.emptylayoutICFT.findViewById(R.id.emptyDescriptionTV);
        emptyLayoutDescription.setText(R.string.bank_empty_desc);
        emptyLayoutHeading = binding.emptylayoutICFT.findViewById(R.id.emptyHeadingTV);
        emptyLayoutHeading.setText(R.string.no_bank_services_available);

        imei = TelephonyInfo.getInstance(this).getImsiSIM1();
        // Clears the amount error as soon as the field has text again.
        binding.amountEdt.addTextChangedListener(new MyTextWatcher(binding.amountEdt));

        getCooperativeList();

        // Moves from step 1 to step 2. The values are read only after dataValidatedSender passes,
        // so senderAmount is known to parse as a double.
        binding.continueBtn.setOnClickListener(view -> {
            if (dataValidatedSender()) {
                senderAmount = binding.amountEdt.getText().toString();
                senderFullName = binding.senderFullName.getText().toString();
                senderContactNo = binding.senderContactNo.getText().toString();
                senderEmail = binding.senderEmail.getText().toString();

                screen_position = 2;
                binding.senderCv.setVisibility(View.GONE);
                binding.beneficiaryCv.setVisibility(View.VISIBLE);
                setIndicator(2);
            }
        });

        // Moves from step 2 to step 3. setConfirmationData reads the fields assigned here, so it
        // has to run after them.
        binding.confirmBtn.setOnClickListener(view -> {
            if (dataValidatedBeneficiary()) {
                // selectedItem supplies the cooperative id for the request, and coop_spinner_pos
                // picks display names from dataItems. Both come from the same spinner selection.
                selectedItem = (ICFTCoopListDataItem) binding.destinationCooperativeSpinner.getSelectedItem();
                coop_spinner_pos = binding.destinationCooperativeSpinner.getSelectedItemPosition();
                Log.d("bank_data", selectedItem + "  " + coop_spinner_pos);

                benFullName = binding.beneficiaryFullName.getText().toString();
                // For example, "0012 3456 78" becomes "0012345678".
                benAccountNo = binding.beneficiaryAccountNo.getText().toString().replaceAll(" ", "");
                benEmail = binding.beneficiaryEmail.getText().toString();
                benMobileNum = binding.beneficiaryMobileNumber.getText().toString();
                benRemarks = binding.remarksEdt.getText().toString();

                screen_position = 3;
                binding.confirmCv1.setVisibility(View.VISIBLE);
                binding.confirmCv2.setVisibility(View.VISIBLE);
                binding.beneficiaryCv.setVisibility(View.GONE);
                setIndicator(3);
                setConfirmationData();
            }
        });

        // The entered PIN comes back through onPinEntered, from the PinDialogCallback this
        // activity implements.
        binding.confirmBtn2.setOnClickListener(view -> {
            showPinDialog();
        });

        binding.historyIcon.setOnClickListener(view -> {
            startActivity(new Intent(this, ICFTHistoryActivity.class));
        });

        binding.transactionHistory.setOnClickListener(view -> {
            // Kept in a field so that setTransactionData can dismiss this sheet after a saved
            // entry is applied.
            bankTransferBottomSheetDialogFragment = new BankTransferBottomSheetDialogFragment(2);
            bankTransferBottomSheetDialogFragment.show(getSupportFragmentManager(), bankTransferBottomSheetDialogFragment.getTag());
        });
    }

    /**
     * Loads the destination cooperatives once, from onCreate, and binds them to the spinner. A
     * non-empty list also lights the first step indicator. A successful but empty list leaves the
     * spinner without an adapter and dataItems null.
     */
    private void getCooperativeList() {
        mProgressDialog.show();
        getRestClient().getCooperativeListForIcft(getSharedPref().getAuthToken()).enqueue(new Callback<ICFTCoopListResponse>() {
            @Override
            public void onResponse(Call<ICFTCoopListResponse> call, Response<ICFTCoopListResponse> response) {
                mProgressDialog.dismiss();
                // Retrofit gives a null body for a non-success HTTP status, so that branch shows
                // response.message(), the status reason text.
                if (response.body() != null) {
                    if (response.body().isStatus()) {
                        if (response.body().getData().size() > 0) {
                            setIndicator(1);
                            dataItems = response.body().getData();
                            // The adapter holds dataItems itself, so a spinner position equals an
                            // index in dataItems. Each row shows the item's toString.
                            ArrayAdapter arrayAdapter = new ArrayAdapter(ICFTActivity.this, R.layout.spinner_item_layout, dataItems);
                            arrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
                            binding.destinationCooperativeSpinner.setAdapter(arrayAdapter);
                            binding.destinationCooperativeSpinner.setSelected(true);
                            binding.destinationCooperativeSpinner.setSelection(0);
                        }
                    } else {
                        CustomToastNew customToastNew = new CustomToastNew(ICFTActivity.this);
                        customToastNew.showErrorToast(response.body().getMessage());
                    }
                } else {
                    CustomToastNew customToastNew = new CustomToastNew(ICFTActivity.this);
                    customToastNew.showErrorToast(response.message());
                }
            }

            @Override
            public void onFailure(Call<ICFTCoopListResponse> call, Throwable t) {
                // A network or parsing failure only dismisses the dialog and shows a generic
                // toast; nothing is retried.
                mProgressDialog.dismiss();
                CustomToastNew customToastNew = new CustomToastNew(ICFTActivity.this);
                customToastNew.showErrorToast("Server/Network Issue");
            }
        });
    }


    /**
     * Fills the confirmation cards from the fields captured in steps 1 and 2. Both date formats
     * use Locale.US, so the date reads as year-month-day digits and the day as a full English
     * weekday name such as "Monday", taken from the device clock when confirm is tapped.
     */
    private void setConfirmationData() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE", Locale.US);

        Date c = Calendar.getInstance().getTime();
        String formattedDate = sdf.format(c);
        String formattedDateToDay = dateFormat.format(c);
        binding.confirmDate.setText(formattedDate);
        binding.confirmDayTv.setText(formattedDateToDay);
        // senderAmount must parse as a double. The sender step rejects a value that does not
        // parse. Math.abs shows "-50" as "50.00", while the
        // request still sends the raw text.
        binding.confirmAmountTv.setText(getResources().getString(R.string.rs) + " " + formatDecimal(Math.abs(Double.parseDouble(String.valueOf(senderAmount)))));

        // coop_spinner_pos indexes the same list the spinner's adapter holds, so this shows the
        // selected cooperative's name.
        binding.confirmCoopNameTv.setText(dataItems.get(coop_spinner_pos).getClientName());
        binding.confirmFromAcNoTv.setText(source_ac_no);
        binding.confirmFromEmailTv.setText(senderEmail);
        binding.confirmFromContactNoTv.setText(senderContactNo);
        binding.confirmFromNameTv.setText(senderFullName);

        //for beneficiary
        binding.confirmToAcNo.setText(benAccountNo);
        binding.confirmToMobileNumTv.setText(benMobileNum);
        binding.confirmBenEmailTv.setText(benEmail);
        binding.confirmToNameTv.setText(benFullName);
        binding.confirmRemarksTv.setText(benRemarks);

    }

    private void showPinDialog() {
        new PinOnlyFragment(this).show(getSupportFragmentManager(), "bank_fund_transfer");
    }

    /**
     * An empty PIN only shows a toast and the dialog is not reopened here, so the user must tap
     * confirm again. Any non-empty PIN is sent unchanged; its length and digits are not checked
     * here.
     */
    @Override
    public void onPinEntered(String pinCode) {
        if (pinCode.length() < 1) {
            CustomToastNew customToastNew = new CustomToastNew(this);
            customToastNew.showErrorToast("Please fill all fields");
        } else {
            processIcftRequest(pinCode);

        }
    }

    /**
     * Sends the transfer. It builds a JSON payload from the captured fields, encodes it into a
     * BaseRequest and posts it with the auth token. On success it shows the result dialog and then
     * calls storeTransaction; on rejection or failure it shows a toast and the user stays on the
     * confirmation step.
     */
    private void processIcftRequest(String pin) {
        mProgressDialogForConfirmation.setTitle("Processing request...");
        mProgressDialogForConfirmation.setMessage("Please wait while the transaction is processed. This might take 5 to 20 seconds.");
        // Outside touches and back are both blocked, so the dialog stays up while the call
        // continues.
        mProgressDialogForConfirmation.setCanceledOnTouchOutside(false);
        mProgressDialogForConfirmation.setCancelable(false);
        mProgressDialogForConfirmation.show();

        // transAmt is the raw typed text. If a put fails, the exception is only printed and the
        // request still goes out with the keys added so far.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("receiverAcNum", benAccountNo);
            jsonObject.put("pin", pin);
            jsonObject.put("receiverName", benFullName);
            jsonObject.put("receiverMobileNum", benMobileNum);
            jsonObject.put("senderEmail", senderEmail);
            jsonObject.put("accessCode", access_code);
            jsonObject.put("transAmt", senderAmount);
            // selectedItem is set by the confirm button, which has to run before the PIN dialog
            // can be reached.
            jsonObject.put("receiverCooperativePgId", selectedItem.getId());
            jsonObject.put("IMEI", imei);
            jsonObject.put("receiverEmail", benEmail);
            jsonObject.put("remarks", benRemarks);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The JSON is turned into a JWT, then Base64-encoded again
        // AppConstant.JWT_ENCODE_DECODE_LOOP times, and the resulting string is the only value in
        // the request body.
        String encoded = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(jsonObject), AppConstant.JWT_ENCODE_DECODE_LOOP);
        BaseRequest baseRequest = new BaseRequest(encoded);

        getRestClient().processIcft(getSharedPref().getAuthToken(), baseRequest).enqueue(new Callback<ICFTPaymentResponse>() {
            @Override
            public void onResponse(Call<ICFTPaymentResponse> call, Response<ICFTPaymentResponse> response) {
                // Dismissed first on every outcome, so the blocking dialog never outlives the
                // call.
                mProgressDialogForConfirmation.dismiss();
                if (response.body() != null) {
                    if (response.body().isStatus()) {
                        // The success dialog is not cancelable, so back does nothing; only the
                        // close, skip and view slip controls leave it.
                        Dialog dialog = new Dialog(ICFTActivity.this);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.icft_success_dialog);
                        dialog.setCancelable(false);
                        Window window = dialog.getWindow();
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);


                        ImageView close_btn = dialog.findViewById(R.id.close_btn);
                        TextView skip = dialog.findViewById(R.id.skip);
                        TextView view_slip = dialog.findViewById(R.id.view_slip);
                        TextView destination_coop = dialog.findViewById(R.id.destination_coop);
                        TextView destination_ac_no = dialog.findViewById(R.id.destination_ac_no);
                        TextView destination_ac_holder = dialog.findViewById(R.id.destination_ac_holder);
                        TextView amount = dialog.findViewById(R.id.amount);
                        TextView source_ac_number = dialog.findViewById(R.id.source_ac_no);

                        destination_coop.setText(dataItems.get(coop_spinner_pos).getClientName());
                        source_ac_number.setText(source_ac_no);
                        destination_ac_no.setText(benAccountNo);
                        destination_ac_holder.setText(benFullName);
                        // Shows the absolute value of the typed amount, formatted with two
                        // decimals.
                        amount.setText(formatDecimal(Math.abs(Double.parseDouble(senderAmount))));

                        // The slip uses the server's returned values for account numbers, mobile
                        // numbers, email, amount, date and remarks, and local values for the two
                        // names and the cooperative name.
                        view_slip.setOnClickListener(view -> {
                            ArrayList<BaseSlipModel> slipList = new ArrayList<>();
                            slipList.add(new BaseSlipModel(getString(R.string.source_account_number), response.body().getData().getSenderAcNum()));
                            slipList.add(new BaseSlipModel(getString(R.string.sender), senderFullName));
                            slipList.add(new BaseSlipModel(getString(R.string.sender_mobile_number), response.body().getData().getSenderMobileNum()));
                            slipList.add(new BaseSlipModel(getString(R.string.sender_email), response.body().getData().getSenderEmail()));
                            slipList.add(new BaseSlipModel(getString(R.string.destination_cooperative), dataItems.get(coop_spinner_pos).getClientName()));
                            slipList.add(new BaseSlipModel(getString(R.string.destination_account_number), response.body().getData().getReceiverAcNum()));
                            slipList.add(new BaseSlipModel(getString(R.string.receiver), benFullName));
                            slipList.add(new BaseSlipModel(getString(R.string.receiver_mobile_number), response.body().getData().getReceiverMobileNum()));
                            // The server's transAmt must be numeric text, because it is parsed
                            // before formatting.
                            slipList.add(new BaseSlipModel(getString(R.string.amount_rs), formatDecimal(Math.abs(Double.parseDouble(response.body().getData().getTransAmt())))));
                            // Keeps at most the first 10 characters of transTime: a 19-character
                            // timestamp is cut to its first 10, and a shorter string is kept whole
                            // thanks to Math.min.
                            String transactionDate = response.body().getData().getTransTime().substring(0, Math.min(response.body().getData().getTransTime().length(), 10));
                            slipList.add(new BaseSlipModel(getString(R.string.transaction_date), transactionDate));
                            slipList.add(new BaseSlipModel(getString(R.string.remarks), response.body().getData().getRemarks()));

                            // The slip rows travel as one JSON string under "array_list", with the
                            // clear-top and new-task flags set.
                            startActivity(new Intent(ICFTActivity.this, BaseSlipActivity.class)
                                    .putExtra("toolbar_title", getString(R.string.inter_cooperative_fund_transfer))
                                    .putExtra("slip_title_text", getString(R.string.inter_cooperative_fund_transfer)
                                            + " " + getString(R.string.payment_receipt))
                                    .putExtra("array_list", new Gson().toJson(slipList))
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));

                            finish();
                        });


                        // Skip and close do the same thing: dismiss the dialog, open the dashboard
                        // with clear-top and new-task flags, and finish this activity.
                        skip.setOnClickListener(view -> {
                            dialog.dismiss();
                            Intent intent = new Intent(ICFTActivity.this, Dashboard_V2_Activity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            finish();
                        });

                        close_btn.setOnClickListener(view -> {
                            dialog.dismiss();
                            Intent intent = new Intent(ICFTActivity.this, Dashboard_V2_Activity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            finish();
                        });


                        dialog.show();
                        // Runs after the dialog is shown. It reads the confirmation TextViews,
                        // which setConfirmationData filled on step 3.
                        storeTransaction();

                    } else {
                        CustomToastNew customToastNew = new CustomToastNew(ICFTActivity.this);
                        customToastNew.showErrorToast(response.body().getMessage());
                    }


                } else {
                    CustomToastNew customToastNew = new CustomToastNew(ICFTActivity.this);
                    customToastNew.showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<ICFTPaymentResponse> call, Throwable t) {
                mProgressDialogForConfirmation.dismiss();
                CustomToastNew customToastNew = new CustomToastNew(ICFTActivity.this);
                customToastNew.showErrorToast("Server/Network Issue");
            }
        });
    }

    //For decimal point
    public String formatDecimal(double amount) {
        // DecimalFormat uses only the interval after the last grouping separator, "##0", so digits
        // are grouped in threes: 1234567.5 becomes "1,234,567.50" with the default locale's comma
        // and point. There are always exactly two decimals.
        DecimalFormat formatter = new DecimalFormat("#,##,##,##,##,##0.00");
        return formatter.format(amount);
    }


    /**
     * Resets all three dots to the plain drawable, then enables dots 1 up to screen_pos. Both
     * connecting lines are always set to blue_light, and a value outside 1 to 3 leaves every dot
     * plain.
     */
    void setIndicator(int screen_pos) {
        binding.indicatorOne.setBackground(getResources().getDrawable(R.drawable.round_indicator));
        binding.indicatorTwo.setBackground(getResources().getDrawable(R.drawable.round_indicator));
        binding.indicatorLineOne.setBackground(getResources().getDrawable(R.color.blue_light));
        binding.indicatorLineTwo.setBackground(getResources().getDrawable(R.color.blue_light));
        binding.indicatorThree.setBackground(getResources().getDrawable(R.drawable.round_indicator));


        switch (screen_pos) {
            case 1:
                binding.indicatorOne.setBackground(getResources().getDrawable(R.drawable.rounder_indicator_enabled));
                break;

            case 2:
                binding.indicatorOne.setBackground(getResources().getDrawable(R.drawable.rounder_indicator_enabled));
                binding.indicatorTwo.setBackground(getResources().getDrawable(R.drawable.rounder_indicator_enabled));
                break;
            case 3:
                binding.indicatorOne.setBackground(getResources().getDrawable(R.drawable.rounder_indicator_enabled));
                binding.indicatorTwo.setBackground(getResources().getDrawable(R.drawable.rounder_indicator_enabled));
                binding.indicatorThree.setBackground(getResources().getDrawable(R.drawable.rounder_indicator_enabled));
                break;

            default:
                break;

        }
    }

    /**
     * Binds the account numbers to the source spinner. The listener maps each selected position
     * onto both parallel lists.
     */
    private void setSpinnerData() {
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.spinner_item_layout, accNumberList);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        binding.sourceAcNoSpinner.setAdapter(arrayAdapter);
        binding.sourceAcNoSpinner.setSelected(true);
        binding.sourceAcNoSpinner.setSelection(0);
        binding.sourceAcNoSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes both lists, which were filled in the same order, so the account
                // number and access code stay paired.
                source_ac_no = accNumberList.get(position);
                access_code = accessCodeList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    /**
     * Checks every sender field instead of stopping at the first empty one, so all errors show at
     * once. Only emptiness is checked, plus that the amount parses as a number.
     */
    private boolean dataValidatedSender() {
        boolean final_result = true;
        if (TextUtils.isEmpty(binding.amountEdt.getText().toString())) {
            binding.amountTil.setError(getString(R.string.please_enter_amount));
            final_result = false;
        } else {
            try {
                // The parsed value is discarded; this only checks the text. Forms such as "1e3"
                // pass because Double.parseDouble accepts them.
                Double.parseDouble(binding.amountEdt.getText().toString());
            } catch (NumberFormatException e) {
                binding.amountTil.setError(getString(R.string.please_enter_amount));
                final_result = false;
            }
        }
        if (TextUtils.isEmpty(binding.senderFullName.getText().toString())) {
            binding.senderFullName.setError(getString(R.string.enter_ac_holder_name));
            final_result = false;
        }
        if (TextUtils.isEmpty(binding.senderContactNo.getText().toString())) {
            binding.senderContactNo.setError(getString(R.string.enter_contact_no));
            final_result = false;
        }
        if (TextUtils.isEmpty(binding.senderEmail.getText().toString())) {
            binding.senderEmail.setError("Please enter email");
            final_result = false;
        }

        return final_result;
    }

    /**
     * Turns each maximal run of letters into a capital followed by lower case, and copies every
     * other character unchanged through appendReplacement and appendTail. For example, "mAry-ann
     * o'NEIL" becomes "Mary-Ann O'Neil". CASE_INSENSITIVE lets [a-z] match capitals too. The
     * replacement text holds only letters, so no $ or \ needs escaping. str must be non-null
     * because the matcher is built on it directly.
     */
    private String capitalize(String str) {
        StringBuffer s = new StringBuffer();
        Pattern p = Pattern.compile("([a-z])([a-z]*)",
                Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(str);
        while (m.find()) {
            m.appendReplacement(s, m.group(1)
                    .toUpperCase() + m.group(2).toLowerCase());
        }
        return m.appendTail(s).toString();
    }

    /**
     * Parses the stored deposit account JSON into AccountDetailsItem objects and fills the two
     * parallel lists before binding the spinner. The stored value must be a JSON array, since the
     * loop iterates the parsed result directly.
     */
    private void fetchSourceAccountList() {
        ArrayList<AccountDetailsItem> accountDetailsItems;
        Type listType = new TypeToken<ArrayList<AccountDetailsItem>>() {
        }.getType();
        accountDetailsItems = new Gson().fromJson(getSharedPref().getDepositAccountDetail(), listType);

        for (AccountDetailsItem item : accountDetailsItems) {
            accNumberList.add(item.getAccountNo());
            accessCodeList.add(item.getAccessCode());
        }

        Log.d("accessCode", String.valueOf(accessCodeList.size()));
        Log.d("accNumber", String.valueOf(accNumberList.size()));

        setSpinnerData();
    }

    /**
     * Checks every beneficiary field for emptiness, so all errors show at once. It also fails when
     * dataItems is null, which happens if the cooperative list failed, came back empty or has not
     * loaded yet.
     */
    private boolean dataValidatedBeneficiary() {
        boolean final_result = true;
        if (TextUtils.isEmpty(binding.beneficiaryAccountNo.getText().toString())) {
            binding.beneficiaryAccountNo.setError(getString(R.string.enter_beneficiary_ac_no));
            final_result = false;
        }

        if (TextUtils.isEmpty(binding.beneficiaryFullName.getText().toString())) {
            binding.beneficiaryFullName.setError(getString(R.string.enter_ac_holder_name));
            final_result = false;
        }

        if (TextUtils.isEmpty(binding.beneficiaryMobileNumber.getText().toString())) {
            binding.beneficiaryMobileNumber.setError(getString(R.string.enter_contact_no));
            final_result = false;
        }

        if (TextUtils.isEmpty(binding.beneficiaryEmail.getText().toString())) {
            binding.beneficiaryEmail.setError("Please enter email");
            final_result = false;
        }

        if (TextUtils.isEmpty(binding.remarksEdt.getText().toString())) {
            binding.remarksEdt.setError(getString(R.string.enter_remarks));
            final_result = false;
        }

        if (dataItems == null) {
            CustomToastNew customToastNew = new CustomToastNew(this);
            customToastNew.showErrorToast(getString(R.string.no_bank_services_available));
            final_result = false;
        }

        return final_result;
    }


    @Override
    public void onBackPressed() {
        if (screen_position == 2) {
            screen_position = 1;
            setIndicator(1);

            binding.beneficiaryCv.setVisibility(View.GONE);
            binding.senderCv.setVisibility(View.VISIBLE);
        } else if (screen_position == 3) {
            screen_position = 2;
            setIndicator(2);

            binding.beneficiaryCv.setVisibility(View.VISIBLE);
            binding.confirmCv1.setVisibility(View.GONE);
            binding.confirmCv2.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Watches the one view it is given and acts only when that view's id is the amount field.
     */
    private class MyTextWatcher implements TextWatcher {

        private final View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        public void afterTextChanged(Editable editable) {
            switch (view.getId()) {
                case R.id.amount_edt:
                    try {
                        if (!TextUtils.isEmpty(binding.amountEdt.getText().toString())) {
                            // Only clears the error once the field is non-empty; the number is
                            // checked again when continue is tapped.
                            binding.amountTil.setErrorEnabled(false);
                        }
                    } catch (NumberFormatException e) {

                    }

                    break;
            }

        }
    }

    /**
     * Saves the receiver for later reuse. The values are read from the confirmation TextViews, and
     * a row is inserted only when both the name and the account number are non-empty.
     * BankTransferParameters is used here only to log the values as JSON.
     */
    private void storeTransaction() {
        String coopName = binding.confirmCoopNameTv.getText().toString();
        String name = binding.confirmToNameTv.getText().toString();
        String accountNumber = binding.confirmToAcNo.getText().toString().replaceAll(" ", "");
        int spinnerSelection = coop_spinner_pos;

        BankTransferParameters bankTransferParameters = new BankTransferParameters(coopName, name, accountNumber, spinnerSelection);

        Log.d("bankTransferParameters", new Gson().toJson(bankTransferParameters));
        if (!name.isEmpty() && !accountNumber.isEmpty()) {
            // Stores the spinner position rather than the cooperative id.
            icftViewModel.insert(new Icft(coopName, name, accountNumber, spinnerSelection));
        } else {
            CustomToastNew customToastNew = new CustomToastNew(this);
            customToastNew.showErrorToast("Please fill all fields");
        }
    }

    /**
     * Refills the beneficiary form from a saved Icft. The saved position is applied as an index
     * into the current cooperative list, so it selects the same cooperative only while the server
     * returns the list in the same order. It dismisses bankTransferBottomSheetDialogFragment, so
     * that sheet must have been opened from transaction history first.
     */
    public void setTransactionData(Icft icft) {

        int coopSpinnerPosition = icft.getSpinnerPos();

        binding.destinationCooperativeSpinner.setSelected(true);
        binding.destinationCooperativeSpinner.setSelection(coopSpinnerPosition);

        EditText beneficiaryFullName = (EditText) findViewById(R.id.beneficiary_full_name);
        EditText beneficiaryAccountNo = (EditText) findViewById(R.id.beneficiary_account_no);


        beneficiaryFullName.setText(icft.getReceiverName());
        beneficiaryAccountNo.setText(icft.getReceiverAccountNumber());

        bankTransferBottomSheetDialogFragment.dismiss();
    }


}
