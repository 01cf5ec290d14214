/*
 * Shows the signed-in user's cashless payment history for a date range and lets the user refresh
 * it or pick a new range and access code through a filter dialog. onCreate reads the saved date
 * type, fills fromDate and toDate through setUpLanguage, then requests the history with access
 * code "0" if the device is connected, and separately loads the access-code list that the filter
 * dialog is later given. Both requests build a JSON payload, encode it with
 * AppFunction.encodeToJWT and base64EncodeNtimes, and send it through RestClient with Retrofit
 * callbacks that dismiss the shared progress dialog. Results from the dialog come back through
 * passCashlessTransactionData. A non-empty successful history response is mapped into rows for
 * CashlessHistoryAdapterNew; every other outcome shows the empty layout instead of the list.
 */
package com.mitavel.mdabali.FonepayQR;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.hornet.dateconverter.Model;
import com.mitavel.mdabali.Activities.ScanQrActivity;
import com.mitavel.mdabali.Activities.TransactionHistory.CashlessCustomer.Adapter.CashlessHistoryAdapterNew;
import com.mitavel.mdabali.Activities.TransactionHistory.CashlessCustomer.CashlessCustomerFilterFragment;
import com.mitavel.mdabali.Activities.TransactionHistory.CashlessCustomer.Model.AccessCodeListResponse.AccessCodeListDataItem;
import com.mitavel.mdabali.Activities.TransactionHistory.CashlessCustomer.Model.AccessCodeListResponse.AccessCodeListResponse;
import com.mitavel.mdabali.Activities.TransactionHistory.CashlessCustomer.Model.CashlessHistoryResponse;
import com.mitavel.mdabali.Activities.TransactionHistory.CashlessCustomer.Model.MerchantPaymentHistoryResponse.MerchantPaymentHistoryDataItem;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.ConnectionDetector;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.RetroFitHelper.RestClient;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Utils.NepaliDateConverterUtils;
import com.mitavel.mdabali.Utils.UnicodeUtils;
import com.mitavel.mdabali.Wiring.AppFunction;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.Response;

/**
 * Implementing the filter dialog's callback lets CashlessCustomerFilterFragment hand the chosen
 * dates, access code and date type back to this screen.
 */
public class QRHistoryActivity extends BaseActivity implements CashlessCustomerFilterFragment.callBackCashlessHistory {

    /**
     * Passed to CashlessCustomerFilterFragment both when it is constructed and in newInstance.
     */
    private static final String TAG = "Cashless_History";

    /**
     * imei is filled from TelephonyInfo.getImsiSIM1() and sent as "IMEI" in both payloads;
     * dateType is read from preferences, and setUpLanguage treats only "BS" as the Nepali
     * calendar.
     */
    String imei, dateType;
    ConnectionDetector connectionDetector;
    GlobalState state;
    Gson gson;
    TelephonyInfo telephonyInfo;
    @BindView(R.id.cashless_history_tv_refresh)
    TextView mRefresh;

    @BindView(R.id.rc_cashlessHistory)
    RecyclerView mRv;
    /**
     * fromDate and toDate hold the default range computed by setUpLanguage, and access_code stays
     * "0"; dates chosen in the filter dialog are not written back here, so a later refresh uses
     * the default range again.
     */
    String fromDate, toDate, access_code = "0";
    @BindView(R.id.filter_cashlessHistory)
    TextView btnFilter;

    @BindView(R.id.tv_fromDate_cashless)
    TextView tvFromDate;
    @BindView(R.id.tv_toDate_cashless)
    TextView tvToDate;

    NepaliDateConverterUtils dateConverter;

    @BindView(R.id.emptyLayoutCashless)
    View emptyLayoutCashless;
    /**
     * Not bound by ButterKnife; it is looked up inside emptyLayoutCashless in onCreate, so it is
     * only usable after that.
     */
    TextView emptyLayoutDescription;

    CashlessCustomerFilterFragment cashlessFilterFragment;
    /**
     * Cleared at the start of each history request and replaced by the response data on success.
     */
    ArrayList<CashlessHistoryResponse.Data> cashlessAccountList = new ArrayList<>();
    CashlessHistoryAdapterNew cashlessHistoryAdapterNew;

    TransparentProgressDialog transparentProgressDialog;
    /**
     * Starts empty and is replaced only by a successful access-code response, so a filter dialog
     * opened before that response arrives receives an empty list.
     */
    List<AccessCodeListDataItem> accessCodeListFromApi = new ArrayList<>();

    String selectedLanguage;
    @BindView(R.id.iv_back_qrHistory)
    LinearLayout backView;

