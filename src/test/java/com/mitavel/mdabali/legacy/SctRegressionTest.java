/*
 * Exercises the SCT payment screen reached from a card deposit. The tests cover a paid card result
 * kept across a stop and restart, recreation, the expiry field's slash handling, drawing, an empty
 * e-banking bank list, and an e-banking payment whose return page the test fetches itself. Every
 * test goes through gateway, which fills and submits the deposit form, confirms the PIN and builds
 * the gateway activity under an ActivityController so that lifecycle steps can be driven. Steps
 * that reach the gateway are followed by LegacyPaymentsTest.runSctService. SctHandlers and
 * StubServer set what the stub answers.
 */
package com.mitavel.mdabali.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.mitavel.mdabali.Activities.InnerActivity.BankDepositeActivity;
import com.mitavel.mdabali.AppTest;
import com.mitavel.mdabali.R;

import net.brivevia.sctlib.SCTPaymentActivity;
import net.brivevia.sctlib.fragments.SCTWebViewFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.SctHandlers;
import stubserver.StubServer;

/** The SCT gateway screens of the card deposit: leaving and returning, rotation, expiry edits, drawing, bank lists. */
public class SctRegressionTest extends AppTest {

    /**
     * The card number and PIN that the stub is told to accept in the paid-result test, and that
     * are typed into the form there.
     */
    private static final String CARD = "4111111111111111", CARD_PIN = "1234";

    // A paid card payment's result stays when the user leaves the app and comes back.
    @Test
    public void paidResultStaysAfterLeavingAndReturning() throws Exception {
        signIn();
        // The stub is told to accept this card and PIN before the flow starts, so the payment
        // below is expected to succeed.
        SctHandlers.acceptCard(CARD, CARD_PIN);
        ActivityController<SCTPaymentActivity> c = gateway("Card deposit");
        SCTPaymentActivity sct = c.get();
        sct.findViewById(R.id.card).performClick();
        idle();
        LegacyPaymentsTest.typeKeys(sct, R.id.sctCard, CARD);
        LegacyPaymentsTest.typeKeys(sct, R.id.exp, "1230");
        LegacyPaymentsTest.typeKeys(sct, R.id.pin, CARD_PIN);
        sct.findViewById(R.id.pay).performClick();
        LegacyPaymentsTest.runSctService();
        assertEquals("Payment Successful", text(sct, R.id.title));

        // Pause, stop, restart, start and resume is the callback order Android uses when the user
        // leaves the app and returns. The same activity instance is kept, so sct still points at
        // the live screen.
        c.pause().stop().restart().start().resume();
        // Coming back may or may not start the service again, so the helper runs only when a
        // service start is queued.
        if (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null) {
            LegacyPaymentsTest.runSctService();
        }
        assertEquals("Payment Successful", text(sct, R.id.title));
    }

    // Rotated before a way to pay is chosen, the gateway screen goes on with the same payment.
    @Test
    public void rotatedGatewayScreenGoesOnWithThePayment() throws Exception {
        signIn();
        ActivityController<SCTPaymentActivity> c = gateway("Card deposit");
        // recreate destroys the activity and builds a new instance, as a rotation does, so the
        // card button is read from c.get() rather than from an older reference.
        c.recreate();
        LegacyPaymentsTest.runSctService();
        assertNotNull(c.get().findViewById(R.id.card));
    }

    // Deleting the first digit of month 10 empties the expiry field.
    @Test
    public void deletingTheMonthsFirstDigitEmptiesTheExpiry() throws Exception {
        signIn();
        SCTPaymentActivity sct = gateway("Card deposit").get();
        sct.findViewById(R.id.card).performClick();
        idle();
        EditText exp = sct.findViewById(R.id.exp);
        // Each character goes in at the cursor as its own edit, so the field's text watcher sees
        // the same sequence as typing; after the month 10 the slash is added.
        for (char ch : "10".toCharArray()) {
            exp.getText().insert(exp.getSelectionStart(), String.valueOf(ch));
        }
        assertEquals("10/", exp.getText().toString());
        // Removing only the leading 1 is expected to clear the whole field, not to leave 0/.
        exp.getText().delete(0, 1);
        assertEquals("", exp.getText().toString());
    }

    // The gateway screen's choices (card, e-banking) draw.
    @Test
    public void gatewayChoicesDraw() throws Exception {
        signIn();
        SCTPaymentActivity sct = gateway("Card deposit").get();
        View root = sct.getWindow().getDecorView();
        // Nothing lays out the decor view here, so it is measured at an exact 1080 by 1920, laid
        // out and drawn into a bitmap canvas. The test has no assertion and fails only if drawing
        // throws.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        root.draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)));
    }

