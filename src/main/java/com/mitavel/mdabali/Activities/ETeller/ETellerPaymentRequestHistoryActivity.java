/*
 * Shows the server's history of e-payment requests between two dates. onCreate fills both date
 * fields with a default range from seven days ago to today and loads the list once, and the filter
 * button reloads it. The date pickers only rewrite the field text, and fetchTranHistory reads the
 * range from that text when it runs. The from-date picker also stores its date in startDate, which
 * the to-date picker uses as its earliest selectable day.
 */
package com.mitavel.mdabali.Activities.ETeller;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.ETeller.Adapter.ETellerPaymentHistoryAdapter;
import com.mitavel.mdabali.Activities.ETeller.Model.EPaymentHistory.EPaymentHistoryDataItem;
import com.mitavel.mdabali.Activities.ETeller.Model.EPaymentHistory.EPaymentHistoryResponse;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.databinding.ActivityETellerPaymentRequestHistoryBinding;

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

public class ETellerPaymentRequestHistoryActivity extends BaseActivity {
    
    private ActivityETellerPaymentRequestHistoryBinding binding;
    RegisterReturn registerReturn;
    TransparentProgressDialog progressDialog;
    /**
     * This list is given to the adapter when it is built, and later results are passed to it
     * through updateData.
     */
    List<EPaymentHistoryDataItem> dataArrayList = new ArrayList<>();
    ETellerPaymentHistoryAdapter eTellerPaymentHistoryAdapter;
    /**
     * These hold only the initial defaults; later changes live in the text fields.
     */
    String fromDate, toDate;
    /**
     * Milliseconds of the chosen from-date at local midnight; it stays 0 until a from-date is
     * picked.
     */
    long startDate;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityETellerPaymentRequestHistoryBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        binding.backBtn.setOnClickListener(view1 -> onBackPressed());
        progressDialog = new TransparentProgressDialog(ETellerPaymentRequestHistoryActivity.this);
        registerReturn = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
        binding.eTellerPaymentReqRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        eTellerPaymentHistoryAdapter = new ETellerPaymentHistoryAdapter(ETellerPaymentRequestHistoryActivity.this, dataArrayList);
        binding.eTellerPaymentReqRv.setAdapter(eTellerPaymentHistoryAdapter);
        
        Calendar calendar = Calendar.getInstance();
        // Calendar.add on DAY_OF_WEEK moves by whole days, so this goes back seven days across
        // week and month boundaries.
        calendar.add(Calendar.DAY_OF_WEEK, -7);
        Date week = calendar.getTime();
        fromDate = new SimpleDateFormat("yyyy-MM-dd").format(week);
        toDate = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
        binding.fromDateEdt.setText(fromDate);
        binding.toDateEdt.setText(toDate);
        
        binding.fromDateEdt.setOnClickListener(view1 -> {
            // The picker opens on today's date, and setMaxDate below keeps future days from being
            // chosen.
            final Calendar c = Calendar.getInstance(Locale.ENGLISH);
            int mYear = c.get(Calendar.YEAR); // current year
            int mMonth = c.get(Calendar.MONTH); // current month
            int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
            
            // date picker dialog
            DatePickerDialog datePickerDialog = new DatePickerDialog(ETellerPaymentRequestHistoryActivity.this, DatePickerDialog.THEME_HOLO_LIGHT, (view11, year, monthOfYear, dayOfMonth) -> {
                
                // DatePicker months are zero-based, hence the +1. The four branches zero-pad month
                // and day to two digits, so month index 2 and day 5 in year Y give "Y-03-05".
                if (monthOfYear + 1 < 10 && dayOfMonth < 10)
                    binding.fromDateEdt.setText(year + "-0" + (monthOfYear + 1) + "-0" + dayOfMonth);
                else if (monthOfYear + 1 >= 10 && dayOfMonth < 10)
                    binding.fromDateEdt.setText(year + "-" + (monthOfYear + 1) + "-0" + dayOfMonth);
                else if (monthOfYear + 1 < 10 && dayOfMonth >= 10)
                    binding.fromDateEdt.setText(year + "-0" + (monthOfYear + 1) + "-" + dayOfMonth);
                else
                    binding.fromDateEdt.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                
                // The text just written is parsed back to get startDate in milliseconds; the
                // pattern matches the padded format, so the parse succeeds.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    String dateStr = binding.fromDateEdt.getText().toString();
                    Date curDate = sdf.parse(dateStr);
                    startDate = curDate.getTime();
                    Log.d("hmbssbsd", String.valueOf(startDate));
                    
                    
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                
            }, mYear, mMonth, mDay);
            datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
            datePickerDialog.setTitle("Select From Date");
            datePickerDialog.show();
        });
        
