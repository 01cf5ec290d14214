/*
 * Shows a merchant's details taken from the launching intent and offers dial, map and payment
 * actions. onCreate reads each value through extra, which tries two keys, and takes the phone and
 * shop id from a serialized shop item when one was passed. Payment runs in three steps: the pay
 * button opens QrPaymentDialogNew, its sendData callback stores amount, description and shop id in
 * fields and shows the PIN dialog, and onPinEntered builds the encoded cashless-payment request
 * from those fields. sendData must therefore run before the PIN callback, or the request carries
 * null values.
 */
package com.mitavel.mdabali.Activities.InnerActivity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.mitavel.mdabali.Activities.Merchant.MerchantList.DataItem;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Pojo.base.BaseRequest;
import com.mitavel.mdabali.Pojo.base.BaseResponse;
import com.mitavel.mdabali.QrPaymentDialogNew;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.databinding.ActivityMerchantLocationBinding;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinDialogFragment;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A merchant's contact card: name, address and phone, a call button, directions to the shop's
 * coordinates in a maps app, and "pay now" when the account number is known: the QR payment sheet,
 * the PIN, then the shop's cashless payment (as on the shop's page). The merchant list detail and
 * the merchant dialog pass their extras under different keys; both are read.
 */
public class MerchantLocationActivity extends BaseActivity implements QrPaymentDialogNew.PayInterface,
        QrPaymentDialogNew.CancelInterface, PinDialogFragment.PinDialogCallback {

    private ActivityMerchantLocationBinding binding;
    /**
     * Set only by sendData; in onCreate a local shopId shadows the field and is only passed to the
     * payment dialog, which returns a shop id through sendData.
     */
    private String shopId, amount, description;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMerchantLocationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        String name = extra(intent, "merchantName", "Name");
        String address = extra(intent, "merchantAddress", "Address");
        // When this serialized shop item is present, its contact and shop id take precedence over
        // the plain extras.
        DataItem shop = (DataItem) intent.getSerializableExtra("ValueAhoppingList");
        String phone = shop != null ? shop.getContact() : extra(intent, "merchantPhoneNumber", null);
        String accountNumber = extra(intent, "Account_number", null);
        String shopId = shop != null ? shop.getShopid() : extra(intent, "shopId", null);
        String latitude = extra(intent, "ValueLatitude", null);
        String longitude = extra(intent, "ValueLongitude", null);

        binding.IVback.setOnClickListener(v -> onBackPressed());
        binding.merchantName.setText(name);
        binding.merchantAddress.setText(address);
        binding.merchantNumber.setText(phone);
        binding.activityAboutCooperativePhoneText.setText(phone);

        // ACTION_DIAL only puts the number in the dialer, so no call permission is needed; an
        // empty phone makes the tap do nothing.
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
            // Example: latitude 27.7, longitude 85.3 and name "Shop A" give
            // geo:27.7,85.3?q=27.7,85.3(Shop%20A), which labels the point with the encoded name; a
            // null name gives empty brackets.
            Uri uri = Uri.parse("geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude + "(" + Uri.encode(name == null ? "" : name) + ")");
            // startActivity throws when no installed app handles geo: URIs; catching it turns that
            // into a toast.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (ActivityNotFoundException e) {
                new CustomToastNew(this).showErrorToast("No map application found");
            }
        });

        // Without an account number the pay button is hidden and never gets a listener.
        if (TextUtils.isEmpty(accountNumber)) {
            binding.payNow.setVisibility(View.GONE);
        } else {
            binding.payNow.setOnClickListener(v -> {
                QrPaymentDialogNew dialog = new QrPaymentDialogNew(this, name, address, accountNumber, "MerchantLocationActivity", shopId == null ? "" : shopId);
                dialog.show(getSupportFragmentManager(), dialog.getTag());
            });
        }
    }

    /**
     * Looks up key, and otherKey only when key gives null; a found value is turned into text with
     * String.valueOf, so an int extra 12 comes back as "12". With no extras at all it returns
     * null.
     */
    private static String extra(Intent intent, String key, String otherKey) {
        Object value = intent.getExtras() == null ? null : intent.getExtras().get(key);
        if (value == null && otherKey != null && intent.getExtras() != null) {
            value = intent.getExtras().get(otherKey);
        }
        return value == null ? null : String.valueOf(value);
    }

    @Override
    public void sendData(String amount, String description, String shopId) {
        this.amount = amount;
        this.description = description;
        this.shopId = shopId;
        PinDialogFragment pinDialogFragment = new PinDialogFragment(this);
        pinDialogFragment.show(getSupportFragmentManager(), "mobile_banking");
        // Making the dialog non-cancelable after show stops back presses and outside taps from
        // closing it.
        pinDialogFragment.setCancelable(false);
    }

    @Override
    public void cancel() {
    }

    @Override
    public void onPinEntered(String pin, String accessCode, String unused) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("serviceType", "CASHLESSPAY");
            jsonObject.put("pin", pin);
            jsonObject.put("cooperativeId", getString(R.string.COOPERATIVE_ID));
            jsonObject.put("accessCode", accessCode);
            jsonObject.put("imei", TelephonyInfo.getInstance(this).getImsiSIM1());
            jsonObject.put("description", description);
            jsonObject.put("shopId", shopId);
            jsonObject.put("amount", amount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Packs the request like the other screens: JSON through encodeToJWT, then Base64
        // JWT_ENCODE_DECODE_LOOP times.
        String finalValue = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(jsonObject), AppConstant.JWT_ENCODE_DECODE_LOOP);
        getRestClient().getMerchantBankingFundTransferResponse(getSharedPref().getAuthToken(), new BaseRequest(finalValue)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // A success toast appears only when the status is true; a false status shows the
                // server message, and a missing body shows "No Data Found".
                if (response.body() != null && response.body().isStatus()) {
                    new CustomToastNew(MerchantLocationActivity.this).showSuccessToast(response.body().getMessage());
                } else {
                    new CustomToastNew(MerchantLocationActivity.this).showErrorToast(response.body() != null ? response.body().getMessage() : "No Data Found");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                new CustomToastNew(MerchantLocationActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }
}
