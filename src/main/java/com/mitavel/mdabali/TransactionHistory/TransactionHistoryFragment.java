/*
 * Loads and lists the user's utility transactions for a date range, which defaults to the 30 days
 * ending today. onCreateView binds the views through declarations and reads the stored date type,
 * "AD" by default or "BS". It then fills the fromDate and toDate fields, converting them to the
 * Nepali calendar for "BS", and runs the first fetch. fetchTransactionHistory encodes the query,
 * posts it with the auth token, and switches between the list and the empty layout depending on
 * the reply. The refresh button and swipe-to-refresh fetch again with the default dates kept in
 * the fields. The filter dialog's passDates callback fetches with the dialog's own values and does
 * not store them.
 */
package com.mitavel.mdabali.TransactionHistory;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.hornet.dateconverter.Model;
import com.mitavel.mdabali.Activities.TransactionHistory.TransactionHistoryFilterFragment;
import com.mitavel.mdabali.Adapter.UtilityHistoryAdapter;
import com.mitavel.mdabali.BaseFragment;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.ConnectionDetector;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.Pojo.base.BaseRequest;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.TransactionHistory.Response.UtilityHistoryResponse;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Utils.NepaliDateConverterUtils;
import com.mitavel.mdabali.Utils.UnicodeUtils;
import com.mitavel.mdabali.Wiring.AppFunction;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registered as the swipe layout's refresh listener in declarations and as the filter dialog's
 * callback, so both entry points land back in fetchTransactionHistory.
 */
public class TransactionHistoryFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, TransactionHistoryFilterFragment.callBackTransactionHistory {

