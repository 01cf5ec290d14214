/*
 * Renews a bluebook and follows the receipt from the success dialog to the viewer and the
 * download. The receipt URL on the stub server answers 404 before payment, so its later contents
 * show that the payment created it. After the PIN, the viewer must load the receipt through the
 * Google Docs viewer, and the download manager must get a request for the same URL into Downloads.
 * The PDF served must name the owner, the vehicle, the amount and the ledger reference.
 */
package com.mitavel.mdabali.bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.webkit.WebView;

import com.mitavel.mdabali.Activities.BlueBookRenewal.BlueBookRenewalDetailPageActivity;
import com.mitavel.mdabali.Activities.BlueBookRenewal.BlueBookRenewalPdfView;
import com.mitavel.mdabali.Activities.BlueBookRenewal.BluebookRenewalActivity;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.new_design.dashboard.Dashboard_V2_Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Bluebook (vehicle tax) renewal, from its service tile, to the receipt. */
public class VehicleTaxTest extends BillsTestBase {

    @Test
    public void vehicleTaxIsLookedUpPaidAndReceiptShown() throws IOException {
        Dashboard_V2_Activity dash = signIn();
        // port is the stub server's port; the receipt is keyed by bill id VRS-7001.
        String receipt = "http://127.0.0.1:" + port + "/transaction-service/vrs/receipt/VRS-7001";
        // No receipt exists before the payment.
        assertEquals(404, ((HttpURLConnection) new URL(receipt).openConnection()).getResponseCode());
        BluebookRenewalActivity b = launch(new Intent(dash, BluebookRenewalActivity.class));
        select(b, R.id.choose_province_spinner, 1);
        select(b, R.id.choose_taxPaymentOffice_spinner, 1);
        select(b, R.id.choose_vehiclesymbol_spinner, 1);
        select(b, R.id.choose_vehicletype_spinner, 1);
        type(b, R.id.lot_no, "45");
        type(b, R.id.vehicle_no, "1234");
        type(b, R.id.mobile_number, MOBILE);
        click(b, R.id.get_details_btn);
        BlueBookRenewalDetailPageActivity d = follow(BlueBookRenewalDetailPageActivity.class);
        click(d, R.id.payBtn);
        confirmSummary(d);
        enterPin(d, "101", PIN);
        // This success dialog is found by its view-slip button, not by tv_message.
        Dialog success = waitForDialog(R.id.viewSlipBtn);
        assertEquals("VRS-7001", lastTxn().details.get("billId").getAsString());
        assertEquals(5500.0, lastTxn().amount, 0.001);
        success.findViewById(R.id.viewSlipBtn).performClick();
        BlueBookRenewalPdfView pdf = follow(BlueBookRenewalPdfView.class);
        // The receipt URL is URL-encoded into the viewer's url parameter.
        assertEquals("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(receipt),
                shadowOf((WebView) pdf.findViewById(R.id.web_view)).getLastLoadedUrl());
        click(pdf, R.id.downloadButton);
        ShadowDownloadManager downloads = shadowOf((DownloadManager) pdf.getSystemService(Context.DOWNLOAD_SERVICE));
        // The last request queued is the one the download tap made.
        ShadowDownloadManager.ShadowRequest saved = shadowOf(downloads.getRequest(downloads.getRequestCount() - 1));
        assertEquals(receipt, saved.getUri().toString());
        assertTrue(saved.getDestination().getPath().contains("/" + Environment.DIRECTORY_DOWNLOADS + "/Bluebook Renewal-"));
        String file;
        try (InputStream in = new URL(receipt).openStream()) {
            // ISO-8859-1 maps each byte to one char, so the binary PDF bytes survive the string
            // checks.
            file = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
        assertTrue(file.startsWith("%PDF-1.4") && file.endsWith("%%EOF\n"));
        // Parentheses inside PDF strings are escaped with backslashes, which the Java literal
        // writes as \\(; the 5500.0 paid shows as Rs. 5,500.00.
        assertTrue(file.contains("(Owner: Shyam Karki)") && file.contains("(Vehicle: Pa 1234, lot 45 \\(Motorcycle\\))")
                && file.contains("(Amount paid: Rs. 5,500.00)") && file.contains("(Reference: " + lastTxn().id + ")"));
    }
}
