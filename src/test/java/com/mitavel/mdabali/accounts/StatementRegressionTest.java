package com.mitavel.mdabali.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.ParcelFileDescriptor;
import android.graphics.pdf.PdfRenderer;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mitavel.mdabali.Activities.Cashback.CashbackActivity;
import com.mitavel.mdabali.Activities.DepositStatement.DepositStatementActivity;
import com.mitavel.mdabali.Activities.consolidatedReport.ConsolidatedReportActivity;
import com.mitavel.mdabali.Activities.consolidatedReport.ConsolidatedReportDetailsActivity;
import com.mitavel.mdabali.Activities.digitalStatement.DigitalStatementActivity;
import com.mitavel.mdabali.Activities.digitalStatement.deposit.DepositFragment;
import com.mitavel.mdabali.Activities.digitalStatement.loan.LoanFragment;
import com.mitavel.mdabali.Activities.digitalStatement.share.ShareFragment;
import com.mitavel.mdabali.AppTest;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.new_design.dashboard.Dashboard_V2_Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import stubserver.Ledger;
import stubserver.StubServer;

/** Deposit and cashback statements, their filter sheets and the consolidated report: cases of earlier faults. */
public class StatementRegressionTest extends AppTest {

    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private static void pay(String amount, String beneficiary) {
        JsonObject d = new JsonObject();
        d.addProperty("scope", "topup");
        d.addProperty("beneficiary", beneficiary);
        Ledger.Result r = Ledger.pay(StubServer.state().user(MOBILE), "101", amount, PIN, "topup-ntc", d);
        assertTrue(r.error, r.ok());
    }

    private static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /** The dashboard's deposit statement entry: the first account's access code and the PIN. */
    private Intent openDepositStatement() {
        Dashboard_V2_Activity d = signIn();
        click(d, R.id.depositStatement_CL);
        Dialog sheet = waitForDialog(R.id.btn_continue);
        sheet.findViewById(R.id.btn_continue).performClick();
        ((TextView) sheet.findViewById(R.id.pin_dialog_code_et)).setText(PIN);
        sheet.findViewById(R.id.pin_dialog_confirm_btn).performClick();
        Intent next = waitForStartedActivity();
        assertEquals(DepositStatementActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The system's storage prompt, answered "allow". */
    private static void allowStorage(android.app.Activity a, int requestCode) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        a.onRequestPermissionsResult(requestCode, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED});
    }

    private static int pages(File pdf) throws Exception {
        try (PdfRenderer r = new PdfRenderer(ParcelFileDescriptor.open(pdf, ParcelFileDescriptor.MODE_READ_ONLY))) {
            return r.getPageCount();
        }
    }

    /** FileProvider keeps the files root of the first test that used it; each test has its own. */
    @Before
    @After
    public void forgetFileProviderRoots() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void depositStatementOfOverHundredRowsDownloadsTwice() throws Exception {
        // 51 payments and their cashbacks: 102 rows, two parts of at most 100
        for (int i = 0; i < 51; i++) {
            pay("100", "9841999999");
        }
        DepositStatementActivity s = launch(openDepositStatement());
        waitUntil(() -> count(s.findViewById(R.id.rvDstatement)) == 102);
        for (int n = 0; n < 2; n++) {
            ShadowToast.reset();
            click(s, R.id.downloadBtn);
            allowStorage(s, 111);
            waitForToast("Deposit Statement saved to files");
        }
        File[] saved = new File(s.getExternalFilesDir(null), "Deposit Statement").listFiles();
        assertTrue(saved.length >= 1);
        for (File f : saved) {
            // seven pages of fifteen rows for the first hundred, one for the last two
            assertEquals(8, pages(f));
        }
    }

    @Test
    public void depositStatementFilterSheetSurvivesRotation() {
        ActivityController<DepositStatementActivity> c = Robolectric.buildActivity(DepositStatementActivity.class, openDepositStatement()).setup();
        waitUntil(() -> count(c.get().findViewById(R.id.rvDstatement)) == 2 || count(c.get().findViewById(R.id.rvDstatement)) == 0);
        click(c.get(), R.id.tvFilter);
        waitForDialog(R.id.btnSubmit);
        c.recreate();
        idle();
        Dialog restored = waitForDialog(R.id.btnSubmit);
        // the restored sheet still offers the deposit accounts
        assertEquals(2, ((Spinner) restored.findViewById(R.id.spAcNo)).getCount());
    }

    /** The cashback filter sheet whose service list request is refused (the session ran out) shows an error. */
    @Test
    public void cashbackFilterShowsTheErrorWhenItsServiceListFails() {
        Dashboard_V2_Activity d = signIn();
        click(d, R.id.cashback_layout);
        CashbackActivity c = follow(CashbackActivity.class);
        StubServer.state().expireAccessTokens(MOBILE);
        click(c, R.id.llFilter);
        waitForToast("Server/Network Issue");
        assertFalse(c.isFinishing());
    }

    /** The cashback filter sheet, open while the screen is recreated, comes back with its services and filters the list. */
    @Test
    public void cashbackFilterComesBackAfterRotation() {
        pay("300", "9841999999");
        Dashboard_V2_Activity d = signIn();
        click(d, R.id.cashback_layout);
        ActivityController<CashbackActivity> c = Robolectric.buildActivity(CashbackActivity.class, waitForStartedActivity()).setup();
        click(c.get(), R.id.llFilter);
        Spinner shown = waitForDialog(R.id.sp_serviceProvider).findViewById(R.id.sp_serviceProvider);
        waitUntil(() -> shown.getCount() == 3);
        c.recreate();
        Dialog sheet = waitForDialog(R.id.sp_serviceProvider);
        Spinner services = sheet.findViewById(R.id.sp_serviceProvider);
        RecyclerView rv = c.get().findViewById(R.id.rvCashback);
        waitUntil(() -> services.getCount() == 3 && count(rv) == 1);
        sheet.findViewById(R.id.btn_cashbackSubmit).performClick();
        idle();
        assertFalse(sheet.isShowing());
        assertEquals("Filtered", text(c.get(), R.id.tvFilter));
        assertEquals(1, count(rv));
    }

