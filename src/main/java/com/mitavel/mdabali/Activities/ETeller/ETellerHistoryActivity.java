/*
 * Shows the user's e-teller transaction history for a date range, which defaults to the last seven
 * days. Two date pickers write yyyy-MM-dd text into the from and to fields. The chosen from-date
 * is also kept as startDate in milliseconds, which sets the lower limit of the to picker.
 * fetchTranHistory reads whatever text the fields hold when it is called. It runs on create and on
 * each filter tap, and shows either the list or an empty layout depending on the response. Back
 * navigation opens ETellerScannerActivity and closes this screen.
 */
package com.mitavel.mdabali.Activities.ETeller;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.ETeller.Adapter.ETellerHistoryAdapter;
import com.mitavel.mdabali.Activities.ETeller.Model.ETellerHistory.ETellerHistoryDataItem;
import com.mitavel.mdabali.Activities.ETeller.Model.ETellerHistory.ETellerHistoryResponse;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.databinding.ActivityETellerHistoryBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ETellerHistoryActivity extends BaseActivity {

    private ActivityETellerHistoryBinding binding;
    ETellerHistoryAdapter eTellerHistoryAdapter;
    TransparentProgressDialog progressDialog;
    RegisterReturn registerReturn;
    /**
     * Given to the adapter as its first data, which is empty; later results go in through
     * updateData.
     */
    List<ETellerHistoryDataItem> dataArrayList = new ArrayList<>();
    String fromDate,toDate;
    /**
     * Epoch milliseconds of the last from-date picked in the dialog, at local midnight. It stays 0
     * until the from picker is used, so until then the to picker has no real lower bound. The
     * default from text is never parsed into it.
     */
    long startDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityETellerHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backBtn.setOnClickListener(v -> onBackPressed());

        progressDialog = new TransparentProgressDialog(ETellerHistoryActivity.this);
        registerReturn = new Gson().fromJson(  GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
        binding.eTellerRv.setLayoutManager(new LinearLayoutManager(ETellerHistoryActivity.this, RecyclerView.VERTICAL, false));
        eTellerHistoryAdapter = new ETellerHistoryAdapter(ETellerHistoryActivity.this, dataArrayList);
        binding.eTellerRv.setAdapter(eTellerHistoryAdapter);

        Calendar oneWeekAgoCal = Calendar.getInstance();
        // Adding to DAY_OF_WEEK moves the calendar date, so this goes back exactly seven days,
        // crossing month and year boundaries when needed.
        oneWeekAgoCal.add(Calendar.DAY_OF_WEEK, -7);
        Date oneWeekBefore = oneWeekAgoCal.getTime();

        // Uses the same pattern the pickers produce and fetchTranHistory sends, so the defaults
        // can be submitted unchanged.
        fromDate = new SimpleDateFormat("yyyy-MM-dd").format(oneWeekBefore);
        toDate =  new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
        binding.fromDateEdt.setText(fromDate);
        binding.toDateEdt.setText(toDate);
        binding.fromDateEdt.setOnClickListener(v -> {
            // The picker opens on today's date, whatever text the field currently holds.
            final Calendar c = Calendar.getInstance(Locale.ENGLISH);
            int mYear = c.get(Calendar.YEAR);
            int mMonth = c.get(Calendar.MONTH);
            int mDay = c.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog datePickerDialog = new DatePickerDialog(ETellerHistoryActivity.this, AlertDialog.THEME_HOLO_LIGHT,
                    (view, year, monthOfYear, dayOfMonth) -> {
                        // DatePicker months are zero-based, so January arrives as 0 and becomes 1
                        // here.
                        monthOfYear = monthOfYear + 1;
                        // The four branches zero-pad the month and the day separately. For
                        // example, month 3 with day 15 takes the third branch and gives
                        // year-03-15, while month 11 with day 4 takes the second and gives
                        // year-11-04.
                        if (monthOfYear < 10 && dayOfMonth < 10) {
                            String fdate = year + "-0" + monthOfYear + "-0" + dayOfMonth;
                            binding.fromDateEdt.setText(fdate);
                        } else {
                            if (monthOfYear >= 10 && dayOfMonth < 10) {
                                String fdate = year + "-" + monthOfYear + "-0" + dayOfMonth;
                                binding.fromDateEdt.setText(fdate);
                            } else if (monthOfYear < 10 && dayOfMonth >= 10) {
                                String fdate = year + "-0" + monthOfYear + "-" + dayOfMonth;
                                binding.fromDateEdt.setText(fdate);
                            } else {
                                String fdate = year + "-" + monthOfYear + "-" + dayOfMonth;
                                binding.fromDateEdt.setText(fdate);
                            }
                        }
                        // Parses the text just written back into a Date so the to picker can use
                        // it as its minimum. A parse failure is only logged and leaves startDate
                        // at its previous value.
                        try {
                            String from = binding.fromDateEdt.getText().toString();
                            Date date2 = new SimpleDateFormat("yyyy-MM-dd").parse(from);
                            startDate = date2.getTime();

                            Log.d("hmbssbsd", String.valueOf(startDate));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }, mYear, mMonth, mDay);
            // Today is the latest selectable from-date.
            datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
            datePickerDialog.setTitle("Select From Date");
            datePickerDialog.show();
        });
        binding.toDateEdt.setOnClickListener(v -> {
            final Calendar c = Calendar.getInstance(Locale.ENGLISH);

            int mYear = c.get(Calendar.YEAR);
            int mMonth = c.get(Calendar.MONTH);
            int mDay = c.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog datePickerDialog = new DatePickerDialog(ETellerHistoryActivity.this, AlertDialog.THEME_HOLO_LIGHT,
                    (view, year, monthOfYear, dayOfMonth) -> {
                        monthOfYear = monthOfYear + 1;
                        if (monthOfYear < 10 && dayOfMonth < 10) {
                            String fdate = year + "-0" + monthOfYear + "-0" + dayOfMonth;
                            binding.toDateEdt.setText(fdate);
                        } else {
                            if (monthOfYear >= 10 && dayOfMonth < 10) {
                                String fdate = year + "-" + monthOfYear + "-0" + dayOfMonth;
                                binding.toDateEdt.setText(fdate);
                            } else if (monthOfYear < 10 && dayOfMonth >= 10) {
                                String fdate = year + "-0" + monthOfYear + "-" + dayOfMonth;
                                binding.toDateEdt.setText(fdate);
                            } else {
                                String fdate = year + "-" + monthOfYear + "-" + dayOfMonth;
                                binding.toDateEdt.setText(fdate);
                            }
                        }

                    }, mYear, mMonth, mDay);
            // The to-date cannot be earlier than the picked from-date, and the maximum is again
            // today.
            datePickerDialog.getDatePicker().setMinDate(startDate);
            datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());

            datePickerDialog.setTitle("Select To Date");
            datePickerDialog.show();
        });
        // Filtering re-runs the same request with whatever text the two fields hold at that
        // moment.
        binding.filterBtn.setOnClickListener(v -> fetchTranHistory());
        // Loads the default seven-day range as soon as the screen opens.
        fetchTranHistory();
    }

    /**
     * Requests the ETELLER history for the range in the two date fields with the stored auth
     * token. The progress dialog stays up until a callback or the catch block dismisses it.
     */
    private void fetchTranHistory() {
        progressDialog.show();
        try {
            Call<ETellerHistoryResponse> response = getRestClient().getETellerHistory(getSharedPref().getAuthToken(),"ETELLER", binding.fromDateEdt.getText().toString(), binding.toDateEdt.getText().toString());
            response.enqueue(new Callback<ETellerHistoryResponse>() {
                @Override
                public void onResponse(Call<ETellerHistoryResponse> call, Response<ETellerHistoryResponse> response) {
                    progressDialog.dismiss();
                        // The list becomes visible only when the body exists, the status is true
                        // and the data has at least one item; every other outcome shows the empty
                        // layout.
                        if (response.body() != null) {
                            if (response.body().isStatus()) {
                                if (response.body().getData() != null) {
                                    if (response.body().getData().size() > 0) {
                                        binding.emptyLayout.setVisibility(View.GONE);
                                        binding.eTellerRv.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.emptyLayout.setVisibility(View.VISIBLE);
                                        binding.eTellerRv.setVisibility(View.GONE);
                                    }
                                    // Runs for an empty list too, so rows from an earlier range
                                    // are replaced rather than left behind the empty layout.
                                    eTellerHistoryAdapter.updateData(response.body().getData());
                                } else {
                                    binding.emptyLayout.setVisibility(View.VISIBLE);
                                    binding.eTellerRv.setVisibility(View.GONE);
                                }
                            } else {
                                binding.emptyLayout.setVisibility(View.VISIBLE);
                                binding.eTellerRv.setVisibility(View.GONE);
                                // When the status is false, the server's own message is shown.
                                new CustomToastNew(ETellerHistoryActivity.this).showErrorToast(response.body().getMessage());
                            }
                        } else {
                            binding.emptyLayout.setVisibility(View.VISIBLE);
                            binding.eTellerRv.setVisibility(View.GONE);
                            // A null body, as Retrofit gives for an unsuccessful HTTP response,
                            // gets the generic error text.
                            new CustomToastNew(ETellerHistoryActivity.this).showErrorToast("Server/Network Issue");
                        }
                }

                @Override
                public void onFailure(Call<ETellerHistoryResponse> call, Throwable t) {
                    // Retrofit calls this on network errors or when the response cannot be
                    // converted.
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                    binding.eTellerRv.setVisibility(View.GONE);
                    progressDialog.dismiss();
                    new CustomToastNew(ETellerHistoryActivity.this).showErrorToast("Server/Network Issue");
                }
            });
        } catch (Exception e) {
            // Catches exceptions thrown while building or enqueuing the call and handles them like
            // a network failure.
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.eTellerRv.setVisibility(View.GONE);
            progressDialog.dismiss();
            new CustomToastNew(ETellerHistoryActivity.this).showErrorToast("Server/Network Issue");
        }
    }

    @Override
    public void onBackPressed() {
        // Back opens a new ETellerScannerActivity and finishes this one instead of returning to
        // the screen below. The toolbar back button also goes through here.
        Intent intent = new Intent(ETellerHistoryActivity.this, ETellerScannerActivity.class);
        startActivity(intent);
        finish();
    }
}
