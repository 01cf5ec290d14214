/*
 * Shows the user's fund transfer history for a date range as a list, or an empty-state panel when
 * there is nothing to show. On view creation it reads the stored calendar type and fills fromDate
 * and toDate with the last seven days, in either converted or yyyy-MM-dd form. It then fetches at
 * once if the device is online. A fetch builds a JSON request from the mobile number in the stored
 * user info and the two dates, encodes it, and posts it with the auth token. The reply is decoded
 * into FtHistoryResponse and handed to a new FundTransferHistoryAdapter. The refresh label resets
 * the range to the default week and refetches; the filter sheet sends its own range back through
 * passFilterData.
 */
package com.mitavel.mdabali.Activities.TransactionHistory.FundTransferHistory;

import android.app.Activity;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.hornet.dateconverter.Model;
import com.mitavel.mdabali.Activities.TransactionHistory.FundTransferHistory.FtHistoryResponse.FtHistoryResponse;
import com.mitavel.mdabali.Activities.TransactionHistory.IBFTHistory.ListItem;
import com.mitavel.mdabali.BaseFragment;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.ConnectionDetector;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.Pojo.base.BaseRequest;
import com.mitavel.mdabali.Pojo.base.BaseResponse;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Utils.NepaliDateConverterUtils;
import com.mitavel.mdabali.Utils.UnicodeUtils;
import com.mitavel.mdabali.Wiring.AppFunction;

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
 * Implements FTFilterFragment.callBackFTHistory so that the filter sheet opened from btnFilter can
 * hand a chosen range back to this fragment.
 */
public class FundTransferHistoryFragment extends BaseFragment implements FTFilterFragment.callBackFTHistory {

    private static final String TAG = "Ft_History";
    @BindView(R.id.fragment_ft_history_rv)
    RecyclerView mRv;

    List<ListItem> consolidatedList = new ArrayList<>();
    /**
     * These two views are not bound by ButterKnife; onCreateView looks both up by hand.
     */
    TextView emptyLayoutDescription, btnFilter;
    @BindView(R.id.emptyLayoutFtHistory)
    View emptyLayoutFtHistory;
    @BindView(R.id.tv_fromDate_ft)
    TextView tvFromDate;
    @BindView(R.id.tv_toDate_ft)
    TextView tvToDate;

    @BindView(R.id.ft_history_tv_refresh)
    TextView mRefresh;
    ConnectionDetector connectionDetector;

    NepaliDateConverterUtils dateConverter;
    TelephonyInfo telephonyInfo;
    String imei;
    GlobalState state;
    TransparentProgressDialog transparentProgressDialog;
    Gson gson;
    /**
     * fromDate and toDate hold the default week range written by setUpLanguage. dateType is read
     * once from preferences; only "BS" selects the converted calendar.
     */
    String fromDate, toDate,dateType, selectedLanguage;
    FtHistoryResponse ftHistoryResponse;

    /**
     * Name of the private SharedPreferences file that the calendar type is read from, under the
     * key "date_type".
     */
    public static final String MY_PREFS_NAME = "Date_type";