    /**
     * The cashback filter sheet closed with Back, or open while the screen is recreated, before its
     * service list has come: the list's late answer does not crash the screen.
     */
    @Test
    public void cashbackFilterGoneBeforeItsServicesComeDoesNotCrash() {
        pay("300", "9841999999");
        Dashboard_V2_Activity d = signIn();
        click(d, R.id.cashback_layout);
        ActivityController<CashbackActivity> c = Robolectric.buildActivity(CashbackActivity.class, waitForStartedActivity()).setup();
        waitUntil(() -> count(c.get().findViewById(R.id.rvCashback)) == 1);
        Spinner services = sheetGoneBeforeItsListComes(c, () -> c.get().findViewById(R.id.llFilter), R.id.sp_serviceProvider)
                .findViewById(R.id.sp_serviceProvider);
        waitUntil(() -> services.getCount() == 3);
    }

    /**
     * The digital passbook left with Back before its deposit, loan and share tabs' answers have
     * come, first with the accounts, then with the refusal of a session that ran out: the late
     * answers do not crash the app.
     */
    @Test
    public void digitalPassbookLeftBeforeItsAnswersComeDoesNotCrash() {
        signIn();
        for (boolean refused : new boolean[]{false, true}) {
            if (refused) {
                StubServer.state().expireAccessTokens(MOBILE);
            }
            ActivityController<DigitalStatementActivity> c = Robolectric.buildActivity(DigitalStatementActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), DigitalStatementActivity.class));
            List<Dialog> loading;
            // The server holds the answers until the screen is gone.
            synchronized (StubServer.state()) {
                c.setup();
                waitUntil(() -> ShadowDialog.getShownDialogs().stream()
                        .filter(x -> x instanceof TransparentProgressDialog && x.isShowing()).count() == 3);
                loading = ShadowDialog.getShownDialogs().stream()
                        .filter(x -> x instanceof TransparentProgressDialog && x.isShowing()).collect(Collectors.toList());
                click(c.get(), R.id.back_btn);
                c.pause().stop().destroy();
            }
            // the late answers have come: they close the gone tabs' spinners
            waitUntil(() -> loading.stream().noneMatch(Dialog::isShowing));
        }
    }

    /** The digital passbook's filter sheet, open in each tab while the screen is recreated, comes back and applies its dates to that tab. */
    @Test
    public void digitalPassbookFilterComesBackAfterRotation() {
        signIn();
        ActivityController<DigitalStatementActivity> c = Robolectric.buildActivity(DigitalStatementActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DigitalStatementActivity.class)).setup();
        for (Class<?> tab : new Class<?>[]{DepositFragment.class, LoanFragment.class, ShareFragment.class}) {
            Fragment[] shown = new Fragment[1];
            waitUntil(() -> (shown[0] = c.get().getSupportFragmentManager().getFragments().stream()
                    .filter(tab::isInstance).findFirst().orElse(null)) != null
                    && shown[0].getView().findViewById(R.id.buttonFilter).isShown());
            assertTrue(shown[0].getView().findViewById(R.id.buttonFilter).performClick());
            waitForDialog(R.id.buttonApply);
            c.recreate();
            applyFromDate(waitForDialog(R.id.buttonApply), R.id.fieldFromDate, R.id.buttonApply);
            // the statement asked for is the restored tab's: its loading closes
            waitUntil(() -> ShadowDialog.getShownDialogs().stream()
                    .noneMatch(x -> x instanceof TransparentProgressDialog && x.isShowing()));
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void consolidatedReportSlipSavesPdfChosenBeforeStoragePrompt() {
        pay("900", "NEA-22");
        signIn();
        ConsolidatedReportActivity r = launch(new Intent(RuntimeEnvironment.getApplication(), ConsolidatedReportActivity.class));
        RecyclerView rv = r.findViewById(R.id.consolidated_report_rv);
        waitUntil(() -> count(rv) == 1);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        idle();
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (holds(rv.getChildAt(i), "NEA-22")) {
                rv.getChildAt(i).performClick();
            }
        }
        ConsolidatedReportDetailsActivity detail = follow(ConsolidatedReportDetailsActivity.class);
        click(detail, R.id.downloadBtn);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        idle();
        allowStorage(detail, 1);
        waitForToast("Transaction saved to files");
        File[] saved = new File(detail.getExternalFilesDir(null), "transactions").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName(), saved[0].getName().endsWith(".pdf"));
    }

    @Test
    public void consolidatedReportSendsAsciiDatesUnderANativeDigitLocale() {
        pay("250", "9841999999");
        signIn();
        Locale before = Locale.getDefault();
        try {
            // a device set to Nepali, whose digits are Devanagari; the app's date type stays AD
            Locale.setDefault(new Locale("ne", "NP"));
            ConsolidatedReportActivity r = launch(new Intent(RuntimeEnvironment.getApplication(), ConsolidatedReportActivity.class));
            waitUntil(() -> count(r.findViewById(R.id.consolidated_report_rv)) == 1);
            String from = text(r, R.id.tv_fromDate_tran_history), to = text(r, R.id.tv_toDate_tran_history);
            assertTrue(from + " " + to, from.matches("[0-9]{4}-[0-9]{2}-[0-9]{2}") && to.matches("[0-9]{4}-[0-9]{2}-[0-9]{2}"));
        } finally {
            Locale.setDefault(before);
        }
    }
}
