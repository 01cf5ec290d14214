/*
 * Drives each internet provider's payment screen end to end from the dashboard's internet card
 * against the stub server. Most tests follow one path: open the provider list, follow to the
 * provider's screen, take the balance, look up a customer, pick the second spinner entry, proceed,
 * confirm and enter the PIN. They then check the result message, the debit through assertPaid and
 * the customer record the stub server now holds. Arrownet skips the confirmation sheet, and
 * Pokhara Internet skips the lookup.
 */
package com.mitavel.mdabali.topup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mitavel.mdabali.Activities.ClassicTech.ClassicTechActivity;
import com.mitavel.mdabali.Activities.Internet.Arrownet.ArrownetActivity;
import com.mitavel.mdabali.Activities.Internet.Barahi.BarahiInternetActivity;
import com.mitavel.mdabali.Activities.Internet.Broadlink.BroadlinkActivity;
import com.mitavel.mdabali.Activities.Internet.InternetActivity;
import com.mitavel.mdabali.Activities.Internet.InternetPaymentActivity;
import com.mitavel.mdabali.Activities.Internet.WebSurfer.WebSurferActivity;
import com.mitavel.mdabali.Activities.Internet.Worldlink.WorldLinkDataActivity;
import com.mitavel.mdabali.Activities.Internet.pokharaInternet.PokharaInternetPaymentActivity;
import com.mitavel.mdabali.Activities.Techmind.TechMindActivity;
import com.mitavel.mdabali.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.TopupHandlers;

/** The ISPs with their own lookup or screen, from the dashboard's internet card. */
public class InternetBillTest extends TopupAppTest {

    /**
     * Every test starts here, so each provider is reached through the dashboard's internet card.
     */
    private InternetActivity internetList() {
        return fromDashboard(R.id.internet_CL, InternetActivity.class);
    }

    /**
     * Changing a spinner's selection runs its listener later, so idle() lets that listener fill in
     * the amount before the next assertion reads it.
     */
    private static void select(Activity a, int spinnerId, int position) {
        ((Spinner) a.findViewById(spinnerId)).setSelection(position);
        idle();
    }

    /**
     * Shows the confirmation sheet first and then the PIN entry, the order most providers use;
     * Arrownet calls enterPin alone.
     */
    private void payWithPin() {
        confirm();
        enterPin(PIN);
    }

    /**
     * Reads the stub server's stored record for a service key and account, so a test can see what
     * the payment changed there, such as renewedPackage or due.
     */
    private static JsonObject customer(String service, String id) {
        return TopupHandlers.customer(service, id);
    }

    /** Classic Tech: lookup on the shared screen, then a plan and tariff of the lookup are paid. */
    @Test
    public void classicTechTariffPaid() {
        click(internetList(), R.id.classicTech);
        InternetPaymentActivity a = follow(InternetPaymentActivity.class);
        // The balance is taken before paying and handed to assertPaid with the service key,
        // account and amount charged.
        double before = balance();
        type(a, R.id.customer_id_edt, "CT4001");
        click(a, R.id.submit_btn);
        ClassicTechActivity ct = follow(ClassicTechActivity.class);
        assertEquals("Hari Prasad Adhikari", text(ct, R.id.name));
        // Position 1 is the second tariff; for CT4001 it is priced 3400, which the amount field
        // must then show.
        select(ct, R.id.tariff_spinner, 1);
        assertEquals("3400", text(ct, R.id.amount));
        click(ct, R.id.proceed_btn);
        payWithPin();
        assertTrue(resultMessage().contains("successful"));
        assertPaid(before, "bill.cltech", "CT4001", 3400);
        // The renewed package shows the server was told which plan the tariff belongs to, not only
        // how much was paid.
        assertEquals("Fiber 40 Mbps", customer("cltech", "CT4001").get("renewedPackage").getAsString());
    }

