/*
 * Shows the user's cooperative-to-cooperative transfer history, defaulting to a seven-day window
 * that ends today, and lets them filter it and open a receipt for any row. onCreate reads the
 * AD/BS preference, builds the default from/to strings in that calendar, and, when connected,
 * fetches history and parses the cooperative list passed in the launching intent. fetchCoopHistory
 * packs the query into an encoded JWT and posts it; the response either fills the RecyclerView or
 * shows the empty layout. The filter bottom sheet calls back through passCoopData, and tapping a
 * row hands the transaction fields to BaseSlipActivity as a receipt.
 */
package com.mitavel.mdabali.Activities.wepay.cooptocoop;

import android.content.Intent;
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
import com.mitavel.mdabali.Activities.TransactionHistory.FilterOptions.Data;
import com.mitavel.mdabali.Activities.TransactionHistory.IBFTHistory.IBFTHistoryAdapterTest;
import com.mitavel.mdabali.Activities.TransactionHistory.IBFTHistory.Model.IBFTHistoryDataItem;
import com.mitavel.mdabali.Activities.TransactionHistory.IBFTHistory.Model.IBFTHistoryResponse;
import com.mitavel.mdabali.Activities.wepay.cooptocoop.model.cooperative.CooperativeDataItem;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.ConnectionDetector;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.base.BaseRequest;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Slip.BaseSlipActivity;
import com.mitavel.mdabali.Slip.model.BaseSlipModel;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Utils.NepaliDateConverterUtils;
import com.mitavel.mdabali.Utils.UnicodeUtils;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.databinding.ActivityCoopToCoopTransactionHistoryBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CoopToCoopTransactionHistoryActivity extends BaseActivity implements CoopToCoopFilterBottomFragment.CallBackCoopHistory, IBFTHistoryAdapterTest.OnItemClickListener {

    private ActivityCoopToCoopTransactionHistoryBinding binding;
    TextView emptyLayoutDescription;
    private static final String TAG = "CoopToCoopTransactionHi";
    /**
     * Name of the preferences file whose "date_type" key holds "AD" or "BS"; onCreate falls back
     * to "AD" when the key is absent.
     */
    public static final String MY_PREFS_NAME = "Date_type";
    GlobalState state;
    NepaliDateConverterUtils dateConverter;
    TelephonyInfo telephonyInfo;
    /**
     * Cooperatives parsed from the "cooperative_list" intent extra and handed to the filter sheet;
     * it stays null if the device was offline in onCreate, because only that branch parses the
     * extra.
     */
    List<CooperativeDataItem> dataItems;
    TransparentProgressDialog transparentProgressDialog;

    String dateType;

    String imei, fromDate, toDate;
    Gson gson;
    ConnectionDetector connectionDetector;
    String selectedLanguage;
    CoopToCoopFilterBottomFragment coopToCoopFilterBottomFragment;
    /**
     * Default filter sent with the first request and on refresh; the filter sheet's choices reach
     * fetchCoopHistory through passCoopData and are never stored in these fields.
     */
    String filterType = "0";
    String filterParameter = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCoopToCoopTransactionHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.emptyLayout.setBackgroundColor(getResources().getColor(R.color.new_bg));
        emptyLayoutDescription = binding.emptyLayout.findViewById(R.id.emptyDescriptionTV);

        emptyLayoutDescription.setText(getString(R.string.you_have_not_made_any_transactions));

        transparentProgressDialog = new TransparentProgressDialog(this);
        dateConverter = new NepaliDateConverterUtils();
        telephonyInfo = TelephonyInfo.getInstance(this);
        imei = telephonyInfo.getImsiSIM1();
        gson = new Gson();
        state = GlobalState.singleton;
        connectionDetector = new ConnectionDetector(this);
        selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();
        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        dateType = prefs.getString("date_type", "AD");

        Log.d("date_type==>" , dateType);

        // Both helpers set fromDate and toDate, so one of them must run before the date labels are
        // filled and the first request is sent.
        if (dateType.equals("BS")) {
            getNepaliDate();
        } else {
            getEnglishDate();
        }

        connectionDetector = new ConnectionDetector(this);

        if (connectionDetector.isConnected()) {

            binding.tvFromDateIBFT.setText(fromDate);
            binding.tvToDateIBFT.setText(toDate);

            fetchCoopHistory(fromDate, toDate, filterType, filterParameter, dateType);
            getDestinationBankList();

        } else {
            new CustomToastNew(this).showNetworkToast("Sorry, No Internet Connection");
        }
        // Filter options cached in shared preferences as JSON; they are parsed once here and
        // passed to every new filter sheet the button creates.
        Data data = new Gson().fromJson(getSharedPref().getDfsFilterOptions(), new TypeToken<Data>() {
        }.getType());

        // Refresh re-sends the activity's own fields, so it repeats the default window and filter,
        // not the last filter the sheet applied.
        binding.refreshBtn.setOnClickListener(v -> {
            binding.tvFromDateIBFT.setText(fromDate);
            binding.tvToDateIBFT.setText(toDate);

            fetchCoopHistory(fromDate, toDate, filterType, filterParameter, dateType);
        });
        binding.filterBtn.setOnClickListener(v -> {
            // A new sheet is built on each tap with this activity as its callback, so passCoopData
            // receives whatever the user applies.
            coopToCoopFilterBottomFragment = new CoopToCoopFilterBottomFragment(CoopToCoopTransactionHistoryActivity.this, dataItems, data, CoopToCoopTransactionHistoryActivity.this);
            coopToCoopFilterBottomFragment.show(getSupportFragmentManager(), coopToCoopFilterBottomFragment.getTag());
        });

    }

    /**
     * Sends one history query and rebuilds the list from its result; the progress dialog shown
     * here is dismissed on every response and failure path.
     */
    private void fetchCoopHistory(String fromDate, String toDate, String filterType, String filterParameter, String dateType) {
        transparentProgressDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            // Any value other than "AD" is sent as the BS code, so "BS" becomes "2" and "AD"
            // becomes "1".
            if (dateType.equals("AD")) {
                jsonObject.put("dateType", "1");
            } else {
                jsonObject.put("dateType", "2");
            }
            // Both dates pass through UnicodeUtils.toEnglish before going into the payload;
            // filterType and filterParameter are sent as given.
            jsonObject.put("fromDate", UnicodeUtils.toEnglish(fromDate));
            jsonObject.put("toDate", UnicodeUtils.toEnglish(toDate));
            jsonObject.put("filterParameter", filterParameter);
            jsonObject.put("serviceScope", "ICFT");
            jsonObject.put("filterType", filterType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON is signed into a JWT and then Base64-encoded JWT_ENCODE_DECODE_LOOP times; the
        // server request carries only this encoded string inside a BaseRequest, plus the stored
        // auth token as a separate argument.
        String pin = AppFunction.encodeToJWT(jsonObject);
        String encoded = AppFunction.base64EncodeNtimes(pin, AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("IBFTEncoded", encoded);
        // Runs the encoding in reverse only so the logged payload can be compared with what was
        // built.
        String decoded = AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(encoded, AppConstant.JWT_ENCODE_DECODE_LOOP));
        Log.d("IBFTDecoded", decoded);
        Call<IBFTHistoryResponse> call = getRestClient().getDfsHistory(getSharedPref().getAuthToken(), new BaseRequest(encoded));
        call.enqueue(new Callback<IBFTHistoryResponse>() {
            @Override
            public void onResponse(Call<IBFTHistoryResponse> call, Response<IBFTHistoryResponse> response) {
                transparentProgressDialog.dismiss();
                // Three outcomes show the empty layout: no body, a body whose status is false (its
                // message is toasted), and a successful body with no rows.
                if (response.body() != null) {
                    if (response.body().isStatus()) {
                        if (response.body().getData().size() > 0) {
                            binding.emptyLayout.setVisibility(View.GONE);
                            binding.ibftHistoryRv.setVisibility(View.VISIBLE);
                            // A new layout manager and adapter are set on every successful
                            // response, replacing whatever the list showed before; this activity
                            // is the adapter's click listener.
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CoopToCoopTransactionHistoryActivity.this);
                            binding.ibftHistoryRv.setLayoutManager(linearLayoutManager);
                            IBFTHistoryAdapterTest ibftHistoryAdapterTest = new IBFTHistoryAdapterTest(CoopToCoopTransactionHistoryActivity.this, response.body().getData(), CoopToCoopTransactionHistoryActivity.this);
                            binding.ibftHistoryRv.setAdapter(ibftHistoryAdapterTest);
                        } else {
                            binding.emptyLayout.setVisibility(View.VISIBLE);
                            binding.ibftHistoryRv.setVisibility(View.GONE);
                        }
                    } else {
                        new CustomToastNew(CoopToCoopTransactionHistoryActivity.this).showErrorToast(response.body().getMessage());
                        binding.emptyLayout.setVisibility(View.VISIBLE);
                        binding.ibftHistoryRv.setVisibility(View.GONE);
                    }
                } else {
                    new CustomToastNew(CoopToCoopTransactionHistoryActivity.this).showErrorToast(response.message());
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                    binding.ibftHistoryRv.setVisibility(View.GONE);

                }

            }

            @Override
            public void onFailure(Call<IBFTHistoryResponse> call, Throwable t) {
                // Transport failures show a fixed message rather than the exception text and clear
                // the list the same way the error branches do.
                transparentProgressDialog.dismiss();
                new CustomToastNew(CoopToCoopTransactionHistoryActivity.this).showErrorToast("Server/Network Issue");
                binding.emptyLayout.setVisibility(View.VISIBLE);
                binding.ibftHistoryRv.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Parses the launching intent's "cooperative_list" JSON into a typed list; Gson returns null
     * for a null string, so a missing extra leaves dataItems null.
     */
    private void getDestinationBankList() {
        if (getIntent() != null) {
            String bankList = getIntent().getStringExtra("cooperative_list");
            dataItems = new Gson().fromJson(bankList, new TypeToken<List<CooperativeDataItem>>() {
            }.getType());
        }
    }

    /**
     * Computes today and the date seven days back in the Gregorian calendar, then converts each
     * into a BS string stored in fromDate and toDate.
     */
    private void getNepaliDate() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -7);
        Date d = c.getTime();
        // Formatting to "yyyy-MM-dd" and splitting on "-" gives year, month and day at indices 0,
        // 1 and 2, and the month is already one-based, so no Calendar offset needs correcting.
        SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM-dd");
        String dateFrom = df1.format(d);
        String dateTo = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
        int fromDefaultYear = Integer.parseInt(dateFrom.split("-")[0]);
        int fromDefaultMonth = Integer.parseInt(dateFrom.split("-")[1]);
        int fromDefaultDay = Integer.parseInt(dateFrom.split("-")[2]);
        int toDefaultYear = Integer.parseInt(dateTo.split("-")[0]);
        int toDefaultMonth = Integer.parseInt(dateTo.split("-")[1]);
        int toDefaultDay = Integer.parseInt(dateTo.split("-")[2]);

        convertFromDate(fromDefaultYear, fromDefaultMonth, fromDefaultDay);
        convertToDate(toDefaultYear, toDefaultMonth, toDefaultDay);


    }

    /**
     * Converts one Gregorian date to a BS string of the form year-month-day, where the month text
     * comes from NepaliDateConverterUtils.getNepaliMonth and the day is zero-padded, e.g. day 5
     * becomes "05".
     */
    private void convertFromDate(int defaultYear, int defaultMonth, int defaultDay) {
        try {
            Model convertedNepaliDate = dateConverter.getNepaliDate(defaultYear, defaultMonth, defaultDay);
            String nepaliMonth = NepaliDateConverterUtils.getNepaliMonth(String.valueOf(convertedNepaliDate.getMonth()));
            fromDate = convertedNepaliDate.getYear() + "-" + nepaliMonth + "-" + String.format(Locale.US, "%02d", convertedNepaliDate.getDay());
            Log.d("Fromdate", fromDate);
        } catch (IllegalArgumentException e) {
            Toast.makeText(this, "Date out of Range", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same conversion as convertFromDate, but the result goes into toDate.
     */
    private void convertToDate(int defaultYear, int defaultMonth, int defaultDay) {
        try {
            Model convertedNepaliDate = dateConverter.getNepaliDate(defaultYear, defaultMonth, defaultDay);
            String nepaliMonth = NepaliDateConverterUtils.getNepaliMonth(String.valueOf(convertedNepaliDate.getMonth()));
            toDate = convertedNepaliDate.getYear() + "-" + nepaliMonth + "-" + String.format(Locale.US, "%02d", convertedNepaliDate.getDay());
            Log.d("Todate", toDate);
        } catch (IllegalArgumentException e) {
            Toast.makeText(this, "Date out of Range", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sets the default window directly as Gregorian "yyyy-MM-dd" strings; GregorianCalendar treats
     * a DAY_OF_WEEK add as a day shift, so fromDate is seven days before today.
     */
    private void getEnglishDate() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_WEEK, -7);
        Date d = c.getTime();
        SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM-dd");
        fromDate = df1.format(d);
        toDate = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
    }

    @Override
    public void passCoopData(String fromDate, String toDate, String filterType, String filterParameter, String dateType) {
        binding.tvFromDateIBFT.setText(fromDate);
        binding.tvToDateIBFT.setText(toDate);

        fetchCoopHistory(fromDate, toDate, filterType, filterParameter, dateType);
    }

    @Override
    public void onItemClicked(IBFTHistoryDataItem dataItem) {
        ArrayList<BaseSlipModel> baseSlipModelList = new ArrayList<>();
        baseSlipModelList.add(new BaseSlipModel(getString(R.string.source_account_number), dataItem.getSourceAc()));
        baseSlipModelList.add(new BaseSlipModel(getString(R.string.bank_name), dataItem.getBankName()));
        baseSlipModelList.add(new BaseSlipModel(getString(R.string.sender_mobile_number), dataItem.getSender()));
        baseSlipModelList.add(new BaseSlipModel(getString(R.string.paymentDate), dataItem.getPaymentDate()));
        baseSlipModelList.add(new BaseSlipModel(getString(R.string.destination_account_number), dataItem.getRecieverBankAccountNumber()));
        baseSlipModelList.add(new BaseSlipModel(getString(R.string.receiver_mobile_number), dataItem.getReceiverMobileNumber()));
        // The amount is turned into text with String.valueOf, so it shows in Java's default number
        // form with no added formatting.
        baseSlipModelList.add(new BaseSlipModel(getString(R.string.amount_rs), String.valueOf(dataItem.getAmount())));
        baseSlipModelList.add(new BaseSlipModel(getString(R.string.remarks), dataItem.getRemarks()));

        // The rows travel as a JSON string under "array_list"; the toolbar title and a slip title
        // made of the transfer name plus the receipt label go in their own extras.
        Intent intent = new Intent(CoopToCoopTransactionHistoryActivity.this, BaseSlipActivity.class)
                .putExtra("toolbar_title", getString(R.string.cooperative_to_cooperative_fund_transfer))
                .putExtra("slip_title_text", getString(R.string.cooperative_to_cooperative_fund_transfer) + " " +
                        getString(R.string.payment_receipt))
                .putExtra("array_list", new Gson().toJson(baseSlipModelList))
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // This history screen closes once the receipt opens, so leaving the receipt does not
        // return here.
        finish();
    }
}