    // With no e-banking banks from the gateway, the bank list opens empty.
    @Test
    public void noEBankingBanksOpensAnEmptyList() throws Exception {
        // The empty bank array is put into the stub's data before the flow begins, so the
        // e-banking choice receives no banks.
        StubServer.state().data.add("sctBanks", new JsonArray());
        signIn();
        SCTPaymentActivity sct = gateway("Card deposit").get();
        sct.findViewById(R.id.eBanking).performClick();
        LegacyPaymentsTest.runSctService();
        assertEquals(0, ((RecyclerView) sct.findViewById(R.id.bankListRecyclerView)).getAdapter().getItemCount());
    }

    // An e-banking payment described in Nepali, whose return page loads an image after it has
    // finished: back checks the status, and the result shows the description.
    @Test
    public void eBankingPaymentInNepaliIsCheckedAndShown() throws Exception {
        signIn();
        SctHandlers.acceptEBank("NIC");
        SCTPaymentActivity sct = gateway("बचत जम्मा").get();
        sct.findViewById(R.id.eBanking).performClick();
        LegacyPaymentsTest.runSctService();
        click(sct, R.id.continueBtn);

        // The test is the browser: it posts the fragment's form and follows the page's refresh.
        SCTWebViewFragment web = (SCTWebViewFragment) sct.getSupportFragmentManager().findFragmentById(R.id.dummy);
        String url = LegacyPaymentsTest.field(web, "url");
        HttpURLConnection post = (HttpURLConnection) new URL(url).openConnection();
        post.setDoOutput(true);
        // The form goes out as a form-encoded POST of UTF-8 bytes, the way a browser would post
        // the fragment's data.
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        post.getOutputStream().write(LegacyPaymentsTest.field(web, "postData").getBytes(StandardCharsets.UTF_8));
        // The refresh target is everything after url= up to the next quote. find must succeed
        // before group is called, or group throws IllegalStateException.
        Matcher refresh = Pattern.compile("url=([^\"]+)").matcher(LegacyPaymentsTest.read(post));
        refresh.find();
        // The target may be relative and HTML-escaped, so &amp; is turned back into & and the
        // result is resolved against the form URL before the return page is fetched.
        String back = new URL(new URL(url), refresh.group(1).replace("&amp;", "&")).toString();
        LegacyPaymentsTest.read((HttpURLConnection) new URL(back).openConnection());
        WebView view = sct.findViewById(R.id.sctNpay);
        // WebView loads nothing under Robolectric, so the screen's WebViewClient callbacks are
        // called directly. The page finishing at the return URL comes first, then an image
        // resource loading after it, which is the order the test is about.
        shadowOf(view).getWebViewClient().onPageFinished(view, back);
        shadowOf(view).getWebViewClient().onLoadResource(view, new URL(new URL(url), "/sct/logo/nic.png").toString());

        // Pressing back is expected to start the status check that the following service run
        // answers.
        sct.onBackPressed();
        LegacyPaymentsTest.runSctService();
        assertEquals("Payment Successful", text(sct, R.id.title));
        assertEquals("बचत जम्मा", text(sct, R.id.desc));
    }

    /** Fills the card deposit, confirms the PIN and starts the gateway screen, validated. */
    private ActivityController<SCTPaymentActivity> gateway(String description) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.INTERNET);
        BankDepositeActivity deposit = launch(new Intent(RuntimeEnvironment.getApplication(), BankDepositeActivity.class)
                .putExtra("tranType", "DR"));
        type(deposit, R.id.activity_bank_deposite_amount_edittext, "500");
        type(deposit, R.id.activity_bank_deposite_description_edittext, description);
        type(deposit, R.id.activity_bank_deposite_access_code, "a");
        click(deposit, R.id.activity_bank_deposite_submit_button);
        // The PIN dialog appears after the submit; the inherited PIN constant is typed into it and
        // confirmed.
        Dialog d = waitForDialog(R.id.dialog_pin_validation_edit_text);
        ((TextView) d.findViewById(R.id.dialog_pin_validation_edit_text)).setText(PIN);
        d.findViewById(R.id.dialog_pin_validation_okay_button).performClick();
        // Instead of following the started intent, the gateway is built from it under a controller
        // and set up, so callers can pause, recreate or otherwise drive it.
        ActivityController<SCTPaymentActivity> c = Robolectric.buildActivity(SCTPaymentActivity.class,
                waitForStartedActivity()).setup();
        // The first service run loads the gateway's choices. The card button is asserted so that
        // every caller starts from a ready screen.
        LegacyPaymentsTest.runSctService();
        assertNotNull(c.get().findViewById(R.id.card));
        return c;
    }
}
