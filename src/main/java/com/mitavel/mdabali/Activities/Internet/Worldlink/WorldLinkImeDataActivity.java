/*
 * Displays a WorldLink account passed in the "wlink_data" extra and picks which sections to show
 * from the response's WorldLink payment type. onCreate parses the JSON into
 * WorldLinkGetDetailsResponse, checks the phone-state permission, reads username and then calls
 * getWorldLinkDetails. That method fills the header views and, for "Normal", "Refundable" or
 * "OnlineRenew", builds one or two vertical lists. Every list uses WorldLinkAmountDetailsAdapter
 * over the whole response and differs only by a section key string and the payment type.
 */
package com.mitavel.mdabali.Activities.Internet.Worldlink;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.Activities.Internet.Worldlink.GetDetailsResponse.WorldLinkGetDetailsResponse;
import com.mitavel.mdabali.Activities.Internet.Worldlink.adapter.WorldLinkAmountDetailsAdapter;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.databinding.ActivityWorldLinkImeDataBinding;

public class WorldLinkImeDataActivity extends AppCompatActivity {

    private ActivityWorldLinkImeDataBinding binding;
    WorldLinkGetDetailsResponse worldLinkGetDetailsResponse;
    TransparentProgressDialog mProgressDialog;
    /**
     * paymentType starts empty and is set only inside a matched branch, just before the adapters
     * that receive it are built.
     */
    String imei, username, paymentType = "";
    TelephonyInfo telephonyInfo;
    public static final int MY_PERMISSIONS_WRITE_PHONE_STATE = 18833;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWorldLinkImeDataBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The extra must hold the details JSON; Gson returns null for a null string, and
        // getWorldLinkDetails dereferences the result.
        String response = getIntent().getStringExtra("wlink_data");
        username = getIntent().getStringExtra("username");

        Gson gson = new Gson();
        worldLinkGetDetailsResponse = gson.fromJson(response, new TypeToken<WorldLinkGetDetailsResponse>() {
        }.getType());

        // READ_PHONE_STATE gates reading the SIM value; when it is denied, imei stays null.
        int permissionCheck = ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_PHONE_STATE);

        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            telephonyInfo = TelephonyInfo.getInstance(this);
            imei = telephonyInfo.getImsiSIM1();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_PHONE_STATE},
                    MY_PERMISSIONS_WRITE_PHONE_STATE);
        }


        mProgressDialog = new TransparentProgressDialog(this);
        // All view setup happens here, once, from the parsed response.
        getWorldLinkDetails();

    }

    /**
     * The header fields are set for every payment type. The type string is matched exactly and
     * case-sensitively; any other value leaves section visibility as the layout declares and
     * builds no lists.
     */
    private void getWorldLinkDetails() {

        binding.subscribePackageNameValue.setText(worldLinkGetDetailsResponse.getSubscribedPackageName());
        binding.plan.setText(worldLinkGetDetailsResponse.getSubscribedPackageType());
        binding.customerName.setText(worldLinkGetDetailsResponse.getFullName());
        binding.amount.setText(worldLinkGetDetailsResponse.getAmount());

        // Normal shows only the amount-detail list; the refundable list and the package options
        // are hidden.
        if(worldLinkGetDetailsResponse.getWorldlinkPaymentType().equals("Normal")){

            binding.refundableAmountDetailsRv.setVisibility(View.GONE);
            binding.packageOptionsCv.setVisibility(View.GONE);

            binding.amountDetailsCv.setVisibility(View.VISIBLE);
            binding.amountDetails.setVisibility(View.VISIBLE);
            paymentType = worldLinkGetDetailsResponse.getWorldlinkPaymentType();
            setUpAmountDetailsRv(paymentType);

        }else if(worldLinkGetDetailsResponse.getWorldlinkPaymentType().equals("Refundable")){

            // Refundable shows the refundable card and its amount detail next to the amount
            // details, and fills both the "amount_detail" and "refundable" lists.
            binding.refundableCv.setVisibility(View.VISIBLE);
            binding.refundableAmountDetail.setVisibility(View.VISIBLE);

            binding.amountDetailsCv.setVisibility(View.VISIBLE);
            binding.amountDetails.setVisibility(View.VISIBLE);

            binding.packageOptionsCv.setVisibility(View.GONE);
            paymentType = worldLinkGetDetailsResponse.getWorldlinkPaymentType();

            setUpAmountDetailsRv(paymentType);
            setUpRefundableAmuntRv(paymentType);


        }else if(worldLinkGetDetailsResponse.getWorldlinkPaymentType().equals("OnlineRenew")){

            // OnlineRenew hides the refundable card, shows the package options and fills the
            // "amount_detail" and "package_options" lists.
            binding.refundableCv.setVisibility(View.GONE);
            
            binding.amountDetailsCv.setVisibility(View.VISIBLE);
            binding.amountDetails.setVisibility(View.VISIBLE);

            binding.packageOptionsCv.setVisibility(View.VISIBLE);
            binding.packageOptions.setVisibility(View.VISIBLE);

            paymentType = worldLinkGetDetailsResponse.getWorldlinkPaymentType();

            setUpAmountDetailsRv(paymentType);
            setUpPackageDetails(paymentType);

        }
    }

    /**
     * All three setup methods build the same adapter type over the same response and payment type,
     * and differ only in the key string and the RecyclerView they fill.
     */
    private void setUpPackageDetails(String paymentType) {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.packageDetailsRv.setLayoutManager(layoutManager);
        
        WorldLinkAmountDetailsAdapter worldLinkAmountDetailsAdapter = new WorldLinkAmountDetailsAdapter("package_options", worldLinkGetDetailsResponse, this, paymentType);
        binding.packageDetailsRv.setAdapter(worldLinkAmountDetailsAdapter);
        
    }

    private void setUpRefundableAmuntRv(String paymentType) {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.refundableAmountDetailsRv.setLayoutManager(layoutManager);
        
        WorldLinkAmountDetailsAdapter worldLinkAmountDetailsAdapter = new WorldLinkAmountDetailsAdapter("refundable", worldLinkGetDetailsResponse, this, paymentType);
        binding.refundableAmountDetailsRv.setAdapter(worldLinkAmountDetailsAdapter);
        
    }

    private void setUpAmountDetailsRv(String paymentType) {

        // Each list gets its own new vertical LinearLayoutManager, because a RecyclerView layout
        // manager cannot be attached to two views.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.amountDetailsRv.setLayoutManager(layoutManager);

        WorldLinkAmountDetailsAdapter worldLinkAmountDetailsAdapter = new WorldLinkAmountDetailsAdapter("amount_detail", worldLinkGetDetailsResponse, this, paymentType);
        binding.amountDetailsRv.setAdapter(worldLinkAmountDetailsAdapter);
    }
}
