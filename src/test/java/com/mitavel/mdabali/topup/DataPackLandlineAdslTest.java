/*
 * Tests buying data packs, paying landline and ADSL bills, and the phone-state permission prompt,
 * each starting from its dashboard or top-up entry. buyPack opens a pack list and taps one pack.
 * payPack fills the number, confirms and enters the PIN. The tests then compare the payer's
 * balance and the last recorded transaction against the pack price or amount. Another test
 * launches several screens without the phone-state permission and checks that each one asks for
 * it. The last three tests pass their screen-opening steps to a shared contact-suggestion check.
 */
package com.mitavel.mdabali.topup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.Activities.ADSL.ADSLPaymentActivity;
import com.mitavel.mdabali.Activities.ChooseDataPackActivity;
import com.mitavel.mdabali.Activities.DepositStatement.DepositStatementActivity;
import com.mitavel.mdabali.Activities.InnerActivity.OnlineTopUpActivity;
import com.mitavel.mdabali.Activities.Landline.LandlineActivity;
import com.mitavel.mdabali.Activities.NcellDataPack.NcellDataPackActivity;
import com.mitavel.mdabali.Activities.NcellDataPack.NcellDataPackInnerActivity;
import com.mitavel.mdabali.Activities.NtcDataPack.NtcDataPackActivity;
import com.mitavel.mdabali.Activities.NtcDataPack.NtcDataPackInnerActivity;
import com.mitavel.mdabali.Activities.Tv.TvPaymentActivity;
import com.mitavel.mdabali.R;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;


/** NTC and Ncell packs, landline and ADSL, each from its dashboard entry. */
public class DataPackLandlineAdslTest extends TopupAppTest {