    FTFilterFragment ftFilterFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_fund_transfer_history, container, false);
        ButterKnife.bind(this, v);
        emptyLayoutFtHistory.setBackgroundColor(getResources().getColor(R.color.new_bg));
        emptyLayoutDescription = (TextView) emptyLayoutFtHistory.findViewById(R.id.emptyDescriptionTV);
        emptyLayoutDescription.setText(getString(R.string.you_have_not_made_any_transactions));

        btnFilter = v.findViewById(R.id.fragment_ft_history_btn_filter);
        transparentProgressDialog = new TransparentProgressDialog(this.getActivity());
        dateConverter = new NepaliDateConverterUtils();
        // dateType falls back to "AD" when nothing was stored. It must be read before
        // setUpLanguage, which branches on dateType.equals.
        SharedPreferences prefs = getActivity().getSharedPreferences(MY_PREFS_NAME, Activity.MODE_PRIVATE);
        dateType = prefs.getString("date_type","AD");
        Log.d("date_type==>Ft",dateType);
        // Needs dateConverter, created above, and the bound date views, because both date paths
        // write straight into tvFromDate and tvToDate.
        setUpLanguage();
        telephonyInfo = TelephonyInfo.getInstance(getActivity());
        imei = telephonyInfo.getImsiSIM1();
        gson = new Gson();
        state = GlobalState.singleton;
        connectionDetector = new ConnectionDetector(getActivity());
        selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();

        // Recomputes the default week before fetching, so a range chosen through the filter is
        // replaced by the last seven days again. No connectivity check is made on this path.
        mRefresh.setOnClickListener(view -> {
            setUpLanguage();
            fetchFtHistory(fromDate, toDate,dateType);
        });
        connectionDetector = new ConnectionDetector(getActivity());
        // Only the first load is gated on connectivity; offline, no request is sent and a toast is
        // shown instead.
        if (connectionDetector.isConnected()) {
            fetchFtHistory(fromDate, toDate,dateType);
        } else {
            new CustomToastNew(getActivity()).showNetworkToast("Sorry, No Internet Connection");
        }

        // Each tap makes a new filter sheet and registers this fragment as its callback; the
        // chosen range arrives in passFilterData.
        btnFilter.setOnClickListener(view -> {
            ftFilterFragment = new FTFilterFragment();
            ftFilterFragment.show(getChildFragmentManager(), ftFilterFragment.getTag());
            ftFilterFragment.setmCallBack(this);

        });
        return v;
    }

    /**
     * Fills fromDate and toDate with the week ending today. "BS" gives strings converted by
     * dateConverter; any other value gives Gregorian yyyy-MM-dd strings.
     */
    private void setUpLanguage() {
            if (dateType.equals("BS")) {
                getNepaliDate();
            } else {
                getEnglishDate();
            }
    }

    /**
     * Shows the progress dialog until one of the Retrofit callbacks dismisses it. Both dates are
     * sent as given after UnicodeUtils.toEnglish, so callers pass already formatted strings.
     */
    private void fetchFtHistory(String fromDate, String toDate, String mDateType) {
        consolidatedList.clear();
        transparentProgressDialog.show();
        final JSONObject requests = new JSONObject();
        try {
            // The mobile number comes from the user info JSON kept in GlobalState. A JSONException
            // while filling the request is only printed, and the request is still sent with
            // whatever fields were put.
            RegisterReturn registerReturnUs = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
            requests.put("mobileNumber", registerReturnUs.getMobile());
            requests.put("fromDate", UnicodeUtils.toEnglish(fromDate));
            requests.put("toDate", UnicodeUtils.toEnglish(toDate));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The JSON is wrapped by encodeToJWT, then Base64-encoded
        // AppConstant.JWT_ENCODE_DECODE_LOOP times; onResponse undoes the reply in reverse order.
        String encodedRequest = AppFunction.base64EncodeNtimes(
                AppFunction.encodeToJWT(requests), AppConstant.JWT_ENCODE_DECODE_LOOP);

        Log.d("IFTEncoded", encodedRequest);
        // Reverses the encoding locally only so the plain request can be logged; this decoded
        // string is not sent.
        String reponseGather = AppFunction.decodeToJWT((AppFunction.base64DecodeNtimes(encodedRequest, AppConstant.JWT_ENCODE_DECODE_LOOP)));
        Log.d("IFTDecoded", reponseGather);

        // Asynchronous: the method returns at once, and the list or the empty panel is updated in
        // one of the callbacks below.
        getRestClient().getIftHistory(getSharedPref().getAuthToken(), new BaseRequest(encodedRequest)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Dismissed first so that every branch below, the error ones included, clears the
                // spinner.
                transparentProgressDialog.dismiss();
                if(response.body()!=null) {
                    if (response.body().isStatus()) {
                        // Mirrors the request encoding: the data is Base64-decoded the same number
                        // of times, then passed through decodeResponseBody, then parsed by Gson
                        // into FtHistoryResponse.
                        String requestDecoded =  AppFunction.base64DecodeNtimes(response.body().getData(), AppConstant.JWT_ENCODE_DECODE_LOOP);
                        String finalRequest = AppFunction.decodeResponseBody(requestDecoded);
                        ftHistoryResponse = new Gson().fromJson(finalRequest, FtHistoryResponse.class);
                        // Each non-empty result gets a fresh layout manager and adapter, which
                        // replace the previous list entirely. Zero items shows the empty-state
                        // panel instead.
                        if(ftHistoryResponse.getData().size()>0) {
                            emptyLayoutFtHistory.setVisibility(View.GONE);
                            mRv.setVisibility(View.VISIBLE);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                            mRv.setLayoutManager(linearLayoutManager);
                            FundTransferHistoryAdapter transactionAdapter = new FundTransferHistoryAdapter(getActivity(), ftHistoryResponse.getData());
                            mRv.setAdapter(transactionAdapter);
                        }else{
                            emptyLayoutFtHistory.setVisibility(View.VISIBLE);
                            mRv.setVisibility(View.GONE);
                        }
                    } else {
                        // A status of false shows the server's own message and hides the list.
                        new CustomToastNew(getActivity()).showErrorToast(response.body().getMessage());
                        emptyLayoutFtHistory.setVisibility(View.VISIBLE);
                        mRv.setVisibility(View.GONE);
                    }
                }else{
                    // Retrofit leaves body() null for a non-2xx HTTP status, so that case lands
                    // here with a generic message.
                    emptyLayoutFtHistory.setVisibility(View.VISIBLE);
                    mRv.setVisibility(View.GONE);
                    new CustomToastNew(getActivity()).showErrorToast("Server/Network Issue");

                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // Transport failures such as no connection or a timeout end up here and are
                // handled like a null body.
                emptyLayoutFtHistory.setVisibility(View.VISIBLE);
                mRv.setVisibility(View.GONE);
                transparentProgressDialog.dismiss();
                new CustomToastNew(getActivity()).showErrorToast("Server/Network Issue");
            }
        });
    }

    /**
     * Takes today and the day seven days earlier and formats each as yyyy-MM-dd. Each string is
     * split on "-" into year, month (1-12, as SimpleDateFormat prints it) and day ints, and both
     * dates are then converted through dateConverter.
     */
    private void getNepaliDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -7);
        Date dateMinusWeek = calendar.getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String minusWeekDate =
                dateFormat.format(dateMinusWeek);
        String minusWeek[] = minusWeekDate.split("-");

        // This holds today's date, which ends the range.
        String tomorrow = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
        String tod[] = tomorrow.split("-");

        int start_year = Integer.parseInt(minusWeek[0]);
        int start_month = Integer.parseInt(minusWeek[1]);
        int start_date = Integer.parseInt(minusWeek[2]);

        int end_year = Integer.parseInt(tod[0]);
        int end_month = Integer.parseInt(tod[1]);
        int end_date = Integer.parseInt(tod[2]);

        convertFromDate(start_year, start_month, start_date);
        convertToDate(end_year, end_month, end_date);
    }

    private void convertFromDate(int year, int month, int day) {
        //convert date from ad to bs
        try {
            Model result = dateConverter.getNepaliDate(year, month, day);

            // Joins the year, the month text from getNepaliMonth and a zero-padded day with "/".
            // For example, day 5 becomes "05"; Locale.US keeps the padded digits ASCII.
            fromDate = result.getYear() + "/" + NepaliDateConverterUtils.getNepaliMonth(String.valueOf(result.getMonth())) + "/"
                    + String.format(Locale.US, "%02d", result.getDay());
            tvFromDate.setText(fromDate);
            Log.d("FromdateCashless",fromDate);
        } catch (IllegalArgumentException e) {
            // If the converter rejects the date, fromDate keeps its earlier value (null on the
            // first load) and only a toast is shown.
            Toast.makeText(getActivity(), "Date out of Range", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Works the same way as convertFromDate, but writes toDate and tvToDate.
     */
    private void convertToDate(int year, int month, int day) {
        //convert date from ad to bs
        try {
            Model result = dateConverter.getNepaliDate(year, month, day);

            toDate = result.getYear() + "/" + NepaliDateConverterUtils.getNepaliMonth(String.valueOf(result.getMonth())) + "/"
                    + String.format(Locale.US, "%02d", result.getDay());
            tvToDate.setText(toDate);
            Log.d("TodateCashless",toDate);
        } catch (IllegalArgumentException e) {
            Toast.makeText(getActivity(), "Date out of Range", Toast.LENGTH_LONG).show();
        }
    }

    private void getEnglishDate() {
        Calendar calendar = Calendar.getInstance();
        // Adding -7 to DAY_OF_WEEK moves the calendar back seven days, the same as adding to DATE.
        // fromDate is therefore one week before today.
        calendar.add(Calendar.DAY_OF_WEEK, -7);
        Date dateMinusWeek = calendar.getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        fromDate =
                dateFormat.format(dateMinusWeek);

        Date dateforToday = Calendar.getInstance().getTime();
        SimpleDateFormat dateForTod = new SimpleDateFormat("yyyy-MM-dd");
        toDate =
                dateForTod.format(dateforToday);

        tvFromDate.setText(fromDate);
        tvToDate.setText(toDate);
    }

    /**
     * Fetches with the sheet's range and shows it, but the parameters shadow the fromDate and
     * toDate fields. Those fields stay unchanged, so a later refresh goes back to the default
     * week.
     */
    @Override
    public void passFilterData(String fromDate, String toDate, String dateType) {
        fetchFtHistory(fromDate, toDate, dateType);
        tvFromDate.setText(fromDate);
        tvToDate.setText(toDate);
    }
}
