/*
 * Shows a list of the user's cashless payment history in one RecyclerView, with an empty-state
 * layout when nothing can be listed. On creation it reads the stored date type ("AD" or "BS") and
 * sets the fromDate/toDate fields to a window from 30 days ago up to today. It loads account
 * numbers and access codes for the filter dialog and fetches QR history for that window. The
 * dialog calls back into passCashlessData, which picks the QR history request or the merchant
 * payment request. Each request turns its JSON into a JWT, base64-encodes it repeatedly and sends
 * it with the stored auth token; the response replaces the list's adapter.
 */
package com.mitavel.mdabali.Activities.TransactionHistory.CashlessCustomer;

import android.content.Context;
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
import com.mitavel.mdabali.Activities.Login.InitData.AccountDetailsItem;
import com.mitavel.mdabali.Activities.TransactionHistory.CashlessCustomer.Adapter.CashlessHistoryAdapterNew;
import com.mitavel.mdabali.Activities.TransactionHistory.CashlessCustomer.Adapter.FonepayQRHistoryAdapter;
import com.mitavel.mdabali.Activities.TransactionHistory.CashlessCustomer.Model.MerchantPaymentHistoryResponse.MerchantPaymentHistoryResponse;
import com.mitavel.mdabali.Activities.TransactionHistory.FilterOptions.Data;
import com.mitavel.mdabali.Activities.TransactionHistory.IBFTHistory.Model.IBFTHistoryResponse;
import com.mitavel.mdabali.BaseFragment;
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
import com.mitavel.mdabali.databinding.FragmentCashlessHistoryBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CashlessHistoryFragment extends BaseFragment implements CashlessFilterDialog.callBackCashlessHistory {
    private FragmentCashlessHistoryBinding binding;
    TransparentProgressDialog transparentProgressDialog;
    /**
     * Rebuilt on every non-empty merchant payment response, so a new result fully replaces the
     * previous list.
     */
    CashlessHistoryAdapterNew cashlessHistoryAdapterNew;
    TelephonyInfo telephonyInfo;
    String imei;
    GlobalState state;
    ConnectionDetector connectionDetector;
    /**
     * Filled in step with accessCodeList by fetchSourceAccountList, so the same index in both
     * lists refers to the same account; the dialog receives both.
     */
    ArrayList<String> accNumberList = new ArrayList<>();
    TextView emptyLayoutDescription;
    ArrayList<String> accessCodeList = new ArrayList<>();
    String selectedLanguage;
    /**
     * Name of the SharedPreferences file whose "date_type" entry picks between the AD and BS date
     * windows.
     */
    public static final String MY_PREFS_NAME = "Date_type" ;
    NepaliDateConverterUtils dateConverter;
    Gson gson;
    /**
     * Set by getEnglishDate or the convert helpers and reused by the refresh button;
     * passCashlessData does not update them.
     */
    String fromDate, toDate;
    /**
     * "BS" selects the converted window in setUpLanguage; any other value, including the default
     * "AD", gives the plain Gregorian window.
     */
    String dateType;
    CashlessFilterDialog cashlessFilterDialog;
    /**
     * These defaults are what the initial fetch and every refresh send, because the values chosen
     * in the filter dialog arrive as parameters and are not stored here.
     */
    String filterType = "0";
    String filterParameter = "";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before setUpLanguage runs, because the date helpers write into
        // its TextViews.
        binding = FragmentCashlessHistoryBinding.inflate(inflater,container,false);
        binding.emptyLayout.setBackgroundColor(getResources().getColor(R.color.new_bg));
        emptyLayoutDescription = binding.emptyLayout.findViewById(R.id.emptyDescriptionTV);
        emptyLayoutDescription.setText(getString(R.string.you_have_not_made_any_transactions));
        transparentProgressDialog = new TransparentProgressDialog(getActivity());
        dateConverter = new NepaliDateConverterUtils();
        SharedPreferences readPref = getActivity().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        dateType = readPref.getString("date_type","AD");
        // Runs before the connection check so fromDate and toDate already hold the default window
        // when the first fetch reads them.
        setUpLanguage();
        telephonyInfo = TelephonyInfo.getInstance(getActivity());
        // Stored in the field that fetchCashlessHistory sends as "imei".
        imei = telephonyInfo.getImsiSIM1();
        gson = new Gson();
        state = GlobalState.singleton;
        connectionDetector = new ConnectionDetector(getActivity());


        selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();
        fetchSourceAccountList();




        // Stored filter options, parsed once here and handed unchanged to every filter dialog that
        // is opened.
        Data data = new Gson().fromJson(getSharedPref().getDfsFilterOptions(),new TypeToken<Data>(){}.getType());

        // Refresh discards any filter picked in the dialog: setUpLanguage recomputes the 30-day
        // window from today, and the QR fetch then runs with the field defaults filterType "0" and
        // an empty filterParameter.
        binding.refreshBtn.setOnClickListener(view1 -> {
            binding.tvFromDateCashless.setText(fromDate);
            binding.tvToDateCashless.setText(toDate);
            setUpLanguage();

            fetchFonepayQRHistory(fromDate,toDate,filterType,filterParameter,dateType);
        });

        connectionDetector = new ConnectionDetector(getActivity());
        // When offline, no request is made and the list keeps whatever the layout shows by
        // default; only a toast is shown.
        if(connectionDetector.isConnected()){
            binding.tvFromDateCashless.setText(fromDate);
            binding.tvToDateCashless.setText(toDate);
            fetchFonepayQRHistory(fromDate,toDate,filterType,filterParameter,dateType);
        }
        else{
            new CustomToastNew(getActivity()).showNetworkToast("Sorry, No Internet Connection");
        }


        binding.filterBtn.setOnClickListener(view ->{
             // A new dialog is built on every tap, and passCashlessData is passed as the method
             // reference it calls back with the chosen range and filter.
             cashlessFilterDialog = new CashlessFilterDialog(getActivity(),accNumberList,accessCodeList,data,CashlessHistoryFragment.this::passCashlessData);
            cashlessFilterDialog.show(getChildFragmentManager(),cashlessFilterDialog.getTag());
        });

        return binding.getRoot();
    }

    /**
     * Parses the stored deposit account JSON and appends each account's number and access code.
     * The lists are never cleared, so each call adds the accounts again.
     */
    private void fetchSourceAccountList() {
        ArrayList<AccountDetailsItem> data = new Gson().fromJson(getSharedPref().getDepositAccountDetail(), new TypeToken<ArrayList<AccountDetailsItem>>() {}.getType());
        for(AccountDetailsItem item : data){
            accNumberList.add(item.getAccountNo());
            accessCodeList.add(item.getAccessCode());
        }
    }

    private void setUpLanguage() {
        if(dateType.equals("BS")){
            getNepaliDate();
        }
        else {
            getEnglishDate();

        }
    }


    /**
     * Requests page 1 of merchant payment history. The chosen filter value is sent as
     * "accessCode"; the filterType and dateType parameters are not used when building this
     * request.
     */
    private void fetchCashlessHistory(String fromDate,String toDate,String filterType,String filter,String dateType){
        transparentProgressDialog.show();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cooperativeId",getResources().getString(R.string.COOPERATIVE_ID));
            // The stored user info JSON is parsed to get the mobile number sent with the request.
            String temp = GlobalState.singleton.getPREFS_VALID_USER_INFO();
            RegisterReturn valid_user_info_obj = new Gson().fromJson(temp, RegisterReturn.class);

            jsonObject.put("mobileNo", valid_user_info_obj.getMobile());
            jsonObject.put("imei",imei);
            jsonObject.put("accessCode",filter);
            jsonObject.put("fromDate", UnicodeUtils.toEnglish(fromDate));
            jsonObject.put("toDate",  UnicodeUtils.toEnglish(toDate));
            jsonObject.put("page", "1");
            // With org.json, putting a null value removes the key, so the request carries no
            // "accountNo" entry.
            jsonObject.put("accountNo",null);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The JSON becomes a JWT, which is then base64-encoded AppConstant.JWT_ENCODE_DECODE_LOOP
        // times; the debug log below reverses the same steps in the opposite order to show the
        // payload.
        String encoded = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(jsonObject),AppConstant.JWT_ENCODE_DECODE_LOOP);

        // Both the encoded and decoded payloads are logged only when the "cashlesssEnc" tag is
        // enabled at DEBUG level.
        if (Log.isLoggable("cashlesssEnc", Log.DEBUG)) {
            Log.d("cashlesssEnc",encoded);
            Log.d("cashlesssDec",AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(encoded,AppConstant.JWT_ENCODE_DECODE_LOOP)));
        }

        getRestClient().fetchMerchantPaymentHistory(getSharedPref().getAuthToken(),new BaseRequest(encoded)).enqueue(new Callback<MerchantPaymentHistoryResponse>() {
            @Override
            public void onResponse(Call<MerchantPaymentHistoryResponse> call, Response<MerchantPaymentHistoryResponse> response) {
                // The progress dialog is dismissed first on every path, in both onResponse and
                // onFailure.
                transparentProgressDialog.dismiss();
                // Three outcomes show the empty layout: a null body (HTTP message toasted), status
                // false (server message toasted), or a successful but empty data list (no toast).
                if(response.body() != null){
                    if(response.body().isStatus()){
                        if(response.body().getData().size() > 0){
                            binding.emptyLayout.setVisibility(View.GONE);
                            binding.cashlessHistoryRv.setVisibility(View.VISIBLE);
                            // A new vertical, non-reversed layout manager and a new adapter are
                            // attached on each success, so no adapter state from a previous
                            // request survives.
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                            binding.cashlessHistoryRv.setLayoutManager(linearLayoutManager);
                            cashlessHistoryAdapterNew = new CashlessHistoryAdapterNew(getActivity(),response.body().getData());
                            binding.cashlessHistoryRv.setAdapter(cashlessHistoryAdapterNew);
                        }
                        else{
                            binding.emptyLayout.setVisibility(View.VISIBLE);
                            binding.cashlessHistoryRv.setVisibility(View.GONE);
                        }
                    }
                    else {
                        new CustomToastNew(getActivity()).showErrorToast(response.body().getMessage());
                        binding.emptyLayout.setVisibility(View.VISIBLE);
                        binding.cashlessHistoryRv.setVisibility(View.GONE);
                    }
                }
                else{
                    new CustomToastNew(getActivity()).showErrorToast(response.message());
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                    binding.cashlessHistoryRv.setVisibility(View.GONE);


                }
            }

            @Override
            public void onFailure(Call<MerchantPaymentHistoryResponse> call, Throwable t) {
                transparentProgressDialog.dismiss();
                binding.emptyLayout.setVisibility(View.VISIBLE);
                binding.cashlessHistoryRv.setVisibility(View.GONE);
                new CustomToastNew(getActivity()).showErrorToast("Server/Network Issue");

            }
        });
    }

    @Override
    public void passCashlessData(String fromDate, String toDate, String filterType,String filterParameter,String dateType) {
        binding.tvFromDateCashless.setText(fromDate);
        binding.tvToDateCashless.setText(toDate);
        // Only filterType "1" routes to the QR history request; "0" and any other value route to
        // the merchant payment request.
        if(filterType.equals("1")){
            fetchFonepayQRHistory(fromDate,toDate,filterType,filterParameter,dateType);

        }
        else{
            fetchCashlessHistory(fromDate,toDate,filterType,filterParameter,dateType);
        }
    }

    /**
     * Requests QR history for the given range. "dateType" is sent as "1" for "AD" and "2" for
     * every other value, so a "BS" window is marked as such.
     */
    private void fetchFonepayQRHistory(String fromDate,String toDate,String filterType,String filterParameter,String dateType) {
        transparentProgressDialog.show();

        JSONObject data = new JSONObject();
        try {
            if(dateType.equals("AD")){
                data.put("dateType","1");

            }
            else{
                data.put("dateType","2");
            }
            data.put("fromDate",UnicodeUtils.toEnglish(fromDate));
            data.put("toDate",UnicodeUtils.toEnglish(toDate));
            data.put("filterParameter",filterParameter);
            // The scope is fixed to "QR"; the filter type and parameter narrow the results within
            // it.
            data.put("serviceScope","QR");
            data.put("filterType",filterType);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Encoded the same way as the merchant payment request: JWT, then repeated base64.
        String encoded = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(data),AppConstant.JWT_ENCODE_DECODE_LOOP);

        // Unlike the merchant payment request, these two log calls are not guarded by
        // Log.isLoggable.
        Log.d("FonepayEncoded",encoded);
        Log.d("FonepayDecoded",AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(encoded,AppConstant.JWT_ENCODE_DECODE_LOOP)));

        getRestClient().getDfsHistory(getSharedPref().getAuthToken(),new BaseRequest(encoded)).enqueue(new Callback<IBFTHistoryResponse>() {
            @Override
            public void onResponse(Call<IBFTHistoryResponse> call, Response<IBFTHistoryResponse> response) {
                transparentProgressDialog.dismiss();
                // The null-body check comes first, so isStatus and getData are only called on a
                // present body.
                if(response.body() == null){
                    new CustomToastNew(getActivity()).showErrorToast(response.message());
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                    binding.cashlessHistoryRv.setVisibility(View.GONE);
                }
                else if(response.body().isStatus()){
                    if(response.body().getData().size()>0){
                        binding.emptyLayout.setVisibility(View.GONE);
                        binding.cashlessHistoryRv.setVisibility(View.VISIBLE);
                        // The one-argument constructor gives a vertical, non-reversed layout, the
                        // same as the explicit form used for merchant payments.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                        binding.cashlessHistoryRv.setLayoutManager(linearLayoutManager);
                        FonepayQRHistoryAdapter fonepayQRHistoryAdapter = new FonepayQRHistoryAdapter(getActivity(),response.body().getData());
                        binding.cashlessHistoryRv.setAdapter(fonepayQRHistoryAdapter);
                    }
                    else{
                        binding.emptyLayout.setVisibility(View.VISIBLE);
                        binding.cashlessHistoryRv.setVisibility(View.GONE);
                    }
                }
                else {
                    new CustomToastNew(getActivity()).showErrorToast(response.body().getMessage());
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                    binding.cashlessHistoryRv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<IBFTHistoryResponse> call, Throwable t) {
                transparentProgressDialog.dismiss();
                binding.emptyLayout.setVisibility(View.VISIBLE);
                binding.cashlessHistoryRv.setVisibility(View.GONE);
                new CustomToastNew(getActivity()).showErrorToast("Server/Network Issue");
            }
        });
    }


    /**
     * Both ends are formatted as yyyy-MM-dd and split on "-", giving year, a 1-based month and day
     * as integers. A string such as 2xxx-03-07 yields 3 and 7. Calendar.add handles month and year
     * rollover before formatting.
     */
    private void getNepaliDate() {
        // Range: from 30 days ago up to today
        Calendar mcurrentDate = Calendar.getInstance();
        mcurrentDate.add(Calendar.DAY_OF_MONTH, -30);

        Date dates = mcurrentDate.getTime();
        String[] parseDate = new SimpleDateFormat("yyyy-MM-dd").format(dates).split("-");
        String[] parseCurrentdate = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime()).split("-");
        convertFromDate(Integer.parseInt(parseDate[0]),Integer.parseInt(parseDate[1]),Integer.parseInt(parseDate[2]));
        convertToDate(Integer.parseInt(parseCurrentdate[0]),Integer.parseInt(parseCurrentdate[1]),Integer.parseInt(parseCurrentdate[2]));


    }

    /**
     * Converts the Gregorian date to the BS model and stores it as year-month-day in fromDate and
     * its label.
     */
    private void convertFromDate(int year, int month, int day) {
        try{
            Model model = dateConverter.getNepaliDate(year,month,day);
            // The day is zero-padded with Locale.US, so day 5 becomes "05"; the month is given as
            // whatever getNepaliMonth returns for the month number.
            fromDate =  String.valueOf(model.getYear() + "-" +  NepaliDateConverterUtils.getNepaliMonth(String.valueOf(model.getMonth())) + "-" + String.format(Locale.US,"%02d", model.getDay()));
            binding.tvFromDateCashless.setText(fromDate);
            Log.d("FromdateCashless",fromDate);
        }
        catch (IllegalArgumentException exception) {
            Toast.makeText(getActivity(),"Date out of Range",Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Same as convertFromDate, but writes toDate and its label.
     */
    private void convertToDate(int year, int month, int day) {
        try{
            Model model = dateConverter.getNepaliDate(year,month,day);
            toDate =  String.valueOf(model.getYear() + "-" +  NepaliDateConverterUtils.getNepaliMonth(String.valueOf(model.getMonth())) + "-" + String.format(Locale.US,"%02d", model.getDay()));
            binding.tvToDateCashless.setText(toDate);
            Log.d("TodateCashless",toDate);
        }
        catch (IllegalArgumentException exception) {
            Toast.makeText(getActivity(),"Date out of Range",Toast.LENGTH_LONG).show();
        }


    }


    /**
     * Gregorian form of the window: fromDate is 30 days before today and toDate is today, both as
     * yyyy-MM-dd, written to the fields and the two labels.
     */
    private void getEnglishDate() {
        Calendar mcurrentDate = Calendar.getInstance();
        mcurrentDate.add(Calendar.DAY_OF_MONTH, -30);

        Date dates = mcurrentDate.getTime();
        String parseFromdate = new SimpleDateFormat("yyyy-MM-dd").format(dates);
        String parseCurrentdate = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());

        fromDate = parseFromdate;
        toDate = parseCurrentdate;
        binding.tvFromDateCashless.setText(fromDate);
        binding.tvToDateCashless.setText(toDate);
    }
}