        binding.toDateEdt.setOnClickListener(view1 -> {
            final Calendar c = Calendar.getInstance(Locale.ENGLISH);
            int mYear = c.get(Calendar.YEAR); // current year
            int mMonth = c.get(Calendar.MONTH); // current month
            int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
            // date picker dialog
            DatePickerDialog datePickerDialog = new DatePickerDialog(ETellerPaymentRequestHistoryActivity.this, DatePickerDialog.THEME_HOLO_LIGHT, (view12, year, monthOfYear, dayOfMonth) -> {
                // Uses the same padding as the from-date field, and this picker leaves startDate
                // unchanged.
                if (monthOfYear + 1 < 10 && dayOfMonth < 10)
                    binding.toDateEdt.setText(year + "-0" + (monthOfYear + 1) + "-0" + dayOfMonth);
                else if (monthOfYear + 1 >= 10 && dayOfMonth < 10)
                    binding.toDateEdt.setText(year + "-" + (monthOfYear + 1) + "-0" + dayOfMonth);
                else if (monthOfYear + 1 < 10 && dayOfMonth >= 10)
                    binding.toDateEdt.setText(year + "-0" + (monthOfYear + 1) + "-" + dayOfMonth);
                else
                    binding.toDateEdt.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                
            }, mYear, mMonth, mDay);
            // While startDate is still 0 the minimum is the epoch, so any past date can be chosen.
            datePickerDialog.getDatePicker().setMinDate(startDate);
            datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
            datePickerDialog.setTitle("Select To Date");
            datePickerDialog.show();
        });
        
        binding.filterBtn.setOnClickListener(view1 -> fetchTranHistory());
        fetchTranHistory();
        
        
    }
    
    /**
     * Requests history of type "EPAYMENT" for the range now shown in the date fields, sent as
     * "yyyy-MM-dd" text. The progress dialog is dismissed on every path. A status-true reply hands
     * its list to the adapter and shows either the list or the empty layout by size; any rejection
     * or failure shows the empty layout and a toast.
     */
    private void fetchTranHistory() {
        progressDialog.show();
        try {
            getRestClient().getEPaymentHistory(getSharedPref().getAuthToken(), "EPAYMENT", binding.fromDateEdt.getText().toString(), binding.toDateEdt.getText().toString()).enqueue(new Callback<EPaymentHistoryResponse>() {
                @Override
                public void onResponse(Call<EPaymentHistoryResponse> call, Response<EPaymentHistoryResponse> response) {
                    progressDialog.dismiss();
                    if (response.body() != null) {
                        // When the status is false, the reply's own message is shown.
                        if (response.body().isStatus()) {
                            if (response.body().getData().size() > 0) {
                                binding.emptyLayout.setVisibility(View.GONE);
                                binding.eTellerPaymentReqRv.setVisibility(View.VISIBLE);
                            } else {
                                binding.emptyLayout.setVisibility(View.VISIBLE);
                                binding.eTellerPaymentReqRv.setVisibility(View.GONE);
                            }
                            eTellerPaymentHistoryAdapter.updateData(response.body().getData());
                            
                        } else {
                            binding.emptyLayout.setVisibility(View.VISIBLE);
                            binding.eTellerPaymentReqRv.setVisibility(View.GONE);
                            
                            new CustomToastNew(ETellerPaymentRequestHistoryActivity.this).showErrorToast(response.body().getMessage());
                        }
                    } else {
                        binding.emptyLayout.setVisibility(View.VISIBLE);
                        binding.eTellerPaymentReqRv.setVisibility(View.GONE);
                        
                        new CustomToastNew(ETellerPaymentRequestHistoryActivity.this).showErrorToast("Server/Network Issue");
                    }
                }
                
                @Override
                public void onFailure(Call<EPaymentHistoryResponse> call, Throwable t) {
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                    binding.eTellerPaymentReqRv.setVisibility(View.GONE);
                    progressDialog.dismiss();
                    new CustomToastNew(ETellerPaymentRequestHistoryActivity.this).showErrorToast("Server/Network Issue");
                }
            });
        } catch (Exception e) {
            // Catches exceptions thrown while building or enqueueing the call; errors during the
            // request itself arrive through onFailure instead.
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.eTellerPaymentReqRv.setVisibility(View.GONE);
            progressDialog.dismiss();
            
            new CustomToastNew(ETellerPaymentRequestHistoryActivity.this).showErrorToast("Server/Network Issue");
            
        }
    }
}
