/*
 * Shows the user's wallet transaction history for a date range and lets a filter dialog change
 * that range and filter. On view creation it reads the stored date type (AD by default, or BS) and
 * computes a default range from 30 days ago to today, converted through NepaliDateConverterUtils
 * when the type is BS. When a connection is available, it then requests the history and the wallet
 * list. The history request builds a JSON filter, encodes it with AppFunction and sends it through
 * getDfsHistory; a non-empty answer is shown through a new WalletHistoryAdapter, and anything else
 * through the empty layout. dateType must be read before setUpLanguage, and setUpLanguage must
 * fill fromDate and toDate before the first fetch uses them.
 */
package com.mitavel.mdabali.Activities.TransactionHistory.WalletHistory;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hornet.dateconverter.Model;
import com.mitavel.mdabali.Activities.TransactionHistory.FilterOptions.Data;
import com.mitavel.mdabali.Activities.TransactionHistory.IBFTHistory.ListItem;
import com.mitavel.mdabali.Activities.TransactionHistory.IBFTHistory.Model.IBFTHistoryResponse;
import com.mitavel.mdabali.Activities.TransactionHistory.IBFTWalletFilterFragment;
import com.mitavel.mdabali.Activities.Wallet.WalletListResponse.WalletListDataItem;
import com.mitavel.mdabali.Activities.Wallet.WalletListResponse.WalletListResponse;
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
import com.mitavel.mdabali.databinding.FragmentWalletHistoryBinding;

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

/**
 * Implements the dialog's callback so WalletFilterDialog can hand the chosen range and filter back
 * to this fragment.
 */
public class WalletHistoryFragment extends BaseFragment implements WalletFilterDialog.callBackWalletHistory {
    private static final String TAG = "Wallet_History";
    String selectedLanguage, imei;
    NepaliDateConverterUtils dateConverter;
    String dateType;
    ConnectionDetector connectionDetector;
    TelephonyInfo telephonyInfo;
    GlobalState state;
    Gson gson;
    /**
     * Wallet list passed to the filter dialog; it stays null until fetchWalletList gets a
     * successful, non-empty answer.
     */
    List<WalletListDataItem> dataItems;
    WalletFilterDialog walletFilterDialog;
    TextView emptyLayoutDescription;
    TransparentProgressDialog transparentProgressDialog;
    /**
     * Name of the SharedPreferences file whose date_type entry selects AD or BS dates.
     */
    public static final String MY_PREFS_NAME = "Date_type";
    private FragmentWalletHistoryBinding binding;
    IBFTWalletFilterFragment walletFilterFragment;
    List<ListItem> consolidatedList = new ArrayList<>();
    /**
     * Filter sent by the first fetch and by refresh. passWalletData sends its own values and
     * leaves these fields as they are.
     */
    String filterType = "0";
    String filterParameter = "";
    /**
     * Current range shown in the header, filled by setUpLanguage. The filter callback displays its
     * own dates but does not store them here.
     */
    String fromDate,toDate;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentWalletHistoryBinding.inflate(inflater, container, false);

        binding.emptyLayout.setBackgroundColor(getResources().getColor(R.color.new_bg));
        emptyLayoutDescription = binding.emptyLayout.findViewById(R.id.emptyDescriptionTV);
        emptyLayoutDescription.setText(getString(R.string.you_have_not_made_any_transactions));

        transparentProgressDialog = new TransparentProgressDialog(getActivity());
        dateConverter = new NepaliDateConverterUtils();

        SharedPreferences prefs = getActivity().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        // An unset preference falls back to AD, which both setUpLanguage and the request treat as
        // Gregorian dates.
        dateType = prefs.getString("date_type", "AD");
        Log.d("date_type==>Cashless", dateType);

        setUpLanguage();
        telephonyInfo = TelephonyInfo.getInstance(getActivity());
        imei = telephonyInfo.getImsiSIM1();
        gson = new Gson();
        state = GlobalState.singleton;
        connectionDetector = new ConnectionDetector(getActivity());
        selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();

        // Refresh first recomputes the default range, so a range chosen in the filter dialog is
        // replaced by the last 30 days before the list is fetched again.
        binding.refreshBtn.setOnClickListener(view -> {
            setUpLanguage();
            fetchWalletHistory(fromDate,toDate,filterType,filterParameter,dateType);
        });

