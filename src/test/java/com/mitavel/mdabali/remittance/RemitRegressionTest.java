/*
 * Covers two remittance flows that must survive lifecycle changes: an IME send whose PIN is typed
 * after the app has been left and resumed, and the history filter sheet across a screen rotation.
 * Each test picks a provider from the Remittance tile's list, then builds the started screen with
 * its own ActivityController so the test can drive pause, resume and recreate. Results are checked
 * against the stub server's stored remittances or the screen's text.
 */
package com.mitavel.mdabali.remittance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.mitavel.mdabali.Activities.EsewaRemit.ChooseRemittanceTypeActivity;
import com.mitavel.mdabali.Activities.EsewaRemit.EsewaRemitOptionsActivity;
import com.mitavel.mdabali.Activities.EsewaRemit.RemittanceHistoryActivity;
import com.mitavel.mdabali.Activities.imeRemit.ImeSendActivity;
import com.mitavel.mdabali.Activities.imeRemit.model.District;
import com.mitavel.mdabali.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/** Remittance: a send confirmed after the app comes back, the history filter after a rotation. */
public class RemitRegressionTest extends ScreenTest {

    /**
     * One-based positions of the providers in the remittance type list; `provider` converts them
     * to zero-based item indexes.
     */
    private static final int ESEWA = 1, IME = 4;

    private EsewaRemitOptionsActivity provider(int position) {
        ChooseRemittanceTypeActivity choose = openTile("Remittance", ChooseRemittanceTypeActivity.class);
        item(choose.findViewById(R.id.rv_choose_remittance), position - 1).findViewById(R.id.esewaCv).performClick();
        return follow(EsewaRemitOptionsActivity.class);
    }

    /** The IME send form filled in, the confirmation accepted; the user leaves the app with the PIN sheet open and comes back. */
    @Test
    public void imeSendKeepsTheChosenDistrictAfterTheAppComesBack() {
        click(provider(IME), R.id.layoutSendMoney);
        // Builds the screen from the intent the options screen started, so the controller can take
        // it through lifecycle changes.
        ActivityController<ImeSendActivity> c = Robolectric.buildActivity(ImeSendActivity.class, waitForStartedActivity()).setup();
        ImeSendActivity send = c.get();
        select(send, R.id.district_spinner, 1);
        // Keeps the chosen district's location id, so it can be compared with what the server
        // receives after the app resumes.
        String district = ((District) ((Spinner) send.findViewById(R.id.district_spinner)).getSelectedItem()).getLocationId();
        select(send, R.id.gender_spinner, 1);
        select(send, R.id.purpose_of_remit_spinner, 1);
        select(send, R.id.edt_relationship, 1);
        type(send, R.id.amount_edt, "7000");
        type(send, R.id.edt_Fname, "Hari");
        type(send, R.id.edReceiverLname, "Shrestha");
        type(send, R.id.mobile_num_receiver_edt, "9841999999");
        type(send, R.id.address_receiver_edt, "Bhaktapur");
        type(send, R.id.remarks_edt, "Support");
        click(send, R.id.proceed_btn1);
        confirmSheet();
        // Mimics leaving the app and coming back while the PIN sheet is open.
        c.pause().stop().restart().resume();
        // Waits out at least 1.5 seconds of real time after the resume before the PIN is typed.
        long back = System.currentTimeMillis() + 1500;
        waitUntil(() -> System.currentTimeMillis() > back);
        enterPin(PIN);
        waitForDialog(R.id.viewSlipBtn);
        JsonArray sent = StubServer.state().data.getAsJsonArray("remittances");
        // The last remittance the server stored must carry the district chosen before the app was
        // left.
        assertEquals(district, sent.get(sent.size() - 1).getAsJsonObject().get("district").getAsString());
    }

    /** The history's filter sheet is open when the screen turns; it comes back and applies its dates. */
    @Test
    public void historyFilterSurvivesRotation() {
        click(provider(ESEWA), R.id.history_icon);
        ActivityController<RemittanceHistoryActivity> c = Robolectric.buildActivity(RemittanceHistoryActivity.class, waitForStartedActivity()).setup();
        click(c.get(), R.id.filter_btn);
        waitForDialog(R.id.btn_apply);
        // Recreating the activity mimics a rotation while the filter sheet is open; after this,
        // `c.get()` returns the new activity.
        c.recreate();
        frames();
        // The sheet shown after the rotation is a new dialog, so it is looked up again rather than
        // reused.
        Dialog sheet = waitForDialog(R.id.btn_apply);
        ((TextView) sheet.findViewById(R.id.et_fromDate)).setText("2024-01-01");
        sheet.findViewById(R.id.btn_apply).performClick();
        frames();
        assertFalse(sheet.isShowing());
        // The from date applied in the restored sheet has to reach the new activity's header.
        assertEquals("2024-01-01", text(c.get(), R.id.from_date_tv));
    }
}