    private static final String TAG = "TransactionHistory";
    RecyclerView mTransactionHistoryListView;
    UtilityHistoryAdapter transactionHistoryAdapter;
    TransparentProgressDialog mProgressDialog;
    SwipeRefreshLayout mSwipeRefreshLayout;
    LinearLayout ivFilter;
    LinearLayout tvRefresh;
    View view;
    String imei;
    RegisterReturn registerReturn;
    TextView emptyLayoutDescription, emptyLayoutTitle;
    TransactionHistoryFilterFragment transactionHistoryFilterFragment;
    View emptyLayoutTranscationHistory;
    TextView tvFromDate;
    TextView tvToDate;
    /**
     * Name of the SharedPreferences file whose "date_type" entry selects the calendar used for the
     * default range and sent with each request.
     */
    public static final String MY_PREFS_NAME = "Date_type";
    /**
     * Only the exact string "BS" selects Nepali dates; any other value, including the "AD"
     * default, takes the Gregorian path in setUpLanguage.
     */
    String dateType;
    NepaliDateConverterUtils dateConverter;
    /**
     * Default range end points, filled by getNepaliDate or getEnglishDate before the first fetch;
     * a failed Nepali conversion leaves the matching field null.
     */
    String fromDate;
    String toDate;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_transaction_history, container, false);
        // Must run right after inflating, because it looks up views in view, and before
        // setUpLanguage, whose date helpers write to tvFromDate and tvToDate.
        declarations();

        dateConverter = new NepaliDateConverterUtils();
        dateType = getActivity().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE).getString("date_type", "AD");
        Log.d("date_type==>Cashless", dateType);
        setUpLanguage();
        // Returning true consumes every touch that reaches the root view, so taps on empty areas
        // are not passed on to views beneath the fragment.
        view.setOnTouchListener((v, event) -> true);
        imei = TelephonyInfo.getInstance(getActivity()).getImsiSIM1();
        registerReturn = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);

        // Puts the default dates back in the labels, replacing any range shown after filtering,
        // and fetches every service again.
        tvRefresh.setOnClickListener(v -> {
            tvFromDate.setText(fromDate);
            tvToDate.setText(toDate);
            fetchTransactionHistory(fromDate, toDate, dateType, "ALL");
        });

        ConnectionDetector connectionDetector = new ConnectionDetector(getActivity());
        // When offline, no request is made at start-up; only the empty layout and its message are
        // shown.
        if (connectionDetector.isConnected()) {
            fetchTransactionHistory(fromDate, toDate, dateType, "ALL");
        } else {
            emptyLayoutTranscationHistory.setVisibility(View.VISIBLE);
            emptyLayoutDescription.setText("You have not made any transactions!!");
        }

        ivFilter.setOnClickListener(v -> {
            // A new dialog is built on each tap; setting the callback after show still works
            // because the dialog only calls back when the user confirms a filter.
            transactionHistoryFilterFragment = new TransactionHistoryFilterFragment(getSharedPref().getAuthToken(), "");
            transactionHistoryFilterFragment.show(getChildFragmentManager(), transactionHistoryFilterFragment.getTag());
            transactionHistoryFilterFragment.setmCallBack(TransactionHistoryFragment.this);

        });

        return view;
    }

    private void setUpLanguage() {

        if (dateType.equals("BS")) {
            getNepaliDate();
        } else {
            getEnglishDate();
        }
    }

    /**
     * The transaction name goes into the "service" key; callers inside this class pass "ALL"
     * unless the filter dialog supplies a type.
     */
    private void fetchTransactionHistory(String defaultFromDate, String defaultToDate, String defaultDateType, String defaultTransactionName) {
        // Shown here and dismissed in both Retrofit callbacks, so every request path closes it.
        mProgressDialog.show();

        JSONObject object = new JSONObject();
        try {
            object.put("fromDate",UnicodeUtils.toEnglish(defaultFromDate));
            object.put("toDate", UnicodeUtils.toEnglish(defaultToDate));
            object.put("dateType",defaultDateType);
            object.put("service", defaultTransactionName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON is first turned into a JWT, then base64-encoded JWT_ENCODE_DECODE_LOOP times;
        // the receiver must undo the same number of passes.
        String tempEncoded = AppFunction.encodeToJWT(object);
        String encoded = AppFunction.base64EncodeNtimes(tempEncoded,AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("TranHistoryEncoded",encoded);
        // Runs the decoding in reverse only for the log, which shows whether the payload
        // round-trips to the original JSON.
        Log.d("TranHistoryDecoded",AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(encoded,AppConstant.JWT_ENCODE_DECODE_LOOP)));
        BaseRequest baseRequest = new BaseRequest(encoded);

        // Runs asynchronously; Retrofit on Android delivers these callbacks on the main thread,
        // which is why they can touch views directly.
        getRestClient().fetchUtilityTranHistory(getSharedPref().getAuthToken(),baseRequest).enqueue(new Callback<UtilityHistoryResponse>() {
            @Override
            public void onResponse(Call<UtilityHistoryResponse> call, Response<UtilityHistoryResponse> response) {
                mProgressDialog.dismiss();
                // A null body, a false status and a network failure all end in the same empty
                // layout. Only the false status and the failure also show an error toast.
                if (response.body() != null){
                    if (response.body().isStatus()) {
                        // An empty list is treated like no history: the list is hidden and the
                        // empty message is shown instead.
                        if (response.body().getData().size() == 0) {
                            emptyLayoutTranscationHistory.setVisibility(View.VISIBLE);
                            mTransactionHistoryListView.setVisibility(View.GONE);
                            emptyLayoutDescription.setText("You have not made any transactions!!");
                            // Each branch stops the swipe spinner itself, because a swipe refresh
                            // leaves it running until the reply arrives.
                            mSwipeRefreshLayout.setRefreshing(false);
                        } else {
                            emptyLayoutTranscationHistory.setVisibility(View.GONE);
                            mTransactionHistoryListView.setVisibility(View.VISIBLE);

                            // A new adapter and layout manager are built for each successful
                            // reply, replacing the previous list instead of updating it.
                            transactionHistoryAdapter = new UtilityHistoryAdapter(getActivity(), response.body().getData());
                            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
                            mTransactionHistoryListView.setLayoutManager(mLayoutManager);

                            mTransactionHistoryListView.setAdapter(transactionHistoryAdapter);
                            transactionHistoryAdapter.notifyDataSetChanged();
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    } else {
                        CustomToastNew customToastNew = new CustomToastNew(getActivity());
                        // Shows the server's own message, then falls through to the same empty
                        // state as the other failures.
                        customToastNew.showErrorToast(response.body().getMessage());
                        emptyLayoutTranscationHistory.setVisibility(View.VISIBLE);
                        mTransactionHistoryListView.setVisibility(View.GONE);
                        emptyLayoutDescription.setText("You have not made any transactions!!");
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }else {
                    emptyLayoutTranscationHistory.setVisibility(View.VISIBLE);
                    mTransactionHistoryListView.setVisibility(View.GONE);
                    emptyLayoutDescription.setText("You have not made any transactions!!");
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(Call<UtilityHistoryResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                emptyLayoutTranscationHistory.setVisibility(View.VISIBLE);
                mTransactionHistoryListView.setVisibility(View.GONE);
                mSwipeRefreshLayout.setRefreshing(false);
                emptyLayoutDescription.setText("You have not made any transactions!!");
                CustomToastNew customToastNew = new CustomToastNew(getActivity());
                // A fixed message is used here because no server reply exists to supply one.
                customToastNew.showErrorToast("Server/Network Issue");
            }
        });
    }

    /**
     * Binds the views and registers this fragment for swipe refresh. The empty-state title and
     * description are looked up inside the included empty layout, not in the root view.
     */
    public void declarations() {
        mProgressDialog = new TransparentProgressDialog(getActivity());
        mTransactionHistoryListView = view.findViewById(R.id.fragment_transaction_history_list_view);
        ivFilter = view.findViewById(R.id.iv_filterTransactions);
        tvRefresh = view.findViewById(R.id.tv_refreshTransactions);
        mSwipeRefreshLayout = view.findViewById(R.id.fragment_transaction_swipe_refresh_layout);
        tvFromDate = view.findViewById(R.id.tv_fromDate_tran_history);
        tvToDate = view.findViewById(R.id.tv_toDate_tran_history);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        emptyLayoutTranscationHistory = view.findViewById(R.id.emptyLayoutTranscationHistory);
        emptyLayoutDescription = emptyLayoutTranscationHistory.findViewById(R.id.emptyDescriptionTV);
        emptyLayoutTitle = emptyLayoutTranscationHistory.findViewById(R.id.emptyHeadingTV);

    }


    @Override
    public void onRefresh() {
        ConnectionDetector connectionDetector = new ConnectionDetector(getActivity());
        // Same connectivity check as on start-up, but the labels are first reset to the default
        // range before fetching.
        if (connectionDetector.isConnected()) {
            tvFromDate.setText(fromDate);
            tvToDate.setText(toDate);
            fetchTransactionHistory(fromDate, toDate, dateType, "ALL");
        } else {
            emptyLayoutTranscationHistory.setVisibility(View.VISIBLE);
            emptyLayoutDescription.setText("You have not made any transactions!!");
            // No request follows this branch, so the spinner started by the swipe must be stopped
            // here.
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void passDates(String fromDate, String toDate, String dateType, String transactionType) {
        tvToDate.setText(toDate);
        tvFromDate.setText(fromDate);
        fetchTransactionHistory(fromDate, toDate, dateType, transactionType);

    }

    /**
     * Builds today and the date 30 days earlier as Gregorian "yyyy-MM-dd" strings and splits each
     * on "-" into year, month and day. The month comes out one-based, as formatted, and the parts
     * are handed to the converters.
     */
    private void getNepaliDate() {

        Calendar instance = Calendar.getInstance(); //now use today date.
        // Calendar.add rolls over month and year boundaries, so 30 days back can land in the
        // previous month or year.
        instance.add(Calendar.DATE, -30);
        Date dateBefore30Days = instance.getTime();
        String[] fromDate = new SimpleDateFormat("yyyy-MM-dd").format(dateBefore30Days).split("-");
        String[] toDate = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime()).split("-");
        convertFromDate(Integer.parseInt(fromDate[0]), Integer.parseInt(fromDate[1]), Integer.parseInt(fromDate[2]));
        convertToDate(Integer.parseInt(toDate[0]), Integer.parseInt(toDate[1]), Integer.parseInt(toDate[2]));

    }

    /**
     * Converts one Gregorian date to Nepali and stores the result as fromDate, then shows it in
     * the from label.
     */
    private void convertFromDate(int year, int month, int day) {
        try {
            Model model = dateConverter.getNepaliDate(year, month, day);
            // The Nepali year is kept as is, the month is mapped through getNepaliMonth, and the
            // day is zero-padded to two digits with Locale.US, so a day of 5 becomes "05".
            fromDate = model.getYear() + "-" + NepaliDateConverterUtils.getNepaliMonth(String.valueOf(model.getMonth())) + "-" + String.format(Locale.US, "%02d", model.getDay());
            tvFromDate.setText(fromDate);
            Log.d("FromdateCashless", fromDate);
        } catch (IllegalArgumentException e) {
            android.widget.Toast.makeText(getActivity(), "Date out of Range", Toast.LENGTH_LONG).show();

        }


    }

    /**
     * Same conversion as convertFromDate, but it writes toDate and the to label.
     */
    private void convertToDate(int year, int month, int day) {

        try {
            Model model = dateConverter.getNepaliDate(year, month, day);
            toDate = model.getYear() + "-" + NepaliDateConverterUtils.getNepaliMonth(String.valueOf(model.getMonth())) + "-" + String.format(Locale.US, "%02d", model.getDay());
            tvToDate.setText(toDate);
            Log.d("TodateCashless", toDate);

        } catch (IllegalArgumentException e) {
            android.widget.Toast.makeText(getActivity(), "Date out of Range", Toast.LENGTH_LONG).show();

        }
    }

    /**
     * Gregorian default range: both ends use "yyyy-MM-dd", with the start 30 days before today,
     * and they are shown in the labels as is.
     */
    private void getEnglishDate() {
        Calendar instance = Calendar.getInstance(); //calendar instance for today retrieve date
        instance.add(Calendar.DATE, -30); //instance.add is to add days.
        Date dateBefore30Days = instance.getTime();
        fromDate = new SimpleDateFormat("yyyy-MM-dd").format(dateBefore30Days);
        toDate = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
        tvFromDate.setText(fromDate);
        tvToDate.setText(toDate);
    }

}
