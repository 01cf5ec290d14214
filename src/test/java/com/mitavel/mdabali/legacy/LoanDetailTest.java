/*
 * Drives the loan detail screen through two of the modes chosen by its "value" extra. Each test
 * signs in, builds the screen's input with Gson from inline JSON and launches the screen with the
 * inherited helpers. The calculator test fills every field of the form, submits it, follows to the
 * calculator screen and checks the schedule rows that come back. The account test checks how the
 * balance and overdue figures are formatted. The select helper sets a spinner and drains the main
 * looper, so each choice has taken effect before the next field is filled.
 */
package com.mitavel.mdabali.legacy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.InnerActivity.LoanCalculatorActivity;
import com.mitavel.mdabali.Activities.InnerActivity.LoanDetailActivity;
import com.mitavel.mdabali.AppTest;
import com.mitavel.mdabali.Pojo.Receive.LoanAccountDetails;
import com.mitavel.mdabali.Pojo.Receive.LoanProductList;
import com.mitavel.mdabali.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The loan detail screen as the host starts it (its callers are not in the app). */
public class LoanDetailTest extends AppTest {

    // "lprodlist": the product calculator form posts getLoanProductListCalc and shows the schedule.
    @Test
    public void productCalculatorShowsTheServersSchedule() {
        signIn();
        // The product list is parsed from JSON so the extra carries the same objects a server
        // response would give; its single product has an IntRate of 12.
        LoanProductList products = new Gson().fromJson("{\"status\":\"true\",\"data\":[{\"AcGroupCode\":\"LN01\","
                + "\"AcGroupName\":\"Business Loan\",\"AcGroupType\":\"GEN\",\"BrCode\":\"01\",\"CenterCode\":\"C1\","
                + "\"IntRate\":\"12\"}]}", LoanProductList.class);
        LoanDetailActivity form = launch(new Intent(RuntimeEnvironment.getApplication(), LoanDetailActivity.class)
                .putExtra("value", "lprodlist").putExtra("ProductListtype", products.getData()));
        // Choosing product 0 makes the screen copy that product's IntRate into the interest field,
        // which the next assertion reads back.
        select(form, R.id.activity_loan_detail_spinner, 0);
        assertEquals("12", ((TextView) form.findViewById(R.id.activity_loan_detail_interest_rate_editText)).getText().toString());
        type(form, R.id.activity_loan_detail_loan_amount_editText, "60000");
        type(form, R.id.activity_loan_detail_installment_amount_editText, "0");
        // A period count of 6 with the Month unit chosen below gives the six schedule rows
        // asserted later.
        type(form, R.id.activity_loan_detai_loan_mature_date_edit_num, "6");
        select(form, R.id.activity_loan_detai_loan_mature_date_editText, 1);   // Month
        select(form, R.id.activity_loan_detai_inst_Type_code, 3);              // Monthly
        select(form, R.id.activity_loan_detai_schedule_type_name_spinner, 0);  // EP: equal principal
        select(form, R.id.activity_loan_detail_int_schedule_type_spinner, 0);  // Diminishing
        click(form, R.id.item_view_loan_product_list_submit_button);

        LoanCalculatorActivity result = follow(LoanCalculatorActivity.class);
        RecyclerView rows = result.findViewById(R.id.activity_loan_calculator_recylerview);
        assertEquals(6, rows.getAdapter().getItemCount());
        // RecyclerView creates and binds child views only during layout, so it is measured and
        // laid out by hand. The 5000 px height leaves room for all six rows; a shorter box could
        // leave getChildAt(5) null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 5000);
        // 60000 over 6 months at 12 %: 10000 principal + 1 % interest on the full balance.
        assertEquals("10600.00", text(rows.getChildAt(0), R.id.custom_product_list_dialog_inst_amount));
        assertEquals("10000.00", text(rows.getChildAt(0), R.id.custom_product_list_dialog_prm_amount));
        assertEquals("600.00", text(rows.getChildAt(0), R.id.custom_product_list_dialog_RI_amount));
        // By the sixth month the balance is down to 10000, so that row's interest is 1 % of it,
        // 100.
        assertEquals("100.00", text(rows.getChildAt(5), R.id.custom_product_list_dialog_RI_amount));
    }

    // "details": the loan account payload; overdue amounts are shown with two decimals.
    @Test
    public void loanDetailsShowOverdueAmountsInRupees() {
        signIn();
        LoanAccountDetails.data loan = new Gson().fromJson("{\"productName\":\"Business Loan\",\"accountNumber\":\"L-001\","
                + "\"interestRate\":\"12\",\"openingDate\":\"2081-01-01\",\"maturityDate\":\"2082-01-01\",\"period\":\"12\","
                + "\"periodName\":\"MONTH\",\"interestScheme\":\"DIMINISHING\","
                + "\"loanCycleNo\":\"1\",\"ppf\":0,\"ipf\":0,\"scheduleType\":\"EI\",\"installmentType\":\"MONTHLY\","
                + "\"disbursedAmount\":\"60000\",\"loanBalance\":\"45000\",\"installmentAmount\":\"5345\",\"overDueInstNo\":\"1\","
                + "\"overDuePrincipleAmount\":\"4720.5\",\"overDueInterestAmount\":\"625.25\"}", LoanAccountDetails.data.class);
        LoanDetailActivity screen = launch(new Intent(RuntimeEnvironment.getApplication(), LoanDetailActivity.class)
                .putExtra("value", "details").putExtra("detailtype", loan));
        // The decor view is searched so that any view in the screen's window can be found by id.
        android.view.View page = screen.getWindow().getDecorView();
        assertEquals("Rs. 45000.00", text(page, R.id.activity_loan_details_loan_balance));
        // The raw 4720.5 gains a trailing zero and the Rs. prefix, so the screen formats to two
        // decimals instead of showing the string as sent.
        assertEquals("Rs. 4720.50", text(page, R.id.activity_loan_details_over_due_principle_amount));
        assertEquals("Rs. 625.25", text(page, R.id.activity_loan_details_over_due_interest_amount));
    }

    /**
     * A spinner's selection listener can run through a posted callback, so the main looper is
     * idled to run it and fill dependent fields before the caller goes on.
     */
    private static void select(Activity a, int spinnerId, int position) {
        ((Spinner) a.findViewById(spinnerId)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
