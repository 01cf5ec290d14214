package com.mitavel.mdabali.bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import com.mitavel.mdabali.Activities.BlueBookRenewal.BlueBookRenewalDetailPageActivity;
import com.mitavel.mdabali.Activities.BlueBookRenewal.BlueBookRenewalPdfView;
import com.mitavel.mdabali.Activities.BlueBookRenewal.BluebookRenewalActivity;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.new_design.dashboard.Dashboard_V2_Activity;

import org.junit.Test;

/** Job 46: bluebook (vehicle tax) renewal, from its service tile, to the receipt. */
public class VehicleTaxTest extends BillsTestBase {

    @Test
    public void vehicleTaxIsLookedUpPaidAndReceiptShown() {
        Dashboard_V2_Activity dash = signIn();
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
        Dialog success = waitForDialog(R.id.viewSlipBtn);
        assertEquals("VRS-7001", lastTxn().details.get("billId").getAsString());
        assertEquals(5500.0, lastTxn().amount, 0.001);
        success.findViewById(R.id.viewSlipBtn).performClick();
        BlueBookRenewalPdfView pdf = follow(BlueBookRenewalPdfView.class);
        assertTrue(shadowOf((WebView) pdf.findViewById(R.id.web_view)).getLastLoadedUrl().endsWith("VRS-7001"));
    }
}
