/*
 * Loads and shows the member's cashless transactions on start and on each swipe-down. It builds a
 * request map from the cooperative ID, the registered mobile, the device identifier, and the PIN
 * and account number read from shared preferences, encodes it, and posts it through RestClient.
 * The asynchronous callback dismisses the progress dialog and the swipe spinner on every outcome.
 * On success it hands the returned Data list to a new CashlessTransactionListAdapter. initUI must
 * run first, because it binds the views and creates the connection detector and dialog that later
 * steps use.
 */
package com.mitavel.mdabali.Activities.CashlessPayment.CashlessTransactionList;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.CashlessPayment.CashlessTransactionList.adapter.CashlessTransactionListAdapter;
import com.mitavel.mdabali.Activities.CashlessPayment.CashlessTransactionList.model.CashlessTransactionListModel;
import com.mitavel.mdabali.Helper.ConnectionDetector;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.RetroFitHelper.RestClient;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;

import retrofit.Callback;
import retrofit.Response;

public class CashlessTransactionListActivity extends AppCompatActivity {

    @BindView(R.id.cashless_tran_list_SRL)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.cashless_tran_list_rv)
    RecyclerView mRecyclerview;


    ProgressDialog mProgressDialog;
    SharedPreferences sharedPreferences;
    /**
     * Filled from TelephonyInfo's getImsiSIM1 in initUI.
     */
    String imei;
    ConnectionDetector connectionDetector;
    /**
     * Holds the same list the adapter reads; each successful reply replaces it.
     */
    ArrayList<CashlessTransactionListModel.Data> list;
    CashlessTransactionListAdapter cashlessTransactionListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cashless_transaction_list);
        // Must come before the connectivity check and any view use, because it binds
        // mSwipeRefreshLayout and creates connectionDetector and mProgressDialog.
        initUI();
        // The account number and PIN come from this preferences file under the keys account and
        // pin. Missing keys become empty strings and are still sent.
        sharedPreferences = getSharedPreferences("account_pass", MODE_PRIVATE);

        if (connectionDetector.isConnected()) {
            // The first load shows progress through the dialog, so the swipe spinner is kept off
            // here.
            mSwipeRefreshLayout.setRefreshing(false);
            fetchCashlessTransactionList(sharedPreferences.getString("account", ""),
                    sharedPreferences.getString("pin", ""));
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
            Toast.makeText(this, "Sorry, No Internet Connection", Toast.LENGTH_SHORT).show();
        }
        // A swipe calls the endpoint without the connectivity check; a failed call still clears
        // the spinner in onFailure.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            mSwipeRefreshLayout.setRefreshing(true);
            fetchCashlessTransactionList(sharedPreferences.getString("account", ""),
                    sharedPreferences.getString("pin", ""));
        });
    }

    private void initUI() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        ButterKnife.bind(this);
        connectionDetector = new ConnectionDetector(this);
        try {
            // Any exception is swallowed, leaving imei null, and null is then put into the request
            // map.
            imei = TelephonyInfo.getInstance(this).getImsiSIM1();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("Please Wait");
    }

    private void fetchCashlessTransactionList(String accountNo, String pin) {
        Log.d("data", accountNo);
        mProgressDialog.show();
        // HashMap.toString later flattens the whole map into a form like {pin=..., ac_no=...}, and
        // the key order in that text is not fixed.
        HashMap<String, String> map = new HashMap();
        map.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
        // The mobile number comes from parsing the registered-user JSON held in GlobalState into a
        // RegisterReturn.
        map.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
        map.put("IMEI", imei);
        map.put("pin", pin);
        map.put("ac_no", accountNo);
        // The Base64 text of the map is wrapped between a fixed prefix and suffix, and the result
        // is passed as the single data argument of the call.
        String encodedData = "aaa35zzz@#*({" + CashlessTransactionListActivity.base64Encode(map.toString()) + "||})%";
        RestClient.getClient().getCashlessTransactionList("https://cooperative.example/mobilebanking/v1/api/ay123opZ2V0Q2FzaGxlc3NNZXJjaGFudFRyYW5zYWN0aW9ucw",
                encodedData)
                .enqueue(new Callback<CashlessTransactionListModel>() {
                    @Override
                    public void onResponse(Response<CashlessTransactionListModel> response) {
                        // A null body or status throws a NullPointerException, which this try
                        // catches; that path ends in the generic network toast.
                        try {
                            Log.d("cashlessTranListRes", new Gson().toJson(response));

                            // Only the exact, case-sensitive string success counts. Any other
                            // status shows the server's message and leaves the current rows on
                            // screen.
                            if (response.body().getStatus().equals("success")) {
                                mProgressDialog.dismiss();
                                mSwipeRefreshLayout.setRefreshing(false);
                                Log.d("Success_Response", new Gson().toJson(response.body().getData()));
                                Toast.makeText(CashlessTransactionListActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                list = response.body().getData();
                               // Reverse layout puts item 0 at the bottom and stack-from-end
                               // anchors the tail, so with three items the top row shows item 2
                               // and the rows read backward.
                               LinearLayoutManager layoutManager =new LinearLayoutManager(CashlessTransactionListActivity.this);
                               layoutManager.setReverseLayout(true);
                               layoutManager.setStackFromEnd(true);
                                mRecyclerview.setLayoutManager(layoutManager);
                                // A fresh adapter is built on each success instead of updating the
                                // old one, so every refresh rebuilds the rows from the new list.
                                cashlessTransactionListAdapter = new CashlessTransactionListAdapter(CashlessTransactionListActivity.this,
                                            list);
                                mRecyclerview.setAdapter(cashlessTransactionListAdapter);
                            } else {
                                mSwipeRefreshLayout.setRefreshing(false);
                                mProgressDialog.dismiss();
                                Toast.makeText(CashlessTransactionListActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            mSwipeRefreshLayout.setRefreshing(false);
                            mProgressDialog.dismiss();
                            Toast.makeText(CashlessTransactionListActivity.this, "Server/Network Issue", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        mProgressDialog.dismiss();
                        mSwipeRefreshLayout.setRefreshing(false);
                        Log.d("error", String.valueOf(t.getLocalizedMessage()));
                        Toast.makeText(CashlessTransactionListActivity.this, "Server/Network Issue", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow, enabled in initUI, is handled as a back press.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Encodes the UTF-8 bytes with Base64.DEFAULT, which wraps long output and ends it with a
     * newline; for example, ab becomes YWI= followed by a newline. Returns null only if getting
     * the UTF-8 bytes throws.
     */
    public static String base64Encode(String string) {
        String encodedString = null;
        try {
            byte[] bytes = string.getBytes("UTF-8");
            encodedString = Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return encodedString;
    }
}
