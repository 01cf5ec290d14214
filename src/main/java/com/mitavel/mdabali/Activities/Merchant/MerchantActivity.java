/*
 * Shows the merchant list fetched from the REST client and takes a cashless payment to a chosen
 * merchant. onCreate loads the stored user info, builds an empty adapter, starts the list request,
 * and wires list/grid toggles and a search box that filters the adapter. Payment runs as a chain
 * of callbacks. sendData stores amount, description and shop id and opens the PIN dialog.
 * onPinEntered then packs those stored values with the PIN into a JWT, base64-encodes it
 * repeatedly and posts it. sendData must therefore run before onPinEntered for the request to
 * carry a shop and an amount.
 */
package com.mitavel.mdabali.Activities.Merchant;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.Merchant.MerchantList.MerchantListDatasItem;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.Pojo.base.BaseRequest;
import com.mitavel.mdabali.Pojo.base.BaseResponse;
import com.mitavel.mdabali.QrPaymentDialogNew;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.databinding.ActivityMerchantBinding;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinDialogFragment;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fields amount, description and shopId are the only link between the payment-details step and
 * the PIN step. They keep their last values until the next call to sendData.
 */
public class MerchantActivity extends BaseActivity implements PinDialogFragment.PinDialogCallback, QrPaymentDialogNew.PayInterface, QrPaymentDialogNew.CancelInterface {
    private ActivityMerchantBinding binding;
    /**
     * Created once in onCreate and reused across every layout switch, so toggling list/grid does
     * not refetch the merchants.
     */
    ShoppingListMerchantAdapter adapter;
    RegisterReturn registerReturn;
    AppCompatImageView ivBackCashlessPayment;
    TransparentProgressDialog mProgressDialog;
    MerchantListDatasItem merchantListDatasItem;
    /**
     * Filled from TelephonyInfo.getImsiSIM1 and sent as the imei key of the payment request.
     */
    String imei;
    String shopId, amount;
    String description;
    RecyclerView mRecyclerView;
    /**
     * Expected to be "list" or "grid". changeLayout treats every value other than "list" as grid.
     */
    String selectedLayout = "list";
    String selectedLanguage = "en";
    GridLayoutManager gridLayoutManager;
    LinearLayoutManager layoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMerchantBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.IVback.setOnClickListener(view -> {
            onBackPressed();
        });

        mRecyclerView = binding.activityShoppingListMerchantRecylerview;
        mProgressDialog = new TransparentProgressDialog(this);

        // The adapter starts with an empty list so that the layout toggles and the search filter
        // have an adapter to act on before the response arrives. The network callback fills it
        // later.
        Gson gson = new Gson();
        adapter = new ShoppingListMerchantAdapter(
                new ArrayList<>(), this,selectedLayout);

        // Parsed from the user-info JSON saved in GlobalState. Gson.fromJson returns null when
        // that stored string is null.
        registerReturn = gson.fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
        imei = TelephonyInfo.getInstance(this).getImsiSIM1();
        selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();

        // The request is only enqueued here. changeLayout runs right after, before any response,
        // which is why the adapter has to exist first.
        callRetrofitforShoppingListMerchant();
        changeLayout(selectedLayout);

        // These two lines match the icons to the initial "list" layout, the same state the list
        // click handler sets.
        binding.list.setImageDrawable(getResources().getDrawable(R.drawable.ic_frame_blue_list));
        binding.grid.setImageDrawable(getResources().getDrawable(R.drawable.ic_grid));

