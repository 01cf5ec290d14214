/*
 * Runs a three-step bank transfer (sender, beneficiary, confirm) in one fragment container, with a
 * row of three step indicators that tracks the current step. On start it asks the server for
 * destination banks and shows an empty-state layout in place of the form when no usable answer
 * comes back. Each step fragment reports back through a callback. The activity keeps the sender
 * from step one so it can hand both sender and beneficiary to the confirm step. The indicator is
 * updated when a step fragment attaches and again after back navigation, from whichever fragment
 * then sits in the container.
 */
package com.mitavel.mdabali.Activities.BankFundTransfer;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.BankFundTransfer.Response.BankListResponse;
import com.mitavel.mdabali.Activities.BankFundTransfer.fragments.BeneficiaryFragment;
import com.mitavel.mdabali.Activities.BankFundTransfer.fragments.ConfirmFragment;
import com.mitavel.mdabali.Activities.BankFundTransfer.fragments.SenderFragment;
import com.mitavel.mdabali.Activities.BankFundTransfer.model.Beneficiary;
import com.mitavel.mdabali.Activities.BankFundTransfer.model.Sender;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.RetroFitHelper.RestClient;
import com.mitavel.mdabali.Wiring.AppFunction;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.Response;

public class BankFundTransferActivity extends BaseActivity implements SenderFragment.SenderCallback, BeneficiaryFragment.BeneficiaryCallback {

