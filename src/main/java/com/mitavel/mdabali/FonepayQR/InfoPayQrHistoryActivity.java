/*
 * Shows the user's cashless payment history for a date window, using the mobile number stored in
 * GlobalState. onCreate reads the stored date type and sets a default window from seven days ago
 * to today, in AD or converted to BS. It then requests the history and, separately, the
 * access-code list that the filter dialog offers. Both requests build a JSON body, encode it
 * through AppFunction and send it with RestClient. Their callbacks dismiss the progress dialog,
 * then either fill the RecyclerView or show the empty layout with an error toast. The filter
 * dialog returns its choice through passCashlessTransactionData, which runs the same history
 * fetch.
 */
package com.mitavel.mdabali.FonepayQR;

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
import com.mitavel.mdabali.Activities.TransactionHistory.CashlessCustomer.Adapter.CashlessHistoryAdapterNew;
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
 * Implements the filter fragment's callback interface so the dialog can hand a new date range,
 * access code and date type back to this screen.
 */
public class InfoPayQrHistoryActivity extends BaseActivity implements InfopayHistoryFilterFragment.callBackCashlessHistory {

    @BindView(R.id.infopay_history_rv)
    RecyclerView mRv;
    @BindView(R.id.infopay_history_from_date_tv)
    TextView tvFromDate;
    @BindView(R.id.infopay_history_to_date_tv)
    TextView tvToDate;
    @BindView(R.id.emptyLayoutInfopay)
    View emptyLayoutCashless;
    @BindView(R.id.infopay_history_tv_refresh)
    TextView mRefresh;
    @BindView(R.id.infopay_history_filter_tv)
    TextView btnFilter;
    @BindView(R.id.iv_back_qrHistory)
    LinearLayout backView;
    TextView emptyLayoutDescription;
    CashlessHistoryAdapterNew cashlessHistoryAdapterNew;
    String selectedLanguage;
    ConnectionDetector connectionDetector;
    Gson gson;
    TransparentProgressDialog transparentProgressDialog;
    String imei;
    GlobalState state;
    /**
     * Name of the SharedPreferences file whose "date_type" entry chooses between AD and BS dates.
     */
    public static final String MY_PREFS_NAME = "Date_type";
    TelephonyInfo telephonyInfo;
    /**
     * Filled only by getEnglishDate or the convert helpers; they stay null if the first BS
     * conversion throws.
     */
    String fromDate, toDate;
    String dateType;
    NepaliDateConverterUtils dateConverter;
    /**
     * Access code sent by the first load and by refresh; the filter callback passes its own code
     * without storing it here.
     */
    String access_code = "0";
    InfopayHistoryFilterFragment infopayHistoryFilterFragment;



