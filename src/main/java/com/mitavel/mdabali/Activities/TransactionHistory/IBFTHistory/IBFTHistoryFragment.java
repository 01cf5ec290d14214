/*
 * Shows the user's bank-transfer history for a date range in a RecyclerView. When the view is
 * created, it reads the saved calendar type (BS or AD, default AD) and builds a 30-day window
 * ending today in that calendar. If the device is connected, it fetches the history and the
 * destination bank list. The history request is a JSON object turned into a JWT, then
 * base64-encoded repeatedly and posted with the auth token; the reply either fills the list or
 * shows the empty layout. The filter dialog gets the bank list and saved filter options, and calls
 * back into passIBFTData to refetch. Tapping a row opens the detail screen.
 */
package com.mitavel.mdabali.Activities.TransactionHistory.IBFTHistory;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hornet.dateconverter.Model;
import com.mitavel.mdabali.Activities.BankFundTransfer.Response.BankList.IBFTBankListDataItem;
import com.mitavel.mdabali.Activities.BankFundTransfer.Response.BankList.IBFTBankListResponse;
import com.mitavel.mdabali.Activities.TransactionHistory.FilterOptions.Data;
import com.mitavel.mdabali.Activities.TransactionHistory.IBFTHistory.Model.IBFTHistoryDataItem;
import com.mitavel.mdabali.Activities.TransactionHistory.IBFTHistory.Model.IBFTHistoryResponse;
import com.mitavel.mdabali.Activities.TransactionHistory.transactionDetail.NewTransactionDetailActivity;
import com.mitavel.mdabali.BaseFragment;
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
import com.mitavel.mdabali.databinding.FragmentIBFTHistoryBinding;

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

public class IBFTHistoryFragment extends BaseFragment implements IBFTFilterDialog.callBackIBFTHistory, IBFTHistoryAdapterTest.OnItemClickListener {

    private FragmentIBFTHistoryBinding binding;
    GlobalState state;
    /**
     * Set once in onCreateView by getNepaliDate or getEnglishDate; stays null if the Nepali
     * conversion throws.
     */
    String fromDate;
    String toDate;
    TextView emptyLayoutDescription;
    TransparentProgressDialog transparentProgressDialog;
    TelephonyInfo telephonyInfo;
    String imei;
    ConnectionDetector connectionDetector;
    NepaliDateConverterUtils dateConverter;
    Gson gson;
    String dateType;
    /**
     * Stays null until getDestinationBankList gets a successful non-empty reply, so a filter
     * dialog opened before then receives null.
     */
    List<IBFTBankListDataItem> dataItems;
    /**
     * Default filter values sent with the first fetch and every refresh.
     */
    String filterType = "0";
    String filterParameter = "";
    IBFTFilterDialog ibftFilterDialog;
    String selectedLanguage;
    /**
     * Name of the SharedPreferences file; the calendar type is stored in it under the key
     * "date_type".
     */
    public static final String MY_PREFS_NAME = "Date_type";

    public IBFTHistoryFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentIBFTHistoryBinding.inflate(inflater, container, false);
        binding.emptyLayout.setBackgroundColor(getResources().getColor(R.color.new_bg));
        emptyLayoutDescription = binding.emptyLayout.findViewById(R.id.emptyDescriptionTV);
        emptyLayoutDescription.setText(getString(R.string.you_have_not_made_any_transactions));
        transparentProgressDialog = new TransparentProgressDialog(getActivity());
        dateConverter = new NepaliDateConverterUtils();
        telephonyInfo = TelephonyInfo.getInstance(getActivity());
        imei = telephonyInfo.getImsiSIM1();
        gson = new Gson();
        state = GlobalState.singleton;
        connectionDetector = new ConnectionDetector(getActivity());
        selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();
        // get dateType preference if BS or AD
        SharedPreferences prefs = getActivity().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        // The "AD" default means a missing preference takes the English branch.
        dateType = prefs.getString("date_type", "AD");
        Log.d("date_type==>", dateType);
        // Only the exact string "BS" selects Nepali dates; any other value, including "AD", uses
        // English dates.
        if (dateType.equals("BS")) {
            getNepaliDate();
        } else {
            getEnglishDate();
        }
        connectionDetector = new ConnectionDetector(getActivity());
        // Without a connection, nothing is fetched and the date views are left empty, though the
        // buttons below are still wired.
        if (connectionDetector.isConnected()) {
            binding.tvFromDateIBFT.setText(fromDate);
            binding.tvToDateIBFT.setText(toDate);
            fetchIBFTHistory(fromDate, toDate, filterType, filterParameter, dateType);
            getDestinationBankList();

        } else {
            new CustomToastNew(getActivity()).showNetworkToast("Sorry, No Internet Connection");
        }
        Gson gson = new Gson();
        // Saved filter options are parsed once here, and the same Data object is handed to every
        // filter dialog opened from this view.
        Data filterDatas = gson.fromJson(getSharedPref().getDfsFilterOptions(), new TypeToken<Data>() {
        }.getType());
        // Refresh reuses the fields set at creation. passIBFTData takes its values as parameters
        // and never writes these fields, so a refresh after filtering goes back to the initial
        // 30-day window and default filters.
        binding.refreshBtn.setOnClickListener(view -> {
            binding.tvFromDateIBFT.setText(fromDate);
            binding.tvToDateIBFT.setText(toDate);
            fetchIBFTHistory(fromDate, toDate, filterType, filterParameter, dateType);
        });

