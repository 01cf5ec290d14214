/*
 * Checks refusals on four older screens: the shop payment sheet, the merchant received list, NetTV
 * payment and the old feedback form. Each test signs in, launches a screen and feeds it a zero
 * amount, a missing field, an unknown customer or a wrong PIN through helpers from
 * OldScreensTestBase. It then reads toasts, view state and StubServer state to confirm that
 * nothing was paid or stored.
 */
package com.mitavel.mdabali.oldscreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.Activities.CashlessPayment.CashlessTransactionList.CashlessTransactionListActivity;
import com.mitavel.mdabali.Activities.Merchant.MerchantActivity;
import com.mitavel.mdabali.Activities.Tv.NetTv.NetTvPaymentActivity;
import com.mitavel.mdabali.Activities.feedbackOnApp.FeedbackOnAppActivity;
import com.mitavel.mdabali.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The rules the old screens rest on: refusals of the amount, the PIN and unknown customers. */
public class OldScreenRulesTest extends OldScreensTestBase {

    /**
     * Builds an explicit intent for a screen class on the test application.
     */
    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** A shop payment of 0 is refused on the sheet; a wrong PIN is refused by the server, nothing moves. */
    @Test
    public void shopPaymentRefusesZeroAmountAndWrongPin() {
        signIn();
        MerchantActivity merchants = launch(intent(MerchantActivity.class));
        tapRow(merchants.findViewById(R.id.activity_shopping_list_merchant_recylerview), 2, 1);
        Dialog details = waitForDialog(R.id.payNow);
        details.findViewById(R.id.payNow).performClick();
        idle();
        Dialog pay = waitForDialog(R.id.qr_amount_edt);
        ((TextView) pay.findViewById(R.id.qr_amount_edt)).setText("0");
        ((TextView) pay.findViewById(R.id.qr_description_edt)).setText("Tea");
        pay.findViewById(R.id.btn_Qrpay).performClick();
        idle();
        assertEquals("Amount should be greater than 0", ShadowToast.getTextOfLatestToast());
        // The sheet stays open after the refusal, so the same dialog is reused for the wrong-PIN
        // attempt.
        assertTrue(pay.isShowing());

        ((TextView) pay.findViewById(R.id.qr_amount_edt)).setText("90");
        pay.findViewById(R.id.btn_Qrpay).performClick();
        // 99999 is the wrong PIN throughout these tests; the base class helper fills the access
        // code and PIN dialogs.
        enterAccessCodeAndPin("99999");
        waitForToast("Invalid PIN");
        // Both accounts are read back along with the transaction log, so a stray debit or credit
        // would not go unnoticed.
        assertEquals(50000.0, StubServer.state().balance("101"), 0.001);
        assertEquals(100000.0, StubServer.state().balance("102"), 0.001);
        assertTrue(StubServer.state().txns.isEmpty());
    }

    /** The merchant's received list needs the merchant PIN kept at registration. */
    @Test
    public void merchantListRefusesAWrongPin() {
        signIn();
        // A shop payment is made first so the merchant account has a received entry to list.
        shopPayment("9841000002", "201", "12", "Sita Tea House", "0010200000102", "180", "54321", "Tea");
        // The merchant account and a PIN of 11111 are written to the account_pass preferences as
        // the credentials the list is expected to use. commit writes synchronously, so they are in
        // place before the launch.
        RuntimeEnvironment.getApplication().getSharedPreferences("account_pass", Context.MODE_PRIVATE).edit()
                .putString("account", "0010200000102").putString("pin", "11111").commit();
        CashlessTransactionListActivity list = launch(intent(CashlessTransactionListActivity.class));
        waitForToast("Invalid PIN");
        // A null adapter shows the list was never filled after the refusal, and the stub counts
        // exactly one failed PIN against the signed-in number.
        assertEquals(null, ((RecyclerView) list.findViewById(R.id.cashless_tran_list_rv)).getAdapter());
        assertEquals(1, StubServer.state().failedPinCount(MOBILE));
    }

    /** NetTV: both fields are needed, an unknown customer shows no packages, a wrong PIN pays nothing. */
    @Test
    public void netTvRefusesMissingFieldsUnknownCustomerAndWrongPin() {
        signIn();
        NetTvPaymentActivity tv = launch(intent(NetTvPaymentActivity.class));
        type(tv, R.id.et_netTVPayment_beneficiaryNum, "NT10021");
        // Only the beneficiary number is filled, so the first proceed is refused before any
        // lookup.
        click(tv, R.id.btn_netTVPayment_proceed);
        assertEquals("Please fill all fields", ShadowToast.getTextOfLatestToast());

        type(tv, R.id.et_netTVPayment_Username, "someoneelse");
        click(tv, R.id.btn_netTVPayment_proceed);
        waitForToast("failed");
        assertEquals(View.GONE, tv.findViewById(R.id.ll_contents).getVisibility());

        type(tv, R.id.et_netTVPayment_Username, "ramnettv");
        click(tv, R.id.btn_netTVPayment_proceed);
        // The package lookup answers asynchronously, so the test waits for the contents to become
        // visible, then idles so the amount field is filled before it is read.
        waitUntil(() -> tv.findViewById(R.id.ll_contents).getVisibility() == View.VISIBLE);
        idle();
        assertEquals("350", text(tv, R.id.et_netTVPayment_amount));
        click(tv, R.id.btn_netTVPayment_submut);
        enterAccessCodeAndPin("99999");
        waitForToast("Invalid PIN");
        assertEquals(50000.0, StubServer.state().balance("101"), 0.001);
        assertTrue(StubServer.state().txns.isEmpty());
    }

    /** The old feedback form keeps its text when the PIN is refused, and nothing is stored. */
    @Test
    public void oldFeedbackWithAWrongPinIsNotStored() {
        signIn();
        FeedbackOnAppActivity form = launch(intent(FeedbackOnAppActivity.class));
        click(form, R.id.submitFeedbackButton);
        assertEquals("Please fill all fields", ShadowToast.getTextOfLatestToast());
        type(form, R.id.feedbackContentET, "Crash on the statement screen.");
        click(form, R.id.submitFeedbackButton);
        enterPinOnly("99999");
        waitForToast("Error Submitting Feedback.");
        assertEquals("Crash on the statement screen.", text(form, R.id.feedbackContentET));
        // Passes both when the stub has no feedbacks key at all and when its array is empty.
        assertFalse(StubServer.state().data.has("feedbacks") && StubServer.state().data.getAsJsonArray("feedbacks").size() > 0);
    }
}
