/*
 * Tests paying insurance premiums: tapCounter signs in, opens the insurance counter list from the
 * dashboard tile and taps a row by position, which decides the form that opens. The form looks the
 * policy up by number and date of birth, with Prime Life also asking for the last name, then the
 * pay screen is confirmed with the PIN for account 101. After each lookup assertNotLogged scans
 * every captured log line for the date of birth, and the ledger's last transaction is checked for
 * its bill id and amount.
 */
package com.mitavel.mdabali.bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.Activities.InsuranceModule.InsuranceCounter.InsuranceCountersActivity;
import com.mitavel.mdabali.Activities.InsuranceNew.getDetail.InsuranceGetDetailActivity;
import com.mitavel.mdabali.Activities.InsuranceNew.getDetail.PrimeLifeInsuranceActivity;
import com.mitavel.mdabali.Activities.InsuranceNew.payInsurance.PayInsuranceActivity;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.new_design.dashboard.Dashboard_V2_Activity;

import org.junit.Test;

/** Insurance premium, from the dashboard's insurance tile. */
public class InsurancePremiumTest extends BillsTestBase {

    @Test
    public void premiumIsLookedUpAndPaid() {
        // Row 0 opens the general policy detail form.
        tapCounter(0);
        InsuranceGetDetailActivity detail = follow(InsuranceGetDetailActivity.class);
        type(detail, R.id.policy_number_edt, "NL-5001");
        type(detail, R.id.dob_edt, "1985-04-12");
        click(detail, R.id.getDetailsBtn);
        PayInsuranceActivity pay = follow(PayInsuranceActivity.class);
        // The date of birth just sent must not appear in any log message.
        assertNotLogged("1985-04-12");
        assertEquals("NL-5001", ((TextView) pay.findViewById(R.id.policy_number)).getText().toString());
        click(pay, R.id.payButton);
        enterPin(pay, "101", PIN);
        assertTrue(successMessage().contains("successful"));
        assertEquals("POL-5001", lastTxn().details.get("billId").getAsString());
        assertEquals(12500.0, lastTxn().amount, 0.001);
    }

    /** Prime Life's codes (plinsurance, plloan) open their own form, which also asks for the last name. */
    @Test
    public void primeLifePolicyIsLookedUpByLastNameAndPaid() {
        // Row 2 opens Prime Life's own form, whose heading is checked first.
        tapCounter(2);
        PrimeLifeInsuranceActivity form = follow(PrimeLifeInsuranceActivity.class);
        assertEquals("Prime Life Insurance", ((TextView) form.findViewById(R.id.insuranceGetDetailHeading)).getText().toString());
        type(form, R.id.insurancePolicyNumberET, "PL-9001");
        type(form, R.id.insuranceDateOfBirthET, "1990-01-01");
        type(form, R.id.insuranceLastNameET, "Thapa");
        click(form, R.id.insuranceGetDetailBUtton);
        // With last name Thapa the lookup finds nothing and the form stays open, so the same form
        // is retried with Shrestha.
        waitForToast("No bill was found");
        type(form, R.id.insuranceLastNameET, "Shrestha");
        click(form, R.id.insuranceGetDetailBUtton);
        PayInsuranceActivity pay = follow(PayInsuranceActivity.class);
        assertNotLogged("1990-01-01");
        assertEquals("Rita Shrestha", ((TextView) pay.findViewById(R.id.insurer_name)).getText().toString());
        click(pay, R.id.payButton);
        enterPin(pay, "101", PIN);
        assertTrue(successMessage().contains("successful"));
        assertEquals("POL-9001", lastTxn().details.get("billId").getAsString());
        assertEquals(8400.0, lastTxn().amount, 0.001);
    }

    /** The policy holder's details sent with a lookup stay out of the system log. */
    private static void assertNotLogged(String detail) {
        // String.valueOf turns a missing message into "null" so the check never throws, and the
        // failure text names the tag and message that leaked.
        for (org.robolectric.shadows.ShadowLog.LogItem item : org.robolectric.shadows.ShadowLog.getLogs()) {
            assertFalse(item.tag + ": " + item.msg, String.valueOf(item.msg).contains(detail));
        }
    }

    /** From the dashboard, the insurance tile's counter list; taps the row at index. */
    private void tapCounter(int index) {
        Dashboard_V2_Activity dash = signIn();
        // Clears the queue of started activities, so the next one taken from it is the counter
        // list the tile opens.
        org.robolectric.Shadows.shadowOf(dash.getApplication()).clearNextStartedActivities();
        click(dash, R.id.insurance_CL);
        InsuranceCountersActivity counters = follow(InsuranceCountersActivity.class);
        RecyclerView list = counters.findViewById(R.id.insurance_list_rv);
        // Waits until the list holds more than index rows, so getChildAt(index) exists after
        // layout; index 2 needs three rows.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > index);
        // Rows become child views only after a measure and layout, here 1080 wide and at most 1920
        // tall.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(index).performClick();
    }
}
