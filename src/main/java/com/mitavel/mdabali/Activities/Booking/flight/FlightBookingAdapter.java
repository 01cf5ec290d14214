/*
 * Shows a user's flight booking history as a list of rows with route, amount, date and a
 * colour-coded ticket status. Each row has a preview card and a download card. For a COMPLETED
 * ticket, either card asks the server for the ticket PDF path using the auth token and booking id,
 * then stores the full URL in url_ticket. The preview card then opens that URL in a full-screen
 * Google Docs viewer dialog, and the download card queues it with the system DownloadManager.
 * url_ticket is shared by all rows: the callbacks write it, and previewTicket() and
 * downloadTicket() read it, so those two methods must run only after a successful response.
 * updateData() swaps in a new list.
 */
package com.mitavel.mdabali.Activities.Booking.flight;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.android.material.card.MaterialCardView;
import com.mitavel.mdabali.Activities.InnerActivity.FlightNew.Model.FlightHistory.FlightHistoryDataItem;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.RetroFitHelper.RestClient;
import com.mitavel.mdabali.Pojo.base.BaseResponse;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Wiring.EncryptionUtil;

import java.text.DecimalFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class FlightBookingAdapter extends RecyclerView.Adapter<FlightBookingAdapter.MyViewHolder> {
    Context context;
    List<FlightHistoryDataItem> list;
    /**
     * url_ticket holds the URL from the most recent successful ticket response for any row; url is
     * copied from it at the start of preview or download.
     */
    String url_ticket, url;
    /**
     * Sent as the first argument of every getFlightPdf request.
     */
    String authToken;

    public FlightBookingAdapter(Context context, List<FlightHistoryDataItem> list,String authToken) {
        this.context = context;
        this.list = list;
        this.authToken = authToken ;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_flight_booking2, parent, false);
        return new MyViewHolder(view);

    }

    @Override

    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // The click lambdas below capture this item, so a tap acts on the booking that was bound
        // at this position.
        FlightHistoryDataItem flightModel = list.get(position);

        holder.flightFrom.setText(flightModel.getFlightFrom());
        holder.flightTo.setText(flightModel.getFlightTo());
        // The sign is dropped before formatting, so a payment amount of -2500.0 shows as the rupee
        // string followed by "2,500.00".
        holder.amount.setText(context.getResources().getString(R.string.rs) + " "+
                formatDecimal(Math.abs(flightModel.getPaymentAmount())));
        holder.flightDate.setText(context.getString(R.string.flight_date)+ " " + flightModel.getFlightDate());

        // A null status shows a grey "UNAVAILABLE" badge. A non-null status other than the three
        // matched below shows its text, but no background is set here.
        if (flightModel.getTicketStatus() != null)
        {
            holder.status.setText(flightModel.getTicketStatus());

            // The match ignores case, so "completed" and "COMPLETED" both get the green badge.
            if (flightModel.getTicketStatus().equalsIgnoreCase("COMPLETED"))
            {
                holder.status.setBackground(context.getResources().getDrawable(R.drawable.green_status));
            }

            else if (flightModel.getTicketStatus().equalsIgnoreCase("PENDING"))
            {
                holder.status.setBackground(context.getResources().getDrawable(R.drawable.yellow_status));
            }

            else if (flightModel.getTicketStatus().equalsIgnoreCase("FAILED"))
            {
                holder.status.setBackground(context.getResources().getDrawable(R.drawable.red_status));
            }
        }

        else
        {
            holder.status.setBackground(context.getResources().getDrawable(R.drawable.grey_status));
            holder.status.setText("UNAVAILABLE");
        }

        // The ticket is fetched only when the status is COMPLETED; a null or any other status just
        // shows a "not available" toast without any network call.
        holder.downloadTicket.setOnClickListener(view ->
        {
            if (flightModel.getTicketStatus() != null)
            {
                if (flightModel.getTicketStatus().equalsIgnoreCase("COMPLETED"))
                {
                    // The dialog is shown before the request and is dismissed on every callback
                    // path below.
                    final TransparentProgressDialog progressDialog = new TransparentProgressDialog(context);
                    progressDialog.show();

                    // A new client is built on each tap, with two-minute connect, read and write
                    // timeouts and a Stetho network interceptor.
                    OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
                    httpClient.connectTimeout(2, TimeUnit.MINUTES)
                            .readTimeout(2, TimeUnit.MINUTES)
                            .writeTimeout(2, TimeUnit.MINUTES)
                            .addNetworkInterceptor(new StethoInterceptor());

                    // The base URL comes from EncryptionUtil.getUrl(), and Gson parses the reply
                    // into BaseResponse.
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(new EncryptionUtil().getUrl())
                            .addConverterFactory(GsonConverterFactory.create())
                            .client(httpClient.build())
                            .build();

                    RestClient.RetroApiInterface cr = retrofit.create(RestClient.RetroApiInterface.class);
                    Call<BaseResponse> call = cr.getFlightPdf(authToken, flightModel.getId());

                    // Runs asynchronously; on Android, Retrofit delivers these callbacks on the
                    // main thread, so the dialog and toasts can be touched directly.
                    call.enqueue(new Callback<BaseResponse>() {
                        @Override
                        public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                            try {
                                // When there is no body, for example on a non-2xx reply,
                                // isStatus() throws inside this try and the outer catch reports
                                // "Server/Network Issue".
                                BaseResponse model = response.body();

                                if (model.isStatus()) {
                                    // The returned data is appended directly to the same base URL
                                    // used for the request, with no separator added, and stored in
                                    // the shared field that downloadTicket() reads.
                                    url_ticket = new EncryptionUtil().getUrl() + response.body().getData();
                                    try {
                                        if (url_ticket.isEmpty()) {
                                            progressDialog.dismiss();
                                            new CustomToastNew(context).showErrorToast("Sorry. Please try again.");
                                        } else {
                                            progressDialog.dismiss();
                                            // The flight date is used only to build the saved file
                                            // name.
                                            downloadTicket(flightModel.getFlightDate());
                                        }

                                    } catch (Exception e) {
                                        progressDialog.dismiss();
                                        new CustomToastNew(context).showErrorToast(e.getLocalizedMessage());
                                    }
                                }

                                else {
                                    // The server reported a failure, so its own message is shown.
                                    progressDialog.dismiss();
                                    new CustomToastNew(context).showErrorToast(response.body().getMessage());
                                }

                            } catch (Exception e) {
                                progressDialog.dismiss();
                                new CustomToastNew(context).showErrorToast("Server/Network Issue");
                            }
                        }

                        @Override
                        public void onFailure(Call<BaseResponse> call, Throwable t) {
                            // Reached on transport failures such as timeouts or no connection.
                            progressDialog.dismiss();
                            new CustomToastNew(context).showErrorToast("Server/Network Issue");
                        }
                    });

                } else {
                    new CustomToastNew(context).showErrorToast("Flight ticket not available");

                }
            } else {
                new CustomToastNew(context).showErrorToast("Flight ticket not available");
            }

        });

        // Same request and checks as the download card; only the final step differs, opening the
        // preview dialog instead.
        holder.previewTicket.setOnClickListener(view ->
        {
            if (flightModel.getTicketStatus() != null)
            {
                if (flightModel.getTicketStatus().equalsIgnoreCase("COMPLETED"))
                {
                    final TransparentProgressDialog progressDialog = new TransparentProgressDialog(context);
                    progressDialog.show();

                    OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
                    httpClient.connectTimeout(2, TimeUnit.MINUTES)
                            .readTimeout(2, TimeUnit.MINUTES)
                            .writeTimeout(2, TimeUnit.MINUTES)
                            .addNetworkInterceptor(new StethoInterceptor());

                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(new EncryptionUtil().getUrl())
                            .addConverterFactory(GsonConverterFactory.create())
                            .client(httpClient.build())
                            .build();

                    RestClient.RetroApiInterface cr = retrofit.create(RestClient.RetroApiInterface.class);
                    Call<BaseResponse> call = cr.getFlightPdf(authToken, flightModel.getId());

                    call.enqueue(new Callback<BaseResponse>() {
                        @Override
                        public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                            try {
                                BaseResponse model = response.body();

                                if (model.isStatus()) {
                                    url_ticket = new EncryptionUtil().getUrl() + response.body().getData();
                                    try {
                                        if (url_ticket.isEmpty()) {
                                            progressDialog.dismiss();
                                            new CustomToastNew(context).showErrorToast("Sorry. Please try again.");

                                        } else {
                                            progressDialog.dismiss();
                                            // previewTicket() reads url_ticket, which was set just
                                            // above.
                                            previewTicket();
                                        }

                                    } catch (Exception e) {
                                        progressDialog.dismiss();
                                        new CustomToastNew(context).showErrorToast(e.getLocalizedMessage());
                                    }
                                }

                                else {
                                    progressDialog.dismiss();
                                    new CustomToastNew(context).showErrorToast(response.body().getMessage());
                                }

                            } catch (Exception e) {
                                progressDialog.dismiss();
                                new CustomToastNew(context).showErrorToast("Server/Network Issue");
                            }
                        }

                        @Override
                        public void onFailure(Call<BaseResponse> call, Throwable t) {
                            progressDialog.dismiss();
                            new CustomToastNew(context).showErrorToast("Server/Network Issue");
                        }
                    });

                } else {
                    new CustomToastNew(context).showErrorToast("Flight ticket not available");

                }
            } else {
                new CustomToastNew(context).showErrorToast("Flight ticket not available");
            }

        });

    }

    /**
     * Opens a full-screen dialog with no title that renders the stored ticket URL through the
     * Google Docs viewer in a WebView. Its own progress dialog appears while a page loads. The
     * dialog is not cancelable, so only the close button removes it.
     */
    final void previewTicket() {
        final TransparentProgressDialog progressDialog = new TransparentProgressDialog(context);
        url = url_ticket;
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.flight_ticket_preview_dialog);
        // Back presses and outside touches are ignored.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        // The window background is made transparent and stretched to the full screen, so only the
        // layout's own drawing is visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        final WebView docs = dialog.findViewById(R.id.webview_rl);
        ImageView closeBtn = dialog.findViewById(R.id.close_btn);

        // Scripts are enabled for the viewer page, along with pinch and built-in zoom controls.
        docs.getSettings().setJavaScriptEnabled(true);
        docs.getSettings().setSupportZoom(true);
        docs.getSettings().setBuiltInZoomControls(true);

        docs.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                // Redirect to deprecated method, so you can use it in all SDK versions
                onReceivedError(view, rerr.getErrorCode(), rerr.getDescription().toString(), req.getUrl().toString());
            }

            // Left empty, so a load error shows nothing beyond the page itself.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Fires for each page start, including redirects, and each onPageFinished
                // dismisses the dialog again.
                progressDialog.show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressDialog.dismiss();
            }
        });

        // The ticket URL is encoded, so any '&' or '?' in it stays inside the viewer's url
        // parameter.
        String finalUrl = "https://docs.google.com/gview?embedded=true&url=" + Uri.encode(url);

        docs.loadUrl(finalUrl);

        closeBtn.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Hands the stored ticket URL to the system DownloadManager, which fetches it in the
     * background and saves it in the public Downloads folder as "Flight Ticket-<flightDate>.pdf".
     * No request headers are added, so the URL has to be fetchable as it is. The notification
     * stays visible while downloading and after completion.
     */
    final void downloadTicket(String flightDate) {
        url = url_ticket;
        String fileName = "Flight Ticket-" + flightDate + ".pdf";
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url_ticket));
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        // The service is cast to DownloadManager because the DOWNLOAD_SERVICE key returns that
        // type.
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
    }


    /**
     * Replaces the list reference rather than copying it, then redraws every row, because no finer
     * change notification is sent.
     */
    public void updateData(List<FlightHistoryDataItem> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    @Override

    public int getItemCount() {
        return list.size();
    }

    /**
     * Java's DecimalFormat uses only the last grouping interval, three digits here, so 1234567.5
     * formats as "1,234,567.50" and 0.0 formats as "0.00".
     */
    public String formatDecimal(double value) {
        DecimalFormat df = new DecimalFormat("#,##,##,##,##,##0.00");
        return df.format(value);
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so it changes whenever rows shift.
        return position;
    }


    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder is only reused for a row at the same
        // position. onCreateViewHolder ignores the type, so every row still uses the same layout.
        return position;
    }


    /**
     * Its fields are package-visible so the ButterKnife binding can assign them when the holder is
     * constructed.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.flightAmount)
        TextView amount;

        @BindView(R.id.flightFrom)
        TextView flightFrom;

        @BindView(R.id.flightTo)
        TextView flightTo;

        @BindView(R.id.flightDate)
        TextView flightDate;

        @BindView(R.id.status)
        TextView status;

        @BindView(R.id.previewTicket)
        MaterialCardView previewTicket;

        @BindView(R.id.downloadTicket)
        MaterialCardView downloadTicket;


        public MyViewHolder(@NonNull View itemView) {

            super(itemView);

            // Binding must happen here, before onBindViewHolder reads any of the fields.
            ButterKnife.bind(MyViewHolder.this, itemView);

        }


    }
}
