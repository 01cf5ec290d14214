/*
 * Loads remittance providers from the server and shows them in a three-column grid, or an empty
 * layout when there are none. The chosen provider's id, vendor code and vendor name are passed to
 * the remittance options screen. A progress dialog stays on screen from the request until either
 * Retrofit callback dismisses it. Errors are shown as toasts.
 */
package com.mitavel.mdabali.Activities.EsewaRemit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.mitavel.mdabali.Activities.EsewaRemit.Adapter.ChooseRemittanceAdapter;
import com.mitavel.mdabali.Activities.EsewaRemit.Model.remitproviderresponse.RemitItem;
import com.mitavel.mdabali.Activities.EsewaRemit.Model.remitproviderresponse.RemitProviderBaseResponse;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.databinding.ActivityChooseRemittanceTypeBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChooseRemittanceTypeActivity extends BaseActivity implements ChooseRemittanceAdapter.OnItemClickListener {

    private ActivityChooseRemittanceTypeBinding binding;
    private ChooseRemittanceAdapter chooseRemittanceAdapter;
    private TransparentProgressDialog mProgressDialog;

    /**
     * The adapter starts with this empty list and is only filled later through updateData.
     */
    ArrayList<RemitItem> arraylist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChooseRemittanceTypeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backBtn.setOnClickListener(view -> {
            onBackPressed();
        });

        mProgressDialog = new TransparentProgressDialog(this);

        // The adapter must exist before the request starts, because the response callback calls
        // updateData on it.
        initRecyclerView();
        getRemitProvider();
    }

    private void getRemitProvider(){
        mProgressDialog.show();
        getRestClient().getRemitProvider(getSharedPref().getAuthToken())
                .enqueue(new Callback<RemitProviderBaseResponse>() {
                    @Override
                    public void onResponse(Call<RemitProviderBaseResponse> call, Response<RemitProviderBaseResponse> response) {
                        mProgressDialog.dismiss();
                        // Retrofit returns a null body for non-2xx responses or an empty body, and
                        // both are treated as a server or network issue.
                        if(response.body()!=null){
                            // A body whose status flag is false is shown using the server's own
                            // message.
                            if(response.body().isStatus()){

                                List<RemitItem> remitItems = response.body().getData();
                                // Both a null list and an empty list fall through to the empty
                                // layout, which hides the grid.
                                if(remitItems!=null && !remitItems.isEmpty()){

                                    // A fresh copy of the list is given to the adapter instead of
                                    // the response's own list.
                                    chooseRemittanceAdapter.updateData(new ArrayList<>(remitItems));

                                    binding.rvChooseRemittance.setVisibility(View.VISIBLE);
                                    binding.emptyLayout.setVisibility(View.GONE);

                                }else{
                                    binding.rvChooseRemittance.setVisibility(View.GONE);
                                    binding.emptyLayout.setVisibility(View.VISIBLE);
                                }

                            }else{
                                new CustomToastNew(ChooseRemittanceTypeActivity.this)
                                        .showErrorToast(response.body().getMessage());
                            }
                        }else{
                            // This is the same message onFailure shows, so an error response and a
                            // failed connection look the same to the user.
                            new CustomToastNew(ChooseRemittanceTypeActivity.this)
                                    .showErrorToast("Server/Network Issue");
                        }
                    }

                    @Override
                    public void onFailure(Call<RemitProviderBaseResponse> call, Throwable t) {
                        mProgressDialog.dismiss();
                        new CustomToastNew(ChooseRemittanceTypeActivity.this)
                                .showErrorToast("Server/Network Issue");
                    }
                });
    }

    private void initRecyclerView(){

        // This activity is both the context and the click listener, and the auth token is read
        // once here for the adapter.
        chooseRemittanceAdapter = new ChooseRemittanceAdapter(this, arraylist, this, getSharedPref().getAuthToken());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        binding.rvChooseRemittance.setLayoutManager(gridLayoutManager);
        binding.rvChooseRemittance.setAdapter(chooseRemittanceAdapter);

    }

    @Override
    public void onItemClicked(RemitItem remitItem, int position) {

        // These extra keys must match the ones EsewaRemitOptionsActivity reads, and the position
        // argument is not used.
        startActivity(new Intent(this, EsewaRemitOptionsActivity.class)
                .putExtra("remit_provider_id",remitItem.getId())
                .putExtra("vendor_code",remitItem.getVendorcode())
                .putExtra("vendor_name",remitItem.getVendorName()));

    }
}
