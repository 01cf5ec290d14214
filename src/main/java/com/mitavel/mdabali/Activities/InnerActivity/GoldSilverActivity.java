/*
 * Loads gold and silver rates and shows them in a list. onCreate inflates the view binding, wires
 * the back icon and calls getGoldSilver() only when connected; offline it sends no request and
 * shows no message. The callback splits the response's key/value map. Month, Year and Date entries
 * form the "updated on" label, and every other entry becomes a GoldSilver row. The rows are sorted
 * with NameComparator and shown through GoldSilverAdaptor.
 */
package com.mitavel.mdabali.Activities.InnerActivity;

import android.os.Bundle;

import com.mitavel.mdabali.Activities.InnerActivity.Airlines.Extras.NameComparator;
import com.mitavel.mdabali.Adapter.GoldSilverAdaptor;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.ConnectionDetector;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.GoldSilver;
import com.mitavel.mdabali.Pojo.Receive.GoldSilverResponse;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.databinding.ActivityGoldSilverNewBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoldSilverActivity extends BaseActivity {
    private ActivityGoldSilverNewBinding binding;
    ConnectionDetector connectionDetector;
    /**
     * Rows are appended and never cleared, so the list holds one load's rows only because
     * getGoldSilver runs once per activity instance.
     */
    List<GoldSilver> goldSilverList = new ArrayList<>();
    TransparentProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGoldSilverNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> {
            onBackPressed();
        });
        progressDialog = new TransparentProgressDialog(this);
        connectionDetector = new ConnectionDetector(this);
        if (connectionDetector.isConnected()) {
            getGoldSilver();
        }
    }

    private void getGoldSilver() {
        progressDialog.show();
        Call<GoldSilverResponse> goldSilverService = getRestClient().getGoldSilver(getSharedPref().getAuthToken());
        goldSilverService.enqueue(new Callback<GoldSilverResponse>() {
            @Override
            public void onResponse(Call<GoldSilverResponse> call, Response<GoldSilverResponse> response) {
                // Dismissed before any check, so every outcome below removes the spinner,
                // including the silent return on a null body.
                progressDialog.dismiss();
                // Non-2xx HTTP codes land here; transport errors go to onFailure instead.
                if (!response.isSuccessful()) {
                    new CustomToastNew(GoldSilverActivity.this).showErrorToast("Server/Network Issue");
                    return;
                }
                GoldSilverResponse body = response.body();
                if (body == null) {
                    return;
                }

                String month = "";
                String year = "";
                String date = "";

                // Keys are matched without regard to case, so "month" or "MONTH" counts as Month,
                // and continue keeps each matched key out of the rows. If the map holds the same
                // key in two cases, the one iterated last wins.
                for (Map.Entry<String, String> entry : body.getData().entrySet()) {

                    if (entry.getKey().equals(("Month")) || entry.getKey().equalsIgnoreCase(("Month"))) {
                        month = entry.getValue();
                        continue;
                    }
                    if (entry.getKey().equals("Year") || entry.getKey().equalsIgnoreCase(("Year"))) {
                        year = entry.getValue();
                        continue;
                    }
                    if (entry.getKey().equals("Date") || entry.getKey().equalsIgnoreCase("Date")) {
                        date = entry.getValue();
                        continue;
                    }
                    goldSilverList.add(new GoldSilver(entry.getKey(), entry.getValue()));

                }
                Collections.sort(goldSilverList, new NameComparator());
                // Example: Date "D", Month "M" and Year "Y" give "D M, Y". A missing key stays an
                // empty string, so with none of the three present the label reads " , ".
                binding.tvUpdatedOn.setText(date + " " + month + ", " + year);
                GoldSilverAdaptor goldSilverAdaptor = new GoldSilverAdaptor(GoldSilverActivity.this, goldSilverList);
                binding.lvGoldSilver.setAdapter(goldSilverAdaptor);
                goldSilverAdaptor.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<GoldSilverResponse> call, Throwable t) {
                progressDialog.dismiss();
                // Covers network errors and bodies that cannot be converted into
                // GoldSilverResponse.
                new CustomToastNew(GoldSilverActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }


}
