/*
 * Shows a consolidated transaction report for a date range, by default the last 30 days. On
 * creation, init reads the stored user info and the date type, fills fromDate and toDate as Nepali
 * (BS) or Gregorian (AD) strings, and, if a connection is present, posts them with the customer
 * code to fetchTransactionOverallReports. The response either fills the RecyclerView or shows the
 * empty layout. The filter icon opens TransactionHistoryFilterFragment with this activity as its
 * callback, and passDates stores the chosen range and fetches again. fromDate and toDate are the
 * shared state that the text views, the request and the filter callback all use.
 */
package com.mitavel.mdabali.Activities.consolidatedReport;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hornet.dateconverter.Model;
import com.mitavel.mdabali.Activities.TransactionHistory.TransactionHistoryFilterFragment;
import com.mitavel.mdabali.Activities.consolidatedReport.adapter.ConsolidatedReportHistoryAdapter;
import com.mitavel.mdabali.Activities.consolidatedReport.model.ConsolidatedReportDataItem;
import com.mitavel.mdabali.Activities.consolidatedReport.model.ConsolidatedReportResponse;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.ConnectionDetector;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Utils.NepaliDateConverterUtils;
import com.mitavel.mdabali.databinding.ActivityConsolidatedReportBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConsolidatedReportActivity extends BaseActivity implements TransactionHistoryFilterFragment.callBackTransactionHistory {
    private ActivityConsolidatedReportBinding binding;
    /**
     * Rebuilt on each filter tap; the activity registers itself as its callback right after show.
     */
    TransactionHistoryFilterFragment mTransacitonHistoryFilterFragment;
    GlobalState state;
    Gson gson;
    /**
     * Name of the SharedPreferences file that init reads for the "date_type" key.
     */
    public static final String MY_PREFS_NAME = "Date_type";
    RegisterReturn mRegisterReturn;
    ConnectionDetector mConnectionDetector;
    private ConsolidatedReportHistoryAdapter consolidatedReportHistoryAdapter;
    TransparentProgressDialog mProgressDialog;
    String selectedLanguage;
    NepaliDateConverterUtils dateConverter;
    /**
     * Keeps the last body whose status was true; a failed or empty call leaves the earlier value
     * in place.
     */
    ConsolidatedReportResponse consolidatedReportResponse;
    /**
     * Current report range, shown in the two text views and sent as-is in the request; it is a
     * Gregorian date string in AD mode and a converted Nepali string in BS mode.
     */
    String fromDate, toDate;
    /**
     * "BS" selects Nepali date conversion; any other stored value, including the "AD" default,
     * keeps Gregorian dates.
     */
    String dateType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init, because setUpLanguage and the fetch write to its
        // views.
        binding = ActivityConsolidatedReportBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        init();

        // The fragment gets the auth token and a screen tag, and its chosen dates come back
        // through passDates.
        binding.ivFilterTransactions.setOnClickListener(view1 -> {
            mTransacitonHistoryFilterFragment = new TransactionHistoryFilterFragment(getSharedPref().getAuthToken(), "consolidated_fragment");
            mTransacitonHistoryFilterFragment.show(getSupportFragmentManager(), mTransacitonHistoryFilterFragment.getTag());
            mTransacitonHistoryFilterFragment.setmCallBack(ConsolidatedReportActivity.this);
        });
        binding.consolidatedReportBackbtn.setOnClickListener(view12 -> onBackPressed());


    }

    private void setUpLanguage() {
        if (dateType.equals("BS")) {
            getNepaliDate();
        } else {
            getEnglishDate();
        }


    }

    /**
     * Converts a Gregorian day into a Nepali date and stores it as year-month-day, with the month
     * text from getNepaliMonth and the day zero-padded, so day 7 becomes 07. If the converter
     * throws IllegalArgumentException for an unsupported date, a toast appears and fromDate keeps
     * its previous value, which is null on first load.
     */
    private void convertFromDate(int year, int month, int dayOfMonth) {
        int yearn = year;
        int monthn = month;
        int dayn = dayOfMonth;
        Model gotNepaliDate;
        try {
            gotNepaliDate = dateConverter.getNepaliDate(yearn, monthn, dayn);
            fromDate = gotNepaliDate.getYear() + "-" + NepaliDateConverterUtils.getNepaliMonth(String.valueOf(gotNepaliDate.getMonth()))+ "-"+ String.format(Locale.US, "%02d", gotNepaliDate.getDay());
            binding.tvFromDateTranHistory.setText(fromDate);

            Log.d("FromdateCashless", fromDate);
        } catch (IllegalArgumentException e) {
            Toast.makeText(this, "Date out of Range", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same conversion as convertFromDate but for the end of the range; an out-of-range date leaves
     * toDate unchanged.
     */
    private void convertToDate(int year, int month, int dayOfMonth) {
        int yearn = year;
        int monthn = month;
        int dayn = dayOfMonth;
        Model gotNepaliDate;
        try {

            gotNepaliDate = dateConverter.getNepaliDate(yearn, monthn, dayn);
            toDate = gotNepaliDate.getYear() + "-" + NepaliDateConverterUtils.getNepaliMonth(String.valueOf(gotNepaliDate.getMonth())) + "-"+String.format(Locale.US, "%02d", gotNepaliDate.getDay());
            binding.tvToDateTranHistory.setText(toDate);


        } catch (IllegalArgumentException e) {
            Toast.makeText(this, "Date out of Range", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Takes the Gregorian day 30 days back and today, formats them as yyyy-MM-dd, then splits each
     * on "-" into year, month and day for the converter. The month comes from the formatted text,
     * so it is 1-based, not Calendar's 0-based month. Calendar.add rolls the 30-day step back
     * across month and year edges.
     */
    private void getNepaliDate() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -30);
        Date yesterday = cal.getTime();
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
        // These local strings shadow the fields and only feed the split; the fields are set inside
        // the convert methods.
        String fromDate = fmt.format(yesterday);
        String toDate = fmt.format(Calendar.getInstance().getTime());
        String[] parts = fromDate.split("-");
        String[] parttwo = toDate.split("-");

        String yearFromDate = parts[0];
        String monthFromDate = parts[1];
        String dayFromDate = parts[2];
        String yearToDate = parttwo[0];
        String monthToDate = parttwo[1];
        String dayToDate = parttwo[2];

        convertFromDate(Integer.parseInt(yearFromDate), Integer.parseInt(monthFromDate), Integer.parseInt(dayFromDate));
        convertToDate(Integer.parseInt(yearToDate), Integer.parseInt(monthToDate), Integer.parseInt(dayToDate));
    }

    /**
     * Sets the default AD range directly as yyyy-MM-dd strings, 30 days back through today, with
     * no conversion.
     */
    private void getEnglishDate() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -30);
        Date yesterday = cal.getTime();
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        fromDate = fmt.format(yesterday);
        toDate = fmt.format(Calendar.getInstance().getTime());
        binding.tvFromDateTranHistory.setText(fromDate);
        binding.tvToDateTranHistory.setText(toDate);
    }

    /**
     * Order matters: dateConverter must exist before setUpLanguage, and setUpLanguage must fill
     * fromDate and toDate before the fetch sends them. Without a connection, no request is made
     * and the list stays as laid out.
     */
    private void init() {
        gson = new Gson();
        state = GlobalState.singleton;
        mProgressDialog = new TransparentProgressDialog(this);
        // The logged-in user's details are stored as JSON text in GlobalState and parsed here; the
        // customer code for every request comes from this object.
        mRegisterReturn = gson.fromJson(state.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
        dateConverter = new NepaliDateConverterUtils();
        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        dateType = prefs.getString("date_type", "AD");
        setUpLanguage();
        mConnectionDetector = new ConnectionDetector(this);
        selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();

        if (mConnectionDetector.isConnected()) {
            binding.tvFromDateTranHistory.setText(fromDate);
            binding.tvToDateTranHistory.setText(toDate);
            fetchTransactionOverallReports(fromDate, toDate);
        } else {
            CustomToastNew customToastNew = new CustomToastNew(this);
            customToastNew.showNetworkToast("Sorry, No Internet Connection");
        }
    }

    /**
     * Shows the progress dialog, posts customerCode, fromDate and toDate with the auth token, and
     * updates the screen in the callback. Each call builds a new layout manager and adapter, so a
     * fresh result replaces the earlier list rather than adding to it.
     */
    private void fetchTransactionOverallReports(String fromDate, String toDate) {
        mProgressDialog.show();
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("customerCode", mRegisterReturn.getCustomercode());
            jsonObject.addProperty("fromDate", fromDate);
            jsonObject.addProperty("toDate", toDate);
        } catch (Exception e) {

            e.printStackTrace();
        }
        Call<ConsolidatedReportResponse> request = getRestClient().fetchTransactionOverallReports(getSharedPref().getAuthToken(), jsonObject);
        request.enqueue(new Callback<ConsolidatedReportResponse>() {
            @Override
            public void onResponse(@NonNull Call<ConsolidatedReportResponse> call, @NonNull Response<ConsolidatedReportResponse> response) {
                // Retrofit gives a null body for an unsuccessful HTTP status, which falls to the
                // generic error branch below.
                if (response.body() != null) {
                    mProgressDialog.dismiss();
                    // A false status is an error the server reports; its message is shown and the
                    // list is hidden.
                    if (response.body().isStatus()) {
                            List<ConsolidatedReportDataItem> consolidatedReportDataItems = response.body().getData();
                            consolidatedReportResponse = response.body();
                            // An empty data list shows the empty layout instead of an empty
                            // RecyclerView.
                            if (consolidatedReportDataItems.size()>0){
                                binding.emptyLayout.setVisibility(View.GONE);
                                binding.consolidatedReportRv.setVisibility(View.VISIBLE);
                                binding.consolidatedReportRv.setLayoutManager(new LinearLayoutManager(ConsolidatedReportActivity.this));
                                consolidatedReportHistoryAdapter = new ConsolidatedReportHistoryAdapter(ConsolidatedReportActivity.this,consolidatedReportDataItems);
                                binding.consolidatedReportRv.setAdapter(consolidatedReportHistoryAdapter);
                            }else {
                                binding.consolidatedReportRv.setVisibility(View.GONE);
                                binding.emptyLayout.setVisibility(View.VISIBLE);
                            }


                    } else {
                        CustomToastNew customToastNew = new CustomToastNew(ConsolidatedReportActivity.this);
                        customToastNew.showErrorToast(response.body().getMessage());
                        binding.consolidatedReportRv.setVisibility(View.GONE);
                        binding.emptyLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    mProgressDialog.dismiss();
                    CustomToastNew customToastNew = new CustomToastNew(ConsolidatedReportActivity.this);
                    customToastNew.showErrorToast("Server/Network Issue");
                    binding.consolidatedReportRv.setVisibility(View.GONE);
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailure(@NonNull Call<ConsolidatedReportResponse> call, @NonNull Throwable t) {
                mProgressDialog.dismiss();
                CustomToastNew customToastNew = new CustomToastNew(ConsolidatedReportActivity.this);
                customToastNew.showErrorToast("Server/Network Issue");
                binding.consolidatedReportRv.setVisibility(View.GONE);
                binding.emptyLayout.setVisibility(View.VISIBLE);

            }
        });
    }

    @Override
    public void passDates(String mFromDate, String mToDate, String accountType, String actionName) {
        this.fromDate = mFromDate;
        this.toDate = mToDate;
        binding.tvToDateTranHistory.setText(toDate);
        binding.tvFromDateTranHistory.setText(fromDate);
        fetchTransactionOverallReports(fromDate, toDate);

    }
}
