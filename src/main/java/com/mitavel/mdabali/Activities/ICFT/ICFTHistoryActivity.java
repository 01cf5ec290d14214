/*
 * Shows the user's inter-cooperative fund transfer history for a date range that defaults to the
 * last seven days. onCreate reads the saved AD/BS calendar preference and fills fromDate and
 * toDate through setUpLanguage; when connected, it then loads the cooperative list and requests
 * the history. fetchICFTHistory packs the range and filter into JSON, encodes it with AppFunction
 * and posts it, and its callback either hands the rows to ICFTHistoryAdapter or shows the empty
 * layout. The filter dialog gets the cooperative list held in dataItems and reports its choice
 * back through passICFTData, which starts a new request.
 */
package com.mitavel.mdabali.Activities.ICFT;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.hornet.dateconverter.Model;
import com.mitavel.mdabali.Activities.ICFT.adapter.ICFTHistoryAdapter;
import com.mitavel.mdabali.Activities.ICFT.model.CoopList.ICFTCoopListDataItem;
import com.mitavel.mdabali.Activities.ICFT.model.CoopList.ICFTCoopListResponse;
import com.mitavel.mdabali.Activities.ICFT.model.ICFTHistory.ICFTHistoryResponse;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.ConnectionDetector;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.base.BaseRequest;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Utils.NepaliDateConverterUtils;
import com.mitavel.mdabali.Utils.UnicodeUtils;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.databinding.ActivityIcfthistoryBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ICFTHistoryActivity extends BaseActivity implements ICFTFilterDialog.callBackICFTHistory {
    /**
     * Current range bounds as text: "yyyy-MM-dd" in AD mode, or year/month/day joined by slashes
     * in BS mode.
     */
    String fromDate, toDate;
    /**
     * Filter values sent by the first load and by each refresh; the filter dialog's choice goes
     * straight to fetchICFTHistory instead of through these fields.
     */
    String filterType = "0";
    String filterParameter = "";
    TextView emptyLayoutDescription;
    private ActivityIcfthistoryBinding binding;
    TransparentProgressDialog transparentProgressDialog;
    ConnectionDetector connectionDetector;
    NepaliDateConverterUtils dateConverter;
    GlobalState state;
    Gson gson;
    String imei;
    /**
     * Cooperatives for the filter dialog; null until the list request succeeds with at least one
     * item, and set back to null by any later failure.
     */
    List<ICFTCoopListDataItem> dataItems;
    ICFTFilterDialog icftFilterDialog;
    String selectedLanguage;
    TelephonyInfo telephonyInfo;
    /**
     * Read from "date_type": any value other than "BS" gets Gregorian dates, and any value other
     * than "AD" is sent as dateType "2".
     */
    String dateType;
    public static final String MY_PREFS_NAME = "Date_type";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIcfthistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backBtn.setOnClickListener(view -> onBackPressed());
        dateConverter = new NepaliDateConverterUtils();
        // This must be read before setUpLanguage below, which dereferences dateType; "AD" is used
        // when nothing is stored.
        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        dateType = prefs.getString("date_type", "AD");
        transparentProgressDialog = new TransparentProgressDialog(this);
        binding.emptyLayout.setBackgroundColor(getResources().getColor(R.color.new_bg));
        emptyLayoutDescription = binding.emptyLayout.findViewById(R.id.emptyDescriptionTV);
        emptyLayoutDescription.setText(getString(R.string.you_have_not_made_any_transactions));
        // Fills fromDate and toDate; the fetch further down needs this to run first, since both
        // start out null.
        setUpLanguage();

        telephonyInfo = TelephonyInfo.getInstance(this);
        imei = telephonyInfo.getImsiSIM1();

        gson = new Gson();
        state = GlobalState.singleton;
        connectionDetector = new ConnectionDetector(this);
        selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();

        // Refresh resets the range to the default seven days through setUpLanguage before
        // fetching, so a range picked in the filter dialog is not kept.
        binding.refreshBtn.setOnClickListener(view -> {
            binding.fromDateTv.setText(fromDate);
            binding.toDateTv.setText(toDate);
            setUpLanguage();
            fetchICFTHistory(fromDate, toDate, filterType, filterParameter, dateType);
        });
        connectionDetector = new ConnectionDetector(this);
        // Without a connection neither request is made, so dataItems stays null and the list area
        // is left as it is.
        if (connectionDetector.isConnected()) {
            binding.fromDateTv.setText(fromDate);
            binding.toDateTv.setText(toDate);
            getCooperativeList();
            fetchICFTHistory(fromDate, toDate, filterType, filterParameter, dateType);
        } else {
            new CustomToastNew(ICFTHistoryActivity.this).showNetworkToast("Sorry, No Internet Connection");
        }

        // The dialog gets whatever dataItems holds at tap time, which is null if the cooperative
        // request has not answered yet.
        binding.filterBtn.setOnClickListener(view -> {
            icftFilterDialog = new ICFTFilterDialog(ICFTHistoryActivity.this, dataItems, this);
            icftFilterDialog.show(getSupportFragmentManager(), icftFilterDialog.getTag());
        });

    }

    private void setUpLanguage() {
        if (dateType.equals("BS")) {
            getNepaliDate();
        } else {
            getEnglishDate();
        }
    }

    /**
     * Runs asynchronously and only updates dataItems, showing nothing to the user; a failure just
     * leaves the filter dialog without cooperatives.
     */
    private void getCooperativeList() {
        Call<ICFTCoopListResponse> responseCall = getRestClient().getCooperativeListForIcft(getSharedPref().getAuthToken());
        responseCall.enqueue(new Callback<ICFTCoopListResponse>() {
            @Override
            public void onResponse(Call<ICFTCoopListResponse> call, Response<ICFTCoopListResponse> response) {
                if (response.body() != null) {
                    if (response.body().isStatus()) {
                        if (response.body().getData().size() > 0) {
                            dataItems = response.body().getData();
                        } else {
                            dataItems = null;
                        }
                    } else {
                        dataItems = null;
                    }
                } else {
                    dataItems = null;
                }
            }

            @Override
            public void onFailure(Call<ICFTCoopListResponse> call, Throwable t) {
                dataItems = null;
            }
        });
    }

    /**
     * Shows the progress dialog, which every callback branch dismisses before changing the views.
     * The body carries dateType "1" for AD and "2" otherwise, the range passed through
     * UnicodeUtils.toEnglish, and the two filter values.
     */
    private void fetchICFTHistory(String fromDate, String uptoDate, String filterType, String filterParameter, String dateType) {
        transparentProgressDialog.show();
        JSONObject plaintText = new JSONObject();
        try {
            if (dateType.equals("AD")) {
                plaintText.put("dateType", "1");
            } else {
                plaintText.put("dateType", "2");
            }
            plaintText.put("fromDate", UnicodeUtils.toEnglish(fromDate));
            plaintText.put("toDate", UnicodeUtils.toEnglish(uptoDate));
            plaintText.put("filterParameter", filterParameter);
            plaintText.put("filterType", filterType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON becomes a JWT string, which is then base64-encoded
        // AppConstant.JWT_ENCODE_DECODE_LOOP times; only encodedText goes into the request.
        String decryptedText = AppFunction.encodeToJWT(plaintText);
        String encodedText = AppFunction.base64EncodeNtimes(decryptedText, AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("ICFTEncoded", encodedText);
        // Reverses both steps only to feed the log line below; the result is not used anywhere
        // else.
        String decryptedText1 = AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(encodedText, AppConstant.JWT_ENCODE_DECODE_LOOP));
        Log.d("ICFTDecoded", decryptedText1);
        BaseRequest baseRequest = new BaseRequest(encodedText);
        Call<ICFTHistoryResponse> responseCall = getRestClient().getIcftHistory(getSharedPref().getAuthToken(), baseRequest);
        responseCall.enqueue(new Callback<ICFTHistoryResponse>() {
            @Override
            public void onResponse(Call<ICFTHistoryResponse> call, Response<ICFTHistoryResponse> response) {
                transparentProgressDialog.dismiss();
                // HTTP error responses carry no body
                if (response.body() == null) {
                    new CustomToastNew(ICFTHistoryActivity.this).showErrorToast("Server/Network Issue");
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                    binding.icftRv.setVisibility(View.GONE);
                    return;
                }
                // A false status is a rejection whose server message is shown as is; a true status
                // with zero rows shows the empty layout with no toast.
                if (response.body().isStatus()) {
                    if (response.body().getData().size() > 0) {
                        binding.emptyLayout.setVisibility(View.GONE);
                        binding.icftRv.setVisibility(View.VISIBLE);
                        // A new layout manager and adapter are built on each successful fetch, so
                        // the previous rows are replaced entirely.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ICFTHistoryActivity.this);
                        binding.icftRv.setLayoutManager(linearLayoutManager);
                        ICFTHistoryAdapter adapter = new ICFTHistoryAdapter(ICFTHistoryActivity.this, response.body().getData());
                        binding.icftRv.setAdapter(adapter);
                    } else {
                        binding.emptyLayout.setVisibility(View.VISIBLE);
                        binding.icftRv.setVisibility(View.GONE);
                    }
                } else {
                    new CustomToastNew(ICFTHistoryActivity.this).showErrorToast(response.body().getMessage());
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                    binding.icftRv.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(Call<ICFTHistoryResponse> call, Throwable t) {
                transparentProgressDialog.dismiss();
                new CustomToastNew(ICFTHistoryActivity.this).showErrorToast("Server/Network Issue");
                binding.emptyLayout.setVisibility(View.VISIBLE);
                binding.icftRv.setVisibility(View.GONE);
            }
        });
    }

    private void getNepaliDate() {
        //for from date
        Calendar c = Calendar.getInstance();
        // Calendar.add rolls the month and year as needed, so the start can fall in an earlier
        // month.
        c.add(Calendar.DATE, -7);
        Date stopTime = c.getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String dateTimeFrom = simpleDateFormat.format(stopTime);
        // Splitting the formatted text on "-" yields zero-padded parts such as "03" for the month,
        // which Integer.parseInt turns into 3 for the converter.
        String[] stringsFrom = dateTimeFrom.split("-");
        String yearFrom = stringsFrom[0];
        String monthFrom = stringsFrom[1];
        String dayFrom = stringsFrom[2];

        //for today date
        String dateTime = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
        String[] strings = dateTime.split("-");
        String year = strings[0];
        String month = strings[1];
        String day = strings[2];

        // Each conversion sets its own field and label, so if one date is out of range the other
        // is still updated.
        convertFromDate(Integer.parseInt(yearFrom), Integer.parseInt(monthFrom), Integer.parseInt(dayFrom));
        convertToDate(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day));
    }

    /**
     * Converts a Gregorian date to BS and stores it as year/month/day. The month goes through
     * NepaliDateConverterUtils.getNepaliMonth, and the day is padded to two digits, so 5 becomes
     * "05".
     */
    private void convertFromDate(int AD_yearFrom, int AD_monthFrom, int AD_dayFrom) {
        try {
            Model BSdateFrom = dateConverter.getNepaliDate(AD_yearFrom, AD_monthFrom, AD_dayFrom);
            String year = BSdateFrom.getYear() + "";
            String month = NepaliDateConverterUtils.getNepaliMonth(String.valueOf(BSdateFrom.getMonth()));
            String day = String.format(Locale.US, "%02d", BSdateFrom.getDay());
            fromDate = year + "/" + month + "/" + day;
            binding.fromDateTv.setText(fromDate);
            Log.d("FromdateCashless", fromDate);
        } catch (IllegalArgumentException ex) {
            Toast.makeText(this, "Date out of Range", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same conversion as convertFromDate, but for the end of the range, writing toDate and its
     * label.
     */
    private void convertToDate(int AD_year, int AD_month, int AD_day) {
        try {
            Model BSdate = dateConverter.getNepaliDate(AD_year, AD_month, AD_day);
            String year = BSdate.getYear() + "";
            String month = NepaliDateConverterUtils.getNepaliMonth(String.valueOf(BSdate.getMonth()));
            String day = String.format(Locale.US, "%02d", BSdate.getDay());
            toDate = year + "/" + month + "/" + day;
            binding.toDateTv.setText(toDate);
            Log.d("TodateCashless", toDate);
        } catch (IllegalArgumentException ex) {
            Toast.makeText(this, "Date out of Range", Toast.LENGTH_LONG).show();
        }
    }

    private void getEnglishDate() {
        Calendar c = Calendar.getInstance();
        // Calendar.add with DAY_OF_WEEK moves by whole days just like DATE, so the start is seven
        // days before today.
        c.add(Calendar.DAY_OF_WEEK, -7);
        Date stopTime = c.getTime();
        fromDate = new SimpleDateFormat("yyyy-MM-dd").format(stopTime);
        //for today date
        toDate = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
        binding.fromDateTv.setText(fromDate);
        binding.toDateTv.setText(toDate);
    }

    /**
     * Callback from ICFTFilterDialog that shows the chosen range and fetches at once, with
     * cooperativeName and cooperativeCode in the filterType and filterParameter positions. None of
     * these values is stored in a field, so refresh does not reuse them.
     */
    @Override
    public void passICFTData(String fromDate, String toDate, String cooperativeName, String cooperativeCode, String dateType) {
        binding.fromDateTv.setText(fromDate);
        binding.toDateTv.setText(toDate);
        fetchICFTHistory(fromDate, toDate, cooperativeName, cooperativeCode, dateType);
    }
}