    @BindView(R.id.bank_fund_transfer_back_btn)
    LinearLayout mBackBtn;
    @BindView(R.id.fund_transfer_indicator_one)
    TextView oneIndicator;
    @BindView(R.id.fund_transfer_indicator_two)
    TextView twoIndicator;
    @BindView(R.id.fund_transfer_indicator_three)
    TextView threeIndicator;
    @BindView(R.id.indicator_line_one)
    View oneLine;
    @BindView(R.id.indicator_line_two)
    View twoLine;
    @BindView(R.id.ibft_scroll_view)
    ScrollView scrollView;
    @BindView(R.id.emptyLayoutIBFT)
    View emptyLayout;
    /**
     * Not bound by ButterKnife; these are looked up inside emptyLayout in onCreate so their texts
     * can be set.
     */
    TextView emptyLayoutDescription, emptyLayoutHeading;
    /**
     * Filled from getImsiSIM1 in onCreate and sent as the "IMEI" value of the bank list request.
     */
    String imei;
    /**
     * Kept from onSenderConfirm so beneficiaryConfirm can pass it to ConfirmFragment along with
     * the beneficiary; it is null until step one completes.
     */
    private Sender sender;
    private Beneficiary beneificary;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_fund_transfer);
        // Must follow setContentView so the @BindView fields can be found, since every bound view
        // used below depends on it.
        ButterKnife.bind(BankFundTransferActivity.this);
        Gson gson = new Gson();
        GlobalState mState = GlobalState.singleton;

        mBackBtn.setOnClickListener(receivedView -> onBackPressed());
        // The empty-state texts are set up front; the layout itself is shown or hidden only by the
        // bank list response.
        emptyLayoutDescription = emptyLayout.findViewById(R.id.emptyDescriptionTV);
        emptyLayoutDescription.setText(R.string.bank_empty_desc);
        emptyLayoutHeading = emptyLayout.findViewById(R.id.emptyHeadingTV);
        emptyLayoutHeading.setText(R.string.no_bank_services_available);

        // Has to come before getDestinationBankList, which reads imei when it builds the request
        // body.
        imei = TelephonyInfo.getInstance(BankFundTransferActivity.this).getImsiSIM1();
        getDestinationBankList();
        // Passing true keeps the sender step off the back stack, so back from it leaves the
        // activity.
        replaceFragment(SenderFragment.newInstance(), true);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Marks the step for whichever step fragment has just attached, so each forward move
        // updates the indicator.
        if (fragment instanceof BeneficiaryFragment) {
            setIndicator(2);
        } else if (fragment instanceof ConfirmFragment) {
            setIndicator(3);
        } else if (fragment instanceof SenderFragment) {
            setIndicator(1);
        }

    }

    /**
     * Resets all three dots to the plain look, then fills dots 1 through position. For example,
     * position 2 fills dots one and two and leaves dot three plain. Both connecting lines are
     * always reset to blue_light and are not changed per step. A position outside 1..3 leaves
     * every dot plain.
     */
    void setIndicator(int position) {
        oneIndicator.setBackground(getResources().getDrawable(R.drawable.round_indicator));
        twoIndicator.setBackground(getResources().getDrawable(R.drawable.round_indicator));
        oneLine.setBackground(getResources().getDrawable(R.color.blue_light));
        twoLine.setBackground(getResources().getDrawable(R.color.blue_light));
        threeIndicator.setBackground(getResources().getDrawable(R.drawable.round_indicator));

        switch (position) {
            case 1:
                oneIndicator.setBackground(getResources().getDrawable(R.drawable.rounder_indicator_enabled));
                break;
            case 2:
                oneIndicator.setBackground(getResources().getDrawable(R.drawable.rounder_indicator_enabled));
                twoIndicator.setBackground(getResources().getDrawable(R.drawable.rounder_indicator_enabled));
                break;
            case 3:
                oneIndicator.setBackground(getResources().getDrawable(R.drawable.rounder_indicator_enabled));
                twoIndicator.setBackground(getResources().getDrawable(R.drawable.rounder_indicator_enabled));
                threeIndicator.setBackground(getResources().getDrawable(R.drawable.rounder_indicator_enabled));
                break;
        }

    }


    /**
     * Only a call with animate false adds the transaction to the back stack. onSenderConfirm and
     * beneficiaryConfirm pass false, so back from the beneficiary step returns to sender, and back
     * from confirm returns to beneficiary.
     */
    private void replaceFragment(Fragment fragment, boolean animate) {
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        // The first fragment is not put on the back stack
        if (!animate) {
            transaction.addToBackStack(null);
        }
        // commit is asynchronous; the new fragment attaches later, and onAttachFragment then
        // updates the indicator.
        transaction.replace(R.id.fund_transfer_fl, fragment).commit();
    }

    /**
     * Asks the server for destination banks and uses the answer only to choose between the
     * transfer form and the empty-state layout; the bank data itself is not kept here.
     */
    private void getDestinationBankList() {
        JSONObject mJsonObject = new JSONObject();
        // A JSONException is only printed, so the request still goes out with whatever keys were
        // put before it.
        try {
            mJsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            // The mobile number comes from parsing the user record held in GlobalState into
            // RegisterReturn, so a stored user record is expected here.
            mJsonObject.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            mJsonObject.put("IMEI", imei);
            mJsonObject.put("service_provider", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The JSON is encoded to a JWT and then Base64-encoded JWT_ENCODE_DECODE_LOOP times; this
        // string is the whole request payload.
        String encodedData = AppFunction.base64EncodeNtimes(
                AppFunction.encodeToJWT(mJsonObject), AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("encodedData==>", encodedData);

        // Reverses both encoding steps only to log the round trip; decodedData is not sent.
        String decodedData = AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(encodedData, AppConstant.JWT_ENCODE_DECODE_LOOP));
        Log.d("decodedData==>", decodedData);

        RestClient.getClient().fetchBankList("https://cooperative.example/mobilebanking/ibft/api/v1/ay123opZmV0Y2hCYW5rTGlzdA==", encodedData).enqueue(new Callback<BankListResponse>() {
            @Override
            public void onResponse(Response<BankListResponse> response) {
                Log.d("response", new Gson().toJson(response.body()));
                // Success with at least one bank shows the form. Success with an empty list leaves
                // both visibilities as they were. A null body or any other status shows the empty
                // state.
                if (response.body() != null && response.body().getStatus().equals("success")) {
                    Log.d("Bank_Success_Response", new Gson().toJson(response.body()));
                    if (response.body().getData().size() > 0) {
                        emptyLayout.setVisibility(View.GONE);
                        scrollView.setVisibility(View.VISIBLE);
                    }
                } else {
                    emptyLayout.setVisibility(View.VISIBLE);
                    scrollView.setVisibility(View.GONE);

                }
            }

            @Override
            public void onFailure(Throwable t) {
                // A failed call is handled like an unusable answer: the empty state is shown and
                // the form hidden.
                emptyLayout.setVisibility(View.VISIBLE);
                scrollView.setVisibility(View.GONE);
                Log.d("slider_failure", String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super handles back first, so the lookup afterwards sees the fragment left in the
        // container and the indicator follows it.
        super.onBackPressed();
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fund_transfer_fl);
        if (fragment instanceof BeneficiaryFragment) {
            setIndicator(2);
        } else if (fragment instanceof ConfirmFragment) {
            setIndicator(3);
        } else if (fragment instanceof SenderFragment) {
            setIndicator(1);
        }
    }

    @Override
    public void onSenderConfirm(Sender pSender) {
        sender = pSender;
        replaceFragment(BeneficiaryFragment.newInstance(), false);
    }

    @Override
    public void beneficiaryConfirm(Beneficiary mBeneficiary) {
        beneificary = mBeneficiary;
        replaceFragment(ConfirmFragment.newInstance(mBeneficiary, sender), false);
    }
}