    /** TechMind: lookup on the shared screen, a package of the lookup paid by its rate. */
    @Test
    public void techMindPackagePaid() {
        click(internetList(), R.id.techMind);
        InternetPaymentActivity a = follow(InternetPaymentActivity.class);
        double before = balance();
        type(a, R.id.customer_id_edt, "TM5001");
        click(a, R.id.submit_btn);
        TechMindActivity tm = follow(TechMindActivity.class);
        assertEquals("Sunita Rai", text(tm, R.id.name));
        // The second package for TM5001 has a rate of 2800, and the same selection renews "3
        // Months" on the server.
        select(tm, R.id.techMindPackageSpinner, 1);
        assertEquals("2800", text(tm, R.id.amount));
        click(tm, R.id.proceed_btn);
        payWithPin();
        assertTrue(resultMessage().contains("successful"));
        assertPaid(before, "bill.techmind", "TM5001", 2800);
        assertEquals("3 Months", customer("techmind", "TM5001").get("renewedPackage").getAsString());
    }

    /** WorldLink: the username dialog looks the account up before its screen opens. */
    @Test
    public void worldLinkPackagePaidAfterUsernameDialog() {
        InternetActivity list = internetList();
        click(list, R.id.worldlink);
        // WorldLink asks for the username in a dialog before any screen opens, so the test waits
        // for a dialog holding the okay button, fills its field and clicks it directly.
        Dialog d = waitForDialog(R.id.dialog_worldlink_okay_button);
        ((TextView) d.findViewById(R.id.dialog_worldlink_edittext_edit_text)).setText("wl_sita");
        d.findViewById(R.id.dialog_worldlink_okay_button).performClick();
        WorldLinkDataActivity w = follow(WorldLinkDataActivity.class);
        // The balance is taken only after the lookup, because here the lookup happens before the
        // payment screen exists.
        double before = balance();
        assertEquals("Sita Shrestha", text(w, R.id.customer_name));
        select(w, R.id.package_spinner, 1);
        assertEquals("3000", text(w, R.id.amount));
        click(w, R.id.proceed_btn);
        payWithPin();
        assertTrue(resultMessage().contains("successful"));
        assertPaid(before, "bill.wlink", "wl_sita", 3000);
        assertEquals("202", customer("wlink", "wl_sita").get("renewedPackage").getAsString());
    }

    /** WebSurfer: customer id and username looked up through the package inquiry. */
    @Test
    public void webSurferPlanPaid() {
        click(internetList(), R.id.webSurfer);
        WebSurferActivity a = follow(WebSurferActivity.class);
        double before = balance();
        type(a, R.id.customer_id_edt, "WS3001");
        type(a, R.id.websurferUsernameEdt, "ws_hari");
        click(a, R.id.get_details_btn);
        // The lookup answers asynchronously, so the test polls until the customer name appears
        // instead of reading it right after the click.
        waitUntil(() -> "Hari Bista".equals(text(a, R.id.customer_name)));
        select(a, R.id.package_spinner, 1);
        // This screen shows the amount with a decimal part, so the expected text is "5500.0"
        // rather than "5500".
        assertEquals("5500.0", text(a, R.id.amount));
        click(a, R.id.pay_btn);
        payWithPin();
        assertTrue(resultMessage().contains("successful"));
        assertPaid(before, "bill.wes", "WS3001", 5500);
        assertEquals("WS-6M", customer("wes", "WS3001").get("renewedPackage").getAsString());
    }

    /** Arrownet: lookup, a plan duration, straight to the PIN (no confirmation sheet). */
    @Test
    public void arrownetDurationPaid() {
        click(internetList(), R.id.arrowNet);
        ArrownetActivity a = follow(ArrownetActivity.class);
        double before = balance();
        type(a, R.id.username_edt, "arw_binod");
        click(a, R.id.get_details_btn);
        waitUntil(() -> "Binod Gurung".equals(text(a, R.id.customer_name)));
        select(a, R.id.package_spinner, 1);
        // Arrownet goes straight from Pay to the PIN entry, so payWithPin would wait for a
        // confirmation sheet that never comes.
        click(a, R.id.pay_btn);
        enterPin(PIN);
        assertTrue(resultMessage().contains("successful"));
        // The 2900 charged comes from the second duration entry; the screen has no amount field
        // that the test checks.
        assertPaid(before, "bill.arw", "arw_binod", 2900);
        assertEquals("3", customer("arw", "arw_binod").get("renewedPackage").getAsString());
    }

