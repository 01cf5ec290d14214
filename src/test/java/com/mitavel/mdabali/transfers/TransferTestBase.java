package com.mitavel.mdabali.transfers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.mitavel.mdabali.Activities.ICFT.ICFTActivity;
import com.mitavel.mdabali.Activities.wepay.cooptocoop.CoopToCoopActivity;
import com.mitavel.mdabali.AppTest;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.new_design.dashboard.Dashboard_V2_Activity;

import org.robolectric.shadows.ShadowToast;

import stubserver.State;
import stubserver.StubServer;

/** The transfer screens' steps shared by the transfer tests. */
public abstract class TransferTestBase extends AppTest {

    /**
     * OWN and OTHER are the keys the stub state's balances are read by.
     */
    static final String OWN = "101", OTHER = "201", OTHER_NO = "0010100000201";

    static State state() {
        return StubServer.state();
    }

    /** Signs in, taps the dashboard's Fund Transfer tile, picks the option and continues. */
    <T extends Activity> T openFromFtSheet(String option, Class<T> expected) {
        return openFromFtSheet(signIn(), option, expected);
    }

    <T extends Activity> T openFromFtSheet(FragmentActivity dash, String option, Class<T> expected) {
        View tile = waitForView(dash, "Fund Transfer");
        clickUp(tile, R.id.iconCL);
        Dialog sheet = waitForDialog(R.id.fundTransferRv);
        // Only a shown TextView whose text equals the option exactly is matched.
        View row = findText(sheet.getWindow().getDecorView(), option);
        assertNotNull("no option " + option, row);
        // The text sits inside the row; the sheet reacts to a click on the row itself.
        clickRow(row);
        sheet.findViewById(R.id.continue_btn).performClick();
        return follow(expected);
    }

    /** Pays 3000 to a cooperative from the Fund Transfer sheet, one step at a time, up to the PIN. */
    void coopPay(Dashboard_V2_Activity dash) {
        CoopToCoopActivity c = openFromFtSheet(dash, "To Cooperative", CoopToCoopActivity.class);
        waitUntil(() -> ((Spinner) c.findViewById(R.id.destination_cooperative_spinner)).getCount() > 1);
        type(c, R.id.et_sender_address, "Kathmandu-10");
        type(c, R.id.amount_edt, "3000");
        // Until the charge is fetched, the fetch button is the only step shown; Continue appears
        // only after the charge answers.
        assertStep(c, R.id.btn_fetch_charge);
        click(c, R.id.btn_fetch_charge);
        waitUntil(() -> c.findViewById(R.id.continue_btn).getVisibility() == View.VISIBLE);
        assertStep(c, R.id.continue_btn);
        click(c, R.id.continue_btn);
        assertStep(c, R.id.confirm_btn);
        // Through pick, so the cooperative listener fires once and loads the branches awaited
        // next.
        pick(c.findViewById(R.id.destination_cooperative_spinner), 1);
        waitUntil(() -> ((Spinner) c.findViewById(R.id.spinner_branch)).getCount() > 1);
        ((Spinner) c.findViewById(R.id.spinner_branch)).setSelection(1);
        idle();
        type(c, R.id.beneficiary_account_no, "COOP-778899");
        type(c, R.id.beneficiary_full_name, "Gita Rai");
        type(c, R.id.beneficiary_mobile_number, "9800000009");
        type(c, R.id.beneficiary_address, "Bhaktapur");
        type(c, R.id.remarks_edt, "Savings");
        click(c, R.id.confirm_btn);
        assertStep(c, R.id.confirm_btn2);
        click(c, R.id.confirm_btn2);
        enterPin(PIN);
    }

