/*
 * Opens the e-teller slip straight from an Intent carrying the extras it reads, picks the first
 * download choice and answers the storage prompt by hand. It then checks that exactly one PDF
 * lands in the app's external files directory. A second test clears the prefilled amount on the
 * loan payment screen and expects it to be refused.
 */
package com.mitavel.mdabali.eteller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.Activities.ETeller.Slip.ETellerSlipActivity;
import com.mitavel.mdabali.Activities.LoanPayment.LoanPaymentActivity;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.remittance.ScreenTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

/** The e-teller slip and the loan payment screen: cases of earlier faults. */
public class ETellerSlipRegressionTest extends ScreenTest {

    /** FileProvider keeps the files root of the first test that used it; each test has its own. */
    @Before
    @After
    public void forgetFileProviderRoots() throws Exception {
        // getDeclaredField throws if FileProvider has no field of this name, which fails setup and
        // teardown before any test runs. Because the field is static, get(null) reads it without
        // an instance.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * The native graphics mode gives the slip's rendering into a PDF a real drawing back end.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void eTellerSlipSavesPdfChosenBeforeStoragePrompt() {
        // the slip as the e-teller screen opens it after a branch request
        ETellerSlipActivity slip = launch(new Intent(RuntimeEnvironment.getApplication(), ETellerSlipActivity.class)
                .putExtra("transaction_type", "DEPOSIT")
                .putExtra("branch_name", "Head Office")
                .putExtra("account_number", "0010100000101")
                .putExtra("source_of_fund", "Salary")
                .putExtra("amount", "5000"));
        click(slip, R.id.e_teller_download_btn);
        // Item 0 of the choice dialog is picked while the storage permission is still ungranted,
        // so the save has to wait for the answer to the prompt.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        idle();
        // the system's storage prompt, answered "allow"
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Granting on the shadow application and then calling onRequestPermissionsResult by hand
        // replays what the system does when the user taps "allow".
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        slip.onRequestPermissionsResult(1, storage, new int[]{PackageManager.PERMISSION_GRANTED});
        waitForToast("Transaction saved to files");
        // listFiles returns null if the transactions folder was never made, so a missing save
        // fails here with an exception rather than a count.
        File[] saved = new File(slip.getExternalFilesDir(null), "transactions").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName(), saved[0].getName().endsWith(".pdf"));
    }

    @Test
    public void loanPaymentWithTheAmountClearedAsksForIt() {
        LoanPaymentActivity pay = openTile("Loan Payment", LoanPaymentActivity.class);
        RecyclerView rv = pay.findViewById(R.id.loan_payment_rv);
        item(rv, 0).findViewById(R.id.loan_payment_single_checkbox).performClick();
        frames();
        waitUntil(() -> ((TextView) pay.findViewById(R.id.good_balance_tv)).getText().toString().contains("49,900.00"));
        // Typing an empty string clears the amount that was filled in when the due was ticked.
        type(pay, R.id.paid_amt_editText, "");
        click(pay, R.id.loanPaymentPayBtn);
        waitForToast("Please fill all fields");
        // A refused payment must leave the screen open.
        assertTrue(!pay.isFinishing());
    }
}
