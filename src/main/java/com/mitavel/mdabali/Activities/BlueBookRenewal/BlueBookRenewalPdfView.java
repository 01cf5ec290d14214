/*
 * Shows a blue book renewal slip as a PDF and lets the user save it. The session id from the
 * Intent is appended to the base URL from EncryptionUtil. That address is loaded through the
 * Google Docs viewer inside a WebView, with the progress dialog shown from page start to page
 * finish. The download button sends the same PDF address to DownloadManager. Back and the close
 * button both go to the dashboard instead of the previous screen.
 */
package com.mitavel.mdabali.Activities.BlueBookRenewal;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Wiring.EncryptionUtil;
import com.mitavel.mdabali.databinding.ActivityBlueBookRenewalPdfViewBinding;
import com.mitavel.mdabali.new_design.dashboard.Dashboard_V2_Activity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class BlueBookRenewalPdfView extends BaseActivity {

    private ActivityBlueBookRenewalPdfViewBinding binding;
    private String urlFromApi;
    TransparentProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityBlueBookRenewalPdfViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mProgressDialog = new TransparentProgressDialog(this);


        // The session_id extra is used only as the URL suffix; both the viewer and the download
        // button are set up inside this check.
        if (getIntent() != null) {
            urlFromApi =  getIntent().getStringExtra("session_id");
            showInvoiceInWebView();
            binding.downloadButton.setOnClickListener(view -> {
                String url = new EncryptionUtil().getUrl() + urlFromApi;
                downloadTicket(url);
            });

        }

    }


    private void showInvoiceInWebView() {
        String url = new EncryptionUtil().getUrl() + urlFromApi;
        binding.webView.getSettings().setJavaScriptEnabled(true);   //Include only if you are pointing to a web page that you trust.
        binding.webView.getSettings().setSupportZoom(true);
        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            // The newer error callback forwards to the older overload, whose body is empty, so a
            // load error shows nothing to the user.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                // Redirect to deprecated method
                onReceivedError(view, rerr.getErrorCode(), rerr.getDescription().toString(), req.getUrl().toString());
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {}

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                mProgressDialog.show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                mProgressDialog.dismiss();
            }
        });
        // The PDF URL is encoded, so characters like & in it stay inside the viewer's url
        // parameter.
        binding.webView.loadUrl("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(url));
        binding.closeBtn.setOnClickListener(view -> onBackPressed());


    }

    /**
     * Starts the dashboard and finishes this screen, so back never returns to the detail page; the
     * close button takes this path too.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(BlueBookRenewalPdfView.this, Dashboard_V2_Activity.class));
        finish();
    }

    /**
     * The file is saved to the public Downloads folder as "Bluebook Renewal-" plus a dd-MMM-yyyy
     * hh-mm-ss timestamp. hh is a 12-hour clock with no AM/PM marker, and the name resolves only
     * to the second. Completion shows a notification.
     */
    private void downloadTicket(String url) {
        Calendar c = Calendar.getInstance();
        @SuppressLint("SimpleDateFormat") final Date date = c.getTime();
        DateFormat format = new SimpleDateFormat("dd-MMM-yyyy hh-mm-ss", Locale.getDefault());
        String currentDate = format.format(date);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED); //Notify client once download is completed!
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "Bluebook Renewal-" + currentDate + ".pdf");
        DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        dm.enqueue(request);


    }
}
