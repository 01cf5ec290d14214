/*
 * Drives the four remittance providers through the app's screens against the stub server and
 * checks what the server recorded as well as what the screens show. Every test starts at the
 * Remittance tile through provider(), which lands on the options screen. Send tests fill a form,
 * pass the confirmation sheet and the PIN sheet, then read the success dialog or the slip. Receive
 * tests look up a control number, confirm and enter the PIN. balance() and status() read account
 * "101" and the remittances array from StubServer.state(). The history and rules tests reuse the
 * eSewa helpers to chain a receive with a send, or to retry refused requests.
 */
package com.mitavel.mdabali.remittance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mitavel.mdabali.Activities.EsewaRemit.ChooseRemittanceTypeActivity;
import com.mitavel.mdabali.Activities.EsewaRemit.EsewaRemitActivity;
import com.mitavel.mdabali.Activities.EsewaRemit.EsewaRemitOptionsActivity;
import com.mitavel.mdabali.Activities.EsewaRemit.EsewaRemitReceiveActivity;
import com.mitavel.mdabali.Activities.EsewaRemit.RemittanceHistoryActivity;
import com.mitavel.mdabali.Activities.GMERemit.GmeReceiveActivity;
import com.mitavel.mdabali.Activities.GMERemit.GmeSendActivity;
import com.mitavel.mdabali.Activities.cityExpressRemit.CityExpressReceiveActivity;
import com.mitavel.mdabali.Activities.cityExpressRemit.CityExpressSendActivity;
import com.mitavel.mdabali.Activities.imeRemit.ImeReceiveActivity;
import com.mitavel.mdabali.Activities.imeRemit.ImeSendActivity;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Slip.BaseSlipActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashSet;
import java.util.Set;

import stubserver.StubServer;

/** Remittance from the dashboard's Remittance tile, against the stub server. */
public class RemittanceTest extends ScreenTest {

    /**
     * One-based card positions in the choose list; provider() subtracts one, so GME (3) opens the
     * card at adapter position 2.
     */
    private static final int ESEWA = 1, CITY_EXPRESS = 2, GME = 3, IME = 4;

    /** Opens the provider (its position in the list) on the options screen. */
    private EsewaRemitOptionsActivity provider(int position) {
        // openTile signs in and taps the dashboard tile, so each call to provider() starts from a
        // fresh dashboard.
        ChooseRemittanceTypeActivity choose = openTile("Remittance", ChooseRemittanceTypeActivity.class);
        // item() waits until the adapter holds the position and its view holder exists; the tap
        // goes to the esewaCv view inside the row, not to the row itself.
        item(choose.findViewById(R.id.rv_choose_remittance), position - 1).findViewById(R.id.esewaCv).performClick();
        return follow(EsewaRemitOptionsActivity.class);
    }

    private static double balance() {
        // The tests expect this balance to start at 50000, so every debit and credit below is
        // checked against that figure.
        return StubServer.state().balance("101");
    }

