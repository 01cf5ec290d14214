/*
 * Landing screen that shows the merchant name as validated and offers two payment paths. The
 * e-banking tile asks the host activity to load the bank list, and the card tile asks it to open
 * another fragment through openFragment. A text link opens the browser on a merchant validation
 * URL built from the sandbox flag and the merchant username. A back press asks the activity to
 * alert and terminate, and the host must be an SCTPaymentActivity because onAttach casts to it.
 */
package net.brivevia.sctlib.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import net.brivevia.sctlib.R;
import net.brivevia.sctlib.SCTFragment;
import net.brivevia.sctlib.SCTHelper;
import net.brivevia.sctlib.SCTMerchantCredentials;
import net.brivevia.sctlib.SCTPaymentActivity;
import net.brivevia.sctlib.views.SCTRoundedImageView;

public class SCTMainFragment extends SCTFragment {

    public static final String TAG = "SCTMainFragment";
    private static final String MERCHANT_NAME = "MERCHANT_NAME";

    private SCTPaymentActivity mSCTPaymentActivity;
    private SCTRoundedImageView bankList;
    private SCTRoundedImageView card;

    public static SCTMainFragment newInstance(String merchantName) {
        SCTMainFragment fragment = new SCTMainFragment();
        Bundle args = new Bundle();
        args.putString(MERCHANT_NAME, merchantName);
        fragment.setArguments(args);
        return fragment;
    }

    public SCTMainFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sctlib_main_fragment, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bankList = (SCTRoundedImageView) view.findViewById(R.id.eBanking);
        card = (SCTRoundedImageView) view.findViewById(R.id.card);

        ActionBar a = ((AppCompatActivity) getActivity())
                .getSupportActionBar();
        // Up navigation is off on this screen, unlike the bank list and card screens, which turn
        // it on.
        a.setDisplayHomeAsUpEnabled(false);
        a.setDisplayShowHomeEnabled(false);
        a.setTitle(getString(R.string.sctlib_tiitle));
        final SCTMerchantCredentials credentials =
                new SCTMerchantCredentials(getActivity());
        String msg = getArguments().getString(MERCHANT_NAME);
        // The merchant name is wrapped in a colored font tag and rendered by Html.fromHtml below,
        // so the name itself is read as HTML markup.
        msg = "<font color=\"#0000CC\">" + msg + "</font><br> validated as nPay merchant. <br><small><u>(Mobile app Validated)</u></small>";

        TextView msg_result = (TextView) view.findViewById(R.id.msg_result);
        msg_result.setText(Html.fromHtml(msg));


        TextView verify = (TextView) view.findViewById(R.id.verify);
        verify.setText(Html.fromHtml("<b>For Security Reason:</b><br>Please tap here to validate merchant manually.<br><small>(This will open your internet browser)</small>"));
        verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sandbox flag is read from a fresh credentials object at tap time, while the
                // username comes from the object created with the view. The username is
                // percent-encoded, e.g. "shop one" becomes "shop%20one".
                boolean isSandbox = new SCTMerchantCredentials(getActivity()).isSandbox();
                String vf_url = SCTHelper.validateMerchantURL(isSandbox).concat("?call_from=mv1&username=" + Uri.encode(credentials.getMerchantUsername()));
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(vf_url));
                startActivity(intent);
            }
        });

        bankList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSCTPaymentActivity.loadEbankingList();
            }
        });

        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSCTPaymentActivity.openFragment(32);
            }
        });

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mSCTPaymentActivity = (SCTPaymentActivity) context;
    }

    @Override
    public Boolean onBackPressed() {
        // Leaves exit handling to the activity's alertAndTerminate and returns false to the
        // caller.
        mSCTPaymentActivity.alertAndTerminate();
        return false;
    }
}
