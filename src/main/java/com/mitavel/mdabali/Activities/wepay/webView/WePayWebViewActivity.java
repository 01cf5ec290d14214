/*
 * Opens a payment page in a WebView. onCreate parses the transaction JSON from the "we_pay_data"
 * extra, sets up the view and posts the transaction fields as a URL-encoded form to the data's
 * sandboxUrl. The inner client hides the progress dialog when a page finishes and closes the
 * activity once a loaded URL contains MerchantTxnId.
 */
package com.mitavel.mdabali.Activities.wepay.webView;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.Activities.wepay.wepayTransactionResponse.WepayTransactionResponse;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.databinding.ActivityWePayWebViewBinding;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class WePayWebViewActivity extends BaseActivity {


    private ActivityWePayWebViewBinding binding;
    String token;
    private String imei;
    TransparentProgressDialog mProgressDialog;
    WepayTransactionResponse wepayTransactionData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWePayWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        imei = TelephonyInfo.getInstance(this).getImsiSIM1();
        String TransactionResponseData = getIntent().getStringExtra("we_pay_data");
        Log.i("TAG", "TransactionResponseData received");
        // The extra must hold JSON with a data object: Gson returns null for a missing extra, and
        // the getData calls below would then throw a NullPointerException.
        wepayTransactionData = new Gson().fromJson(TransactionResponseData, new TypeToken<WepayTransactionResponse>() {
        }.getType());

        // Created before the page is posted because onPageFinished dismisses it; dismissing a
        // dialog that is already gone does nothing, so later page loads cause no harm.
        mProgressDialog = new TransparentProgressDialog(this);

        mProgressDialog.show();

        // From API 21 on, third-party cookies are accepted for this WebView; older versions only
        // have the global cookie switch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true);
        else
            CookieManager.getInstance().setAcceptCookie(true);

        binding.webView.setWebViewClient(new WebViewClient());
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);


        String url = wepayTransactionData.getData().getSandboxUrl();
        Log.i("TAG", "onCreateUrl: " + url);

        // Joins username and password as "username:password" before encoding, for example
        // "abc:xyz".
        token = base64Encode(wepayTransactionData.getData().getUsername() + ":" + wepayTransactionData.getData().getPassword());

        // Fields are joined as key=value pairs with each value URL-encoded as form data.
        String postData =
                "Amount=" + enc(wepayTransactionData.getData().getAmount()) + "&" +
                        "CustomerMobileNo=" + enc(wepayTransactionData.getData().getCustomerMobile()) + "&" +
                        "CustomerName=" + enc(wepayTransactionData.getData().getCustomerName()) + "&" +
                        "MerchantApiUsername=" + enc(wepayTransactionData.getData().getMerchantApiUsername().trim()) + "&" +
                        "MerchantId=" + enc(wepayTransactionData.getData().getMerchantId()) + "&" +
                        "MerchantName=" + enc(wepayTransactionData.getData().getMerchantName()) + "&" +
                        "MerchantTxnId=" + enc(wepayTransactionData.getData().getMerchantTxId()) + "&" +
                        "PaymentType=" + enc(wepayTransactionData.getData().getPaymentType()) + "&" +
                        "Remarks=" + enc(wepayTransactionData.getData().getRemarks()) + "&" +
                        "ReturnURL=" + enc(wepayTransactionData.getData().getReturnUrl()) + "&" +
                        "TransactionId=" + enc(wepayTransactionData.getData().getTransactionId()) + "&" +
                        "Signature=" + enc(wepayTransactionData.getData().getSignature()) + "&" +
                        "ValidityTime=" + enc(wepayTransactionData.getData().getValidityTime());

        // Every key and encoded value is ASCII, so getBytes gives the same bytes under any default
        // charset.
        binding.webView.postUrl(url, postData.getBytes());
    }

    /**
     * Turns any value into text and form-encodes it in UTF-8, so "Ram & Co" becomes "Ram+%26+Co"
     * and a null value is sent as the word null. UTF-8 is always supported, so the wrapped
     * exception should not occur.
     */
    private static String enc(Object value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    public class WebViewClient extends android.webkit.WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads each navigation in this same view instead of passing it to another app.
            view.loadUrl(url);
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            mProgressDialog.dismiss();
            Log.d("wepay_url", url);

            // Any finished URL that contains the text MerchantTxnId ends the activity, for example
            // a return page ending in ?MerchantTxnId=42.
            if (url.contains("MerchantTxnId")) finish();
        }
    }
}
