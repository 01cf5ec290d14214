/*
 * Shows remittance history for one provider over a date range, which defaults to the last seven
 * days in either the AD or BS calendar according to a stored preference. onCreate reads that
 * preference, fills fromDate and toDate through setUpLanguage, and then calls fetchRemitHistory.
 * That method encodes the request and either hands the returned list to a new RemitHistoryAdapter
 * or shows the empty layout. The refresh button recomputes the default range before fetching,
 * while the filter sheet calls passData with its own range, type and calendar. fromDate, toDate,
 * dateType and tranType are the shared state that the refresh path reads.
 */
package com.mitavel.mdabali.Activities.EsewaRemit;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.hornet.dateconverter.Model;
import com.mitavel.mdabali.Activities.EsewaRemit.Adapter.RemitHistoryAdapter;
import com.mitavel.mdabali.Activities.EsewaRemit.Model.RemitHistoryResponse.RemitHistoryResponse;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.ConnectionDetector;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.Pojo.base.BaseRequest;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Utils.NepaliDateConverterUtils;
import com.mitavel.mdabali.Utils.UnicodeUtils;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.databinding.ActivityRemittanceHistoryBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RemittanceHistoryActivity extends BaseActivity implements RemitHistoryFilterFragment.callBackRemitHistory {

    private ActivityRemittanceHistoryBinding binding;
    private int remitProviderId;
    NepaliDateConverterUtils dateConverter;
    String selectedLanguage;
    String imei;
    Gson gson;
    GlobalState state;
    ConnectionDetector connectionDetector;
    TransparentProgressDialog transparentProgressDialog;
    String dateType;
    TextView emptyLayoutDescription;
    TelephonyInfo telephonyInfo;
    String fromDate;
    String toDate;


    /**
     * "0" is the transaction type sent by the first fetch and by refresh; the filter path passes
     * its own value without changing this field.
     */
    String tranType = "0";

    RemitHistoryFilterFragment remitHistoryFilterFragment;
    /**
     * Name of the preferences file that holds "date_type"; whatever is stored there decides which
     * calendar this screen starts in.
     */
    public static final String MY_PREFS_NAME = "Date_type";
    RemitHistoryResponse remitHistoryResponse;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRemittanceHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backBtn.setOnClickListener(view -> onBackPressed());
        dateConverter = new NepaliDateConverterUtils();
        SharedPreferences prefss = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        // A missing preference falls back to "AD"; only the exact string "BS" switches
        // setUpLanguage to Nepali dates.
        dateType = prefss.getString("date_type", "AD");
        transparentProgressDialog = new TransparentProgressDialog(this);

        binding.emptyLayout.setBackgroundColor(getResources().getColor(R.color.new_bg));
        emptyLayoutDescription = binding.emptyLayout.findViewById(R.id.emptyDescriptionTV);
        emptyLayoutDescription.setText(getString(R.string.you_have_not_made_any_transactions));
        // Must run after binding is set, because it writes the date TextViews, and before the
        // first fetch, because it fills fromDate and toDate.
        setUpLanguage();
        telephonyInfo = TelephonyInfo.getInstance(this);
        // imei holds the SIM1 value from TelephonyInfo.getImsiSIM1 and is sent in the request's
        // IMEI field.
        imei = telephonyInfo.getImsiSIM1();

        gson = new Gson();
        state = GlobalState.singleton;
        connectionDetector = new ConnectionDetector(this);
        selectedLanguage = state.getPrefsLanguageSelected();
        // A missing extra gives provider id 0, which is still sent in the request.
        remitProviderId = getIntent().getIntExtra("remit_provider_id", 0);


        // The first two lines show the old range; setUpLanguage then overwrites both fields and
        // both views with a fresh seven-day window. Refresh therefore always reloads the default
        // range with tranType "0" and the stored dateType, dropping any filter choice.
        binding.refreshBtn.setOnClickListener(view -> {
            binding.fromDateTv.setText(fromDate);
            binding.toDateTv.setText(toDate);
            setUpLanguage();
            fetchRemitHistory(fromDate,toDate,tranType,dateType);
        });

        connectionDetector = new ConnectionDetector(this);
        // Without a connection nothing is fetched and only a toast is shown; the refresh button
        // remains the way to try again.
        if (connectionDetector.isConnected()) {
            binding.fromDateTv.setText(fromDate);
            binding.toDateTv.setText(toDate);
            fetchRemitHistory(fromDate,toDate,tranType,dateType);
        } else {
            new CustomToastNew(this).showNetworkToast("Sorry, No Internet Connection");
        }


        // The sheet reports its chosen range, type and calendar back through passData, registered
        // with setmCallBack.
        binding.filterBtn.setOnClickListener(view -> {

            remitHistoryFilterFragment = new RemitHistoryFilterFragment(RemittanceHistoryActivity.this);
            remitHistoryFilterFragment = RemitHistoryFilterFragment.newInstance(RemittanceHistoryActivity.this);
            remitHistoryFilterFragment.show(getSupportFragmentManager(), remitHistoryFilterFragment.getTag());
            remitHistoryFilterFragment.setmCallBack(RemittanceHistoryActivity.this);
        });


    }

    private void setUpLanguage() {
        if (dateType.equals("BS")) {
            getNepaliDate();
        } else {
            getEnglishDate();
        }
    }


    private void fetchRemitHistory(String startDate, String endDate,String tranType,String dateType) {
        transparentProgressDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            // The mobile number is read on each request by parsing the stored user-info JSON into
            // RegisterReturn.
            jsonObject.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            jsonObject.put("IMEI", imei);
            jsonObject.put("remitProviderId", String.valueOf(remitProviderId));
            jsonObject.put("dateType", dateType);
            jsonObject.put("tranType", tranType);
            // Both dates pass through UnicodeUtils.toEnglish before going into the request; the
            // values shown on screen are left unchanged.
            jsonObject.put("dateFrom", UnicodeUtils.toEnglish(startDate));
            jsonObject.put("dateTo", UnicodeUtils.toEnglish(endDate));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The payload is JWT-encoded once and then base64-encoded
        // AppConstant.JWT_ENCODE_DECODE_LOOP times; the second log line applies the same steps in
        // reverse.
        String encryptedRemitHistory = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(jsonObject),AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("remitEncoded",encryptedRemitHistory);
        Log.d("remitDecoded",AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(encryptedRemitHistory,AppConstant.JWT_ENCODE_DECODE_LOOP)));


        // The auth token is read at call time. Both callbacks dismiss the progress dialog first,
        // so it closes on every outcome.
        getRestClient().fetchRemitHistory(getSharedPref().getAuthToken(), new BaseRequest(encryptedRemitHistory)).enqueue(new Callback<RemitHistoryResponse>() {
            @Override
            public void onResponse(Call<RemitHistoryResponse> call, Response<RemitHistoryResponse> response) {
                transparentProgressDialog.dismiss();
                if (response.body() != null && response.body().isStatus()) {
                    remitHistoryResponse = response.body();
                    // When status is true, getData() is expected to be non-null; an empty list
                    // shows the empty layout. A new layout manager and adapter are made on each
                    // success, so the adapter sorts the fresh list.
                    if (remitHistoryResponse.getData().size() > 0){
                        binding.emptyLayout.setVisibility(View.GONE);
                        binding.remittanceRv.setVisibility(View.VISIBLE);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(RemittanceHistoryActivity.this);
                        binding.remittanceRv.setLayoutManager(layoutManager);
                        RemitHistoryAdapter remittanceAdapter = new RemitHistoryAdapter(RemittanceHistoryActivity.this, remitHistoryResponse.getData());
                        binding.remittanceRv.setAdapter(remittanceAdapter);
                    } else {
                        binding.emptyLayout.setVisibility(View.VISIBLE);
                        binding.remittanceRv.setVisibility(View.GONE);
                    }

                } else {
                    // A body with status false shows the server's message; a null body, such as on
                    // an HTTP error, falls back to a generic text.
                    new CustomToastNew(RemittanceHistoryActivity.this).showErrorToast(response.body() != null ? response.body().getMessage() : "Server/Network Issue");
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                    binding.remittanceRv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<RemitHistoryResponse> call, Throwable t) {
                transparentProgressDialog.dismiss();
                // On failure the list and empty layout stay as they were, so results from an
                // earlier fetch remain visible.
                new CustomToastNew(RemittanceHistoryActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }


    private void getNepaliDate() {
        Calendar cal = Calendar.getInstance();
        // Both ends start from today's Gregorian date, seven days back for the start and today for
        // the end, and each is split into year, month and day integers before conversion.
        cal.add(Calendar.DATE, -7);
        Date myDate = cal.getTime();

        String pattern = "yyyy-MM-dd";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        String date = simpleDateFormat.format(myDate).toString();
        String[] separated = date.split("-");

        String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime()).toString();
        String[] separated2 = currentDate.split("-");

        convertFromDate(Integer.parseInt(separated[0]), Integer.parseInt(separated[1]), Integer.parseInt(separated[2]));
        convertToDate(Integer.parseInt(separated2[0]), Integer.parseInt(separated2[1]), Integer.parseInt(separated2[2]));

    }


    private void convertFromDate(int year, int month, int day) {

        try {
            Model model = dateConverter.getNepaliDate(year, month, day);
            // The day is zero-padded with Locale.US so it stays in ASCII digits, e.g. day 5 gives
            // "05"; the month text comes from NepaliDateConverterUtils.getNepaliMonth.
            fromDate = model.getYear() + "-" + NepaliDateConverterUtils.getNepaliMonth(String.valueOf(model.getMonth())) + "-" +
                    String.format(Locale.US, "%02d", model.getDay());
            binding.fromDateTv.setText(fromDate);
            Log.d("FromdateCashless", fromDate);
        } catch (IllegalArgumentException e) {
            // An out-of-range date only shows a toast, leaving fromDate at its previous value,
            // which is null before the first successful conversion.
            Toast.makeText(this, "Date out of Range", Toast.LENGTH_LONG).show();
        }

    }

    private void convertToDate(int year, int month, int day) {

        try {
            Model model = dateConverter.getNepaliDate(year, month, day);
            toDate = model.getYear() + "-" + NepaliDateConverterUtils.getNepaliMonth(String.valueOf(model.getMonth())) + "-" +
                    String.format(Locale.US, "%02d", model.getDay());
            binding.toDateTv.setText(toDate);
            Log.d("TodateCashless", toDate);
        } catch (IllegalArgumentException e) {
            // As in convertFromDate, toDate keeps its previous value when conversion fails.
            Toast.makeText(this, "Date out of Range", Toast.LENGTH_LONG).show();
        }
    }


    private void getEnglishDate() {
        Calendar cal = Calendar.getInstance();
        // In GregorianCalendar.add, DAY_OF_WEEK moves by days just like DATE, so this also goes
        // back seven days.
        cal.add(Calendar.DAY_OF_WEEK, -7);
        Date myDate = cal.getTime();

        String pattern = "yyyy-MM-dd";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        fromDate = simpleDateFormat.format(myDate).toString();

        toDate = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime()).toString();

        binding.fromDateTv.setText(fromDate);
        binding.toDateTv.setText(toDate);

    }

    @Override
    public void passData(String startDate, String endDate, String tranType,String dateType) {
        binding.fromDateTv.setText(startDate);
        binding.toDateTv.setText(endDate);
        fetchRemitHistory(startDate, endDate,tranType,dateType);
    }
}
