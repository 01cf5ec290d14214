/*
 * Shows one document passed in as JSON and lets the user save it. onCreate parses the intent's
 * ContentItem and calls setUpPDFView, which picks a viewer: a remote URL is rendered in a WebView
 * through the Google Docs viewer and saved with the system DownloadManager, while an image MIME
 * type is loaded with Glide and saved by drawing the ImageView into a JPEG. The image path needs
 * storage permission, so saveViewToImage may ask for it, and onRequestPermissionsResult calls it
 * again once it is granted. Every save first passes its target file through isInsideFolder, which
 * keeps the title-derived name inside the intended public directory.
 */
package com.mitavel.mdabali.Activities.viewDocument;

import android.Manifest;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.Activities.documents.DocumentListResponse.ContentItem;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Utils.UnicodeUtils;
import com.mitavel.mdabali.Wiring.EncryptionUtil;
import com.mitavel.mdabali.databinding.ActivityViewDocumentBinding;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ViewDocumentActivity extends BaseActivity implements View.OnClickListener {

    ActivityViewDocumentBinding binding;
    TransparentProgressDialog progressDialog;
    DownloadManager downloadManager;
    /**
     * This request code ties the permission request in saveViewToImage to the matching branch in
     * onRequestPermissionsResult.
     */
    private static final int MY_PERMISSIONS_REQUEST_WRITE_STORAGE = 1;
    TelephonyInfo telephonyInfo;
    /**
     * documentTitleText keeps the untranslated title; it names the saved files even when the
     * screen shows the Nepali version.
     */
    String imei, documentDetails, selectedLanguage, documentTitleText;

    ContentItem contentItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityViewDocumentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();
        // The starting Intent must carry "documentDetails" as a ContentItem serialized to JSON,
        // because setUpPDFView reads its fields directly.
        documentDetails = getIntent().getStringExtra("documentDetails");
        contentItem = new Gson().fromJson(documentDetails, new TypeToken<ContentItem>() {
        }.getType());
        progressDialog = new TransparentProgressDialog(this);
        ButterKnife.bind(this);
        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        initUI();
        // The binding, progressDialog and downloadManager must exist before this call, because the
        // WebView callbacks and the download listeners set up here use them.
        setUpPDFView();
    }

    /**
     * A non-null getUrl takes priority over the MIME type. The image branch runs only when the URL
     * is null and the MIME type contains "image". Otherwise neither branch runs, and the views
     * keep the visibility set by the layout.
     */
    private void setUpPDFView() {
        // The download button is only made visible here; when downloads are not allowed it keeps
        // the layout's visibility.
        if (contentItem.isAllowDownload()) {
            binding.downloadButton.setVisibility(View.VISIBLE);
        }
        documentTitleText = contentItem.getDocumentTitle();
        // The comparison ignores case, so "ne" matches as well.
        if (selectedLanguage.equalsIgnoreCase("NE")) {
            binding.documentTitle.setText(UnicodeUtils.toNepali(contentItem.getDocumentTitle()));
        } else {
            binding.documentTitle.setText(documentTitleText);
        }
        if (contentItem.getUrl() != null) {
            binding.webviewRl.setVisibility(View.VISIBLE);
            binding.pdfView.setVisibility(View.GONE);
            binding.imageView.setVisibility(View.GONE);
            WebView webView = new WebView(this);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    Toast.makeText(ViewDocumentActivity.this, description, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError rerr) {
                    // Forwards the newer callback to the legacy one, so every API level shows the
                    // same toast. The newer callback fires for any failed resource, such as an
                    // image or a frame, so one page load can raise several toasts.
                    onReceivedError(view, rerr.getErrorCode(), rerr.getDescription().toString(), request.getUrl().toString());
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    progressDialog.show();

                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    progressDialog.dismiss();
                }
            });
            // The document URL is encoded, so query characters in it stay inside the viewer's url
            // parameter.
            webView.loadUrl("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(contentItem.getUrl()));
            webView.setScrollContainer(false);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The margins are raw pixels, so the 50 px bottom gap takes up a different share of
            // the screen on each display density.
            params.setMargins(0, 0, 0, 50);
            if (webView.getParent() != null) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            binding.webviewRl.addView(webView, params);
            // The download is given the raw, unencoded URL, unlike the viewer request above.
            binding.downloadButton.setOnClickListener(v -> downloadPdf(contentItem.getUrl()));
        } else {
            if (contentItem.getDocumentMimeType() != null && contentItem.getDocumentMimeType().contains("image")) {
                binding.webviewRl.setVisibility(View.GONE);
                binding.pdfView.setVisibility(View.GONE);
                binding.imageView.setVisibility(View.VISIBLE);
                // The parts are joined with no separator added, so any slash between them must
                // already be in the base URL or in docUrl.
                String imageURL = new EncryptionUtil().getUrl() + "mdabaliApi" + contentItem.getDocUrl();
                Glide.with(this)
                        .load(imageURL) // image url
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.imageView);
                // This saves the view as drawn on screen, not the source file from the server.
                binding.downloadButton.setOnClickListener(v -> saveViewToImage(binding.imageView));
            }
        }

    }

    /**
     * Captures the view at its on-screen size. When the permission is missing, it only requests it
     * and returns; the save then happens later through onRequestPermissionsResult.
     */
    public void saveViewToImage(View v) {
        // check permission
        if (ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(ViewDocumentActivity.this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_REQUEST_WRITE_STORAGE);
        } else {
            // create bitmap screen capture
            Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            v.draw(canvas);

            SaveImage(bitmap);
        }
    }

    /**
     * Writes to Pictures/<title>/<title>.jpg. For the title "Report", that is
     * .../Pictures/Report/Report.jpg.
     */
    private void SaveImage(Bitmap finalBitmap) {

        String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
        File myDir = new File(root + "/" + documentTitleText);
        String fname = documentTitleText + ".jpg";
        File file = new File(myDir, fname);
        // A title such as "../x" turns .../Pictures/../x/../x.jpg into the canonical path
        // .../x.jpg, which lies outside Pictures, so the method returns without writing.
        if (!isInsideFolder(new File(root), file)) {
            return;
        }
        myDir.mkdirs();
        if (file.exists())
            file.delete();
        try {
            FileOutputStream out = new FileOutputStream(file);
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
            CustomToastNew customToastNew = new CustomToastNew(this);
            customToastNew.showSuccessToast("Document saved to gallery");
            // showNotification runs inside the try, so an exception from it is caught and only
            // logged, after the success toast has already appeared.
            showNotification(file);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The scan runs after the try whether or not the write succeeded, so the gallery indexes
        // the file path.
        MediaScannerConnection.scanFile(ViewDocumentActivity.this, new String[]{file.toString()}, null,
                (s, uri) -> {
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_WRITE_STORAGE:
                // grantResults is empty when the request was interrupted; a denial falls through
                // and nothing is saved.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    saveViewToImage(binding.imageView);
                }

        }
    }

    /**
     * Builds a notification whose tap opens the saved image in a viewer app.
     */
    public void showNotification(File file) {
        NotificationCompat.Builder notificationBuilder;
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Context context = getApplicationContext();
        Resources resources = context.getResources();
        // Notification channels exist only from Android O on; before that, the channel id passed
        // to the builder is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelID = "mdabali_channel";
            CharSequence name = "MorganChannel";
            String description = "Morgan channel description";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(channelID, name, importance);
            mChannel.setDescription(description);
            notificationManager.createNotificationChannel(mChannel);
            notificationBuilder = new NotificationCompat.Builder(this, channelID);

        } else {
            notificationBuilder = new NotificationCompat.Builder(this, "mdabali_channel");

        }
        Intent intent = new Intent();
        intent.setAction(android.content.Intent.ACTION_VIEW);
        Uri uriPdfPath = null;
        // Opens the saved image when the user taps the notification
        uriPdfPath = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".fileprovider", file);
        intent.setDataAndType(uriPdfPath, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        notificationBuilder.setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT)).setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .setContentTitle("Document Details")
                .setContentText("Click to view file");


        Notification myNotification = notificationBuilder.build();
        // The id is random in 0 to 999, so two saves can get the same id, and the later
        // notification then replaces the earlier one.
        notificationManager.notify((int) (Math.random() * 1000), myNotification);
    }

    /**
     * Writes the bytes synchronously to Downloads/<title>.pdf; FileOutputStream truncates any
     * existing file. Both toasts appear back to back because the write runs on the calling thread.
     */
    private void createFile(byte[] bytes) {
        try {
            Toast.makeText(this, "Downloading PDF", Toast.LENGTH_SHORT).show();
            File downloadFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            // File drops the trailing separator, so this is the same path as downloadFolder, and
            // mkdir creates only that last level.
            File folder = new File(downloadFolder + File.separator);
            if (!folder.exists()) {
                folder.mkdir();
            }
            File pdffile = new File(downloadFolder + File.separator + documentTitleText + ".pdf");
            if (!isInsideFolder(downloadFolder, pdffile)) {
                return;
            }
            pdffile.createNewFile();
            FileOutputStream fos = new FileOutputStream(pdffile);
            fos.write(bytes);
            fos.close();
            Toast.makeText(this, "Download complete", Toast.LENGTH_SHORT).show();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks the target name, then hands the transfer to DownloadManager, which runs it in the
     * system service. The id from enqueue is not kept, so this activity does not track the
     * download; the completion notice comes from the system.
     */
    private void downloadPdf(String url) {
        File documentsFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        if (!isInsideFolder(documentsFolder, new File(documentsFolder, documentTitleText + ".pdf"))) {
            return;
        }
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        // Allows mobile or Wi-Fi connections, but not roaming.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        request.setAllowedOverRoaming(false);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOCUMENTS, documentTitleText + ".pdf");
        downloadManager.enqueue(request);
        Toast.makeText(this, "Downloading PDF", Toast.LENGTH_SHORT).show();
    }


    /**
     * Resolves both paths canonically, which collapses "." and ".." and follows symlinks, then
     * requires the file to sit strictly below the folder.
     */
    private static boolean isInsideFolder(File folder, File file) {
        try {
            String base = folder.getCanonicalPath();
            String path = file.getCanonicalPath();
            // Adding the separator rejects the folder itself and look-alike siblings: with base
            // /x/Pictures, the path /x/Pictures2/a.jpg fails while /x/Pictures/a.jpg passes.
            return path.startsWith(base + File.separator);
        } catch (IOException e) {
            // A path that cannot be resolved is treated as outside, so the caller skips the save.
            return false;
        }
    }

    private void initUI() {
        telephonyInfo = TelephonyInfo.getInstance(this);
        // Stores the value from getImsiSIM1 in the field named imei.
        imei = telephonyInfo.getImsiSIM1();
        binding.backView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The back view is the only click target registered with this listener.
        if (v.getId() == R.id.backView) {
            onBackPressed();
        }
    }
}
