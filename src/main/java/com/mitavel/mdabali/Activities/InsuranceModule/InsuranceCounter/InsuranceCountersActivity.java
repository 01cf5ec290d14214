/*
 * Lists the insurance counters available to the signed-in user. On create it checks connectivity
 * and, if online, requests the counters with the stored auth token while a progress dialog shows.
 * A successful non-empty reply fills the RecyclerView through an InsuranceCounterAdapter, and an
 * empty one shows the empty layout. Any other outcome surfaces a toast.
 */
package com.mitavel.mdabali.Activities.InsuranceModule.InsuranceCounter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mitavel.mdabali.Activities.InsuranceModule.InsuranceCounter.Adapter.InsuranceCounterAdapter;
import com.mitavel.mdabali.Activities.InsuranceModule.InsuranceCounter.Model.DataItem;
import com.mitavel.mdabali.Activities.InsuranceModule.InsuranceCounter.Model.InsuranceCounterModel;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.ConnectionDetector;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.databinding.ActivityInsuranceCountersBinding;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InsuranceCountersActivity extends BaseActivity {

    private ActivityInsuranceCountersBinding binding;
    TransparentProgressDialog mProgressDialog;
    ConnectionDetector connectionDetector;
    /**
     * Set from the latest response and handed to the adapter directly, so the adapter shares this
     * list.
     */
    List<DataItem> dataList;
    InsuranceCounterAdapter insuranceCounterAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       binding = ActivityInsuranceCountersBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initUI();
    }

    private void initUI() {
        mProgressDialog = new TransparentProgressDialog(this);
        connectionDetector = new ConnectionDetector(this);

        binding.backBtn.setOnClickListener(v->onBackPressed());
     // When offline, no request is made and neither the list nor the empty layout is toggled,
     // leaving whatever visibility the layout declares.
     if(connectionDetector.isConnected()){
         getInsuranceCounters();
     }else {
            new CustomToastNew(this).showNetworkToast("Sorry, No Internet Connection");

        }

    }

    private void getInsuranceCounters() {
        mProgressDialog.show();

        getRestClient().getInsuranceCounters(getSharedPref().getAuthToken()).enqueue(new Callback<InsuranceCounterModel>() {
            @Override
            public void onResponse(Call<InsuranceCounterModel> call, Response<InsuranceCounterModel> response) {
                // The dialog is dismissed before any branch, so it closes on every response path,
                // including the error toasts.
                mProgressDialog.dismiss();
                // Retrofit leaves body() null for non-2xx replies, so this branch covers HTTP
                // errors as well as a missing payload.
                if (response.body() != null) {
                    if(response.body().isStatus()){
                        dataList = response.body().getData();
                        if (dataList != null && !dataList.isEmpty()){
                            // The layout manager and adapter are created only once data exists,
                            // and a new pair is created on each successful load.
                            binding.insuranceListRv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                            insuranceCounterAdapter = new InsuranceCounterAdapter(InsuranceCountersActivity.this,dataList);
                            binding.insuranceListRv.setAdapter(insuranceCounterAdapter);
                            binding.insuranceListRv.setVisibility(View.VISIBLE);
                            binding.emptyLayout.setVisibility(View.GONE);
                        }else{
                            binding.insuranceListRv.setVisibility(View.GONE);
                            binding.emptyLayout.setVisibility(View.VISIBLE);
                        }
                    }else {
                        // A false status leaves the current list and empty-layout visibility
                        // unchanged and only shows the server message.
                        new CustomToastNew(InsuranceCountersActivity.this).showErrorToast(response.body().getMessage());
                    }

                }else {
                    new CustomToastNew(InsuranceCountersActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<InsuranceCounterModel> call, Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(InsuranceCountersActivity.this).showErrorToast(t.getLocalizedMessage());


            }
        });
    }

}
