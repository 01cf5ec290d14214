/*
 * Fetches packages from the server and lists them with filter chips. onCreate attaches an adapter
 * over an empty list and starts the request. The request body is a small JSON object passed
 * through AppFunction.encodeToJWT and base64EncodeNtimes, then sent with the stored auth token. A
 * successful reply is decoded the reverse way, parsed into NcellDataPackResponse and pushed into
 * the adapter, and the chips are set up after that. Errors show a toast. Selecting a chip filters
 * the full package list by type, and clearing the chip restores the full list.
 */
package com.mitavel.mdabali.Activities.NcellDataPack;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.chip.Chip;
import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.NcellDataPack.NcellDataPackResponse.NcellDataPackResponse;
import com.mitavel.mdabali.Activities.NcellDataPack.NcellDataPackResponse.PackagesItem;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.Pojo.base.BaseRequest;
import com.mitavel.mdabali.Pojo.base.BaseResponse;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.databinding.ActivityNcellDataPackBinding;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NcellDataPackActivity extends BaseActivity {
    ActivityNcellDataPackBinding binding;
    List<PackagesItem> arrayList = new ArrayList<>();
    private NcellDataPackAdapter ncellDataPackAdapter;
    TransparentProgressDialog progressDialog;
    NcellDataPackResponse ncellDataPackResponse;
    String imei;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNcellDataPackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        imei = TelephonyInfo.getInstance(this).getImsiSIM1();
        binding.backBtn.setOnClickListener(v -> onBackPressed());
        progressDialog = new TransparentProgressDialog(this);
        // The adapter starts on the empty arrayList so the RecyclerView has an adapter before data
        // arrives; updateData later swaps in the response list.
        ncellDataPackAdapter = new NcellDataPackAdapter(NcellDataPackActivity.this, arrayList);
        binding.ncellDataPackRv.setLayoutManager(new LinearLayoutManager(NcellDataPackActivity.this, LinearLayoutManager.VERTICAL, false));
        binding.ncellDataPackRv.setAdapter(ncellDataPackAdapter);

        // hit the get ncell service
        getNcellDataPacks();
    }

    private void getNcellDataPacks() {
        // Every callback path below dismisses this dialog.
        progressDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            jsonObject.put("service", "ncellpkg");
            // Reads the stored user info JSON, parses it with Gson as RegisterReturn and sends its
            // mobile.
            jsonObject.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(),RegisterReturn.class).getMobile());


        } catch (JSONException e) {
            // A failed put is only printed; the request is still sent with whatever keys were
            // added.
            e.printStackTrace();
        }

        // The encodeToJWT result is base64-encoded JWT_ENCODE_DECODE_LOOP times in a row; the
        // reply below is decoded with the same count.
        String encodedMyBalanceString = AppFunction.base64EncodeNtimes((AppFunction.encodeToJWT(jsonObject)), AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("ncell_encoded", encodedMyBalanceString);
        Log.d("ncell_decoded", AppFunction.base64EncodeNtimes((AppFunction.encodeToJWT(jsonObject)), AppConstant.JWT_ENCODE_DECODE_LOOP));
        // Retrofit runs the call off the main thread and delivers these callbacks on the main
        // thread, so views can be touched directly.
        getRestClient().getNcellDataPacks(getSharedPref().getAuthToken(), new BaseRequest(encodedMyBalanceString)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                progressDialog.dismiss();
                // Retrofit leaves body null for non-2xx replies, which ends in the generic network
                // toast.
                if (response.body() != null) {
                    if (response.body().isStatus()) {

                        String jsonData = AppFunction.decodeResponseBody(AppFunction.base64DecodeNtimes(response.body().getData(), AppConstant.JWT_ENCODE_DECODE_LOOP));
                        ncellDataPackResponse = new Gson().fromJson(jsonData, NcellDataPackResponse.class);
                        // A missing packages list leaves the adapter empty and the chip row not
                        // made visible.
                        if (ncellDataPackResponse.getPackages() != null) {
                            ncellDataPackAdapter.updateData(ncellDataPackResponse.getPackages());
                            binding.horizontalScrollView.setVisibility(View.VISIBLE);
                            setUpChipGroup();
                        }
                    } else {
                        CustomToastNew customToastNew = new CustomToastNew(NcellDataPackActivity.this);
                        customToastNew.showErrorToast(response.body().getMessage());
                    }
                } else {
                    CustomToastNew customToastNew = new CustomToastNew(NcellDataPackActivity.this);
                    customToastNew.showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                progressDialog.dismiss();
                CustomToastNew customToastNew = new CustomToastNew(NcellDataPackActivity.this);
                customToastNew.showErrorToast("Server/Network Issue");

            }
        });
    }

    private void setUpChipGroup() {
        // With single selection at most one chip is checked; unchecking it reports View.NO_ID, for
        // which findViewById returns null.
        binding.chipGroupNcellDataPack.setSingleSelection(true);
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("Data Pack");
        arrayList.add("Voice Pack");
        for (int i = 0; i < arrayList.size(); i++) {
            // Inflated with attachToRoot false so that addView below does the single attach.
            Chip nepChip = (Chip) getLayoutInflater().inflate(R.layout.access_code_single_chip_layout, binding.chipGroupNcellDataPack, false);
            nepChip.setText(arrayList.get(i));
            binding.chipGroupNcellDataPack.addView(nepChip);
        }

        binding.chipGroupNcellDataPack.setOnCheckedChangeListener((chipGroup, checkedId) -> {
            Chip checkedChip = chipGroup.findViewById(checkedId);

            if (checkedChip != null) {
                // Chip is selected, get its text
                String chipText = checkedChip.getText().toString();
                Log.d("chip_text", chipText);

                // Filter data based on chip text
                String service = chipText.split(" ")[0]; // Extracting the first word

                // Filter data based on the extracted service
                ArrayList<PackagesItem> filteredData = new ArrayList<>();
                // Filtering reads the full response, not the adapter's current list, so switching
                // chips never narrows an already filtered list.
                for (PackagesItem item : ncellDataPackResponse.getPackages()) {
                    // Types are compared ignoring case, so "DATA" or "data" match the Data chip;
                    // items with no type never appear in a filtered view.
                    if (item.getType() != null && item.getType().equalsIgnoreCase(service)) {
                        filteredData.add(item);
                    }
                }
                ncellDataPackAdapter.updateData(filteredData);
            } else {
                // No chip is selected, show full list
                ncellDataPackAdapter.updateData(ncellDataPackResponse.getPackages());
            }
        });

    }
}
