/*
 * Shows the merchant payments for the stored account over a date range. onCreateView reads the
 * saved date system and builds a default window of the last 30 days through setUpLanguage into the
 * shared fromDate and toDate fields. When online, it then calls fetchCashlessMerchantHistory,
 * which posts an encoded request and shows either the list or the empty layout. The refresh button
 * rebuilds that default window and fetches again, while the filter dialog supplies its own range
 * through the callback. The date fields must be filled before any fetch that reads them.
 */
package com.mitavel.mdabali.Activities.TransactionHistory.CashlessMerchant;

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
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.hornet.dateconverter.Model;
import com.mitavel.mdabali.Activities.TransactionHistory.CashlessCustomer.Model.MerchantPaymentHistoryResponse.MerchantPaymentHistoryResponse;
import com.mitavel.mdabali.Activities.TransactionHistory.CashlessMerchant.Adapter.CashlessMerchantAdapter;
import com.mitavel.mdabali.Activities.TransactionHistory.CashlessMerchant.Filter.CashlessMerchantFilterFragment;
import com.mitavel.mdabali.Activities.TransactionHistory.CashlessMerchant.Model.CashlessMerchantResponse;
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
import com.mitavel.mdabali.databinding.FragmentCashlessMerchantBinding;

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

public class CashlessMerchantFragment extends BaseFragment implements CashlessMerchantFilterFragment.callBackCashlessHistory {
    private FragmentCashlessMerchantBinding binding;
    CashlessMerchantAdapter cashlessMerchantAdapter;
    /**
     * Read once in onCreateView; only "BS" selects Nepali dates, and any other value gets plain AD
     * dates.
     */
    String dateType;
    public static final String MY_PREFS_NAME = "Date_type";
    NepaliDateConverterUtils dateConverter;
    /**
     * fromDate and toDate hold the default window written by the date builders, and the filter
     * callback never changes them. accountno and pinno come from the account_pass preferences and
     * are empty strings when unset.
     */
    String fromDate, toDate,imei,accountno,pinno;
    TransparentProgressDialog transparentProgressDialog;
    Gson gson;
    ConnectionDetector connectionDetector;
    GlobalState state;
   String selectedLanguage;
    SharedPreferences sharedPreferences;
    ArrayList<CashlessMerchantResponse.Data>merchantList = new ArrayList<>();
    CashlessMerchantFilterFragment cashlessMerchantFilterFragment;
    String filterType="0", filterParameter="A";
    TelephonyInfo telephonyInfo;
    TextView emptyLayoutDescription;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = FragmentCashlessMerchantBinding.inflate(layoutInflater, viewGroup, false);
        transparentProgressDialog=new TransparentProgressDialog(getActivity());
        binding.emptyLayout.setBackgroundColor(getResources().getColor(R.color.new_bg));
        // The empty layout is an included view, so its description text is looked up inside it and
        // set to the no-transactions message.
        emptyLayoutDescription = binding.emptyLayout.findViewById(R.id.emptyDescriptionTV);
        emptyLayoutDescription.setText(getString(R.string.you_have_not_made_any_transactions));
        dateConverter = new NepaliDateConverterUtils();
        SharedPreferences preferences = getActivity().getSharedPreferences(MY_PREFS_NAME,
                Context.MODE_PRIVATE);
        // Falls back to AD when the preference has never been saved.
        dateType = preferences.getString("date_type", "AD");
        // This has to run before the first fetch below, because it fills fromDate and toDate;
        // without it the labels and the request would get null dates.
        setUpLanguage();
        telephonyInfo = TelephonyInfo.getInstance(getActivity());
        // The value from getImsiSIM1 is what the request later sends under the imei key.
        imei = telephonyInfo.getImsiSIM1();
        gson = new Gson();
        state=GlobalState.singleton;
        connectionDetector=new ConnectionDetector(getActivity());
        selectedLanguage=state.getPrefsLanguageSelected();
        sharedPreferences = getActivity().getSharedPreferences("account_pass", Context.MODE_PRIVATE);
        accountno=sharedPreferences.getString("account", "");
        pinno=sharedPreferences.getString("pin", "");
        // Refresh discards any filtered range: setUpLanguage recomputes the last-30-days window,
        // overwriting the fields and the labels, and the fetch then uses that window.
        binding.refreshTv.setOnClickListener(view -> {
            binding.fromDateTv.setText(fromDate);
            binding.toDateTv.setText(toDate);
            setUpLanguage();
            fetchCashlessMerchantHistory(fromDate,toDate,dateType);
        });
        connectionDetector = new ConnectionDetector(getActivity());
        // When offline, only a toast appears and no request is made, so the list and the empty
        // layout keep whatever state the layout gave them.
        if (connectionDetector .isConnected()) {
            binding.fromDateTv.setText(fromDate);
            binding.toDateTv.setText(toDate);
            fetchCashlessMerchantHistory(fromDate,toDate,dateType);
        } else {
         new CustomToastNew(getActivity()).showNetworkToast("Sorry, No Internet Connection");
        }
        // Each tap builds a new filter dialog, and registering this fragment as its callback
        // routes the chosen range to passCashlessMerchantTransactionData.
        binding.filterBtn.setOnClickListener(view -> {
            cashlessMerchantFilterFragment = new CashlessMerchantFilterFragment("Cashless_Merchant_History");
            cashlessMerchantFilterFragment.show(getChildFragmentManager(), cashlessMerchantFilterFragment.getTag());
            cashlessMerchantFilterFragment.setmCallBack(this);
        });
        return binding.getRoot();
    }
    private void setUpLanguage() {
        if (dateType.equals("BS")) {
            getNepaliDate();
        } else {
            getEnglishDate();
        }
    }



    /**
     * Posts one request for merchant payments between the given dates and, from the result, shows
     * either the list or the empty layout.
     */
    private void fetchCashlessMerchantHistory(String fromDate, String todate, String dateType) {
        // Both callbacks dismiss the dialog first, so it never stays up after a reply or a
        // failure.
        transparentProgressDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cooperativeId", getResources().getString(R.string.COOPERATIVE_ID));
            // The mobile number comes from the stored user-info JSON, which is parsed into
            // RegisterReturn on every call.
            jsonObject.put("mobileNo", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            jsonObject.put("imei", imei);
            jsonObject.put("accessCode", "A");
            jsonObject.put("accountNo",accountno);
            // Both dates pass through UnicodeUtils.toEnglish before sending, whichever date system
            // produced them.
            jsonObject.put("fromDate", UnicodeUtils.toEnglish(fromDate));
            jsonObject.put("toDate", UnicodeUtils.toEnglish(todate));
            // Only page 1 is ever requested here, and accessCode above is always A.
            jsonObject.put("page", "1");

        } catch (JSONException e) {
            // A JSONException is only logged, and the request still goes out with whatever keys
            // were put before the failure.
            e.printStackTrace();
        }
        // The body is encoded as a JWT and then Base64-encoded AppConstant.JWT_ENCODE_DECODE_LOOP
        // times; the result travels as the single value of a BaseRequest, with the stored auth
        // token alongside.
        String encryptedReg = AppFunction.encodeToJWT(jsonObject);
        String e=AppFunction.base64EncodeNtimes(encryptedReg,AppConstant.JWT_ENCODE_DECODE_LOOP);



        getRestClient().fetchMerchantPaymentHistory(getSharedPref().getAuthToken(), new BaseRequest(e)).enqueue(new Callback<MerchantPaymentHistoryResponse>() {
            @Override
            public void onResponse(Call<MerchantPaymentHistoryResponse> call, Response<MerchantPaymentHistoryResponse> response) {
                transparentProgressDialog.dismiss();
                // Retrofit leaves the body null for a non-2xx reply, so the toast then shows the
                // HTTP reason phrase from response.message().
                if (response.body() != null) {
                    if (response.body().isStatus()) {
                        // Every successful non-empty reply sets a fresh layout manager and
                        // adapter, so an earlier list is replaced rather than appended to.
                        if (response.body().getData().size() > 0) {
                            binding.emptyLayout.setVisibility(View.GONE);
                            binding.rv.setVisibility(View.VISIBLE);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                            binding.rv.setLayoutManager(linearLayoutManager);
                            cashlessMerchantAdapter = new CashlessMerchantAdapter(getActivity(), response.body().getData());
                            binding.rv.setAdapter(cashlessMerchantAdapter);
                        } else {
                            binding.emptyLayout.setVisibility(View.VISIBLE);
                            binding.rv.setVisibility(View.GONE);
                        }
                    } else {
                        // When status is false, the server's own message is shown and the list is
                        // hidden.
                        new CustomToastNew(getActivity()).showErrorToast(response.body().getMessage());
                        binding.emptyLayout.setVisibility(View.VISIBLE);
                        binding.rv.setVisibility(View.GONE);
                    }
                } else {
                    new CustomToastNew(getActivity()).showErrorToast(response.message());
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                    binding.rv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<MerchantPaymentHistoryResponse> call, Throwable t) {
                // Runs for transport failures and for replies that could not be converted into
                // MerchantPaymentHistoryResponse.
                transparentProgressDialog.dismiss();
                binding.emptyLayout.setVisibility(View.VISIBLE);
                binding.rv.setVisibility(View.GONE);
                new CustomToastNew(getActivity()).showErrorToast("Server/Network Issue");
            }
        });
    }

    @Override
    public void passCashlessMerchantTransactionData(String fromDate, String toDate, String langValue) {
        binding.fromDateTv.setText(fromDate);
        binding.toDateTv.setText(toDate);
        fetchCashlessMerchantHistory(fromDate,toDate,langValue);
    }
    private void getNepaliDate() {
        // Builds the last-30-days window in AD and then converts both ends to Nepali dates; for
        // example, a formatted month of 03 splits out and parses to 3, the 1-based month that the
        // converter receives.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -30);
        Date thirtyDaysAgo = calendar.getTime();

        String  fromdate=new SimpleDateFormat("yyyy-MM-dd").format(thirtyDaysAgo);
        String  todate=new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());

        // A limit of 3 keeps exactly the year, month and day parts.
        String[] arrOfStr = fromdate.split("-", 3);

        String[] arrOfStr1 = todate.split("-", 3);



        convertFromDate(Integer.parseInt(arrOfStr[0]), Integer.parseInt(arrOfStr[1]), Integer.parseInt(arrOfStr[2]));

        convertToDate(Integer.parseInt(arrOfStr1[0]), Integer.parseInt(arrOfStr1[1]), Integer.parseInt(arrOfStr1[2]));
    }

    /**
     * Converts one AD date to the Nepali calendar and stores it in fromDate as the year, the month
     * text from getNepaliMonth and a two-digit day, then shows it.
     */
    private void convertFromDate(int year, int month, int day) {

        try {
            Model model = dateConverter.getNepaliDate(year, month, day);

            String  m=String.valueOf(model.getMonth());
            // Locale.US keeps the padded day in ASCII digits, so day 5 becomes 05, while the year
            // is left unpadded.
            fromDate=model.getYear() + "-"+ NepaliDateConverterUtils.getNepaliMonth(m)  + "-"+String.format(Locale.US, "%02d", model.getDay());
            binding.fromDateTv.setText(fromDate);
        } catch (IllegalArgumentException e) {
            // An out-of-range date only raises a toast, and fromDate keeps its earlier value,
            // which is null on first load.
            Toast.makeText(getActivity(), "Date out of Range", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Does the same conversion as convertFromDate but writes toDate and its label.
     */
    private void convertToDate(int year, int month, int day) {

        try {
            Model model = dateConverter.getNepaliDate(year, month, day);

            String  m=String.valueOf(model.getMonth());
            toDate=model.getYear() + "-"+ NepaliDateConverterUtils.getNepaliMonth(m)  + "-"+String.format(Locale.US, "%02d", model.getDay());
            binding.toDateTv.setText(toDate);
        } catch (IllegalArgumentException e) {
            Toast.makeText(getActivity(), "Date out of Range", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * In the AD branch both ends are plain yyyy-MM-dd strings, thirty days ago and today, with no
     * conversion.
     */
    private void getEnglishDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -30);
        Date thirtyDaysAgo = calendar.getTime();
        fromDate = new SimpleDateFormat("yyyy-MM-dd").format(thirtyDaysAgo);
        toDate = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
        binding.fromDateTv.setText(fromDate);
        binding.toDateTv.setText(toDate);
    }

}