    /** Broadlink: a customer with a payable amount pays that due (package "0"). */
    @Test
    public void broadlinkDuePaid() {
        click(internetList(), R.id.broadLink);
        BroadlinkActivity a = follow(BroadlinkActivity.class);
        double before = balance();
        type(a, R.id.customer_id_edt, "BL6001");
        click(a, R.id.get_details_btn);
        waitUntil(() -> "Kamala Joshi".equals(text(a, R.id.broadlink_name)));
        // Broadlink has no spinner: the due from the lookup, 1750, is the amount paid.
        assertEquals("1750", text(a, R.id.broadlink_amount));
        click(a, R.id.pay_btn);
        payWithPin();
        assertTrue(resultMessage().contains("successful"));
        assertPaid(before, "bill.blink", "BL6001", 1750);
        // After the full due is paid, the stub's due for BL6001 is zero, compared within 0.001
        // because it is a double.
        assertEquals(0, customer("blink", "BL6001").get("due").getAsDouble(), 0.001);
    }

    /** Barahi: lookup, a package of the lookup, its rate paid. */
    @Test
    public void barahiPackagePaid() {
        click(internetList(), R.id.barahiInternet);
        BarahiInternetActivity a = follow(BarahiInternetActivity.class);
        double before = balance();
        type(a, R.id.username_edt, "BR7001");
        click(a, R.id.get_details_btn);
        waitUntil(() -> "Deepak Thapa".equals(text(a, R.id.barahi_name)));
        select(a, R.id.barahi_package_spinner, 1);
        assertEquals("3600", text(a, R.id.barahi_amount));
        click(a, R.id.pay_btn);
        payWithPin();
        assertTrue(resultMessage().contains("successful"));
        assertPaid(before, "bill.barahiinternet", "BR7001", 3600);
        assertEquals("BH3", customer("barahiinternet", "BR7001").get("renewedPackage").getAsString());
    }

    /** Barahi opened without the phone-state permission: once the user grants it, the SIM id is sent as IMEI. */
    @Test
    public void barahiSendsTheSimIdGrantedOnFirstOpening() throws Exception {
        InternetActivity list = internetList();
        Application app = RuntimeEnvironment.getApplication();
        // Denying before the click makes the screen open without the permission, so it has to ask
        // for it.
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        click(list, R.id.barahiInternet);
        BarahiInternetActivity a = follow(BarahiInternetActivity.class);
        // the system's prompt, answered "allow"
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The subscriber id is set after the grant and before the callback, so this is the value
        // the screen reads once it hears the permission was granted.
        shadowOf(app.getSystemService(TelephonyManager.class)).setSubscriberId("429010123456789");
        // Called directly in place of the system's reply, with the screen's own request code and a
        // single granted result.
        a.onRequestPermissionsResult(BarahiInternetActivity.MY_PERMISSIONS_WRITE_PHONE_STATE,
                new String[]{Manifest.permission.READ_PHONE_STATE}, new int[]{PackageManager.PERMISSION_GRANTED});
        type(a, R.id.username_edt, "BR7001");
        click(a, R.id.get_details_btn);
        waitUntil(() -> "Deepak Thapa".equals(text(a, R.id.barahi_name)));
        select(a, R.id.barahi_package_spinner, 1);
        // imeiSent runs the payment in the lambda and returns the IMEI field that the stub
        // received for the service, which must equal the subscriber id set above.
        assertEquals("429010123456789", imeiSent("barahiinternet", () -> {
            click(a, R.id.pay_btn);
            payWithPin();
        }));
    }

    /** Pokhara Internet: no lookup; username, mobile, address and amount typed, the due lowered. */
    @Test
    public void pokharaInternetPaid() {
        click(internetList(), R.id.pokharaInternet);
        PokharaInternetPaymentActivity a = follow(PokharaInternetPaymentActivity.class);
        double before = balance();
        type(a, R.id.username_edt, "pk_gopal");
        type(a, R.id.mobile_num_edt, "9856000444");
        type(a, R.id.address_edt, "Lakeside, Pokhara");
        type(a, R.id.amount_edt, "1000");
        // Submitting goes straight to the confirmation, since no lookup fills in the details.
        click(a, R.id.submit_btn);
        payWithPin();
        assertTrue(resultMessage().contains("successful"));
        assertPaid(before, "bill.pkinternet", "pk_gopal", 1000);
        // With 1000 paid, the due the stub holds for pk_gopal is left at 500.
        assertEquals(500, customer("pkinternet", "pk_gopal").get("due").getAsDouble(), 0.001);
    }
}
