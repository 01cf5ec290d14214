package com.mitavel.mdabali.Activities.InnerActivity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.QrPaymentDialogNew;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.databinding.ActivityMerchantLocationBinding;

/**
 * A merchant's contact card: name, address and phone, a call button, directions to the shop's
 * coordinates in a maps app, and "pay now" (the QR payment sheet) when the account number is
 * known. The merchant list detail and the merchant dialog pass their extras under different keys;
 * both are read.
 */
public class MerchantLocationActivity extends BaseActivity {

    private ActivityMerchantLocationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMerchantLocationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        String name = extra(intent, "merchantName", "Name");
        String address = extra(intent, "merchantAddress", "Address");
        String phone = extra(intent, "merchantPhoneNumber", null);
        String accountNumber = extra(intent, "Account_number", null);
        String shopId = extra(intent, "shopId", null);
        String latitude = extra(intent, "ValueLatitude", null);
        String longitude = extra(intent, "ValueLongitude", null);

        binding.IVback.setOnClickListener(v -> onBackPressed());
        binding.merchantName.setText(name);
        binding.merchantAddress.setText(address);
        binding.merchantNumber.setText(phone);
        binding.activityAboutCooperativePhoneText.setText(phone);

        binding.call.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(phone)) {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
            }
        });
        binding.activityAboutCooperativeBranchesButton.setOnClickListener(v -> {
            if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
                new CustomToastNew(this).showErrorToast("Location not available");
                return;
            }
            Uri uri = Uri.parse("geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude + "(" + Uri.encode(name == null ? "" : name) + ")");
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (ActivityNotFoundException e) {
                new CustomToastNew(this).showErrorToast("No map application found");
            }
        });

        if (TextUtils.isEmpty(accountNumber)) {
            binding.payNow.setVisibility(View.GONE);
        } else {
            binding.payNow.setOnClickListener(v -> {
                QrPaymentDialogNew dialog = new QrPaymentDialogNew(this, name, address, accountNumber, "MerchantLocationActivity", shopId == null ? "" : shopId);
                dialog.show(getSupportFragmentManager(), dialog.getTag());
            });
        }
    }

    private static String extra(Intent intent, String key, String otherKey) {
        Object value = intent.getExtras() == null ? null : intent.getExtras().get(key);
        if (value == null && otherKey != null && intent.getExtras() != null) {
            value = intent.getExtras().get(otherKey);
        }
        return value == null ? null : String.valueOf(value);
    }
}