        binding.filterBtn.setOnClickListener(view -> {
            // passIBFTData is passed as the dialog's callback, so applying a filter calls straight
            // back into this fragment.
            ibftFilterDialog = new IBFTFilterDialog(getActivity(), dataItems, filterDatas, this::passIBFTData);
            ibftFilterDialog.show(getChildFragmentManager(), ibftFilterDialog.getTag());
        });


        return binding.getRoot();
    }

    /**
     * Shows the progress dialog before the request; both onResponse and onFailure dismiss it, so
     * every path ends with it hidden.
     */
    private void fetchIBFTHistory(String fromDate, String toDate, String filterType, String filterParameter, String dateType) {
        transparentProgressDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {

            // The calendar type is sent as a code: "AD" becomes "1" and any other value becomes
            // "2".
            if (dateType.equals("AD")) {
                jsonObject.put("dateType", "1");
            } else {
                jsonObject.put("dateType", "2");
            }
            jsonObject.put("fromDate", UnicodeUtils.toEnglish(fromDate));
            jsonObject.put("toDate", UnicodeUtils.toEnglish(toDate));
            jsonObject.put("filterParameter", filterParameter);
            jsonObject.put("serviceScope", "BANK_TRANSFER");
            jsonObject.put("filterType", filterType);
        } catch (JSONException e) {
            // A JSONException is only printed, and the request still goes out with whatever keys
            // were already added.
            e.printStackTrace();
        }
        String encodedString = AppFunction.encodeToJWT(jsonObject);
        // The JWT string is base64-encoded AppConstant.JWT_ENCODE_DECODE_LOOP times. Reading it
        // back needs the reverse order: base64-decode the same number of times, then decode the
        // JWT.
        String nBase64Encoded = AppFunction.base64EncodeNtimes(encodedString, AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("IBFTEncoded",nBase64Encoded);
        Log.d("IBFTDecoded",AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(nBase64Encoded, AppConstant.JWT_ENCODE_DECODE_LOOP)));
        Call<IBFTHistoryResponse> chatAskCall = getRestClient().getDfsHistory(getSharedPref().getAuthToken(), new BaseRequest(nBase64Encoded));
        chatAskCall.enqueue(new Callback<IBFTHistoryResponse>() {
            @Override
            public void onResponse(Call<IBFTHistoryResponse> call, Response<IBFTHistoryResponse> response) {
                transparentProgressDialog.dismiss();
                // Four outcomes: a null body shows response.message(); a false status shows the
                // server's message; an empty data list shows only the empty layout; otherwise the
                // list is shown.
                if (response.body() != null) {
                    if (response.body().isStatus()) {
                        if (response.body().getData().size() > 0) {
                            binding.emptyLayout.setVisibility(View.GONE);
                            binding.ibftHistoryRv.setVisibility(View.VISIBLE);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                            binding.ibftHistoryRv.setLayoutManager(linearLayoutManager);
                            // A new layout manager and adapter are set on every successful fetch,
                            // replacing whatever the previous fetch showed.
                            IBFTHistoryAdapterTest ibftHistoryAdapter = new IBFTHistoryAdapterTest(getActivity(), response.body().getData(), IBFTHistoryFragment.this);
                            binding.ibftHistoryRv.setAdapter(ibftHistoryAdapter);
                        } else {
                            binding.emptyLayout.setVisibility(View.VISIBLE);
                            binding.ibftHistoryRv.setVisibility(View.GONE);
                        }

                    } else {
                        new CustomToastNew(getActivity()).showErrorToast(response.body().getMessage());
                        binding.emptyLayout.setVisibility(View.VISIBLE);
                        binding.ibftHistoryRv.setVisibility(View.GONE);
                    }
                } else {
                    new CustomToastNew(getActivity()).showErrorToast(response.message());
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                    binding.ibftHistoryRv.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(Call<IBFTHistoryResponse> call, Throwable t) {
                transparentProgressDialog.dismiss();
                // Any transport failure gets the same generic toast, and the list is hidden.
                new CustomToastNew(getActivity()).showErrorToast("Server/Network Issue");
                binding.emptyLayout.setVisibility(View.VISIBLE);
                binding.ibftHistoryRv.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Runs in parallel with the history fetch and updates dataItems only on a true status with at
     * least one bank. Failures, and empty or false replies, are ignored silently, so dataItems
     * keeps its previous value.
     */
    private void getDestinationBankList() {
        Call<IBFTBankListResponse> ibftBankList = getRestClient().getIBFTBankList(getSharedPref().getAuthToken());
        ibftBankList.enqueue(new Callback<IBFTBankListResponse>() {
            @Override
            public void onResponse(Call<IBFTBankListResponse> call, Response<IBFTBankListResponse> response) {
                if (response.body() != null) {
                    if (response.body().isStatus()) {
                        if (response.body().getData().size() > 0) {
                            dataItems = response.body().getData();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<IBFTBankListResponse> call, Throwable t) {
            }
        });
    }

    @Override
    public void passIBFTData(String fromDate, String toDate, String filterParameter, String filterType, String dateType) {
        // Only the on-screen dates change here; the fields used by refresh are not updated.
        binding.tvFromDateIBFT.setText(fromDate);
        binding.tvToDateIBFT.setText(toDate);
        fetchIBFTHistory(fromDate, toDate, filterParameter, filterType, dateType);
    }

    // Computes the last 30 days range as Nepali dates
    private void getNepaliDate() {
        // Works in Gregorian first: it formats 30 days ago and today as yyyy-MM-dd in the default
        // time zone, then splits each on "-" into year, month and day. A month part "03" parses to
        // 3. Each triple is then converted to Bikram Sambat.
        final Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -30);
        String oneMonthAgoPopulate = null, today = null;

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date oneMonthAgo = calendar.getTime();
        oneMonthAgoPopulate = simpleDateFormat.format(oneMonthAgo);

        SimpleDateFormat simpleDateFormat11 = new SimpleDateFormat("yyyy-MM-dd");
        Calendar tCalendar = Calendar.getInstance();
        Date dateT = tCalendar.getTime();
        today = simpleDateFormat11.format(dateT);

        String[] oneMonthAgoPopulateEdit = oneMonthAgoPopulate.split("-");
        String[] todayEdit = today.split("-");
        int fromYear = Integer.parseInt(oneMonthAgoPopulateEdit[0]);
        int fromMonth = Integer.parseInt(oneMonthAgoPopulateEdit[1]);
        int fromDay = Integer.parseInt(oneMonthAgoPopulateEdit[2]);
        int toYear = Integer.parseInt(todayEdit[0]);
        int toMonth = Integer.parseInt(todayEdit[1]);
        int toDay = Integer.parseInt(todayEdit[2]);
        convertFromDate(fromYear, fromMonth, fromDay);
        convertToDate(toYear, toMonth, toDay);
    }

    /**
     * Writes fromDate as the Nepali year, the month text from getNepaliMonth, and the day padded
     * to two digits with Locale.US, so day 5 becomes "05". On IllegalArgumentException, it shows a
     * toast and leaves fromDate unchanged.
     */
    private void convertFromDate(int year, int month, int day) {

        try {
            int incrementMonth;
            Model model = dateConverter.getNepaliDate(year, month, day);
            incrementMonth = model.getMonth();
            String monthNepali = String.valueOf(incrementMonth);
            fromDate = model.getYear() + "-" + NepaliDateConverterUtils.getNepaliMonth(monthNepali) + "-" + String.format(Locale.US, "%02d", model.getDay());
            Log.d("Fromdate", fromDate);

        } catch (IllegalArgumentException e) {
            Toast.makeText(getActivity(), "Date out of Range", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same conversion as convertFromDate, but writes toDate. An out-of-range date also leaves
     * toDate unchanged.
     */
    private void convertToDate(int year, int month, int day) {

        try {
            int incrementMonth;
            Model model = dateConverter.getNepaliDate(year, month, day);
            incrementMonth = model.getMonth();
            String monthNepali = String.valueOf(incrementMonth);
            toDate = model.getYear() + "-" + NepaliDateConverterUtils.getNepaliMonth(monthNepali) + "-" + String.format(Locale.US, "%02d", model.getDay());
            Log.d("Todate", toDate);
        } catch (IllegalArgumentException e) {
            Toast.makeText(getActivity(), "Date out of Range", Toast.LENGTH_LONG).show();
        }
    }

    // Computes the last 30 days range as English dates
    private void getEnglishDate() {
        // Sets fromDate to exactly 30 calendar days before now and toDate to today, both as
        // yyyy-MM-dd strings.
        final Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -30);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date oneMonthAgo = calendar.getTime();
        String oneMonthAgoPopulate = simpleDateFormat.format(oneMonthAgo);
        fromDate = oneMonthAgoPopulate;

        SimpleDateFormat simpleDateFormat11 = new SimpleDateFormat("yyyy-MM-dd");
        Calendar tCalendar = Calendar.getInstance();
        Date dateT = tCalendar.getTime();
        String today = simpleDateFormat11.format(dateT);
        toDate = today;
    }

    @Override
    public void onItemClicked(IBFTHistoryDataItem item) {
        // The detail screen gets the row's id and the fixed type label "Bank Transfer".
        Intent intent=new Intent(requireContext(), NewTransactionDetailActivity.class);
        intent.putExtra("TRANSACTIONID",item.getId());
        intent.putExtra("TRANSACTIONTYPE","Bank Transfer");
        requireContext().startActivity(intent);
    }





}
