/*
 * Hosts the payment web page in a WebView inside a payment activity. newInstance stores the bank
 * code, amount, description, process id and merchant transaction id in the fragment arguments.
 * onViewCreated reads them together with the merchant credentials, builds a form body and posts it
 * to the endpoint picked by the sandbox flag. The two inner client classes keep the url field on
 * the current page, drive the progress bar and update the action bar. On back press the GTWREFNO
 * query parameter of that url decides whether the host activity checks the transaction status or
 * terminates.
 */
package net.brivevia.sctlib.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import net.brivevia.sctlib.R;
import net.brivevia.sctlib.SCTFragment;
import net.brivevia.sctlib.SCTHelper;
import net.brivevia.sctlib.SCTMerchantCredentials;
import net.brivevia.sctlib.SCTPaymentActivity;

import org.apache.http.util.EncodingUtils;

/**
 * This is the main view which will host the WebSite.
 */
public class SCTWebViewFragment extends SCTFragment {

    private static final String TAG = "SCTWebViewFragment";
    private static final String DES = "des";
    private static final String PROCESS_ID = "processID";
    private static final String TRANSACTION_ID = "txn";
    /**
     * Starts as the posted endpoint and is then overwritten by the client callbacks, so
     * onBackPressed parses the page address seen last.
     */
    String url;
    String merchantID;
    String merchantUsername;
    ActionBar actionBar;
    String process_id;
    String postData;
    WebView mWebView;
    private ProgressBar prog;
    private String merchantTNXID;
    private static final String AMOUNT = "amount";
    private static final String BANK_CODE = "bank_code";

    /**
     * Set in onAttach only when the host context is an SCTPaymentActivity; onBackPressed calls
     * into it.
     */
    private SCTPaymentActivity paymentActivity;

    /**
     * Instantiates a new WebView.
     *
     * @param bankCode      the bank code chosen by the user
     * @param amount        the amount to pay
     * @param description   The description of the payment
     * @param process_id    the process id of the payment
     * @param merchantTxnID the merchant transaction id
     * @return the web view fragment
     */
    public static SCTWebViewFragment newInstance(String bankCode,
                                                 String amount,
                                                 String description,
                                                 String process_id,
                                                 String merchantTxnID) {

        // The values go into the argument Bundle so they survive the fragment being recreated;
        // onViewCreated reads them back with the same keys.
        Bundle args = new Bundle();

        args.putString(BANK_CODE, bankCode);
        args.putString(AMOUNT, amount);
        args.putString(DES, description);
        args.putString(PROCESS_ID, process_id);
        args.putString(TRANSACTION_ID, merchantTxnID);

        SCTWebViewFragment fragment = new SCTWebViewFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sctlib_web_fragment, container, false);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both casts require the host to be an AppCompatActivity, and the second one an
        // SCTPaymentActivity; any other host throws ClassCastException here.
        actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
        mWebView = view.findViewById(R.id.sctNpay);
        actionBar = ((SCTPaymentActivity) this.getActivity())
                .getSupportActionBar();

        WebSettings webSettings = mWebView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);

        SCTMerchantCredentials credentials = new SCTMerchantCredentials(this.getActivity());

        url = SCTHelper.ePinURL(credentials.isSandbox());
        Bundle bundle = this.getArguments();

        merchantTNXID = getArguments().getString(TRANSACTION_ID);
        merchantID = credentials.getMerchantId();
        merchantUsername = credentials.getMerchantUsername();

        String amount = getArguments().getString(AMOUNT);

        String description = getArguments().getString(DES);
        process_id = bundle.getString(PROCESS_ID);
        String bankCode = bundle.getString(BANK_CODE);

        // Only an empty description is replaced; a null one is passed on unchanged.
        if (description != null && description.isEmpty()) {
            description = "NO Description";
        }

        // Each value is URL encoded, so an '&', '=' or space in a value stays inside its own
        // form field.
        postData = "" +
                "ProcessID=" + Uri.encode(process_id) +
                "&MerchantID=" + Uri.encode(merchantID) +
                "&MerchantTxnID=" + Uri.encode(merchantTNXID) +
                "&MerchantUsername=" + Uri.encode(merchantUsername) +
                "&PayAmount=" + Uri.encode(amount) +
                "&Description=" + Uri.encode(description) +
                "&PaymentMode=" + Uri.encode(bankCode);

        prog = view.findViewById(R.id.progressBar);
        prog.setMax(100);

        // The payment fields travel in the first request as a form POST, and the page loads
        // asynchronously, reporting through the clients set below.
        mWebView.postUrl(url, EncodingUtils.getBytes(postData, "BASE64"));

        // Shows the endpoint until onPageFinished replaces it with the page title and moves the
        // address to the subtitle.
        actionBar.setTitle(url);

        mWebView.setWebChromeClient(new WebClient());
        mWebView.setWebViewClient(new WebViewClientCustom());

    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);
        if (context instanceof SCTPaymentActivity) {
            this.paymentActivity = (SCTPaymentActivity) context;
        }

    }

    /**
     * The result is always false; the real work is the call into the host activity.
     */
    @Override
    public Boolean onBackPressed() {
        Boolean handled = false;

        Uri uri = Uri.parse(url);
        // Example: if the last page ends in ?GTWREFNO=123, "123" is sent to the status check; a
        // missing or empty parameter leads to alertAndTerminate instead.
        String merchantRefNumber = uri.getQueryParameter("GTWREFNO");

        if (merchantRefNumber != null && !merchantRefNumber.isEmpty()) {
            this.paymentActivity.checkTransactionStatus(merchantRefNumber);
        } else {
            this.paymentActivity.alertAndTerminate();
        }

        return handled;
    }

    /**
     * custom WebViewClient to handle update during WebView rendering.
     */
    private class WebViewClientCustom extends WebViewClient {

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            // Loaded resources keep url on the current page's URL, so onBackPressed reads the page
            // address rather than the last sub-resource request.
            String pageUrl = view.getUrl();
            if (pageUrl != null) {
                SCTWebViewFragment.this.url = pageUrl;
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);

        }

        /**
         * Shows the bar at every page start; onPageFinished hides it again.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            SCTWebViewFragment.this.url = url;

            SCTWebViewFragment.this.prog.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            SCTWebViewFragment.this.url = url;
            actionBar.setTitle(view.getTitle());
            actionBar.setSubtitle(url);
            SCTWebViewFragment.this.prog.setVisibility(View.GONE);
        }

        /**
         * Returning false lets the WebView follow each link itself, so navigation stays inside
         * this fragment and keeps updating url.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return false;
        }

    }

    /**
     * custom WebChromeClient to handle web rendering progress
     */
    private class WebClient extends WebChromeClient {
        /**
         * Progress runs from 0 to 100, which matches the bar maximum set in onViewCreated.
         */
        @Override
        public void onProgressChanged(WebView view, int progress) {
            SCTWebViewFragment.this.prog.setProgress(progress);
            super.onProgressChanged(view, progress);
        }
    }
}