        binding.list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selected layout is stored before changeLayout runs, so the field always
                // names the layout currently shown.
                selectedLayout = "list";
                changeLayout(selectedLayout);
                binding.list.setImageDrawable(getResources().getDrawable(R.drawable.ic_frame_blue_list));
                binding.grid.setImageDrawable(getResources().getDrawable(R.drawable.ic_grid));
            }
        });
        binding.grid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedLayout = "grid";
                changeLayout(selectedLayout);
                // In grid mode the list icon switches to ic_layout_list, not the ic_grid drawable
                // the list branch uses for the grid icon.
                binding.grid.setImageDrawable(getResources().getDrawable(R.drawable.ic_frame_blue_grid));
                binding.list.setImageDrawable(getResources().getDrawable(R.drawable.ic_layout_list));
            }
        });

        binding.etSearchMerchant.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke passes the full current text to the adapter's Filter.
                // Filter.filter works on a background thread, so results can arrive after later
                // keystrokes.
                adapter.getFilter().filter(s.toString());
                Log.d("merchantlistt", String.valueOf(s));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Tells the adapter which item layout to use, then installs a one-column LinearLayoutManager
     * for "list" or a two-column GridLayoutManager otherwise. Setting the adapter again makes the
     * RecyclerView rebuild its rows with the new layout.
     */
    private void changeLayout(String selectedLayout) {
        adapter.setSelectedLayout(selectedLayout);

        if (selectedLayout.equals("list")) {
            layoutManager= new LinearLayoutManager(this);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        } else {
            gridLayoutManager = new GridLayoutManager(this, 2);
            mRecyclerView.setLayoutManager(gridLayoutManager);
        }
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Shows the progress dialog and asks the REST client for the merchant list, passing the saved
     * auth token and an empty second argument. Both onResponse and onFailure dismiss the dialog
     * before doing anything else.
     */
    public void callRetrofitforShoppingListMerchant() {
        mProgressDialog.show();

        getRestClient()
                .getMerchantList(
                        getSharedPref().getAuthToken()
                        , "")
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        mProgressDialog.dismiss();
                        if (response.body() != null) {
                            Log.d("response_merchant123", new Gson().toJson(response.body().getData()));
                        }
                        // There are three outcomes. A body with status true is decoded and shown.
                        // A body with status false hides the list and shows the empty layout with
                        // no toast. No body does the same and adds a "No Data Found" info toast.
                        if (response.body() != null) {
                            if (response.body().isStatus()) {
                                // The data string passes through base64DecodeNtimes with
                                // AppConstant.JWT_ENCODE_DECODE_LOOP as the repeat count, then
                                // through decodeResponseBody. The result is parsed as
                                // MerchantListDatasItem JSON.
                                String decodedData = AppFunction.decodeResponseBody(
                                        AppFunction.base64DecodeNtimes(response.body().getData(), AppConstant.JWT_ENCODE_DECODE_LOOP));
                                Log.i("decodeMerchantData", decodedData);
                                merchantListDatasItem = new Gson().fromJson(decodedData, MerchantListDatasItem.class);

                                // A missing, null or empty list leaves the visibility flags
                                // exactly as they were.
                                if (merchantListDatasItem != null && merchantListDatasItem.getData() != null
                                        && !merchantListDatasItem.getData().isEmpty()) {
                                    mRecyclerView.setVisibility(View.VISIBLE);
                                    binding.emptyLayoutNotification.setVisibility(View.GONE);
                                    adapter.addItems(merchantListDatasItem.getData());

                                }
                            } else {
                                mRecyclerView.setVisibility(View.GONE);
                                binding.emptyLayoutNotification.setVisibility(View.VISIBLE);
                            }
                        } else {
                            mRecyclerView.setVisibility(View.GONE);
                            binding.emptyLayoutNotification.setVisibility(View.VISIBLE);
                            new CustomToastNew(MerchantActivity.this)
                                    .showInfoToast("No Data Found");
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        // Network errors and failures converting the response land here. The
                        // screen switches to the empty layout and shows an error toast.
                        mProgressDialog.dismiss();
                        mRecyclerView.setVisibility(View.GONE);
                        binding.emptyLayoutNotification.setVisibility(View.VISIBLE);
                        new CustomToastNew(MerchantActivity.this)
                                .showErrorToast("Server/Network Issue");
                    }
                });
    }

    /**
     * Encodes the UTF-8 bytes of token with Base64.DEFAULT, which wraps long output and ends it
     * with a newline. For example, "ab" becomes "YWI=\n". UTF-8 is a charset Java always provides,
     * so the catch leaves the result null only in theory.
     */
    public static String base64Encode(String token) {
        String base64encoded = null;
        try {
            base64encoded = Base64.encodeToString(token.getBytes("UTF-8"), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return base64encoded;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button is routed to onBackPressed, the same path as a click on IVback.
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Shows the PIN dialog with this activity as its callback. setCancelable(false) stops back
     * presses and outside touches from closing it, so the user must finish through the dialog's
     * own controls.
     */
    private void mobileBankingDialog() {
        PinDialogFragment pinDialog = new PinDialogFragment(MerchantActivity.this);
        pinDialog.show(getSupportFragmentManager(), "mobile_banking");
        pinDialog.setCancelable(false);
    }

    /**
     * Stores amount, particulars (as description) and id (as shopId) for onPinEntered, then opens
     * the PIN dialog. Calling this again before a PIN is entered overwrites the pending values.
     */
    @Override
    public void sendData(String amount, String particulars, String id) {
        this.amount = amount;
        this.description = particulars;
        this.shopId = id;
        mobileBankingDialog();
    }

    @Override
    public void cancel() {
    }

    /**
     * Builds the CASHLESSPAY request from the entered PIN and access code plus the fields set by
     * sendData. If sendData never ran, those fields are null, and JSONObject.put with a null value
     * drops the key instead of writing it.
     */
    @Override
    public void onPinEntered(String pin, String accessCode, String amount) {
        mProgressDialog.show();
        JSONObject js = new JSONObject();
        try {

            js.put("serviceType", "CASHLESSPAY");
            js.put("pin", pin);
            // cooperativeId comes from a string resource, so every request from this build carries
            // the same value.
            js.put("cooperativeId", getString(R.string.COOPERATIVE_ID));
            js.put("accessCode", accessCode);
            js.put("imei", imei);
            js.put("description", description);
            js.put("shopId", shopId);
            js.put("amount", this.amount);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON is turned into a JWT first and then base64-encoded JWT_ENCODE_DECODE_LOOP
        // times. The response path undoes the steps in reverse order: base64 decoding first, then
        // decodeToJWT.
        String jwtToken =
                AppFunction.encodeToJWT(js);
        jwtToken = AppFunction.base64EncodeNtimes(jwtToken, AppConstant.JWT_ENCODE_DECODE_LOOP);

        // Posts the encoded token wrapped in a BaseRequest, with the saved auth token passed
        // alongside.
        getRestClient()
                .getMerchantBankingFundTransferResponse(getSharedPref().getAuthToken(), new BaseRequest(jwtToken))
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        // Each branch dismisses the progress dialog itself. On status true the
                        // data is decoded only to be logged, and the toast shows the server's
                        // message. On status false that message appears as an error.
                        if (response.body() != null) {
                            if (response.body().isStatus()) {
                                mProgressDialog.dismiss();
                                String response_data = AppFunction.base64DecodeNtimes(response.body().getData(), AppConstant.JWT_ENCODE_DECODE_LOOP);
                                String decodedData = AppFunction.decodeToJWT(response_data);
                                Log.d("DepositScheduleDecoded", decodedData);

                                new CustomToastNew(MerchantActivity.this)
                                        .showSuccessToast(response.body().getMessage());
                            } else {
                                mProgressDialog.dismiss();
                                new CustomToastNew(MerchantActivity.this)
                                        .showErrorToast(response.body().getMessage());
                            }

                        } else {
                            mProgressDialog.dismiss();
                            new CustomToastNew(MerchantActivity.this)
                                    .showErrorToast("No Data Found");
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        // The dialog is dismissed here as well, so a failed request never leaves
                        // the progress dialog on screen.
                        mProgressDialog.dismiss();
                        new CustomToastNew(MerchantActivity.this)
                                .showErrorToast("Server/Network Issue");
                    }
                });
    }
}
