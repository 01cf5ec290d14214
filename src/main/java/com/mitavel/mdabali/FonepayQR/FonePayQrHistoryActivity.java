/*
 * Shows the user's Fonepay QR transaction history for a date range and lets them narrow it with a
 * filter dialog. On creation it reads the AD/BS preference, sets fromDate and toDate to the last
 * seven days in that calendar, and fetches the history when a connection exists.
 * fetchFonepayQRHistory puts the dates and filter into JSON and wraps that as a JWT encoded
 * several times. It posts this to the DFS history endpoint, then shows either a list or the empty
 * layout. Refresh recomputes the default range and reuses the stored filter fields. The filter
 * dialog sends its own range and filter through passCashlessData.
 */
package com.mitavel.mdabali.FonepayQR;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hornet.dateconverter.Model;
import com.mitavel.mdabali.Activities.TransactionHistory.CashlessCustomer.Adapter.FonepayQRHistoryAdapter;
import com.mitavel.mdabali.Activities.TransactionHistory.FilterOptions.Data;
import com.mitavel.mdabali.Activities.TransactionHistory.IBFTHistory.Model.IBFTHistoryResponse;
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
import com.mitavel.mdabali.databinding.ActivityFonePayQrHistoryBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FonePayQrHistoryActivity extends BaseActivity implements FonepayHistoryFilterDialog.callBackCashlessHistory {

    /**
     * Preferences file holding "date_type". It is read with a default of "AD", and "BS" switches
     * to Nepali dates.
     */
    public static final String MY_PREFS_NAME = "Date_type";
    private ActivityFonePayQrHistoryBinding binding;
    NepaliDateConverterUtils dateConverter;
    String dateType;
    String imei;
    GlobalState state;
    Gson gson;
    String selectedLanguage;
    TelephonyInfo telephonyInfo;
    ConnectionDetector connectionDetector;
    /**
     * Set only by getNepaliDate, getEnglishDate and the converters, so these always hold the
     * default seven-day range, never a range chosen in the filter dialog. They stay null until
     * setUpLanguage has run.
     */
    String fromDate;
    String toDate;
    TransparentProgressDialog transparentProgressDialog;
    TextView emptyLayoutDescription;
    FonepayHistoryFilterDialog fonepayHistoryFilterDialog;
    /**
     * Defaults sent on the first load and on refresh. passCashlessData forwards the dialog's
     * values without storing them here.
     */
    String filterType = "0";
    String filterParameter = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFonePayQrHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backBtn.setOnClickListener(v -> onBackPressed());

        dateConverter = new NepaliDateConverterUtils();
        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        dateType = prefs.getString("date_type", "AD");
        Log.d("date_type==>Cashless", dateType);
        transparentProgressDialog = new TransparentProgressDialog(this);

        binding.emptyLayout.setBackgroundColor(getResources().getColor(R.color.new_bg));
        emptyLayoutDescription = binding.emptyLayout.findViewById(R.id.emptyDescriptionTV);
        emptyLayoutDescription.setText(getString(R.string.you_have_not_made_any_transactions));

        // Must run after dateType is read and before the first fetch, because fromDate and toDate
        // are null until it runs.
        setUpLanguage();
        telephonyInfo = TelephonyInfo.getInstance(this);
        imei = telephonyInfo.getImsiSIM1();
        gson = new Gson();
        state = GlobalState.singleton;
        connectionDetector = new ConnectionDetector(this);
        selectedLanguage = state.getPrefsLanguageSelected();

        // The cached filter options are deserialized once here and handed to every filter dialog
        // created later.
        Data data = new Gson().fromJson(getSharedPref().getDfsFilterOptions(), new TypeToken<Data>() {
        }.getType());


        // Refresh discards any range chosen in the dialog. setUpLanguage recomputes the default
        // range, and the fetch uses the default filter fields.
        binding.refreshBtn.setOnClickListener(v -> {
            binding.fromDateTv.setText(fromDate);
            binding.toDateTv.setText(toDate);
            setUpLanguage();
            fetchFonepayQRHistory(fromDate, toDate, filterType, filterParameter, dateType);
        });

        connectionDetector = new ConnectionDetector(this);
        // Without a connection only a toast is shown and no request is made; refresh can retry
        // later.
        if (connectionDetector.isConnected()) {

            binding.fromDateTv.setText(fromDate);
            binding.toDateTv.setText(toDate);
            fetchFonepayQRHistory(fromDate, toDate, filterType, filterParameter, dateType);

        } else {
            CustomToastNew toastNew = new CustomToastNew(this);
            toastNew.showNetworkToast("Sorry, No Internet Connection");

        }

        binding.filterBtn.setOnClickListener(v -> {
            // A new dialog is built on each click, with passCashlessData as its result callback.
            fonepayHistoryFilterDialog = new FonepayHistoryFilterDialog(FonePayQrHistoryActivity.this, data, this::passCashlessData);
            fonepayHistoryFilterDialog.show(getSupportFragmentManager(), fonepayHistoryFilterDialog.getTag());
        });


    }

    /**
     * Picks the calendar for the default range: exactly "BS" gives Nepali dates, and any other
     * value gives Gregorian ones.
     */
    private void setUpLanguage() {

        if (dateType.equals("BS")) {
            getNepaliDate();
        } else {
            getEnglishDate();
        }

    }

    private void fetchFonepayQRHistory(String fromDate, String toDate, String filterType, String filterParameter, String dateType) {
        transparentProgressDialog.show();

        JSONObject myJsonObj = new JSONObject();
        try {
            // "AD" is sent as "1"; any other value, including "BS", is sent as "2". The comparison
            // is case-sensitive.
            if (dateType.equals("AD")) {
                myJsonObj.put("dateType", "1");
            } else {
                myJsonObj.put("dateType", "2");
            }
            myJsonObj.put("fromDate", UnicodeUtils.toEnglish(fromDate));
            myJsonObj.put("toDate", UnicodeUtils.toEnglish(toDate));
            myJsonObj.put("filterParameter", filterParameter);
            myJsonObj.put("serviceScope", "QR");
            myJsonObj.put("filterType", filterType);


        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The JSON becomes a JWT, which is then base64-encoded AppConstant.JWT_ENCODE_DECODE_LOOP
        // times; the log below runs the reverse chain on the result.
        String jwtString = AppFunction.encodeToJWT(myJsonObj);
        String jwtStringEncoded = AppFunction.base64EncodeNtimes(jwtString, AppConstant.JWT_ENCODE_DECODE_LOOP);

        Log.d("FonepayEncoded", jwtStringEncoded);
        Log.d("FonepayDecoded", AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(jwtStringEncoded, AppConstant.JWT_ENCODE_DECODE_LOOP)));

        // The stored auth token goes along with the encoded payload. Retrofit on Android delivers
        // these callbacks on the main thread, so the views can be touched directly.
        getRestClient().getDfsHistory(getSharedPref().getAuthToken(), new BaseRequest(jwtStringEncoded))
                .enqueue(new Callback<IBFTHistoryResponse>() {
                    @Override
                    public void onResponse(Call<IBFTHistoryResponse> call, Response<IBFTHistoryResponse> response) {
                        // Dismissed first in both callbacks so the progress dialog never stays up,
                        // whatever the outcome.
                        transparentProgressDialog.dismiss();
                        // Three outcomes are handled. A null body, which Retrofit gives for
                        // non-2xx responses, shows the HTTP message. A false status shows the
                        // server's message. A true status shows the list, or the empty layout when
                        // no rows came back.
                        if (response.body() != null) {
                            if (response.body().isStatus()) {
                                if (response.body().getData().size() > 0) {
                                    binding.emptyLayout.setVisibility(View.GONE);
                                    binding.fonepayHistoryRv.setVisibility(View.VISIBLE);

                                    // A new layout manager and adapter are set on every successful
                                    // fetch, so each result replaces the previous list completely.
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(FonePayQrHistoryActivity.this);
                                    binding.fonepayHistoryRv.setLayoutManager(layoutManager);

                                    FonepayQRHistoryAdapter adapter = new FonepayQRHistoryAdapter(FonePayQrHistoryActivity.this, response.body().getData());
                                    binding.fonepayHistoryRv.setAdapter(adapter);
                                } else {
                                    binding.emptyLayout.setVisibility(View.VISIBLE);
                                    binding.fonepayHistoryRv.setVisibility(View.GONE);
                                }


                            } else {
                                CustomToastNew errorToast = new CustomToastNew(FonePayQrHistoryActivity.this);
                                errorToast.showErrorToast(response.body().getMessage());
                                binding.emptyLayout.setVisibility(View.VISIBLE);
                                binding.fonepayHistoryRv.setVisibility(View.GONE);
                            }

                        } else {
                            CustomToastNew errorToast = new CustomToastNew(FonePayQrHistoryActivity.this);
                            errorToast.showErrorToast(response.message());
                            binding.emptyLayout.setVisibility(View.VISIBLE);
                            binding.fonepayHistoryRv.setVisibility(View.GONE);

                        }
                    }

                    @Override
                    public void onFailure(Call<IBFTHistoryResponse> call, Throwable t) {
                        transparentProgressDialog.dismiss();
                        binding.emptyLayout.setVisibility(View.VISIBLE);
                        binding.fonepayHistoryRv.setVisibility(View.GONE);
                        CustomToastNew errorToast = new CustomToastNew(FonePayQrHistoryActivity.this);
                        errorToast.showErrorToast("Server/Network Issue");
                    }
                });
    }

    private void getNepaliDate() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.DATE arithmetic rolls across month and year boundaries: from the 3rd of a month
        // that follows a 31-day month, it lands on the 27th of that earlier month.
        calendar.add(Calendar.DATE, -7);
        Date dateRepresentation = calendar.getTime();
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat sdfStartDate = new SimpleDateFormat("yyyy-MM-dd");
        String startDate = sdfStartDate.format(dateRepresentation);
        // Formatting and then splitting yields a 1-based month, e.g. "...-02-27" gives month 2,
        // day 27, which is what the converter is given.
        String[] startDateArray = startDate.split("-");
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat sdfEndDate = new SimpleDateFormat("yyyy-MM-dd");
        String endDate = sdfEndDate.format(Calendar.getInstance().getTime());
        String[] endDateArray = endDate.split("-");

        convertFromDate(Integer.parseInt(startDateArray[0]), Integer.parseInt(startDateArray[1]), Integer.parseInt(startDateArray[2]));
        convertToDate(Integer.parseInt(endDateArray[0]), Integer.parseInt(endDateArray[1]), Integer.parseInt(endDateArray[2]));
    }

    private void convertFromDate(int year, int month, int day) {
        try {
            Model model = dateConverter.getNepaliDate(year, month, day);
            // The day is zero-padded with Locale.US so it stays ASCII, e.g. 5 becomes "05". The
            // year is not padded, and the month text comes from getNepaliMonth.
            fromDate = "" + model.getYear() + "-" + NepaliDateConverterUtils.getNepaliMonth(String.valueOf(model.getMonth())) + "-" + String.format(Locale.US, "%02d", model.getDay());
            binding.fromDateTv.setText(fromDate);
            Log.d("FromdateCashless", fromDate);
        } catch (IllegalArgumentException iae) {
            Toast.makeText(this, "Date out of Range", Toast.LENGTH_LONG).show();
        }
    }

    private void convertToDate(int year, int month, int day) {
        try {
            Model model = dateConverter.getNepaliDate(year, month, day);
            // Same layout as fromDate; a rejected date leaves toDate unchanged.
            toDate = "" + model.getYear() + "-" + NepaliDateConverterUtils.getNepaliMonth(String.valueOf(model.getMonth())) + "-" + String.format(Locale.US, "%02d", model.getDay());
            binding.toDateTv.setText(toDate);
            Log.d("TodateCashless", toDate);
        } catch (IllegalArgumentException iae) {
            Toast.makeText(this, "Date out of Range", Toast.LENGTH_LONG).show();
        }
    }

    private void getEnglishDate() {
        Calendar calendar = Calendar.getInstance();
        // Adding to DAY_OF_WEEK shifts by whole days, crossing week and month boundaries, so this
        // gives the same seven-day window as the Nepali path.
        calendar.add(Calendar.DAY_OF_WEEK, -7);
        Date dateRepresentation = calendar.getTime();
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat sdfStartDate = new SimpleDateFormat("yyyy-MM-dd");
        // Gregorian dates are stored directly as "yyyy-MM-dd" text, which is the format
        // fetchFonepayQRHistory sends.
        fromDate = sdfStartDate.format(dateRepresentation);
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat sdfEndDate = new SimpleDateFormat("yyyy-MM-dd");
        toDate = sdfEndDate.format(Calendar.getInstance().getTime());
        binding.fromDateTv.setText(fromDate);
        binding.toDateTv.setText(toDate);
    }

    @Override
    public void passCashlessData(String fromDate, String toDate, String filterType, String filterParameter, String prefsDateType) {
        binding.fromDateTv.setText(fromDate);
        binding.toDateTv.setText(toDate);
        fetchFonepayQRHistory(fromDate, toDate, filterType, filterParameter, prefsDateType);

    }
}
