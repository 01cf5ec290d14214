package com.mitavel.mdabali.accounts;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.Activities.InnerActivity.LoanTypeActivity;
import com.mitavel.mdabali.Activities.Loan.LoanStatement.LoanStatementActivity;
import com.mitavel.mdabali.Activities.MobileBanking.MobileBankingActivity;
import com.mitavel.mdabali.AppTest;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.new_design.dashboard.Dashboard_V2_Activity;

import org.junit.Test;

/** Loan statement rows: the case for the mend of LoanStatementAdapter (issue 29). */
public class LoanStatementMendsTest extends AppTest {

    /** Lays the list out so that its rows exist as views. */
    private static void layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        idle();
    }

    private static View row(RecyclerView rv, String shown) {
        layout(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (holds(rv.getChildAt(i), shown)) {
                return rv.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + shown);
    }

    private void pinOnly() {
        Dialog sheet = waitForDialog(R.id.et_pinOnly_pin);
        ((TextView) sheet.findViewById(R.id.et_pinOnly_pin)).setText(PIN);
        sheet.findViewById(R.id.btn_pinOnly_confirm).performClick();
        idle();
    }

    /** A credit line (interest paid) shows its amount in the credit column, not the debit one. */
    @Test
    public void creditLineShowsInTheCreditColumn() {
        Dashboard_V2_Activity d = signIn();
        waitUntil(() -> d.findViewById(R.id.otherServices_CL).hasOnClickListeners());
        click(d, R.id.otherServices_CL);
        MobileBankingActivity m = follow(MobileBankingActivity.class);
        row(m.findViewById(R.id.other_services_rv), "Loan Enquiry").performClick();
        LoanTypeActivity loan = follow(LoanTypeActivity.class);
        waitUntil(() -> ((android.widget.Spinner) loan.findViewById(R.id.loan_account_spinner)).getCount() == 1);
        click(loan, R.id.loan_statement_cv);
        pinOnly();
        LoanStatementActivity statement = follow(LoanStatementActivity.class);
        waitUntil(() -> !text(statement, R.id.tvOutstandingAmount).isEmpty());

        click(statement, R.id.tvFilter);
        Dialog filter = waitForDialog(R.id.btnSubmit);
        ((TextView) filter.findViewById(R.id.et_fromDate)).setText("2023-01-01");
        ((TextView) filter.findViewById(R.id.et_toDate)).setText("2024-12-31");
        android.view.ViewGroup chips = filter.findViewById(R.id.chipGroup);
        for (int i = 0; i < chips.getChildCount(); i++) {
            if ("Interest".contentEquals(((TextView) chips.getChildAt(i)).getText())) {
                chips.getChildAt(i).performClick();
            }
        }
        filter.findViewById(R.id.btnSubmit).performClick();
        RecyclerView lines = statement.findViewById(R.id.rvDstatement);
        waitUntil(() -> lines.getAdapter() != null && lines.getAdapter().getItemCount() == 1);
        View interest = row(lines, "Interest paid");
        assertEquals("15,600.00", text(interest, R.id.tv_loanStatement_CrAmt));
        assertEquals("", text(interest, R.id.tv_loanStatement_DrAmt));
    }
}
