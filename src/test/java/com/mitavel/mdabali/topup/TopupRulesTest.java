/*
 * Drives the mobile top-up screen and an internet bill screen through the app's refusals, and
 * checks that each refusal leaves no transaction and no debit behind. Each test reaches its screen
 * from the dashboard through helpers inherited from TopupAppTest, types into the form and reads
 * the toast the action raises. Account balance and transaction count are read from the StubServer
 * state, which one test also edits mid-flow to force a shortfall.
 */
package com.mitavel.mdabali.topup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.mitavel.mdabali.Activities.InnerActivity.OnlineTopUpActivity;
import com.mitavel.mdabali.Activities.Internet.InternetActivity;
import com.mitavel.mdabali.Activities.Internet.Vianet.VianetActivity;
import com.mitavel.mdabali.R;

import org.junit.Test;

import stubserver.StubServer;

/** The rules the top-up and bill jobs rest on: form checks, PIN, balance, unknown customer. */
public class TopupRulesTest extends TopupAppTest {

    /**
     * Opens the top-up screen by tapping the dashboard tile with id topup_CL and returns the
     * activity that tap started.
     */
    private OnlineTopUpActivity topUpScreen() {
        return fromDashboard(R.id.topup_CL, OnlineTopUpActivity.class);
    }

    /**
     * Types the number first so the screen has chosen an operator before the amount is checked
     * against that operator's minimum, then taps Submit and returns the toast that click raises.
     */
    private String submit(OnlineTopUpActivity a, String number, String amount) {
        type(a, R.id.beneficiaryNumber, number);
        idleFor(200);
        type(a, R.id.mAmount, amount);
        return nextToast(() -> click(a, R.id.mSubmit));
    }

    @Test
    public void operatorToldFromNumberAndFormChecksRefuse() {
        OnlineTopUpActivity a = topUpScreen();
        type(a, R.id.beneficiaryNumber, "9801234567");
        idleFor(200);
        assertEquals(a.getString(R.string.ncell), ((TextView) a.findViewById(R.id.serviceName)).getText().toString());
        type(a, R.id.beneficiaryNumber, "9621234567");
        idleFor(200);
        assertEquals(a.getString(R.string.smartcell), ((TextView) a.findViewById(R.id.serviceName)).getText().toString());

        // A five-digit number is refused as a beneficiary number even though the amount is valid.
        assertEquals("Please enter correct beneficiary number", submit(a, "98412", "100"));
        assertEquals("Please enter amount", submit(a, "9841234567", ""));
        // The minimum depends on the operator read from the number: 5 fails the floor of 10 for a
        // 984 number, and 15 fails the floor of 20 for a 962 number, which the screen shows as
        // SmartCell.
        assertEquals("Amount should be greater or equal to 10", submit(a, "9841234567", "5"));
        assertEquals("Amount should be greater or equal to 20", submit(a, "9621234567", "15"));
        // None of the refused submits may reach the server as a transaction.
        assertEquals(0, txnCount());
    }

    @Test
    public void wrongPinAndOverBalanceRefusedWithoutDebit() {
        OnlineTopUpActivity a = topUpScreen();
        double before = balance();
        type(a, R.id.beneficiaryNumber, "9851234567");
        idleFor(200);
        type(a, R.id.mAmount, "200");
        click(a, R.id.mSubmit);
        confirm();
        // The next submit relies on the number and the amount 200 still typed in the form after
        // this refusal.
        String wrongPin = nextToast(() -> enterPin("99999"));
        assertTrue(wrongPin, wrongPin.startsWith("Invalid PIN"));

        // Lowering the account to 150 in the StubServer state makes the unchanged 200 top-up
        // exceed the balance.
        StubServer.state().accounts.get(ACCESS_CODE).balance = 150;
        click(a, R.id.mSubmit);
        confirm();
        String overBalance = nextToast(() -> enterPin(PIN));
        assertTrue(overBalance, overBalance.startsWith("Insufficient balance"));
        // The balance stays exactly 150, so the refused top-up debited nothing, and the check that
        // before was above 150 shows the shortfall came from the edit and not from the starting
        // balance.
        assertEquals(150, balance(), 0.001);
        assertEquals(0, txnCount());
        assertTrue(before > 150);
    }

    @Test
    public void unknownCustomerRefusedWithServersMessage() {
        // The internet list opens from its dashboard tile, and its Vianet row leads to the
        // customer lookup.
        InternetActivity list = fromDashboard(R.id.internet_CL, InternetActivity.class);
        click(list, R.id.vianet);
        VianetActivity a = follow(VianetActivity.class);
        type(a, R.id.customer_id_edt, "VN9999");
        String msg = nextToast(() -> click(a, R.id.get_details_btn));
        assertEquals("Customer VN9999 was not found. Please check the customer ID.", msg);
        // With no customer found, the Pay button must stay hidden, so no payment can start.
        assertEquals(android.view.View.GONE, a.findViewById(R.id.pay_btn).getVisibility());
    }
}