    ArrayList<CashlessHistoryResponse.Data> cashlessAccountList = new ArrayList<>();
    /**
     * Starts empty and is replaced, not filled, by the access-code response, so a dialog opened
     * earlier keeps the list it was given.
     */
    List<AccessCodeListDataItem> accessCodeListFromApi = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_pay_qr_history);
        ButterKnife.bind(this);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        dateConverter = new NepaliDateConverterUtils();
        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        // Defaults to "AD" when nothing is stored; only the exact value "BS" selects the Nepali
        // calendar in setUpLanguage.
        dateType = prefs.getString("date_type", "AD");
        Log.d("date_type==>Cashless", dateType);

        transparentProgressDialog = new TransparentProgressDialog(this);
        emptyLayoutCashless.setBackgroundColor(getResources().getColor(R.color.new_bg));
        // The description text lives inside the included empty layout, so it is looked up there
        // rather than bound by ButterKnife.
        emptyLayoutDescription = (TextView) emptyLayoutCashless.findViewById(R.id.emptyDescriptionTV);
        emptyLayoutDescription.setText(getString(R.string.you_have_not_made_any_transactions));


        // Must run after dateType and dateConverter are set and before the first fetch, because it
        // fills fromDate and toDate.
        setUpLanguage();

        telephonyInfo = TelephonyInfo.getInstance(this);
        // This value is sent under the "IMEI" key in both requests.
        imei = telephonyInfo.getImsiSIM1();
        gson = new Gson();
        state = GlobalState.singleton;
        connectionDetector = new ConnectionDetector(this);
        selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();


        // Labels first show the old window, then setUpLanguage recomputes it from the current time
        // and overwrites them, and the fetch reads the new fields; the stored access_code is used,
        // so a code picked in the filter is not kept.
        mRefresh.setOnClickListener(view -> {
            tvFromDate.setText(fromDate);
            tvToDate.setText(toDate);
            setUpLanguage();
            fetchCashlessHistory(fromDate, toDate, access_code, dateType);

        });
        connectionDetector = new ConnectionDetector(this);
        // Only the history request depends on this check; the access-code list is requested
        // whether or not a connection is reported.
        if (connectionDetector.isConnected()) {
            tvFromDate.setText(fromDate);
            tvToDate.setText(toDate);
            fetchCashlessHistory(fromDate, toDate, access_code, dateType);
        } else {
            new CustomToastNew(this).showNetworkToast("Sorry, No Internet Connection");

        }
        fetchAccessCodeList();


        btnFilter.setOnClickListener(view -> {
            infopayHistoryFilterFragment = new InfopayHistoryFilterFragment("Cashless_History");

            // The dialog gets whatever list is held now, which is the empty starting list if the
            // access-code request has not succeeded yet.
            infopayHistoryFilterFragment = InfopayHistoryFilterFragment.newInstance("Cashless_History", accessCodeListFromApi);


            infopayHistoryFilterFragment.show(getSupportFragmentManager(), infopayHistoryFilterFragment.getTag());
            // Registers this activity so the dialog's selection comes back through
            // passCashlessTransactionData.
            infopayHistoryFilterFragment.setmCallBack(InfoPayQrHistoryActivity.this);
        });


    }

    /**
     * Requests the access codes for the filter dialog and stores them on success; on a non-success
     * status or a failure it shows an error toast and leaves the previous list.
     */
    private void fetchAccessCodeList() {
        transparentProgressDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {


            jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            jsonObject.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            jsonObject.put("IMEI", imei);
            jsonObject.put("filter_type", 1);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The JWT text is base64-encoded AppConstant.JWT_ENCODE_DECODE_LOOP times before sending;
        // the decoded copy below is only logged and does not change the request.
        String encode = AppFunction.encodeToJWT(jsonObject);
        String encodedRequest = AppFunction.base64EncodeNtimes(encode, AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("cashlesssFilterEnc", encodedRequest);
        String decode = AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(encodedRequest, AppConstant.JWT_ENCODE_DECODE_LOOP));
        Log.d("cashlesssFilterDec", decode);


        RestClient.getClient().fetchAccessCodeList("https://coop-banking.example/mobilebanking/v2/api/ay123opZmV0Y2hDYXNobGVzc0ZpbHRlck9wdGlvbnM=", encodedRequest).enqueue(new Callback<AccessCodeListResponse>() {
            @Override
            public void onResponse(Response<AccessCodeListResponse> response) {

                Log.d("accessCodeListResponse", new Gson().toJson(response.body()));
                // Dismissed before the status check so the dialog closes on both branches.
                transparentProgressDialog.dismiss();

                // A response with no parseable body shows the generic error toast and keeps the
                // previous list.
                if (response.body() != null && response.body().getStatus().equals("success")) {
                    accessCodeListFromApi = response.body().getData();

                } else {
                    // Shows the server's message when a body was parsed, otherwise a fixed network
                    // text.
                    new CustomToastNew(InfoPayQrHistoryActivity.this).showErrorToast(response.body() != null ? response.body().getMessage() : "Server/Network Issue");

                }
            }

            @Override
            public void onFailure(Throwable t) {
                transparentProgressDialog.dismiss();
                Log.d("slider_failure", String.valueOf(t.getLocalizedMessage()));
                new CustomToastNew(InfoPayQrHistoryActivity.this).showErrorToast("Server/Network Issue");

            }
        });
    }

    /**
     * Recomputes the default seven-day window in the calendar named by dateType; any value other
     * than "BS" uses AD dates.
     */
    private void setUpLanguage() {
        if (dateType.equals("BS")) {
            getNepaliDate();
        } else {
            getEnglishDate();
        }
    }

    /**
     * Clears the held list, builds a body with the access code, both dates and the date type, and
     * posts it. Visibility is set from the result: rows for a non-empty success, the empty layout
     * for an empty list, a non-success status or a failure.
     */
    private void fetchCashlessHistory(String fromDate, String toDate, String accessCode, String dateType) {

        Log.d("apiapi", "cashless --" + toDate + "---" + fromDate + "---" + dateType);


        cashlessAccountList.clear();

        transparentProgressDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            jsonObject.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            jsonObject.put("IMEI", imei);
            jsonObject.put("access_code", accessCode);
            // Both dates pass through UnicodeUtils.toEnglish before sending, so BS labels built
            // with getNepaliMonth go out in converted form.
            jsonObject.put("date_from", UnicodeUtils.toEnglish(fromDate));
            jsonObject.put("date_to", UnicodeUtils.toEnglish(toDate));
            jsonObject.put("date_type", dateType);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String encode = AppFunction.encodeToJWT(jsonObject);
        String encodedRequest = AppFunction.base64EncodeNtimes(encode, AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("cashlesssEnc", encodedRequest);
        String decode = AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(encodedRequest, AppConstant.JWT_ENCODE_DECODE_LOOP));
        Log.d("cashlesssDec", decode);


        RestClient.getClient().fetchCustomerTransactionList("https://coop-banking.example/mobilebanking/v2/api/ay123opZmV0Y2hDYXNoTGVzc1BheW1lbnRMaXN0", encodedRequest).enqueue(new Callback<CashlessHistoryResponse>() {
            @Override
            public void onResponse(Response<CashlessHistoryResponse> response) {

                Log.d("response", new Gson().toJson(response));
                transparentProgressDialog.dismiss();

                if (response.body() != null && response.body().getStatus().equals("success")) {
                    // The response list replaces the field instead of filling the cleared list.
                    cashlessAccountList = response.body().getData();
                    Log.d("cashlessAccountList", new Gson().toJson(response.body().getData()));


                    // An empty result shows the empty layout. A non-empty one swaps visibility
                    // and shows the rows through CashlessHistoryAdapterNew.
                    if (response.body().getData().size() > 0) {
                        emptyLayoutCashless.setVisibility(View.GONE);
                        mRv.setVisibility(View.VISIBLE);
                        Log.d("customerTran", new Gson().toJson(response.body()));
                        // A new layout manager and adapter are built on every non-empty success,
                        // replacing the previous ones.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(InfoPayQrHistoryActivity.this, RecyclerView.VERTICAL, false);
                        mRv.setLayoutManager(linearLayoutManager);
                        List<MerchantPaymentHistoryDataItem> rows = new ArrayList<>();
                        for (CashlessHistoryResponse.Data row : cashlessAccountList) {
                            // Each response row is mapped with toPaymentItem because the adapter
                            // takes MerchantPaymentHistoryDataItem rather than the response type.
                            rows.add(row.toPaymentItem());
                        }
                        cashlessHistoryAdapterNew = new CashlessHistoryAdapterNew(InfoPayQrHistoryActivity.this, rows);
                        mRv.setAdapter(cashlessHistoryAdapterNew);

                    } else {
                        emptyLayoutCashless.setVisibility(View.VISIBLE);
                        mRv.setVisibility(View.GONE);

                    }

                } else {
                    // The old adapter stays attached but the RecyclerView is hidden, so stale rows
                    // are not shown.
                    new CustomToastNew(InfoPayQrHistoryActivity.this).showErrorToast(response.body() != null ? response.body().getMessage() : "Server/Network Issue");
                    emptyLayoutCashless.setVisibility(View.VISIBLE);
                    mRv.setVisibility(View.GONE);


                }
            }

            @Override
            public void onFailure(Throwable t) {
                transparentProgressDialog.dismiss();
                Log.d("slider_failure", String.valueOf(t.getLocalizedMessage()));
                new CustomToastNew(InfoPayQrHistoryActivity.this).showErrorToast("Server/Network Issue");
                emptyLayoutCashless.setVisibility(View.VISIBLE);
                mRv.setVisibility(View.GONE);


            }
        });

    }


    /**
     * Called by the filter dialog; labels and the request use the chosen values, but fromDate,
     * toDate, access_code and dateType keep their earlier values, which refresh still uses.
     */
    @Override
    public void passCashlessTransactionData(String fDate, String tDate, String pCode, String dType) {
        tvFromDate.setText(fDate);
        tvToDate.setText(tDate);

        fetchCashlessHistory(fDate, tDate, pCode, dType);
    }

    /**
     * Builds both AD dates as yyyy-MM-dd strings and splits them. Because MM is 1-based, a string
     * ending in -03-08 gives month 3 and day 8, and these calendar numbers go straight to the
     * converter.
     */
    private void getNepaliDate() {
        Calendar cal = Calendar.getInstance();
        // Seven days before today, crossing month and year ends as Calendar handles them.
        cal.add(Calendar.DATE, -7);
        Date fDate2 = cal.getTime();
        String fromDateStr = new SimpleDateFormat("yyyy-MM-dd").format(fDate2);
        String todayDateStr = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
        String[] splitFromDate = fromDateStr.split("-");
        String[] splitToDate = todayDateStr.split("-");

        int fromYear = Integer.parseInt(splitFromDate[0]);
        int fromMonth = Integer.parseInt(splitFromDate[1]);
        int fromDay = Integer.parseInt(splitFromDate[2]);

        int toYear = Integer.parseInt(splitToDate[0]);
        int toMonth = Integer.parseInt(splitToDate[1]);
        int toDay = Integer.parseInt(splitToDate[2]);
        convertFromDate(fromYear, fromMonth, fromDay);
        convertToDate(toYear, toMonth, toDay);
    }

    /**
     * Converts an AD date to BS and formats it as year/month text/day. The month text comes from
     * getNepaliMonth, and the day is zero-padded with Locale.US, so day 5 becomes 05. On
     * IllegalArgumentException it shows a toast and fromDate keeps its previous value.
     */
    private void convertFromDate(int y, int m, int d) {
        try {
            Model nepaliDate = dateConverter.getNepaliDate(y, m, d);
            fromDate = nepaliDate.getYear() + "/" + NepaliDateConverterUtils.getNepaliMonth(String.valueOf(nepaliDate.getMonth())) + "/"
                    + String.format(Locale.US, "%02d", nepaliDate.getDay());
            tvFromDate.setText(fromDate);
            Log.d("FromdateCashless", fromDate);
        } catch (IllegalArgumentException e) {
            Toast.makeText(this, "Date out of Range", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Same conversion and format as convertFromDate, but for toDate and its label.
     */
    private void convertToDate(int y, int m, int d) {
        try {
            Model nepaliDate = dateConverter.getNepaliDate(y, m, d);
            toDate = nepaliDate.getYear() + "/" + NepaliDateConverterUtils.getNepaliMonth(String.valueOf(nepaliDate.getMonth())) + "/"
                    + String.format(Locale.US, "%02d", nepaliDate.getDay());
            tvToDate.setText(toDate);
            Log.d("TodateCashless", toDate);
        } catch (IllegalArgumentException e) {
            Toast.makeText(this, "Date out of Range", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Calendar.add on DAY_OF_WEEK moves by whole days, so -7 lands on the same weekday a week
     * earlier, matching the BS path. Both ends are formatted as yyyy-MM-dd with the default
     * locale.
     */
    private void getEnglishDate() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_WEEK, -7);
        Date fDate = cal.getTime();
        fromDate = new SimpleDateFormat("yyyy-MM-dd").format(fDate);
        toDate = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
        tvFromDate.setText(fromDate);
        tvToDate.setText(toDate);
    }
}