    /**
     * Finds the remittance by control number in the server's array and returns null when none
     * matches, so a status assertion fails with null rather than throwing.
     */
    private static String status(String controlNo) {
        for (JsonElement e : StubServer.state().data.getAsJsonArray("remittances")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("controlNo").getAsString().equals(controlNo)) {
                return o.get("status").getAsString();
            }
        }
        return null;
    }

    /** The four provider cards show no fixed name; each shows its provider's logo from the server, in its own colour. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void providerCardsShowTheirOwnLogos() {
        ChooseRemittanceTypeActivity choose = openTile("Remittance", ChooseRemittanceTypeActivity.class);
        RecyclerView list = choose.findViewById(R.id.rv_choose_remittance);
        Set<Integer> colours = new HashSet<>();
        // Visits the four card positions; item() waits for each card's view holder to exist.
        for (int i = 0; i < 4; i++) {
            View card = item(list, i);
            // No card may show the text "Esewa", so the providers can be told apart only by their
            // logos.
            assertFalse(holds(card, "Esewa"));
            ImageView logo = card.findViewById(R.id.ibft_icon);
            // The logo loads asynchronously, so pixels are read only once the image view holds a
            // bitmap.
            waitUntil(() -> logo.getDrawable() instanceof BitmapDrawable);
            Bitmap b = ((BitmapDrawable) logo.getDrawable()).getBitmap();
            // Samples only the centre pixel; under native graphics mode this is a real colour
            // value.
            colours.add(b.getPixel(b.getWidth() / 2, b.getHeight() / 2));
        }
        // The set drops repeated colours, so a size of 4 means no two cards share a centre colour.
        assertEquals(4, colours.size());
    }

    // ---- send, one test a provider

    private EsewaRemitActivity esewaForm(EsewaRemitOptionsActivity options, String amount) {
        click(options, R.id.layoutSendMoney);
        EsewaRemitActivity send = follow(EsewaRemitActivity.class);
        // select() waits for each spinner's server-fed list before choosing, so the form is filled
        // only after its options have arrived.
        select(send, R.id.district_spinner, 1);
        select(send, R.id.purpose_of_remit_spinner, 0);
        type(send, R.id.amount_edt, amount);
        type(send, R.id.receiver_name_edt, "Ram Thapa");
        type(send, R.id.mobile_num_receiver_edt, "9851000000");
        type(send, R.id.address_receiver_edt, "Lalitpur");
        type(send, R.id.remarks_edt, "Family");
        // Returns right after proceed without waiting, so the caller decides whether to expect a
        // confirmation sheet or a refusal toast.
        click(send, R.id.proceed_btn1);
        return send;
    }

    @Test
    public void esewaSendDebitsAmountAndCharge() {
        esewaForm(provider(ESEWA), "5000");
        // The confirmation rows must show the receiver and the total: 5,000 plus a 100 charge
        // gives 5,100.00.
        String confirm = rows(waitForDialog(R.id.confirm_btn).findViewById(R.id.baseConfirmationRv));
        assertTrue(confirm, confirm.contains("Lalitpur") && confirm.contains("Ram Thapa") && confirm.contains("5,100.00"));
        // confirmSheet taps confirm, then enterPin fills the PIN-only sheet that follows it.
        confirmSheet();
        enterPin(PIN);
        waitForDialog(R.id.viewSlipBtn).findViewById(R.id.viewSlipBtn).performClick();
        BaseSlipActivity slip = follow(BaseSlipActivity.class);
        String rows = rows(slip.findViewById(R.id.slip_rv));
        // The slip shows the control number of the first eSewa send and the charge on its own as
        // 100.00.
        assertTrue(rows, rows.contains("ES7000000001") && rows.contains("Ram Thapa") && rows.contains("100.00"));
        // 50000 − 5000 − 100 = 44900, so both the amount and the charge were debited.
        assertEquals(50000 - 5000 - 100, balance(), 0.001);
        assertEquals("SENT", status("ES7000000001"));
    }

    @Test
    public void cityExpressSendDebitsAmountAndCharge() {
        click(provider(CITY_EXPRESS), R.id.layoutSendMoney);
        CityExpressSendActivity send = follow(CityExpressSendActivity.class);
        select(send, R.id.district_spinner, 2);
        select(send, R.id.purpose_of_remit_spinner, 1);
        type(send, R.id.amount_edt, "20000");
        type(send, R.id.receiver_name_edt, "Gita Rai");
        type(send, R.id.mobile_num_receiver_edt, "9861000000");
        type(send, R.id.address_receiver_edt, "Pokhara");
        type(send, R.id.remarks_edt, "Education");
        click(send, R.id.proceed_btn);
        confirmSheet();
        enterPin(PIN);
        // City Express is checked on the rows of the success dialog, not on a slip screen.
        String shown = rows(waitForDialog(R.id.viewSlipBtn).findViewById(R.id.baseSuccessRv));
        // 20,000 plus a 200 charge gives 20,200.00; the balance then falls to 29800.
        assertTrue(shown, shown.contains("CE7000000001") && shown.contains("20,200.00"));
        assertEquals(50000 - 20000 - 200, balance(), 0.001);
    }

    @Test
    public void gmeSendDebitsAmountAndCharge() {
        click(provider(GME), R.id.layoutSendMoney);
        GmeSendActivity send = follow(GmeSendActivity.class);
        select(send, R.id.district_spinner, 1);
        select(send, R.id.purpose_of_remit_spinner, 1);
        type(send, R.id.amount_edt, "10000");
        type(send, R.id.edt_Fname, "Maya Gurung");
        type(send, R.id.mobile_num_receiver_edt, "9801000000");
        type(send, R.id.address_receiver_edt, "Kathmandu");
        type(send, R.id.edt_relationship, "Sister");
        type(send, R.id.remarks_edt, "Gift");
        click(send, R.id.proceed_btn1);
        confirmSheet();
        enterPin(PIN);
        String shown = rows(waitForDialog(R.id.viewSlipBtn).findViewById(R.id.baseSuccessRv));
        // Unlike the other providers, the GME total is expected without a thousands separator:
        // 10,000 + 100 shown as 10100.00.
        assertTrue(shown, shown.contains("GM7000000001") && shown.contains("10100.00"));
        assertEquals(50000 - 10000 - 100, balance(), 0.001);
    }

    @Test
    public void imeSendDebitsAmountAndCharge() {
        click(provider(IME), R.id.layoutSendMoney);
        ImeSendActivity send = follow(ImeSendActivity.class);
        select(send, R.id.district_spinner, 1);
        // IME's form adds gender and relationship spinners; here edt_relationship is a spinner,
        // whereas the GME form types text into a field with that id.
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
        enterPin(PIN);
        String shown = rows(waitForDialog(R.id.viewSlipBtn).findViewById(R.id.baseSuccessRv));
        assertTrue(shown, shown.contains("IM7000000001"));
        // 50000 − 7000 − 100 = 42900.
        assertEquals(50000 - 7000 - 100, balance(), 0.001);
    }

    // ---- receive, one test a provider

    private EsewaRemitReceiveActivity esewaCheck(EsewaRemitOptionsActivity options, String controlNo) {
        click(options, R.id.layoutReceiveMoney);
        EsewaRemitReceiveActivity receive = follow(EsewaRemitReceiveActivity.class);
        type(receive, R.id.fieldPinNo, controlNo);
        type(receive, R.id.fieldRemarks, "From Qatar");
        click(receive, R.id.buttonProceed);
        // Returns right after proceed, so callers wait either for the confirm layout or for a
        // refusal toast.
        return receive;
    }

    @Test
    public void esewaReceiveCreditsAccount() {
        esewaReceive(provider(ESEWA));
    }

    private void esewaReceive(EsewaRemitOptionsActivity options) {
        // Shared by three tests, so the history and rules tests begin with this exact payout
        // already made.
        EsewaRemitReceiveActivity receive = esewaCheck(options, "ES1000000001");
        // Sender and amount are read only after the confirm layout has become visible.
        waitUntil(() -> receive.findViewById(R.id.layoutConfirm).getVisibility() == View.VISIBLE);
        assertEquals("RAM BAHADUR THAPA", text(receive, R.id.textSenderName));
        assertEquals("15,000.00", text(receive, R.id.textPaymentAmount));
        // A looked-up remittance is expected to be LOCKED on the server before it is confirmed.
        assertEquals("LOCKED", status("ES1000000001"));
        click(receive, R.id.buttonConfirm);
        enterPin(PIN);
        Dialog done = waitForDialog(R.id.remit_success_dialog_view_slip);
        assertEquals("ES1000000001", ((TextView) done.findViewById(R.id.pin_number)).getText().toString());
        // 50000 + 15000 = 65000, so the payout was credited.
        assertEquals(65000, balance(), 0.001);
        assertEquals("PAID", status("ES1000000001"));
    }

    @Test
    public void cityExpressReceiveCreditsAccountAndCancelUnlocks() {
        click(provider(CITY_EXPRESS), R.id.layoutReceiveMoney);
        CityExpressReceiveActivity receive = follow(CityExpressReceiveActivity.class);
        type(receive, R.id.reference_no_edt, "CE2000000001");
        type(receive, R.id.remarks_edt, "Salary");
        click(receive, R.id.buttonProceed);
        waitUntil(() -> receive.findViewById(R.id.layoutConfirm).getVisibility() == View.VISIBLE);
        // Cancelling after the lookup must release the lock and return the remittance to WAITING;
        // otherwise the second lookup below would be refused.
        click(receive, R.id.buttonCancel);
        waitUntil(() -> "WAITING".equals(status("CE2000000001")));
        click(receive, R.id.buttonProceed);
        waitUntil(() -> receive.findViewById(R.id.layoutConfirm).getVisibility() == View.VISIBLE);
        assertEquals("KRISHNA GURUNG", text(receive, R.id.textSenderName));
        click(receive, R.id.buttonConfirm);
        enterPin(PIN);
        waitForDialog(R.id.remit_success_dialog_view_slip);
        // The balance of 62000 means 12000 was credited to the starting 50000.
        assertEquals(62000, balance(), 0.001);
        assertEquals("PAID", status("CE2000000001"));
    }

    @Test
    public void gmeReceiveCreditsAccount() {
        click(provider(GME), R.id.layoutReceiveMoney);
        GmeReceiveActivity receive = follow(GmeReceiveActivity.class);
        type(receive, R.id.fieldPinNo, "GM3000000001");
        type(receive, R.id.fieldRemarks, "From Korea");
        click(receive, R.id.buttonProceed);
        // GME and IME show their lookup result in detailContainer rather than in layoutConfirm.
        waitUntil(() -> receive.findViewById(R.id.detailContainer).getVisibility() == View.VISIBLE);
        assertEquals("BISHNU RAI", text(receive, R.id.textSenderName));
        click(receive, R.id.buttonConfirm);
        enterPin(PIN);
        waitForDialog(R.id.viewSlipBtn);
        // 50000 + 20000 = 70000.
        assertEquals(70000, balance(), 0.001);
        assertEquals("PAID", status("GM3000000001"));
    }

    @Test
    public void imeReceiveCreditsAccount() {
        click(provider(IME), R.id.layoutReceiveMoney);
        ImeReceiveActivity receive = follow(ImeReceiveActivity.class);
        select(receive, R.id.edt_relationshipType, 1);
        select(receive, R.id.edt_relationship, 1);
        select(receive, R.id.purpose_of_remit_spinner, 1);
        select(receive, R.id.gender_spinner, 1);
        type(receive, R.id.fieldPinNo, "IM4000000001");
        type(receive, R.id.fieldRemarks, "From Riyadh");
        click(receive, R.id.buttonProceed);
        waitUntil(() -> receive.findViewById(R.id.detailContainer).getVisibility() == View.VISIBLE);
        assertEquals("SHYAM TAMANG", text(receive, R.id.textSenderName));
        assertEquals("25,000.00", text(receive, R.id.textPaymentAmount));
        click(receive, R.id.buttonConfirm);
        enterPin(PIN);
        waitForDialog(R.id.viewSlipBtn);
        // 50000 + 25,000 = 75000, matching the amount shown.
        assertEquals(75000, balance(), 0.001);
        assertEquals("PAID", status("IM4000000001"));
    }

    // ---- history

    @Test
    public void historyListsSentAndReceived() {
        EsewaRemitOptionsActivity options = provider(ESEWA);
        // A receive and then a send on the same options screen, so the history should hold exactly
        // one credit and one debit.
        esewaReceive(options);
        esewaForm(options, "5000");
        confirmSheet();
        enterPin(PIN);
        waitForDialog(R.id.viewSlipBtn);
        click(options, R.id.history_icon);
        RemittanceHistoryActivity history = follow(RemittanceHistoryActivity.class);
        RecyclerView rv = history.findViewById(R.id.remittance_rv);
        // Called only for its wait, so the list has at least one row before rows() reads it.
        item(rv, 0);
        String list = rows(rv);
        assertTrue(list, list.contains("ES7000000001") && list.contains("5,000.00 DR") && list.contains("Ram Thapa"));
        // Debit rows end in DR and credit rows in CR; the send row shows 5,000.00, without its 100
        // charge.
        assertTrue(list, list.contains("ES1000000001") && list.contains("15,000.00 CR") && list.contains("RAM BAHADUR THAPA"));
        assertEquals(2, rv.getAdapter().getItemCount());
    }

    // ---- rules

    @Test
    public void payoutIsPaidOnceAndUnknownNumberRefused() {
        EsewaRemitOptionsActivity options = provider(ESEWA);
        esewaReceive(options);
        // A second lookup of the already paid number must be refused by toast, and the confirm
        // layout must stay hidden.
        EsewaRemitReceiveActivity again = esewaCheck(options, "ES1000000001");
        assertTrue(waitForToast("already been paid").contains("ES1000000001"));
        assertEquals(View.GONE, again.findViewById(R.id.layoutConfirm).getVisibility());
        // An unknown control number is refused with a different toast.
        type(again, R.id.fieldPinNo, "ES9999999999");
        click(again, R.id.buttonProceed);
        waitForToast("No remittance waiting");
        // Only the first payout was credited, so the balance stays at 65000.
        assertEquals(65000, balance(), 0.001);
    }

    @Test
    public void sendOverBalanceOrLimitOrWithWrongPinRefused() {
        // 150000 is refused as over the limit, before any confirmation sheet appears.
        EsewaRemitActivity send = esewaForm(provider(ESEWA), "150000");
        waitForToast("exceeds the remittance limit");
        // 49900 passes the limit check and reaches the PIN step, where the send is refused for
        // balance.
        type(send, R.id.amount_edt, "49900");
        click(send, R.id.proceed_btn1);
        confirmSheet();
        enterPin(PIN);
        waitForToast("Insufficient balance");
        type(send, R.id.amount_edt, "1000");
        click(send, R.id.proceed_btn1);
        confirmSheet();
        // A wrong PIN refuses an otherwise valid send.
        enterPin("99999");
        waitForToast("Invalid PIN");
        // None of the three attempts debited the account.
        assertEquals(50000, balance(), 0.001);
    }
}
