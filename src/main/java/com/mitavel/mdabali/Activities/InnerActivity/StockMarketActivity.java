/*
 * Shows a share price list for the signed-in user under today's date in AD and BS, with a search
 * box that narrows the list as the user types. onCreate binds the views, fills both dates,
 * attaches the search watcher, then requests the data only if a connection is present. The adapter
 * field is the state shared by the data callback and the search watcher: it stays null until a
 * response carries a non-empty list, so typing before that has no effect.
 */
package com.mitavel.mdabali.Activities.InnerActivity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hornet.dateconverter.Model;
import com.mitavel.mdabali.Adapter.StockMarketNewAdapter;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.ConnectionDetector;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.stockMarket.StockMarketResponse;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Utils.NepaliDateConverterUtils;

import java.util.Calendar;
import java.util.Locale;

import butterknife.BindView;
import butterknife.ButterKnife;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Share market prices from getStockMarketData, filtered by symbol as the user types, under today's
 * date in AD and BS.
 */
public class StockMarketActivity extends BaseActivity {

    @BindView(R.id.IVback)
    LinearLayout ivBack;
    @BindView(R.id.eng_date)
    TextView eng_date;
    @BindView(R.id.nep_date)
    TextView nep_date;
    @BindView(R.id.et_searchStock)
    EditText etSearchStock;
    @BindView(R.id.emptyLayout)
    View emptyLayout;

    /**
     * Looked up by id rather than bound, and given its layout manager in onCreate before any
     * adapter exists.
     */
    private RecyclerView stockRv;
    /**
     * Null until the first successful response; set on the main thread, where Retrofit's callbacks
     * run on Android.
     */
    private StockMarketNewAdapter adapter;
    private TransparentProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_market);
        ButterKnife.bind(this);
        stockRv = findViewById(R.id.stock_market_rv);
        stockRv.setLayoutManager(new LinearLayoutManager(this));
        progressDialog = new TransparentProgressDialog(this);
        ivBack.setOnClickListener(v -> onBackPressed());
        showTodaysDate();

        etSearchStock.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The check skips filtering while the list has not arrived yet or came back empty.
                if (adapter != null) {
                    // Symbols are upper case; the adapter's match is case-sensitive.
                    adapter.getFilter().filter(s.toString().toUpperCase(Locale.US));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Offline, only a toast is shown: no request is made, and the progress dialog never
        // appears.
        if (new ConnectionDetector(this).isConnected()) {
            getStockMarketData();
        } else {
            new CustomToastNew(this).showNetworkToast("Sorry, No Internet Connection");
        }
    }

    private void showTodaysDate() {
        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        // Calendar months run from 0, so 1 is added; with the padded format below, month 3 and day
        // 7 print as 03 and 07.
        int month = today.get(Calendar.MONTH) + 1;
        int day = today.get(Calendar.DAY_OF_MONTH);
        eng_date.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month, day));
        try {
            // The converter gets the Gregorian year, the 1-based month and the day; if it throws
            // IllegalArgumentException, the BS field is left blank instead of failing onCreate.
            Model nepali = new NepaliDateConverterUtils().getNepaliDate(year, month, day);
            // The month number goes in as a string and getNepaliMonth's result sits between the
            // year and the zero-padded day.
            nep_date.setText(nepali.getYear() + "-" + NepaliDateConverterUtils.getNepaliMonth(String.valueOf(nepali.getMonth()))
                    + "-" + String.format(Locale.US, "%02d", nepali.getDay()));
        } catch (IllegalArgumentException e) {
            nep_date.setText("");
        }
    }

    private void getStockMarketData() {
        // Shown before the call is queued and dismissed first thing in both callbacks, so it
        // closes whether the call succeeds or fails.
        progressDialog.show();
        // The stored auth token is the only argument.
        getRestClient().getStockMarketData(getSharedPref().getAuthToken()).enqueue(new Callback<StockMarketResponse>() {
            @Override
            public void onResponse(Call<StockMarketResponse> call, Response<StockMarketResponse> response) {
                progressDialog.dismiss();
                // Retrofit gives a null body for non-2xx replies as well as for an empty one, so
                // both fall into the first branch.
                StockMarketResponse body = response.body();
                if (body == null) {
                    new CustomToastNew(StockMarketActivity.this).showErrorToast("Server/Network Issue");
                    emptyLayout.setVisibility(View.VISIBLE);
                } else if (!body.isStatus() || body.getData() == null || body.getData().isEmpty()) {
                    if (!body.isStatus()) {
                        new CustomToastNew(StockMarketActivity.this).showErrorToast(body.getMessage());
                    }
                    emptyLayout.setVisibility(View.VISIBLE);
                    stockRv.setVisibility(View.GONE);
                } else {
                    emptyLayout.setVisibility(View.GONE);
                    stockRv.setVisibility(View.VISIBLE);
                    // A new adapter is built over the received list; it starts unfiltered.
                    adapter = new StockMarketNewAdapter(StockMarketActivity.this, body.getData());
                    stockRv.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(Call<StockMarketResponse> call, Throwable t) {
                progressDialog.dismiss();
                // On failure, only the toast appears; the visibility of the list and the empty
                // view is left as it was.
                new CustomToastNew(StockMarketActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }
}
