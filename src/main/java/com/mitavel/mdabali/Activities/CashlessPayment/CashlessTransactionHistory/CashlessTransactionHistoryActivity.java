/*
 * Shows the signed-in user's cashless payment history in a pull-to-refresh list. onCreate runs
 * initUI to bind views and create helpers, then fetches once if a connection is present, and a
 * swipe fetches again. fetchCashlessHistoryData puts the user's mobile number and cooperative ID
 * into JSON, encodes it and posts it. On a "success" status it builds a new layout manager and
 * adapter over the returned data. Every outcome dismisses the progress dialog and stops the
 * refresh spinner: success, another status, a thrown exception or a transport failure.
 */
package com.mitavel.mdabali.Activities.CashlessPayment.CashlessTransactionHistory;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.CashlessPayment.CashlessTransactionHistory.adapter.CashlessTransactionHistoryAdapter;
import com.mitavel.mdabali.Activities.CashlessPayment.CashlessTransactionHistory.model.Cashless_Transaction_History_Model;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.ConnectionDetector;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.RetroFitHelper.RestClient;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Wiring.AppFunction;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.Response;

public class CashlessTransactionHistoryActivity extends BaseActivity {
    @BindView(R.id.cashless_history_rv)
    RecyclerView mRecyclerview;
    CashlessTransactionHistoryAdapter cashlessTransactionHistoryAdapter;
    /**
     * Rows from the latest successful response; null until one arrives.
     */
    ArrayList<Cashless_Transaction_History_Model.Data> list;
    @BindView(R.id.cashless_history_SRL)
    SwipeRefreshLayout mSwipeRefreshLayout;
    ConnectionDetector connectionDetector;
    TransparentProgressDialog mProgressDialog;
    AppCompatImageView ivBackCashlessHistory;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cashless_history);
        // Must run first: it binds mRecyclerview and mSwipeRefreshLayout and creates
        // connectionDetector and mProgressDialog, which the next lines use.
        initUI();
        // Only the first load checks connectivity; the refresh listener below fetches without
        // checking and relies on onFailure when offline.
        if (connectionDetector.isConnected()) {
            mSwipeRefreshLayout.setRefreshing(false);
            fetchCashlessHistoryData();
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
            new CustomToastNew(CashlessTransactionHistoryActivity.this).showNetworkToast("Sorry, No Internet Connection");
        }
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            mSwipeRefreshLayout.setRefreshing(true);
            fetchCashlessHistoryData();
        });


    }

    /**
     * The request is queued with enqueue, so the list is filled later on the callback, not by the
     * time this method returns.
     */
    private void fetchCashlessHistoryData() {

        mProgressDialog.show();
        JSONObject jsonObject = new JSONObject();

        try {
            // Parses the stored user info as RegisterReturn and takes its mobile number; a
            // JSONException is only printed, and the request is still sent.
            jsonObject.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The JSON becomes a JWT first, then is Base64-encoded AppConstant.JWT_ENCODE_DECODE_LOOP
        // times; the receiver must undo both steps in reverse order.
        String encodedData = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(jsonObject), AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("encodedData", encodedData);
        Log.d("decodedData", AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(encodedData, AppConstant.JWT_ENCODE_DECODE_LOOP)));

        RestClient.getClient().getCashlessHistory("https://cooperative.example/mobilebanking/api/v2/fetchCashLessPaymentList", encodedData).enqueue(new Callback<Cashless_Transaction_History_Model>() {
            @Override
            public void onResponse(Response<Cashless_Transaction_History_Model> response) {
                try {
                    Log.d("cashlessHistoryResponse", new Gson().toJson(response));
                    // If the body is null, getStatus throws, which lands in the catch below and
                    // shows the generic error toast.
                    if (response.body().getStatus().equals("success")) {
                        mProgressDialog.dismiss();
                        mSwipeRefreshLayout.setRefreshing(false);
                        Log.d("Success_Response", new Gson().toJson(response.body()));
                        new CustomToastNew(CashlessTransactionHistoryActivity.this).showSuccessToast(response.body().getMessage());
                        list = response.body().getData();
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CashlessTransactionHistoryActivity.this);
                        // Reverse layout combined with stack-from-end draws rows in the reverse of
                        // the server's order, so the last item appears first.
                        linearLayoutManager.setReverseLayout(true);
                        linearLayoutManager.setStackFromEnd(true);
                        mRecyclerview.setLayoutManager(linearLayoutManager);
                        // A new adapter is made on each success rather than updating the old one,
                        // so a refresh replaces the whole list.
                        cashlessTransactionHistoryAdapter = new CashlessTransactionHistoryAdapter(CashlessTransactionHistoryActivity.this, list);
                        mRecyclerview.setAdapter(cashlessTransactionHistoryAdapter);

                    } else {
                        mProgressDialog.dismiss();
                        mSwipeRefreshLayout.setRefreshing(false);
                        new CustomToastNew(CashlessTransactionHistoryActivity.this).showInfoToast(response.body().getMessage());
                    }
                } catch (Exception e1) {
                    // Catches anything thrown while reading or showing the response, such as a
                    // null body, status or data, and shows one generic message.
                    mProgressDialog.dismiss();
                    mSwipeRefreshLayout.setRefreshing(false);
                    new CustomToastNew(CashlessTransactionHistoryActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Transport failures such as no network or a timeout arrive here instead of
                // onResponse.
                mProgressDialog.dismiss();
                mSwipeRefreshLayout.setRefreshing(false);
                // getLocalizedMessage may be null, and Log.d throws on a null message, so it is
                // passed through String.valueOf.
                Log.d("error", String.valueOf(t.getLocalizedMessage()));
                new CustomToastNew(CashlessTransactionHistoryActivity.this).showErrorToast("Server/Network Issue");
            }
        });

    }


    private void initUI() {
        ButterKnife.bind(this);
        ivBackCashlessHistory = findViewById(R.id.iv_back_cashlessHistory);
        ivBackCashlessHistory.setOnClickListener(v -> onBackPressed());
        connectionDetector = new ConnectionDetector(this);
        mProgressDialog = new TransparentProgressDialog(this);

    }
    @Override
    public void onBackPressed() {
       super.onBackPressed();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's home item acts as back; other items go to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
