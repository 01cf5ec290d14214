/*
 * Shows one merchant from the shopping list, passed in the intent as a serialized DataItem, and
 * lets the user pay that merchant. Pressing the submit button opens QrPaymentDialogNew; its
 * sendData callback stores the amount and description and opens a PIN dialog, whose onPinEntered
 * callback builds the payment request from those stored fields and posts it. The request uses the
 * same JSON-to-JWT-then-repeated-Base64 encoding as other screens, and a successful response's
 * data is decoded the reverse way and logged. The IFundTransferView methods handle progress and
 * results reported by the FundTransferPresenterImpl created in declarations.
 */
package com.mitavel.mdabali.Activities.Merchant;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.InnerActivity.MerchantLocationActivity;
import com.mitavel.mdabali.Activities.Merchant.MerchantList.DataItem;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.GlobalServiceCase;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.Pojo.base.BaseRequest;
import com.mitavel.mdabali.Pojo.base.BaseResponse;
import com.mitavel.mdabali.Presenter.FundTransferPresenter;
import com.mitavel.mdabali.PresenterImpl.FundTransferPresenterImpl;
import com.mitavel.mdabali.QrPaymentDialogNew;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.View.IFundTransferView;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.Wiring.EncryptionUtil;
import com.mitavel.mdabali.databinding.ActivityShoppingListDetailBinding;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinDialogFragment;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShoppingListDetailActivity extends BaseActivity implements IFundTransferView, PinDialogFragment.PinDialogCallback, QrPaymentDialogNew.PayInterface, QrPaymentDialogNew.CancelInterface {

    private ActivityShoppingListDetailBinding binding;
    CollapsingToolbarLayout collapsingToolbarLayout;
    AppBarLayout mAppBarLayout;
    /**
     * The merchant item from the "ValueAhoppingList" extra; onCreate, declarations and
     * onPinEntered all dereference it, so the activity needs that extra to be present.
     */
    DataItem shoppingList;
    TextView mName, mAddress, mPhoneNum, mDetails;
    Button submitButton;
    int position;
    FundTransferPresenter fundTransferPresenter;
    TransparentProgressDialog mProgressDialog;
    RegisterReturn registerReturn;
    /**
     * amount and description are set by sendData and read by onPinEntered, so they stay null until
     * the payment dialog has reported its values.
     */
    String amount, mAcountNum, description;
    String[] accessCodes = new String[]{"a", "b", "c", "d", "e"};
    String selectedAccessCode;
    ImageView llDialer;
    LinearLayout fabMarker;
    TextView mAccountNumber;
    ImageView image;
    AlertDialog alertDialog;
    IFundTransferView iFundTransferView;
    String imei;
    /**
     * Set to "ft" each time the submit button is pressed.
     */
    String bankingType;
    QrPaymentDialogNew qrPaymentDialogNew;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShoppingListDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        collapsingToolbarLayout = binding.activityShoppingListDetailCollapsingToolbar;
        mAppBarLayout = binding.activityShoppingListDetailAppbarLayout;
        shoppingList = (DataItem) getIntent().getSerializableExtra("ValueAhoppingList");
        // position falls back to 0 when the launching intent has no "position" extra.
        position = getIntent().getIntExtra("position", 0);
        Log.d("listdata", new Gson().toJson(shoppingList));
        registerReturn = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
        TelephonyInfo telephonyInfo = TelephonyInfo.getInstance(this);
        // The value from getImsiSIM1 is sent under the "imei" key of the payment request.
        imei = telephonyInfo.getImsiSIM1();
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(shoppingList.getShopname());
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The navigation arrow sets RESULT_OK with the launching intent before closing, while
            // the hardware back key goes straight to onBackPressed, which only finishes, so a
            // caller waiting for a result sees success only from the arrow.
            toolbar.setNavigationOnClickListener(view -> {
                setResult(RESULT_OK, getIntent());
                onBackPressed();
            });
        }
        // The "name" extra becomes the collapsing title, but setTitleEnabled(false) stops the
        // collapsing layout from drawing it, leaving the toolbar showing the shop name set above.
        collapsingToolbarLayout.setTitle(getIntent().getStringExtra("name"));
        collapsingToolbarLayout.setTitleEnabled(false);
        collapsingToolbarLayout.setCollapsedTitleGravity(Gravity.START);
        collapsingToolbarLayout.setCollapsedTitleTextAppearance(R.style.Toolbar_TitleText);
        collapsingToolbarLayout.setExpandedTitleColor(Color.WHITE);
        collapsingToolbarLayout.setExpandedTitleGravity(Gravity.CENTER);
        collapsingToolbarLayout.setExpandedTitleMarginBottom(150);
        collapsingToolbarLayout.setExpandedTitleTextAppearance(R.style.Toolbar_TitleText);
        declarations();
    }

    public void declarations() {
        mName = findViewById(R.id.activity_shopping_list_detail_name);
        mAddress = findViewById(R.id.activity_shopping_list_detail_address);
        mPhoneNum = findViewById(R.id.activity_shopping_list_detail_ph_no);
        mDetails = findViewById(R.id.activity_shopping_list_detail_details);
        image = findViewById(R.id.activity_shopping_list_detail_image);
        submitButton = findViewById(R.id.activity_shopping_list_detail_button);
        llDialer = findViewById(R.id.ll_dialer);
        fabMarker = findViewById(R.id.fab_marker);
        // Passes the whole item and also its coordinates, name, address and account number as
        // separate extras.
        fabMarker.setOnClickListener(view -> {
            Intent intent = new Intent(ShoppingListDetailActivity.this, MerchantLocationActivity.class);
            intent.putExtra("ValueAhoppingList", shoppingList);
            intent.putExtra("ValueLatitude", shoppingList.getShoplatitude());
            intent.putExtra("ValueLongitude", shoppingList.getShoplongitude());
            intent.putExtra("Name", shoppingList.getShopname());
            intent.putExtra("Address", shoppingList.getShopaddress());
            intent.putExtra("Account_number", shoppingList.getShopaccountnumber());
            startActivity(intent);
        });
        llDialer.setOnClickListener(view -> {
            // ACTION_VIEW with a tel: URI opens the dialer with the number filled in rather than
            // placing the call.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("tel:" + mPhoneNum.getText().toString().trim()));
            startActivity(intent);
        });
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int height = size.y;
        int percentage = 45;
        // Integer division runs first, so the result moves in steps of 45: a 1920px screen gives
        // 1920/100 = 19, times 45 = 855 rather than 864; a 700px screen gives 7 * 45 = 315, which
        // is then raised to 360.
        height = height / 100 * percentage;
        if (height < 360) {
            height = 360;
        }
        // image takes 45% of the screen height, at least 360px
        image.getLayoutParams().height = height;
        // The presenter reports back through this activity's IFundTransferView methods.
        fundTransferPresenter = new FundTransferPresenterImpl(this);
        mProgressDialog = new TransparentProgressDialog(this);
        mName.setText(shoppingList.getShopname());
        mAddress.setText(shoppingList.getShopaddress());
        // The image URL is the base URL from EncryptionUtil plus "webApi/" and the shop's image
        // name; Glide shows a half-size thumbnail first and caches both the source and resized
        // images on disk.
        String getUrlImage = (new EncryptionUtil().getUrl()) + "webApi/";
        mPhoneNum.setText(shoppingList.getContact());
        mDetails.setText(shoppingList.getShopdescription());
        Glide.with(this).load(getUrlImage + shoppingList.getShopimage()).thumbnail(0.5f).diskCacheStrategy(DiskCacheStrategy.ALL).into(image);
        submitButton.setOnClickListener(view -> {
            // The payment dialog opens with an empty amount and an empty last argument, so the
            // user enters the amount there.
            bankingType = "ft";
            openNewFundTransferAlertDialog(shoppingList.getShopname(), shoppingList.getShopaccountnumber(), shoppingList.getShopaddress());

        });
    }

    private void openNewFundTransferAlertDialog(String shopName, String accountNumber, String shopAddress) {
        String amount = "";
        qrPaymentDialogNew = new QrPaymentDialogNew(this, shopName, shopAddress, accountNumber, amount, "");
        qrPaymentDialogNew.show(getSupportFragmentManager(), qrPaymentDialogNew.getTag());
    }

    private void mobileBankingDialog() {
        // setCancelable(false) keeps the PIN dialog from being dismissed by back or a tap outside
        // it.
        PinDialogFragment pinDialogFragment = new PinDialogFragment( this);
        pinDialogFragment.show(getSupportFragmentManager(), "mobile_banking");
        pinDialogFragment.setCancelable(false);
    }

    @Override
    public void showProgress(GlobalServiceCase gsc) {
        mProgressDialog.show();
    }

    @Override
    public void dismissProgress(GlobalServiceCase gsc) {
        // Guarded so a call when the dialog is already hidden does nothing.
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onScreenPause() {
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }

    }

    @Override
    public void onServerNetworkIssue(GlobalServiceCase gsc) {
        // Only MERCHANT_PAYMENT is handled; other cases leave the progress dialog as it is.
        switch (gsc) {
            case MERCHANT_PAYMENT: {
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
            }
            break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back finishes directly and sets no result.
        finish();
    }

    public void openSuccessDialog(MessageAndStatus messageAndStatus) {
        // Dismisses any dialog held in alertDialog before building a new one, which is
        // non-cancelable and closes only through its Okay button.
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setMessage(messageAndStatus.getMessage());
        builder1.setCancelable(false);
        builder1.setPositiveButton("Okay", (dialog, id) -> dialog.cancel());
        AlertDialog alert11 = builder1.create();
        alert11.show();

    }

    @Override
    public void onSuccessFundTransfer(MessageAndStatus messageAndStatus) {
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        openSuccessDialog(messageAndStatus);
    }

    @Override
    public void onInvalidResponseFromFundTransfer(MessageAndStatus messageAndStatus) {
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        // The server message is shown in a long toast.
        Toast.makeText(this, messageAndStatus.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPinEntered(String pin, String accessCode, String unused) {
        mProgressDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("serviceType", "CASHLESSPAY");
            jsonObject.put("pin", pin);
            jsonObject.put("cooperativeId", getString(R.string.COOPERATIVE_ID));
            jsonObject.put("accessCode", accessCode);
            jsonObject.put("imei", imei);
            jsonObject.put("description", description);
            jsonObject.put("shopId", shoppingList.getShopid());
            jsonObject.put("amount", amount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String encryptedData = AppFunction.encodeToJWT(jsonObject);
        String finalValue = AppFunction.base64EncodeNtimes(encryptedData, AppConstant.JWT_ENCODE_DECODE_LOOP);

        // The auth token from shared preferences is passed beside the encoded payload.
        Call<BaseResponse> iLogin = getRestClient().getMerchantBankingFundTransferResponse(getSharedPref().getAuthToken(), new BaseRequest(finalValue));
        iLogin.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.body() != null) {
                    if (response.body().isStatus()) {
                        mProgressDialog.dismiss();
                        // Reverses the request encoding: Base64-decodes the data
                        // JWT_ENCODE_DECODE_LOOP times, then decodes the JWT; the result is only
                        // logged.
                        String getDecodeResponse = AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(response.body().getData(), AppConstant.JWT_ENCODE_DECODE_LOOP));
                        Log.d("DepositScheduleDecoded", getDecodeResponse);
                        new CustomToastNew(ShoppingListDetailActivity.this).showSuccessToast(response.body().getMessage());
                    } else {
                        mProgressDialog.dismiss();
                        new CustomToastNew(ShoppingListDetailActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    // A null body, as Retrofit gives for non-2xx responses, shows a generic error.
                    mProgressDialog.dismiss();
                    new CustomToastNew(ShoppingListDetailActivity.this).showErrorToast("No Data Found");
                }
            }


            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // onFailure covers transport errors such as no network.
                mProgressDialog.dismiss();
                new CustomToastNew(ShoppingListDetailActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    @Override
    public void sendData(String amount, String description, String accessCode) {

        this.amount = amount;
        this.description = description;
        mobileBankingDialog();
    }

    @Override
    public void cancel() {
    }
}
