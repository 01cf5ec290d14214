/*
 * Launches the loan detail screen in its total repayment mode with one loan entry and one deposit
 * entry whose amounts carry decimals. It then lays out the loan and deposit lists and checks that
 * each list's first row shows the instalment amount as the payload gives it. The laidOut helper is
 * what makes those rows exist before they are read.
 */
package com.mitavel.mdabali.legacy;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.InnerActivity.LoanDetailActivity;
import com.mitavel.mdabali.AppTest;
import com.mitavel.mdabali.Pojo.Receive.LoanTotalRepayment;
import com.mitavel.mdabali.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The loan detail's total repayment section ("trepayinfo"): the case of an earlier fault in TotalRePayInfoAdapter. */
public class LoanRepaymentRegressionTest extends AppTest {

    /**
     * Measures, lays out and idles a list so its adapter binds rows; without a layout pass
     * RecyclerView has no children and getChildAt(0) would return null. The 1000 by 2000 box is
     * ample for the single row each list gets here.
     */
    private static RecyclerView laidOut(LoanDetailActivity a, int id) {
        RecyclerView rows = a.findViewById(id);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        idle();
        return rows;
    }

    /** Instalment amounts with decimals, as the server sends them, are shown in English instead of crashing the lists. */
    @Test
    public void fractionalInstalmentAmountsAreShown() {
        signIn();
        // InstAmount is a string in the payload, so "500.0" is expected back unchanged, trailing
        // zero included.
        LoanTotalRepayment.data repayment = new Gson().fromJson("{\"NextCenterMeetingDate\":\"2081-06-01\","
                + "\"CenterName\":\"Ratnapark\",\"MeetingPlace\":\"Ward office\",\"MeetingTime\":\"10:00\",\"FieldStaffName\":\"Ram Thapa\","
                + "\"RepaymentDetl\":[{\"AcType\":\"LOAN\",\"AccountNumber\":\"L-001\",\"OverdueInstNo\":\"1\",\"InstAmount\":\"5345.5\","
                + "\"TotalDueAmount\":5345.5},{\"AcType\":\"DEPOSITE\",\"AccountNumber\":\"D-001\",\"OverdueInstNo\":\"\","
                + "\"InstAmount\":\"500.0\",\"TotalDueAmount\":500.0}]}", LoanTotalRepayment.data.class);
        LoanDetailActivity screen = launch(new Intent(RuntimeEnvironment.getApplication(), LoanDetailActivity.class)
                .putExtra("value", "trepayinfo").putExtra("type", repayment));
        // The LOAN entry is expected in the loan list and the DEPOSITE entry in the deposit list,
        // each with its own row layout and view ids.
        RecyclerView loans = laidOut(screen, R.id.activity_loan_detail_recylerview_total_repayment_loan);
        RecyclerView deposits = laidOut(screen, R.id.activity_loan_detail_recylerview_total_repayment_deposite);
        assertEquals("5345.5", text(loans.getChildAt(0), R.id.item_view_loan_total_repayment_over_due_inst_ampount));
        assertEquals("500.0", text(deposits.getChildAt(0), R.id.item_view_deposite_total_repayment_over_due_inst_ampount));
    }
}
