package com.mitavel.mdabali.topup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mitavel.mdabali.Activities.ADSL.ADSLPaymentActivity;
import com.mitavel.mdabali.Activities.ClassicTech.ClassicTechActivity;
import com.mitavel.mdabali.Activities.InnerActivity.OnlineTopUpActivity;
import com.mitavel.mdabali.Activities.Internet.InternetActivity;
import com.mitavel.mdabali.Activities.Internet.InternetPaymentActivity;
import com.mitavel.mdabali.Activities.Internet.WebSurfer.WebSurferActivity;
import com.mitavel.mdabali.Activities.Internet.pokharaInternet.PokharaInternetPaymentActivity;
import com.mitavel.mdabali.Activities.Techmind.TechMindActivity;
import com.mitavel.mdabali.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import stubserver.Resp;
import stubserver.TopupHandlers;

/** The internet, ADSL and top-up screens, each on the input an earlier fault named. */
public class InternetRegressionTest extends TopupAppTest {

    /** The lookup detail the stub server answers for a customer (changed here before the lookup). */
    private static JsonObject detail(String service, String id) {
        return TopupHandlers.customer(service, id).getAsJsonObject("detail");
    }

    /** Whether a showing dialog holding the view is open. */
    private static boolean dialogShowing(int viewId) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(viewId) != null) {
                return true;
            }
        }
        return false;
    }

    private static void select(Activity a, int spinnerId, int position) {
        ((Spinner) a.findViewById(spinnerId)).setSelection(position);
        idle();
    }

    /** From the internet card, a provider reached through the shared lookup screen with a customer id. */
    private <T extends Activity> T lookedUp(int provider, String customerId, Class<T> screen) {
        click(fromDashboard(R.id.internet_CL, InternetActivity.class), provider);
        InternetPaymentActivity a = follow(InternetPaymentActivity.class);
        type(a, R.id.customer_id_edt, customerId);
        click(a, R.id.submit_btn);
        return follow(screen);
    }

    /** ADSL: an HTTP error status on the payment shows the network error instead of crashing. */
    @Test
    public void adslPaymentAnsweredWithErrorStatusShowsError() {
        ADSLPaymentActivity a = fromDashboard(R.id.adsl_CL, ADSLPaymentActivity.class);
        double before = balance();
        TopupHandlers.billers.put("ntad", r -> Resp.error(500, "Internal Server Error"));
        try {
            select(a, R.id.adslSpinner, 1);
            type(a, R.id.etBeneficiaryNum, "15523456");
            type(a, R.id.etAmount, "1200");
            click(a, R.id.btnSubmit);
            assertEquals("Server/Network Issue", nextToast(() -> enterPin(PIN)));
        } finally {
            TopupHandlers.billers.remove("ntad");
        }
        assertEquals(before, balance(), 0.001);
    }

    /** The device's one contact, Ram Thapa with 01-5523456: the rows of the contact list and the picker. */
    public static class Contacts extends ContentProvider {
        /** While set and not counted down, queries wait, as a slow contact store does. */
        public static volatile CountDownLatch held;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            try {
                if (held != null) {
                    held.await();
                }
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            MatrixCursor c = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME,
                    ContactsContract.Contacts.HAS_PHONE_NUMBER, ContactsContract.CommonDataKinds.Phone.TYPE});
            c.addRow(new Object[]{"01-5523456", "7", "Ram Thapa", "1", "1"});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** ADSL: a contact picked with the contacts button fills the landline number field. */
    @Test
    public void adslContactPickedFillsTheNumber() {
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        ADSLPaymentActivity a = fromDashboard(R.id.adsl_CL, ADSLPaymentActivity.class);
        click(a, R.id.getContacts);
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        Intent picked = new Intent().setData(Uri.withAppendedPath(ContactsContract.Data.CONTENT_URI, "7"));
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        idle();
        assertEquals("15523456", text(a, R.id.etBeneficiaryNum));
    }

    /** Classic Tech: a package without tariffs, chosen after another, keeps no price of the other. */
    @Test
    public void classicTechPackageWithoutTariffsKeepsNoOldPrice() {
        detail("cltech", "CT4001").getAsJsonArray("packages").get(1).getAsJsonObject().add("tarrifs", new JsonArray());
        ClassicTechActivity ct = lookedUp(R.id.classicTech, "CT4001", ClassicTechActivity.class);
        select(ct, R.id.tariff_spinner, 1);
        assertEquals("3400", text(ct, R.id.amount));
        select(ct, R.id.package_spinner, 1);
        assertEquals("", text(ct, R.id.amount));
        assertEquals("Please select a tariff", nextToast(() -> click(ct, R.id.proceed_btn)));
        assertFalse(dialogShowing(R.id.confirm_btn));
    }

    /** TechMind: proceeding with an empty package list shows an error instead of crashing. */
    @Test
    public void techMindWithoutPackagesRefusesProceed() {
        detail("techmind", "TM5001").getAsJsonObject("data").add("packages", new JsonArray());
        TechMindActivity tm = lookedUp(R.id.techMind, "TM5001", TechMindActivity.class);
        assertEquals("Sunita Rai", text(tm, R.id.name));
        assertEquals("Please select a package", nextToast(() -> click(tm, R.id.proceed_btn)));
        assertFalse(dialogShowing(R.id.confirm_btn));
    }

    /** WebSurfer: a lookup with an empty package list offers no Pay button to crash on. */
    @Test
    public void webSurferWithoutPackagesOffersNoPay() {
        detail("wes", "WS3001").add("packages", new JsonArray());
        click(fromDashboard(R.id.internet_CL, InternetActivity.class), R.id.webSurfer);
        WebSurferActivity a = follow(WebSurferActivity.class);
        type(a, R.id.customer_id_edt, "WS3001");
        type(a, R.id.websurferUsernameEdt, "ws_hari");
        click(a, R.id.get_details_btn);
        waitUntil(() -> "Hari Bista".equals(text(a, R.id.customer_name)));
        assertEquals(View.GONE, a.findViewById(R.id.pay_btn).getVisibility());
    }

    /** Pokhara Internet: "." is refused as an amount, and the confirmation shows the amount typed. */
    @Test
    public void pokharaInternetConfirmationShowsTheAmount() {
        click(fromDashboard(R.id.internet_CL, InternetActivity.class), R.id.pokharaInternet);
        PokharaInternetPaymentActivity a = follow(PokharaInternetPaymentActivity.class);
        type(a, R.id.username_edt, "pk_gopal");
        type(a, R.id.mobile_num_edt, "9856000444");
        type(a, R.id.address_edt, "Lakeside, Pokhara");
        type(a, R.id.amount_edt, ".");
        assertEquals("Amount should be between Rs 100 and Rs 50000", nextToast(() -> click(a, R.id.submit_btn)));
        type(a, R.id.amount_edt, "1000");
        click(a, R.id.submit_btn);
        Dialog d = waitForDialog(R.id.confirm_btn);
        RecyclerView rows = d.findViewById(R.id.baseConfirmationRv);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        ArrayList<View> found = new ArrayList<>();
        rows.findViewsWithText(found, "1000", View.FIND_VIEWS_WITH_TEXT);
        assertFalse("amount row does not show 1000", found.isEmpty());
        rows.findViewsWithText(found = new ArrayList<>(), "null", View.FIND_VIEWS_WITH_TEXT);
        assertTrue("a row shows null", found.isEmpty());
    }

    /** Top-up: a nine-digit CDMA number starting with 0, which the screen recognises, is topped up. */
    @Test
    public void nineDigitCdmaNumberToppedUp() {
        OnlineTopUpActivity a = fromDashboard(R.id.topup_CL, OnlineTopUpActivity.class);
        double before = balance();
        type(a, R.id.beneficiaryNumber, "012345678");
        idleFor(200);
        assertEquals("CDMA", text(a, R.id.serviceName));
        type(a, R.id.mAmount, "100");
        click(a, R.id.mSubmit);
        confirm();
        enterPin(PIN);
        assertTrue(resultMessage().contains("successful"));
        assertPaid(before, "topup.cdma", "012345678", 100);
    }

    /** Top-up: an amount with a fractional part is checked as a number instead of crashing. */
    @Test
    public void decimalTopUpAmountAccepted() {
        OnlineTopUpActivity a = fromDashboard(R.id.topup_CL, OnlineTopUpActivity.class);
        type(a, R.id.beneficiaryNumber, "9841234567");
        idleFor(200);
        type(a, R.id.mAmount, "9.5");
        assertEquals("Amount should be greater or equal to 10", nextToast(() -> click(a, R.id.mSubmit)));
        type(a, R.id.mAmount, "100.5");
        click(a, R.id.mSubmit);
        assertTrue(dialogShowing(R.id.confirm_btn));
    }

    /** Top-up: a ten-digit number of no operator, before any number matched, is refused without a crash. */
    @Test
    public void numberOfNoOperatorRefused() {
        OnlineTopUpActivity a = fromDashboard(R.id.topup_CL, OnlineTopUpActivity.class);
        type(a, R.id.beneficiaryNumber, "1234567890");
        idleFor(200);
        type(a, R.id.mAmount, "100");
        assertEquals("Please enter correct beneficiary number", nextToast(() -> click(a, R.id.mSubmit)));
        assertFalse(dialogShowing(R.id.confirm_btn));
    }
}
