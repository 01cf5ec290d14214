/*
 * Shared steps of the bill tests, each of which drives the app's own views and then idles the main
 * looper so the work a tap posts has run before the test goes on. Screens that arrive from the
 * server are polled with waitUntil until the fragment, button or adapter exists. RecyclerViews are
 * measured and laid out by hand because their rows are only created by layout. The ledger helpers
 * read the stub server's transaction history of the signed-in user, so payments can be checked
 * without the UI.
 */
package com.mitavel.mdabali.bills;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.AppTest;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinDialogFragment;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Ledger;
import stubserver.StubServer;

/** Helpers of the bill and payment tests: the shared PIN sheet, spinners, dialogs and the ledger. */
public abstract class BillsTestBase extends AppTest {

    /** The user has granted what the dashboard asks for, so no permission screen comes between. */
    @org.junit.Before
    public void grantPermissions() {
        // Robolectric then reports these permissions as granted to the app.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.WRITE_CONTACTS,
                android.Manifest.permission.READ_CONTACTS, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA,
                android.Manifest.permission.GET_ACCOUNTS);
    }

    /** In the PIN sheet the host opened: picks the account with this access code, types the PIN, confirms. */
    protected void enterPin(FragmentActivity host, String accessCode, String pin) {
        // One-element array so the lambda can store what it finds; if several PIN sheets have
        // views, the last one in the fragment list is used.
        final PinDialogFragment[] sheet = new PinDialogFragment[1];
        waitUntil(() -> {
            for (Fragment f : host.getSupportFragmentManager().getFragments()) {
                if (f instanceof PinDialogFragment && f.getView() != null) {
                    sheet[0] = (PinDialogFragment) f;
                }
            }
            return sheet[0] != null;
        });
        View v = sheet[0].getView();
        RecyclerView codes = v.findViewById(R.id.access_code_rv);
        // A RecyclerView has no child rows until it is measured and laid out, so it is given a
        // screen 1080 wide and at most 1920 high by hand.
        codes.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        codes.layout(0, 0, 1080, 1920);
        boolean picked = false;
        for (int i = 0; i < codes.getChildCount(); i++) {
            View row = codes.getChildAt(i);
            // containsText compares whole trimmed texts, ignoring case, so code 101 does not match
            // a row reading 1010.
            if (containsText(row, accessCode)) {
                row.performClick();
                picked = true;
                break;
            }
        }
        // Fails the test, naming the code, when no row offered it.
        org.junit.Assert.assertTrue("access code " + accessCode + " not offered", picked);
        // Steps follow the sheet's order: account chosen, continue, PIN typed, confirm.
        v.findViewById(R.id.btn_continue).performClick();
        ((TextView) v.findViewById(R.id.pin_dialog_code_et)).setText(pin);
        v.findViewById(R.id.pin_dialog_confirm_btn).performClick();
        // Runs the work the confirm tap posted before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Approves the summary of the BaseConfirmationDialog the host showed. */
    protected void confirmSummary(FragmentActivity host) {
        final View[] btn = new View[1];
        waitUntil(() -> {
            for (Fragment f : host.getSupportFragmentManager().getFragments()) {
                // Any BaseConfirmationDialog with a view counts; its confirm_btn approves the
                // summary.
                if (f instanceof com.mitavel.mdabali.Utils.ConfirmationDialog.BaseConfirmationDialog && f.getView() != null) {
                    btn[0] = f.getView().findViewById(R.id.confirm_btn);
                }
            }
            return btn[0] != null;
        });
        // Idling afterwards lets whatever the approval posts run, such as the PIN sheet that
        // enterPin waits for next.
        btn[0].performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search of the view tree: a TextView answers for itself, a ViewGroup matches if
     * any descendant does, and any other view never matches.
     */
    private static boolean containsText(View v, String text) {
        if (v instanceof TextView) {
            return text.equalsIgnoreCase(((TextView) v).getText().toString().trim());
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (containsText(g.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Waits until the spinner has its items from the server, then selects position pos. */
    protected void select(FragmentActivity a, int spinnerId, int pos) {
        AdapterView<?> s = a.findViewById(spinnerId);
        // pos must be below the item count, so for pos 2 this waits for at least three items.
        waitUntil(() -> s.getAdapter() != null && s.getAdapter().getCount() > pos);
        s.setSelection(pos);
        // Idling lets the selection callbacks run before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the success dialog (DabaliDialog) and returns its message. */
    protected String successMessage() {
        // Waits through waitForDialog for a dialog holding tv_message and reads that view's text.
        Dialog d = waitForDialog(R.id.tv_message);
        return ((TextView) d.findViewById(R.id.tv_message)).getText().toString();
    }

    /** The newest ledger transaction of the signed-in user. */
    protected Ledger.Txn lastTxn() {
        // Entry 0 is the newest; with no transactions get(0) throws IndexOutOfBoundsException and
        // the test errors.
        return Ledger.history(StubServer.state().user(MOBILE), null).get(0);
    }

    /**
     * Counts every ledger entry of the MOBILE user, so a refused payment can be shown to have left
     * none.
     */
    protected int txnCount() {
        return Ledger.history(StubServer.state().user(MOBILE), null).size();
    }
}
