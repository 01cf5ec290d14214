/*
 * Shows today's date in AD and BS. When a connection is present, it fetches forex rates with the
 * stored auth token and lists them in a RecyclerView. The progress dialog shown before the request
 * is dismissed on both response and failure. A null body, a false status or null data each end in
 * an error toast instead of a list. Without a connection no request is made and the list stays
 * empty.
 */
package com.mitavel.mdabali.Activities.InnerActivity.Forex;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hornet.dateconverter.Model;
import com.mitavel.mdabali.Activities.InnerActivity.Forex.model.ForexDataItem;
import com.mitavel.mdabali.Activities.InnerActivity.Forex.model.ForexResponse;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.ConnectionDetector;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Utils.NepaliDateConverterUtils;
import com.mitavel.mdabali.databinding.ActivityForexNewBinding;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Foreign exchange buying and selling rates from getForexData, under today's date in AD and BS.
 */
public class ForexActivity extends BaseActivity {

    private ActivityForexNewBinding binding;
    private TransparentProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForexNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backBtn.setOnClickListener(v -> onBackPressed());
        binding.forexRv.setLayoutManager(new LinearLayoutManager(this));
        progressDialog = new TransparentProgressDialog(this);
        // The date is set before the network call, so it shows even offline or when the request
        // fails.
        showTodaysDate(binding.engDate, binding.nepDate);

        if (new ConnectionDetector(this).isConnected()) {
            getForexData();
        } else {
            new CustomToastNew(this).showNetworkToast("Sorry, No Internet Connection");
        }
    }

    /**
     * Static and package-private, so it needs no activity instance and can be called from
     * elsewhere in this package.
     */
    static void showTodaysDate(TextView engDate, TextView nepDate) {
        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        // Calendar months are zero-based: January is 0, so it becomes 1 here.
        int month = today.get(Calendar.MONTH) + 1;
        int day = today.get(Calendar.DAY_OF_MONTH);
        // Locale.US keeps ASCII digits and zero padding, so month 3 and day 5 print as 03 and 05.
        engDate.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month, day));
        try {
            // When the converter throws IllegalArgumentException, the BS field is left blank and
            // the screen carries on.
            Model nepali = new NepaliDateConverterUtils().getNepaliDate(year, month, day);
            // The BS month goes through getNepaliMonth as text, while the day is zero-padded to
            // two digits.
            nepDate.setText(nepali.getYear() + "-" + NepaliDateConverterUtils.getNepaliMonth(String.valueOf(nepali.getMonth()))
                    + "-" + String.format(Locale.US, "%02d", nepali.getDay()));
        } catch (IllegalArgumentException e) {
            nepDate.setText("");
        }
    }

    private void getForexData() {
        progressDialog.show();
        getRestClient().getForexData(getSharedPref().getAuthToken()).enqueue(new Callback<ForexResponse>() {
            @Override
            public void onResponse(Call<ForexResponse> call, Response<ForexResponse> response) {
                progressDialog.dismiss();
                ForexResponse body = response.body();
                // Retrofit leaves the body null for non-2xx responses, so any HTTP error status
                // lands here.
                if (body == null) {
                    new CustomToastNew(ForexActivity.this).showErrorToast("Server/Network Issue");
                } else if (!body.isStatus() || body.getData() == null) {
                    new CustomToastNew(ForexActivity.this).showErrorToast(body.getMessage());
                } else {
                    // A new adapter is built for each response and holds the response list
                    // directly.
                    binding.forexRv.setAdapter(new ForexAdapter(ForexActivity.this, body.getData()));
                }
            }

            @Override
            public void onFailure(Call<ForexResponse> call, Throwable t) {
                // Also dismissed here, so the dialog does not stay up after a failed call.
                progressDialog.dismiss();
                new CustomToastNew(ForexActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    /**
     * One row per currency: name, buying rate, selling rate, on alternating row shades.
     */
    static class ForexAdapter extends RecyclerView.Adapter<ForexAdapter.ViewHolder> {

        private final Context context;
        private final List<ForexDataItem> items;

        ForexAdapter(Context context, List<ForexDataItem> items) {
            this.context = context;
            this.items = items;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated against the parent for its layout params but not attached, because
            // RecyclerView attaches it itself.
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_forex_rate, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            ForexDataItem item = items.get(position);
            holder.currency.setText(item.getCurrency());
            holder.buy.setText(item.getBuy());
            holder.sell.setText(item.getSell());
            // Odd positions get light grey and even ones white: rows 0, 2 and 4 are white, while
            // rows 1, 3 and 5 are grey.
            holder.itemView.setBackgroundColor(Color.parseColor(position % 2 == 1 ? "#F1F1F1" : "#FFFFFF"));
        }

        @Override
        public int getItemCount() {
            // The list is not null here, because getForexData builds the adapter only after
            // checking the data for null.
            return items.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            final TextView currency;
            final TextView buy;
            final TextView sell;

            /**
             * Views are looked up once per holder and reused on every bind.
             */
            ViewHolder(View itemView) {
                super(itemView);
                currency = itemView.findViewById(R.id.forex_currency_tv);
                buy = itemView.findViewById(R.id.forex_buy_tv);
                sell = itemView.findViewById(R.id.forex_sell_tv);
            }
        }
    }
}