    /** Signs in and pays 1200 by ICFT from the dashboard button, up to the PIN. */
    Dashboard_V2_Activity icftPay() {
        Dashboard_V2_Activity dash = signIn();
        waitUntil(() -> dash.findViewById(R.id.icft_btn) != null);
        click(dash, R.id.icft_btn);
        ICFTActivity i = follow(ICFTActivity.class);
        waitUntil(() -> ((Spinner) i.findViewById(R.id.destination_cooperative_spinner)).getCount() > 1);
        assertStep(i, R.id.continue_btn);
        type(i, R.id.sender_email, "sita.sharma@example.com");
        type(i, R.id.amount_edt, "1200");
        click(i, R.id.continue_btn);
        assertStep(i, R.id.confirm_btn);
        ((Spinner) i.findViewById(R.id.destination_cooperative_spinner)).setSelection(1);
        idle();
        type(i, R.id.beneficiary_full_name, "Mina KC");
        type(i, R.id.beneficiary_account_no, "0021000045");
        type(i, R.id.beneficiary_mobile_number, "9800000010");
        type(i, R.id.beneficiary_email, "mina@example.com");
        type(i, R.id.remarks_edt, "Gift");
        click(i, R.id.confirm_btn);
        assertStep(i, R.id.confirm_btn2);
        click(i, R.id.confirm_btn2);
        enterPin(PIN);
        return dash;
    }

    /**
     * A step-by-step transfer screen shows one step: the given button is shown, and of the steps'
     * buttons (Continue, the beneficiary's Confirm, the final Confirm) no other.
     */
    static void assertStep(Activity a, int button) {
        assertTrue(a.findViewById(button).isShown());
        for (int id : new int[]{R.id.continue_btn, R.id.confirm_btn, R.id.confirm_btn2}) {
            // The message is the button's resource name, so a failure names the button whose
            // visibility is wrong.
            assertEquals(a.getResources().getResourceEntryName(id), id == button, a.findViewById(id).isShown());
        }
    }

    /** The BaseConfirmationDialog the screen shows: confirm. */
    void confirmSheet(FragmentActivity a) {
        Dialog d = waitForDialog(R.id.baseConfirmationRv);
        d.findViewById(R.id.confirm_btn).performClick();
        idle();
    }

    /** PinDialogFragment: the first access code stays selected; continue, type the PIN, confirm. */
    void enterAccessCodeAndPin(FragmentActivity a, String pin) {
        Dialog d = waitForDialog(R.id.access_code_rv);
        // Continues with the access code selected by default, then confirms the PIN.
        d.findViewById(R.id.btn_continue).performClick();
        ((TextView) d.findViewById(R.id.pin_dialog_code_et)).setText(pin);
        d.findViewById(R.id.pin_dialog_confirm_btn).performClick();
        idle();
    }

    /** PinOnlyFragment: type the PIN and confirm. */
    void enterPin(String pin) {
        Dialog d = waitForDialog(R.id.et_pinOnly_pin);
        ((TextView) d.findViewById(R.id.et_pinOnly_pin)).setText(pin);
        d.findViewById(R.id.btn_pinOnly_confirm).performClick();
        idle();
    }

    View waitForView(Activity a, String text) {
        // A one-slot array, because the lambda can't assign a local variable.
        final View[] found = new View[1];
        waitUntil(() -> (found[0] = findText(a.getWindow().getDecorView(), text)) != null);
        return found[0];
    }

    static View findText(View v, String text) {
        // The search is depth-first in child order and returns the first shown match; hidden views
        // with the same text are skipped.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Clicks the view with the given id nearest to v (in v or the closest ancestor holding one). */
    static void clickUp(View v, int id) {
        // Precondition: v or one of its ancestors holds a view with the id.
        while (v.findViewById(id) == null) {
            v = (View) v.getParent();
        }
        // Fails if the view has no click listener.
        assertTrue(v.findViewById(id).performClick());
        idle();
    }

    /** Clicks the RecyclerView row that holds the view. */
    static void clickRow(View v) {
        // Precondition: v lies inside a RecyclerView; the row is the RecyclerView's direct child.
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        assertTrue(v.performClick());
        idle();
    }

    /**
     * Picks a spinner item the way a user's pick reaches the app: one item-selected call, at layout.
     * (Robolectric's setSelection(int) also calls the listener at once, so the app would hear the pick twice.)
     */
    static void pick(Spinner s, int position) {
        // Without animation; the listener is then called once, at the layout that idle runs.
        s.setSelection(position, false);
        idle();
    }
}
