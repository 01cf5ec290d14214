/*
 * Shows the NTC packages returned by a single server request and lets the user filter them with
 * "Data Pack" and "Voice Pack" chips. onCreate wires an empty adapter and then calls
 * getNtcDataPacks. That method sends a JWT-encoded, repeatedly base64-encoded request and decodes
 * the reply the same way in reverse. It stores the parsed response, which the chip listener later
 * filters, so setUpChipGroup must only run after ntcDataPackResponse is set.
 */
package com.mitavel.mdabali.Activities.NtcDataPack;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.chip.Chip;
import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.NtcDataPack.NtcDataPackResponse.NtcDataPackResponse;
import com.mitavel.mdabali.Activities.NtcDataPack.NtcDataPackResponse.PackagesItem;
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
import com.mitavel.mdabali.databinding.ActivityNtcDataPackBinding;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NtcDataPackActivity extends BaseActivity {
    ActivityNtcDataPackBinding binding;
    /**
     * Empty list the adapter starts with; updateData later swaps in the server list or a filtered
     * copy rather than filling this one.
     */
    List<PackagesItem> arrayList = new ArrayList<>();
    private NtcDataPackAdapter ntcDataPackAdapter;
    String imei;
    TransparentProgressDialog progressDialog;
    /**
     * Keeps the full unfiltered response so each chip change filters from all packages, not from
     * the previous filter's result.
     */
    NtcDataPackResponse ntcDataPackResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNtcDataPackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        imei = TelephonyInfo.getInstance(this).getImsiSIM1();
        binding.backBtn.setOnClickListener(view -> this.onBackPressed());
        progressDialog = new TransparentProgressDialog(this);
        ntcDataPackAdapter = new NtcDataPackAdapter(this, arrayList);
        binding.ntcDataPackRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.ntcDataPackRv.setAdapter(ntcDataPackAdapter);
        getNtcDataPacks();
    }

    /**
     * Builds the request JSON, encodes it, posts it with the stored auth token, and on success
     * fills the adapter and shows the chips.
     */
    private void getNtcDataPacks() {
        progressDialog.show();
        JSONObject object = new JSONObject();
        try {
            object.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            object.put("service", "ntcpkg");
            // The mobile number comes from the user info JSON kept in GlobalState, parsed as
            // RegisterReturn; a JSONException from put is only printed, and the request is still
            // sent.
            object.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The payload is turned into a JWT and then base64-encoded
        // AppConstant.JWT_ENCODE_DECODE_LOOP times; the reply is undone with the same count.
        String encoded = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(object), AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("ntc_encoded", encoded);
        Log.d("ntc_decoded", AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(object), AppConstant.JWT_ENCODE_DECODE_LOOP));
        Call<BaseResponse> call = getRestClient().getNtcDataPacks(getSharedPref().getAuthToken(), new BaseRequest(encoded));
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // The dialog is dismissed before any branch, so it closes whether the body is
                // present, the status is false, or decoding follows.
                progressDialog.dismiss();
                if (response.body() != null) {
                    if (response.body().isStatus()) {
                        // Reverses the request encoding: base64-decode the data the same number of
                        // times, then decode the JWT body into JSON text.
                        String decoded = AppFunction.decodeResponseBody(AppFunction.base64DecodeNtimes(response.body().getData(), AppConstant.JWT_ENCODE_DECODE_LOOP));
                        ntcDataPackResponse = new Gson().fromJson(decoded, NtcDataPackResponse.class);
                        // With no packages the list stays empty and the chip row stays hidden,
                        // because the chips are never built.
                        if (ntcDataPackResponse.getPackages() != null) {
                            ntcDataPackAdapter.updateData(ntcDataPackResponse.getPackages());
                            binding.horizontalScrollView.setVisibility(View.VISIBLE);
                            setUpChipGroup();
                        }
                    } else {
                        // A false status shows the server's own message; a missing body falls to
                        // the generic network text below.
                        new CustomToastNew(NtcDataPackActivity.this).showErrorToast(response.body().getMessage());
                    }

                } else {
                    new CustomToastNew(NtcDataPackActivity.this).showErrorToast("Server/Network Issue");
                }

            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                progressDialog.dismiss();
                new CustomToastNew(NtcDataPackActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    private void setUpChipGroup() {

        // Single selection means at most one chip is checked; unchecking it passes an id that
        // findViewById cannot match, so chip is null.
        binding.chipGroupNtcDataPack.setSingleSelection(true);
        List<String> optionsList = new ArrayList<>();
        optionsList.add("Data Pack");
        optionsList.add("Voice Pack");

        for (int i = 0; i < optionsList.size(); i++) {
            // Chips are inflated without attaching so they can be added to the group in list
            // order.
            Chip chip = (Chip) getLayoutInflater().inflate(R.layout.access_code_single_chip_layout, binding.chipGroupNtcDataPack, false);
            chip.setText(optionsList.get(i));
            binding.chipGroupNtcDataPack.addView(chip);
        }

        binding.chipGroupNtcDataPack.setOnCheckedChangeListener((chipGroup, id) -> {
            Chip chip = chipGroup.findViewById(id);

            if (chip != null) {
                String selectedItemText = chip.getText().toString();
                Log.d("chip_text", selectedItemText);
                String selectedItemVolume = selectedItemText.split(" ")[0];
                ArrayList<PackagesItem> einvListFilter = new ArrayList<>();
                for (PackagesItem item : ntcDataPackResponse.getPackages()) {
                    // The chip text is compared to each package type ignoring case, so "Data Pack"
                    // matches a type of "data pack". Packages with a null type appear only when no
                    // chip is checked.
                    if (item.getType() != null && item.getType().equalsIgnoreCase(selectedItemText)) {
                        einvListFilter.add(item);
                    }
                }
                // The filtered copy replaces the adapter list while ntcDataPackResponse keeps the
                // full list for the next selection.
                ntcDataPackAdapter.updateData(einvListFilter);

            } else {
                // nothing selected: show every package again
                ntcDataPackAdapter.updateData(ntcDataPackResponse.getPackages());
            }
        });
    }
}