    /** Opens the pack list from the top-up screen's shortcut and taps "buy" on the pack at index. */
    private <T extends Activity> T buyPack(int shortcut, Class<? extends Activity> list, int listId, int index, Class<T> inner) {
        // Each buy starts from the top-up screen and uses its shortcut to reach the operator's
        // pack list.
        OnlineTopUpActivity top = fromDashboard(R.id.topup_CL, OnlineTopUpActivity.class);
        click(top, shortcut);
        Activity packs = follow(list);
        RecyclerView rv = packs.findViewById(listId);
        // The pack lists are expected to hold exactly three packs from the stub server, and the
        // wait ends only then.
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 3);
        rv.measure(0, 0);
        // The list is laid out by hand at 1000x3000 so view holders exist for
        // findViewHolderForAdapterPosition. The index must therefore be 0, 1 or 2.
        rv.layout(0, 0, 1000, 3000);
        rv.findViewHolderForAdapterPosition(index).itemView.findViewById(R.id.buy_btn).performClick();
        return follow(inner);
    }

    private void payPack(Activity a) {
        // The number depends on the screen: the NtcDataPackInner screen gets 9861234567 and every
        // other pack screen gets 9801234567. The assertPaid calls expect these same numbers.
        type(a, R.id.mobile_num_edt, a instanceof NtcDataPackInnerActivity ? "9861234567" : "9801234567");
        click(a, R.id.proceed_btn);
        // The confirmation dialog is found by its package-name field, then confirmed before the
        // PIN sheet.
        Dialog d = waitForDialog(R.id.package_name);
        d.findViewById(R.id.btn_confirm).performClick();
        enterPin(PIN);
    }

    @Test
    public void ntcDataPackBoughtAtItsPrice() {
        double before = balance();
        NtcDataPackInnerActivity a = buyPack(R.id.ntcDataPackCv, NtcDataPackActivity.class, R.id.ntcDataPackRv, 1,
                NtcDataPackInnerActivity.class);
        payPack(a);
        assertTrue(resultMessage().contains("successful"));
        // The pack at index 1 costs 450, which assertPaid checks against the balance change and
        // the recorded transaction.
        assertPaid(before, "topup.ntcpkg", "9861234567", 450);
        // The recorded transaction must also carry the pack code of the chosen pack.
        assertEquals("NTC-W5", lastTxn().details.get("package").getAsString());
    }

    /**
     * Opened without the phone-state permission, the screens that send the SIM id as IMEI ask for it;
     * granted, the NTC pack then sends the SIM id.
     */
    @Test
    public void screensAskPhoneStateAndNtcPackSendsTheSimIdGranted() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Contacts are granted and the test's contacts provider is registered before any pack
        // screen opens.
        Robolectric.setupContentProvider(InternetRegressionTest.Contacts.class, ContactsContract.AUTHORITY);
        // Only the pack screen's intent is kept, so the screen can be relaunched after the
        // permission is denied.
        Intent pack = buyPack(R.id.ntcDataPackCv, NtcDataPackActivity.class, R.id.ntcDataPackRv, 1,
                NtcDataPackInnerActivity.class).getIntent();
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        NtcDataPackInnerActivity a = launch(pack);
        // Five screens are launched without the permission. Each must have requested
        // READ_PHONE_STATE as the first permission of its last request, and a failure names the
        // screen.
        for (Activity s : new Activity[]{a, launch(new Intent(app, NcellDataPackInnerActivity.class).putExtra("ncell_data", "{}")),
                launch(new Intent(app, LandlineActivity.class)), launch(new Intent(app, TvPaymentActivity.class).putExtra("tv_type", "DTH")),
                launch(new Intent(app, DepositStatementActivity.class).putExtra("access_code", ACCESS_CODE))}) {
            assertEquals(s.getLocalClassName(), Manifest.permission.READ_PHONE_STATE,
                    shadowOf(s).getLastRequestedPermission().requestedPermissions[0]);
        }
        // the system's prompt, answered "allow"
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Once the permission is granted, the SIM's subscriber id is set so the pack screen has a
        // value to send as IMEI.
        shadowOf(app.getSystemService(TelephonyManager.class)).setSubscriberId("429010123456789");
        // The grant result is passed in directly with the screen's own request code, just as the
        // system would deliver it.
        a.onRequestPermissionsResult(NtcDataPackInnerActivity.MY_PERMISSIONS_WRITE_PHONE_STATE,
                new String[]{Manifest.permission.READ_PHONE_STATE}, new int[]{PackageManager.PERMISSION_GRANTED});
        // imeiSent runs the payment and returns the IMEI that the ntcpkg request carried, which
        // must be the subscriber id.
        assertEquals("429010123456789", imeiSent("ntcpkg", () -> payPack(a)));
    }

    @Test
    public void ncellPackBoughtAtItsPrice() {
        // The pack at index 0 in the second list costs 150.
        double before = balance();
        NcellDataPackInnerActivity a = buyPack(R.id.mNcellDataPackCv, NcellDataPackActivity.class, R.id.ncell_data_pack_rv, 0,
                NcellDataPackInnerActivity.class);
        payPack(a);
        assertTrue(resultMessage().contains("successful"));
        assertPaid(before, "topup.ncellpkg", "9801234567", 150);
    }

    @Test
    public void dataPackTileOpensTheChosenOperatorsPacks() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        Activity dash = signIn();
        // Starts left over from signIn are cleared, so follow sees only the screen started by the
        // tile.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        RecyclerView grid = dash.findViewById(R.id.popular_services_rv);
        waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        click(dash, R.id.view_more_tv); // the grid shows four tiles until then
        // A height spec of 0 is UNSPECIFIED, so the grid measures to its full height and the
        // layout below gives every tile a child view.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        View tile = null;
        // The loop keeps the last child that shows the title, or null if none does.
        for (int i = 0; i < grid.getChildCount(); i++) {
            tile = shows(grid.getChildAt(i), "Data Pack") ? grid.getChildAt(i) : tile;
        }
        // performClick returns false without a click listener, so the assertion also fails when
        // the tile cannot be tapped.
        assertTrue("no Data Pack tile", tile != null && tile.findViewById(R.id.iconCL).performClick());
        ChooseDataPackActivity choose = follow(ChooseDataPackActivity.class);
        click(choose, R.id.ncell_data_pack_cv);
        // Choosing an operator finishes the chooser, so back does not return to it.
        assertTrue(choose.isFinishing());
        NcellDataPackActivity packs = follow(NcellDataPackActivity.class);
        RecyclerView rv = packs.findViewById(R.id.ncell_data_pack_rv);
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 3);
    }

    /**
     * Depth-first search for a TextView whose text equals the given text. A TextView is judged
     * only by its own text, and any view that is neither type gives false.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView) {
            return text.contentEquals(((TextView) v).getText());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void landlineBillPaid() {
        LandlineActivity a = fromDashboard(R.id.landline_CL, LandlineActivity.class);
        double before = balance();
        type(a, R.id.beneficiaryNumberET, "14412345");
        // The 200 ms idle lets the work queued by typing the number run before the amount is
        // typed.
        idleFor(200);
        type(a, R.id.mAmount, "550");
        click(a, R.id.mSubmit);
        confirm();
        enterPin(PIN);
        assertTrue(resultMessage().contains("successful"));
        // The landline payment goes through a confirmation sheet and then the PIN, and is recorded
        // as topup.ntpt for the number typed.
        assertPaid(before, "topup.ntpt", "14412345", 550);
    }

    @Test
    public void adslUnlimitedPaid() {
        ADSLPaymentActivity a = fromDashboard(R.id.adsl_CL, ADSLPaymentActivity.class);
        double before = balance();
        ((Spinner) a.findViewById(R.id.adslSpinner)).setSelection(1);
        idleFor(200);
        type(a, R.id.etBeneficiaryNum, "15523456");
        type(a, R.id.etAmount, "1200");
        click(a, R.id.btnSubmit);
        // Unlike landline, ADSL goes straight to the PIN sheet with no confirmation step.
        enterPin(PIN);
        assertTrue(resultMessage().contains("successful"));
        assertPaid(before, "topup.ntad", "15523456", 1200);
    }

    @Test
    public void landlineSuggestsContactTypedWhileLoading() {
        // Each of these tests hands the shared check a supplier that opens its screen and the id
        // of the number field where the contact suggestion should appear.
        suggestsContactTypedWhileLoading(() -> fromDashboard(R.id.landline_CL, LandlineActivity.class), R.id.beneficiaryNumberET);
    }

    @Test
    public void ncellPackSuggestsContactTypedWhileLoading() {
        suggestsContactTypedWhileLoading(() -> buyPack(R.id.mNcellDataPackCv, NcellDataPackActivity.class, R.id.ncell_data_pack_rv, 0,
                NcellDataPackInnerActivity.class), R.id.mobile_num_edt);
    }

    @Test
    public void ntcPackSuggestsContactTypedWhileLoading() {
        suggestsContactTypedWhileLoading(() -> buyPack(R.id.ntcDataPackCv, NtcDataPackActivity.class, R.id.ntcDataPackRv, 1,
                NtcDataPackInnerActivity.class), R.id.mobile_num_edt);
    }
}