        connectionDetector = new ConnectionDetector(getActivity());
        // Without a connection neither request is made, so the list keeps its inflated state and
        // dataItems stays null.
        if (connectionDetector.isConnected()) {
            fetchWalletHistory(fromDate,toDate,filterType,filterParameter,dateType);
            fetchWalletList();
        } else {
            CustomToastNew toast=new CustomToastNew(getActivity());
            toast.showNetworkToast("Sorry, No Internet Connection");
        }
        Gson gson = new Gson();

        // Filter options are parsed once here and reused by every dialog the filter button opens.
        Data data=gson.fromJson(getSharedPref().getDfsFilterOptions(),new TypeToken<Data>(){}.getType());

        binding.filterBtn.setOnClickListener(view -> {
            // A new dialog is built on each tap with the current dataItems, which may still be
            // null if the wallet list has not arrived.
            walletFilterDialog=new WalletFilterDialog(getActivity(), dataItems, data, this::passWalletData);


            walletFilterDialog.show(getChildFragmentManager(), walletFilterDialog.getTag());
        });
        return binding.getRoot();
    }

    private void fetchWalletList() {
        getRestClient().getWalletImages(getSharedPref().getAuthToken()).enqueue(new Callback<WalletListResponse>() {
            @Override
            public void onResponse(Call<WalletListResponse> call, Response<WalletListResponse> response) {
                // A false status, an empty list or a failed call leaves dataItems unchanged.
                if(response.body() != null && response.body().isStatus()){
                    if(response.body().getData().size()>0){
                        dataItems=response.body().getData();
                    }
                }
            }

            @Override
            public void onFailure(Call<WalletListResponse> call, Throwable t) {

            }
        });
    }

    /**
     * BS fills fromDate and toDate with converted dates; any other value fills them with Gregorian
     * yyyy-MM-dd strings.
     */
    private void setUpLanguage() {
        if (dateType.equals("BS")) {
            getNepaliDate();
        } else {
            getEnglishDate();
        }
    }

    /**
     * Each call sends one request and, on a non-empty answer, replaces the adapter. The progress
     * dialog shown here is dismissed in both callbacks.
     */
    private void fetchWalletHistory(String fromDate, String toDate, String filterType,String filterParam,String dateType) {

        consolidatedList.clear();
        transparentProgressDialog.show();

        JSONObject jsonObject = new JSONObject();

        try {
            // The server receives 1 for AD and 2 for any other date type.
            if (dateType.equals("AD")) {
                jsonObject.put("dateType", "1");
            } else {
                jsonObject.put("dateType", "2");
            }
            jsonObject.put("fromDate", UnicodeUtils.toEnglish(fromDate));
            jsonObject.put("toDate", UnicodeUtils.toEnglish(toDate));
            jsonObject.put("filterParameter", filterParam);
            jsonObject.put("serviceScope", "WALLET");
            jsonObject.put("filterType", filterType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The payload is JWT-encoded, then Base64-encoded AppConstant.JWT_ENCODE_DECODE_LOOP
        // times. The decode just below only rebuilds it for logging and is not sent.
        String encodedValue = AppFunction.encodeToJWT(jsonObject);
        encodedValue = AppFunction.base64EncodeNtimes(encodedValue, AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("WalletEncoded", encodedValue);
        String decodedValue = AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(encodedValue, AppConstant.JWT_ENCODE_DECODE_LOOP));
        Log.d("WalletDecoded", decodedValue);

        getRestClient().getDfsHistory(getSharedPref().getAuthToken(), new BaseRequest(encodedValue)).enqueue(new Callback<IBFTHistoryResponse>() {
            @Override
            public void onResponse(Call<IBFTHistoryResponse> call, Response<IBFTHistoryResponse> response) {
                transparentProgressDialog.dismiss();
                // A null body is reported with response.message(); a false status is reported with
                // the server's own message.
                if (response.body() != null) {

                    if (response.body().isStatus()) {
                        // A new layout manager and adapter are set on every non-empty answer, so
                        // the list shows only the latest request's rows.
                        if (response.body().getData().size()>0) {
                            binding.emptyLayout.setVisibility(View.GONE);
                            binding.walletHistoryRv.setVisibility(View.VISIBLE);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                            binding.walletHistoryRv.setLayoutManager(layoutManager);
                            WalletHistoryAdapter adapter = new WalletHistoryAdapter(getActivity(),(response.body().getData()));
                            binding.walletHistoryRv.setAdapter(adapter);
                        }else{
                            binding.emptyLayout.setVisibility(View.VISIBLE);
                            binding.walletHistoryRv.setVisibility(View.GONE);
                        }

                    } else {
                        CustomToastNew customToastNew=new CustomToastNew(getActivity());
                        customToastNew.showErrorToast(response.body().getMessage());
                        binding.emptyLayout.setVisibility(View.VISIBLE);
                        binding.walletHistoryRv.setVisibility(View.GONE);
                    }

                } else {
                    CustomToastNew customToastNew=new CustomToastNew(getActivity());
                    customToastNew.showErrorToast(response.message());
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                    binding.walletHistoryRv.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(Call<IBFTHistoryResponse> call, Throwable t) {
                transparentProgressDialog.dismiss();
                CustomToastNew customToastNew=new CustomToastNew(getActivity());
                customToastNew.showErrorToast("Server/Network Issue");
                binding.emptyLayout.setVisibility(View.VISIBLE);
                binding.walletHistoryRv.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void passWalletData(String fromDate, String toDate, String filterType,String filterParam,String dateType) {
        fetchWalletHistory(fromDate, toDate, filterType,filterParam,dateType);
        binding.tvFromDateWallet.setText(fromDate);
        binding.tvToDateWallet.setText(toDate);
    }



    /**
     * Takes today and the date 30 days earlier as Gregorian yyyy-MM-dd strings, splits each into
     * year, month and day numbers, and converts both ends.
     */
    private void getNepaliDate() {

        //----- from date
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -30);
        Date oneWeekBackDate = calendar.getTime();
        SimpleDateFormat fromDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        String dateForFrom = fromDateFormat.format(oneWeekBackDate);

        String[] fromDate = dateForFrom.split("-");

        //------ to date
        SimpleDateFormat toDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        String dateForTo = toDateFormat.format(Calendar.getInstance().getTime());
        String[] toDate = dateForTo.split("-");
        convertFromDate(Integer.parseInt(fromDate[0]), Integer.parseInt(fromDate[1]), Integer.parseInt(fromDate[2]));
        convertToDate(Integer.parseInt(toDate[0]), Integer.parseInt(toDate[1]), Integer.parseInt(toDate[2]));

    }

    private void convertFromDate(int year, int month, int day) {
        try {
            Model model = dateConverter.getNepaliDate((year), (month), day);

            // Builds year-month-day from the converted model. The month comes from getNepaliMonth
            // and the day is padded to two digits in Locale.US, so day 5 becomes 05.
            fromDate = model.getYear() + "-" + NepaliDateConverterUtils.getNepaliMonth(String.valueOf(model.getMonth())) + "-" + String.format(Locale.US, "%02d", model.getDay());

            binding.tvFromDateWallet.setText(fromDate);

            Log.d("FromdateCashless", fromDate);
        } catch (IllegalArgumentException e) {
            Toast.makeText(getActivity(), "Date out of Range", Toast.LENGTH_LONG).show();

        }
    }

    private void convertToDate(int year, int month, int day) {
        try {
            Model model = dateConverter.getNepaliDate((year), (month), day);

            toDate = model.getYear() + "-" + NepaliDateConverterUtils.getNepaliMonth(String.valueOf(model.getMonth())) + "-" + String.format(Locale.US, "%02d", model.getDay());
            binding.tvToDateWallet.setText(toDate);
            Log.d("TodateCashless", toDate);
        } catch (IllegalArgumentException e) {
            // As in convertFromDate, a failed conversion shows a toast and leaves toDate
            // unchanged.
            Toast.makeText(getActivity(), "Date out of Range", Toast.LENGTH_LONG).show();

        }
    }

    private void getEnglishDate() {


        //------ from date
        Calendar calendar = Calendar.getInstance();
        // Adding to DAY_OF_WEEK moves the date by whole days, so this steps back 30 days, the same
        // as getNepaliDate.
        calendar.add(Calendar.DAY_OF_WEEK, -30);
        Date oneWeekBackDate = calendar.getTime();
        SimpleDateFormat fromDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        fromDate = fromDateFormat.format(oneWeekBackDate);


        //------- to date
        SimpleDateFormat toDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Today ends the range; both values are written to the header labels.
        toDate = toDateFormat.format(Calendar.getInstance().getTime());

        binding.tvFromDateWallet.setText(fromDate);
        binding.tvToDateWallet.setText(toDate);
    }

}