    /**
     * Name of the preferences file that stores the "date_type" key.
     */
    public static final String MY_PREFS_NAME = "Date_type";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q_r_history);
        // Binding must follow setContentView, because the views are looked up in the layout it
        // inflates, and must come before backView and the other bound fields are used.
        ButterKnife.bind(this);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going back restarts ScanQrActivity and finishes this screen rather than
                // returning through the back stack.
                startActivity(new Intent(QRHistoryActivity.this, ScanQrActivity.class));
                finish();
            }
        });
        dateConverter = new NepaliDateConverterUtils();

        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        // Read before setUpLanguage, which branches on dateType; "AD" is used when nothing has
        // been saved.
        dateType = prefs.getString("date_type", "AD");
        Log.d("date_type==>Cashless", dateType);


        setUpLanguage();
        // Created before any fetch call, because both requests show it immediately and their
        // callbacks dismiss it.
        transparentProgressDialog = new TransparentProgressDialog(this);
        emptyLayoutCashless.setBackgroundColor(getResources().getColor(R.color.new_bg));
        emptyLayoutDescription = emptyLayoutCashless.findViewById(R.id.emptyDescriptionTV);
        emptyLayoutDescription.setText(getString(R.string.you_have_not_made_any_transactions));
        setUpLanguage();
        telephonyInfo = TelephonyInfo.getInstance(QRHistoryActivity.this);
        imei = telephonyInfo.getImsiSIM1();


        gson = new Gson();
        state = GlobalState.singleton;
        connectionDetector = new ConnectionDetector(this);

        selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();

        // Refresh calls setUpLanguage, which recomputes the default range ending today, then
        // re-queries with access_code, so any range picked in the filter dialog is dropped.
        mRefresh.setOnClickListener(view -> {
            tvFromDate.setText(fromDate);
            tvToDate.setText(toDate);
            setUpLanguage();
            fetchCashlessHistory(fromDate, toDate, access_code, dateType);
        });

        connectionDetector = new ConnectionDetector(QRHistoryActivity.this);
        // Only the history request is gated on connectivity; fetchAccessCodeList below runs either
        // way and reports a failure through its own toast.
        if (connectionDetector.isConnected()) {
            tvFromDate.setText(fromDate);
            tvToDate.setText(toDate);
            fetchCashlessHistory(fromDate, toDate, access_code, dateType);
        } else
            new CustomToastNew(QRHistoryActivity.this).showNetworkToast("Sorry, No Internet Connection");

        fetchAccessCodeList();
        // Each tap builds a new dialog holding the access-code list as it is at that moment;
        // setmCallBack routes the dialog's result to passCashlessTransactionData.
        btnFilter.setOnClickListener(view -> {
            cashlessFilterFragment = new CashlessCustomerFilterFragment(TAG);
            cashlessFilterFragment = CashlessCustomerFilterFragment.newInstance(TAG, accessCodeListFromApi);
            cashlessFilterFragment.show(getSupportFragmentManager(), cashlessFilterFragment.getTag());
            cashlessFilterFragment.setmCallBack(this);

        });
    }

    /**
     * Shows the progress dialog and sends the cooperative ID, the stored mobile number, IMEI and
     * filter_type 1; the response only updates accessCodeListFromApi or shows an error toast.
     */
    private void fetchAccessCodeList() {
        transparentProgressDialog.show();
        final JSONObject object = new JSONObject();
        try {
            object.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            // The mobile number is parsed from the user-info JSON kept in GlobalState as a
            // RegisterReturn on every call.
            object.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            object.put("IMEI", imei);
            object.put("filter_type", 1);

        } catch (JSONException e) {
            // A put failure is only logged; the request is still sent with whatever keys were
            // added before it.
            e.printStackTrace();
        }

        // JWT payload, base64-encoded three times
        String encodedValLevel1 = AppFunction.encodeToJWT(object);
        // The encode count comes from AppConstant.JWT_ENCODE_DECODE_LOOP, the same constant used
        // to decode the payload for the log line below.
        String encodedValLevel2 = AppFunction.base64EncodeNtimes(encodedValLevel1, AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("cashlesssFilterEnc", encodedValLevel2);
        // Decodes the value just encoded, purely for the debug log; the request itself uses
        // encodedValLevel2.
        Log.d("cashlesssFilterDec", AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(encodedValLevel2, AppConstant.JWT_ENCODE_DECODE_LOOP)));

        RestClient.getClient().fetchAccessCodeList("https://coop.example/mobilebanking/v2/api/ay123opZmV0Y2hDYXNobGVzc0ZpbHRlck9wdGlvbnM=", encodedValLevel2)
                .enqueue(new Callback<AccessCodeListResponse>() {
                    @Override
                    public void onResponse(Response<AccessCodeListResponse> response) {
                        Log.d("accessCodeListResponse",""+new Gson().toJson(response.body()));
                        // Dismissed before any branch so the dialog closes on every response path,
                        // including a null body.
                        transparentProgressDialog.dismiss();
                        if (response.body() == null) {
                            new CustomToastNew(QRHistoryActivity.this).showErrorToast("Server/Network Issue");
                            return;
                        }
                       // Any status other than "success" shows
                       // the server message and leaves the list unchanged.
                       if (response.body().getStatus().equals("success")){
                            // Replaces the reference; a filter dialog already created keeps the
                            // list it was given.
                            accessCodeListFromApi = response.body().getData();
                        }else {
                           new CustomToastNew(QRHistoryActivity.this).showErrorToast(response.body().getMessage());
                       }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // A transport failure closes the dialog and leaves accessCodeListFromApi
                        // as it was.
                        transparentProgressDialog.dismiss();
                        Log.d("slider_failure", String.valueOf(t.getLocalizedMessage()));
                        new CustomToastNew(QRHistoryActivity.this).showErrorToast("Server/Network Issue");
                    }
                });
    }

    /**
     * Despite its name, this picks the calendar for the default range: "BS" builds Nepali dates,
     * any other value Gregorian ones; both paths set fromDate, toDate and the two text views.
     */
    private void setUpLanguage() {
        if (dateType.equals("BS"))
            getNepaliDate();
        else
            getEnglishDate();

    }

    /**
     * Uses its parameters rather than the fields, so the filter callback can query a different
     * range and access code; each date is passed through UnicodeUtils.toEnglish before going into
     * the payload.
     */
    private void fetchCashlessHistory(String fromDate, String toDate, String accessCode, String dateType) {
        Log.d("apiapi", "cashless --" + toDate + "---" + fromDate + "---" + dateType);
        // Emptied up front; a successful response then replaces the list object itself.
        cashlessAccountList.clear();
        transparentProgressDialog.show();
        final JSONObject object = new JSONObject();

        try {
            object.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            object.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            object.put("IMEI", imei);
            object.put("access_code", accessCode);
            object.put("date_from", UnicodeUtils.toEnglish(fromDate));
            object.put("date_to", UnicodeUtils.toEnglish(toDate));
            object.put("date_type", dateType);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        String encodedValLevel1 = AppFunction.encodeToJWT(object);
        String encodedValLevel2 = AppFunction.base64EncodeNtimes(encodedValLevel1, AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("cashlesssEnc", encodedValLevel2);
        Log.d("cashlesssDec", AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(encodedValLevel2, AppConstant.JWT_ENCODE_DECODE_LOOP)));

        RestClient.getClient().fetchCustomerTransactionList("https://coop.example/mobilebanking/v2/api/ay123opZmV0Y2hDYXNoTGVzc1BheW1lbnRMaXN0", encodedValLevel2)
                .enqueue(new Callback<CashlessHistoryResponse>() {
                    @Override
                    public void onResponse(Response<CashlessHistoryResponse> response) {
                        Log.d("response", "" + new Gson().toJson(response));
                        transparentProgressDialog.dismiss();
                        // A null body is treated like a failure: toast, empty layout shown, list
                        // hidden.
                        if (response.body() == null) {
                            new CustomToastNew(QRHistoryActivity.this).showErrorToast("Server/Network Issue");
                            emptyLayoutCashless.setVisibility(View.VISIBLE);
                            mRv.setVisibility(View.GONE);
                            return;
                        }
                        if (response.body().getStatus().equals("success")){
                            cashlessAccountList = response.body().getData();
                            Log.d("cashlessAccountList", new Gson().toJson(response.body().getData()));
                            // A successful response with zero rows falls through to the else
                            // branch and shows the empty layout.
                            if (response.body().getData().size() > 0) {
                            emptyLayoutCashless.setVisibility(View.GONE);
                            mRv.setVisibility(View.VISIBLE);
                            Log.d("customerTran", "" + new Gson().toJson(response.body()));

                            // A new vertical layout manager and adapter are attached on every
                            // non-empty response.
                            LinearLayoutManager layoutManager = new LinearLayoutManager(QRHistoryActivity.this, LinearLayoutManager.VERTICAL, false);
                            mRv.setLayoutManager(layoutManager);
                            List<MerchantPaymentHistoryDataItem> rows = new ArrayList<>();
                            // The adapter takes MerchantPaymentHistoryDataItem, so each Data row
                            // is converted with toPaymentItem before display.
                            for (CashlessHistoryResponse.Data row : cashlessAccountList) {
                                rows.add(row.toPaymentItem());
                            }
                            cashlessHistoryAdapterNew = new CashlessHistoryAdapterNew(QRHistoryActivity.this, rows);
                            mRv.setAdapter(cashlessHistoryAdapterNew);

                        } else {
                            emptyLayoutCashless.setVisibility(View.VISIBLE);
                            mRv.setVisibility(View.GONE);

                        }
                        }else {
                            // Any status other than "success" shows the server's message and the
                            // empty layout.
                            new CustomToastNew(QRHistoryActivity.this).showErrorToast(response.body().getMessage());
                            emptyLayoutCashless.setVisibility(View.VISIBLE);
                            mRv.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // A transport failure also leaves the screen showing the empty layout.
                        transparentProgressDialog.dismiss();
                        Log.d("slider_failure", String.valueOf(t.getLocalizedMessage()));
                        new CustomToastNew(QRHistoryActivity.this).showErrorToast("Server/Network Issue");
                        emptyLayoutCashless.setVisibility(View.VISIBLE);
                        mRv.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public void passCashlessTransactionData(String fromDate, String toDate, String accessCode, String dateType, int callFromNepalDate) {
        tvFromDate.setText(fromDate);
        tvToDate.setText(toDate);
        tvToDate.setText(toDate);

        if (callFromNepalDate == 1)
            fetchCashlessHistory(fromDate, toDate, accessCode, dateType);

    }


    /**
     * Takes the Gregorian date seven days back and today, formats each as yyyy-MM-dd, splits on
     * "-" into year, month and day, and converts both to Nepali dates; MM gives a 1-based month.
     */
    private void getNepaliDate() {
        Calendar calendar = Calendar.getInstance();
        // Adding -7 to DATE rolls across month and year boundaries, so the three parsed parts
        // always form a valid date.
        calendar.add(Calendar.DATE, -7);
        Date myDate = calendar.getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String mDate = simpleDateFormat.format(myDate);
        String[] fromDate = mDate.split("-");


        Date currentTime = Calendar.getInstance().getTime();
        SimpleDateFormat simpleDateFormatTo = new SimpleDateFormat("yyyy-MM-dd");
        String mDateTo = simpleDateFormatTo.format(currentTime);
        String[] toDate = mDateTo.split("-");

        convertFromDate(Integer.parseInt(fromDate[0]), Integer.parseInt(fromDate[1]), Integer.parseInt(fromDate[2]));
        convertToDate(Integer.parseInt(toDate[0]), Integer.parseInt(toDate[1]), Integer.parseInt(toDate[2]));
    }

    /**
     * Builds "year/month/day" from the converted date, taking the month text from getNepaliMonth
     * and zero-padding the day, so day 5 becomes "05"; if the converter rejects the date, fromDate
     * keeps its previous value and a toast is shown.
     */
    private void convertFromDate(int year, int month, int day) {
        Model datePassed;
        try {
            datePassed = dateConverter.getNepaliDate(year, month, day);
            String year1 = datePassed.getYear() + "/" + NepaliDateConverterUtils.getNepaliMonth(String.valueOf(datePassed.getMonth())) + "/" + String.format(Locale.US, "%02d", datePassed.getDay());
            fromDate = year1;

            tvFromDate.setText(year1);
            Log.d("FromdateCashless", year1);

        } catch (IllegalArgumentException e) {
            Toast.makeText(this, "Date out of Range", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Same conversion as convertFromDate, but it writes toDate and tvToDate.
     */
    private void convertToDate(int year, int month, int day) {
        Model datePassed;
        try {
            datePassed = dateConverter.getNepaliDate(year, month, day);
            String year1 = datePassed.getYear() + "/" + NepaliDateConverterUtils.getNepaliMonth(String.valueOf(datePassed.getMonth())) + "/" + String.format(Locale.US, "%02d", datePassed.getDay());
            toDate = year1;

            tvToDate.setText(year1);
            Log.d("TodateCashless", year1);

        } catch (IllegalArgumentException e) {
            Toast.makeText(this, "Date out of Range", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Gregorian default range: fromDate is set a week before now and toDate to now, both as
     * yyyy-MM-dd, and both text views are updated.
     */
    private void getEnglishDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_WEEK, -7);
        Date myDate = calendar.getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        fromDate = simpleDateFormat.format(myDate);

        Date currentTime = Calendar.getInstance().getTime();
        SimpleDateFormat simpleDateFormatTo = new SimpleDateFormat("yyyy-MM-dd");
        toDate = simpleDateFormatTo.format(currentTime);

        tvFromDate.setText(fromDate);
        tvToDate.setText(toDate);
    }
}
