/*
 * Runs the e-KYC screens under Robolectric against the stub server and checks what survives a
 * failed download, a refused save, a recreated screen or a server answer that arrives after its
 * screen is gone. Each test signs in, taps the dashboard's e-KYC tile, downloads the set-up and
 * opens KycActivity from the Intent it started. The helpers tab and collect find a fragment
 * anywhere in the nested fragment tree by class and host, and editFirstRow lays out a tab's list
 * and opens its single row. storedChange reads back what the screens wrote to the kyc_information
 * table, and both @Before methods run before every test.
 */
package com.mitavel.mdabali.kyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.mitavel.mdabali.Activities.KYC.KycActivity;
import com.mitavel.mdabali.Activities.KYC.KycSetupActivity;
import com.mitavel.mdabali.Activities.KYC.address.KycAddAddressBottomSheet;
import com.mitavel.mdabali.Activities.KYC.address.KycAddressFragment;
import com.mitavel.mdabali.Activities.KYC.change.KycChangeFragment;
import com.mitavel.mdabali.Activities.KYC.current.KycCurrentFragment;
import com.mitavel.mdabali.Activities.KYC.document.KycDocumentBottomSheet;
import com.mitavel.mdabali.Activities.KYC.document.KycDocumentFragment;
import com.mitavel.mdabali.Activities.KYC.general.KycGeneralFragment;
import com.mitavel.mdabali.Activities.KYC.guardian.KycGuardianFragment;
import com.mitavel.mdabali.Activities.KYC.identity.KycAddIdentityBottomSheet;
import com.mitavel.mdabali.Activities.KYC.identity.KycIdentityFragment;
import com.mitavel.mdabali.Activities.KYC.nominee.KycNomineeFragment;
import com.mitavel.mdabali.Activities.KYC.tinpuste.KycTinpusteFragment;
import com.mitavel.mdabali.Activities.KYC.tinpuste.TinpusteActivity;
import com.mitavel.mdabali.Activities.KYC.tinpuste.basicinformation.TinpusteBasicInformationFragment;
import com.mitavel.mdabali.Activities.KYC.tinpuste.document.TinpusteDocumentFragment;
import com.mitavel.mdabali.Activities.KYC.tinpuste.identity.TinpusteIdentityFragment;
import com.mitavel.mdabali.Activities.KYC.tinpuste.photo.TinpustePhotoFragment;
import com.mitavel.mdabali.Activities.KYC.verification.KycVerificationFragment;
import com.mitavel.mdabali.Activities.KYC.verification.bottomSheet.KycTinpusteVerificationBottomSheet;
import com.mitavel.mdabali.AppTest;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.db.AppDatabase;
import com.mitavel.mdabali.new_design.dashboard.Dashboard_V2_Activity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.KycHandlers;
import stubserver.StubServer;

/** e-KYC: cases of earlier faults, against the stub server. */
public class KycRegressionTest extends AppTest {

    /**
     * Robolectric's shadow application reports these permissions as granted, so the screens'
     * permission checks pass without any prompt.
     */
    @Before
    public void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.WRITE_CONTACTS,
                android.Manifest.permission.READ_CONTACTS, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA,
                android.Manifest.permission.GET_ACCOUNTS);
    }

    /** A fresh install: the app's Room database singleton outlives a test in this JVM, so it is dropped first. */
    @Before
    public void freshDatabase() throws Exception {
        // Nulling the static INSTANCE field means the next AppDatabase.getInstance cannot return
        // the previous test's instance, so "" from storedChange really means nothing was saved in
        // this test. The field must be declared under exactly this name, or getDeclaredField
        // throws NoSuchFieldException and every test fails in set-up.
        java.lang.reflect.Field f = AppDatabase.class.getDeclaredField("INSTANCE");
        f.setAccessible(true);
        f.set(null, null);
    }

    /** Taps the e-KYC tile of the dashboard's miscellaneous grid. */
    private void tapKycTile(Dashboard_V2_Activity dash) {
        // A RecyclerView has no child views until it is measured and laid out, so the grid is laid
        // out 1080 px wide and up to 4000 px high once its adapter has rows; a tile bound below
        // that height would not be found.
        RecyclerView rv = dash.findViewById(R.id.miscellaneous_rv);
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        // Each call pops one recorded start, so the loop empties the queue and the follow call
        // after this tap sees only the start this tap causes.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // forget earlier starts
        }
        // The match is on the exact title "E-KYC" through contentEquals, which also accepts a
        // spanned CharSequence; the click goes to iconCL, the view inside the row that takes
        // clicks, and idle runs the work the click posted.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if ("E-KYC".contentEquals(((TextView) row.findViewById(R.id.title)).getText())) {
                assertTrue(row.findViewById(R.id.iconCL).performClick());
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no e-KYC tile");
    }

    /** The fragment of the class inside the given tab host, once its view is there. */
    private <F extends Fragment> F tab(FragmentActivity a, Class<? extends Fragment> host, Class<F> cls) {
        // Gathers the whole fragment tree, then returns the first fragment that is of class cls,
        // sits under a host of class host and already has a view. Fragments whose view is not yet
        // created, or already destroyed, are passed over, so after a recreate the live instance is
        // returned. null means nothing matches yet, which the waitUntil conditions poll on.
        List<Fragment> all = new ArrayList<>();
        collect(a.getSupportFragmentManager(), all);
        for (Fragment f : all) {
            // host == null accepts any parent, top level included; a non-null host never matches a
            // top-level fragment, because isInstance(null) is false.
            if (cls.isInstance(f) && (host == null || host.isInstance(f.getParentFragment())) && f.getView() != null) {
                return cls.cast(f);
            }
        }
        return null;
    }

    /**
     * Depth first, each parent is listed before its children. The recursion only enters added
     * fragments, since getChildFragmentManager throws IllegalStateException on a fragment that is
     * not attached.
     */
    private static void collect(FragmentManager fm, List<Fragment> out) {
        for (Fragment f : fm.getFragments()) {
            out.add(f);
            if (f.isAdded()) collect(f.getChildFragmentManager(), out);
        }
    }

    private static String text(Fragment f, int id) {
        // requireView throws IllegalStateException when the fragment has no view, and the id must
        // name a TextView or subclass such as EditText.
        return ((TextView) f.requireView().findViewById(id)).getText().toString();
    }

    /** The newest row of the key stored as changed (is_updated), or "". */
    private static String storedChange(String key) {
        // is_updated = 1 keeps only rows the screens saved as changes, and ORDER BY uid DESC LIMIT
        // 1 takes the newest: with two "Customer Address" changes at uid 5 and 9, the value of uid
        // 9 is returned. With no such row the result is "", which callers compare with "" or
        // search with contains; try-with-resources closes the cursor.
        try (Cursor c = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getReadableDatabase()
                .query("SELECT value FROM kyc_information WHERE name = ? AND is_updated = 1 ORDER BY uid DESC LIMIT 1",
                        new Object[]{key})) {
            return c.moveToFirst() ? c.getString(0) : "";
        }
    }

    /** A download that fails part way must not leave the set-up counted as downloaded. */
    @Test
    public void failedRedownloadLeavesTheSetupUnfinished() {
        // The first download must succeed and set the flag, so that the later assertFalse shows
        // the failed second download leaves it unset rather than merely never set.
        Dashboard_V2_Activity dash = signIn();
        tapKycTile(dash);
        click(follow(KycSetupActivity.class), R.id.btn_download);
        KycActivity kyc = follow(KycActivity.class);
        assertTrue(kyc.getSharedPref().isKycSetupDownloaded());

        // The dashboard was built before the download, so its tile opens the download screen again;
        // this time the second list of the chain cannot be had.
        StubServer.state().data.remove("kycGeneral");
        tapKycTile(dash);
        KycSetupActivity again = follow(KycSetupActivity.class);
        click(again, R.id.btn_download);
        // The flag is read only after the failure toast has shown, so the failed download has
        // already run to its end.
        waitForToast("Server/Network Issue");
        assertFalse(again.getSharedPref().isKycSetupDownloaded());
    }

    /** On the first visit (record from the network) the server's mandatory fields hold. */
    @Test
    public void mandatoryFieldsHoldOnTheFirstVisit() {
        // The name field is cleared only after it shows the value from the network record, so the
        // record has loaded and the server's mandatory fields are in force.
        tapKycTile(signIn());
        click(follow(KycSetupActivity.class), R.id.btn_download);
        KycActivity kyc = follow(KycActivity.class);
        waitUntil(() -> tab(kyc, KycChangeFragment.class, KycGeneralFragment.class) != null);
        KycGeneralFragment general = tab(kyc, KycChangeFragment.class, KycGeneralFragment.class);
        waitUntil(() -> "Sita".equals(text(general, R.id.etFname)));
        // The general tab is measured and laid out at 1080 px like a screen before the field is
        // cleared and the save is tapped.
        View root = general.requireView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        idle();
        ((TextView) root.findViewById(R.id.etFname)).setText("");
        assertTrue(root.findViewById(R.id.save_btn).performClick());
        idle();
        // The toast names the missing field, and an empty storedChange shows that no changed
        // "Customer Main" row was written, meaning the save was refused before anything reached
        // the database.
        assertEquals("First Name Required", ShadowToast.getTextOfLatestToast());
        assertEquals("", storedChange("Customer Main"));
    }

    /** The KYC screen recreated, as after a rotation, comes back with its tabs. */
    @Test
    public void kycScreenComesBackAfterRotation() {
        tapKycTile(signIn());
        click(follow(KycSetupActivity.class), R.id.btn_download);
        // Building the activity from the Intent KycSetupActivity started gives it the same extras
        // a real start would. setup drives it through create, start and resume so that recreate
        // can be called on it later.
        ActivityController<KycActivity> kyc = Robolectric.buildActivity(KycActivity.class, waitForStartedActivity()).setup();
        waitUntil(() -> tab(kyc.get(), KycChangeFragment.class, KycGeneralFragment.class) != null);
        kyc.recreate();
        idle();
        // tab only returns a fragment that has a view, so a non-null result means the restored
        // general tab has been rebuilt under the recreated change host.
        assertNotNull(tab(kyc.get(), KycChangeFragment.class, KycGeneralFragment.class));
    }

    /** The change tabs recreated, as after a rotation, keep their save buttons, and the saves move on. */
    @Test
    public void changeTabsKeepTheirButtonsAfterRotation() {
        tapKycTile(signIn());
        click(follow(KycSetupActivity.class), R.id.btn_download);
        ActivityController<KycActivity> kyc = Robolectric.buildActivity(KycActivity.class, waitForStartedActivity()).setup();
        // The seven change tabs in pager order: the tab at list index i is pager page i, which the
        // save loop below relies on.
        List<Class<? extends Fragment>> tabs = Arrays.asList(KycGeneralFragment.class, KycAddressFragment.class,
                KycIdentityFragment.class, KycTinpusteFragment.class, KycNomineeFragment.class, KycGuardianFragment.class,
                KycDocumentFragment.class);
        waitUntil(() -> tabs.stream().allMatch(c -> tab(kyc.get(), KycChangeFragment.class, c) != null));
        kyc.recreate();
        // The wait is repeated after recreate because the restored pages get their views again
        // only after the new activity has run.
        waitUntil(() -> tabs.stream().allMatch(c -> tab(kyc.get(), KycChangeFragment.class, c) != null));
        idle();
        for (Class<? extends Fragment> c : tabs) {
            View save = tab(kyc.get(), KycChangeFragment.class, c).requireView().findViewById(R.id.save_btn);
            // The simple class name is the assertion message, so a failure names the tab that lost
            // its save button.
            assertEquals(c.getSimpleName(), View.VISIBLE, save.getVisibility());
        }
        // Address, identity, family tree, nominee and guardian each move the pager to the tab after them.
        ViewPager pager = tab(kyc.get(), null, KycChangeFragment.class).requireView().findViewById(R.id.changeViewPager);
        // Index 0, the general tab, is skipped; saving tab i must move the change pager to page i
        // + 1. For example, saving the address tab at i = 1 makes page 2, the identity tab,
        // current.
        for (int i = 1; i <= 5; i++) {
            assertTrue(tab(kyc.get(), KycChangeFragment.class, tabs.get(i)).requireView().findViewById(R.id.save_btn).performClick());
            idle();
            assertEquals(i + 1, pager.getCurrentItem());
        }
        // The document tab, the last, hands on to the activity's own pager (its verification tab).
        assertTrue(tab(kyc.get(), KycChangeFragment.class, tabs.get(6)).requireView().findViewById(R.id.save_btn).performClick());
        idle();
        // Page 2 of the activity's main pager is its verification tab.
        assertEquals(2, ((ViewPager) kyc.get().findViewById(R.id.kyc_main_view_pager)).getCurrentItem());
    }

    /**
     * The KYC screen left with Back, or recreated as after a rotation, before its approval status
     * has come: the status's late error answer does not crash the screen.
     */
    @Test
    public void kycScreenGoneBeforeItsStatusComesDoesNotCrash() {
        tapKycTile(signIn());
        click(follow(KycSetupActivity.class), R.id.btn_download);
        Intent open = waitForStartedActivity();
        // Two rounds over the same Intent: the first leaves the screen with Back and destroys it,
        // the second recreates it.
        for (boolean rotate : new boolean[]{false, true}) {
            Dialog loading;
            // The server holds the status until the screen is gone, and then turns it down.
            synchronized (StubServer.state()) {
                ActivityController<KycActivity> kyc = Robolectric.buildActivity(KycActivity.class, open).setup();
                idle();
                // The change host's spinner is read from its private mProgressDialog field;
                // ReflectionHelpers throws if the field is missing. The Dialog is kept in a local
                // so it can still be checked after its screen is gone.
                loading = ReflectionHelpers.getField(tab(kyc.get(), null, KycChangeFragment.class), "mProgressDialog");
                // Expiring the access tokens while the lock is held is what makes the held status
                // request come back as an error once the screen is gone.
                StubServer.state().expireAccessTokens(MOBILE);
                if (rotate) {
                    kyc.recreate();
                } else {
                    kyc.get().onBackPressed();
                    kyc.pause().stop().destroy();
                }
            }
            // the late answer has come: it closes the gone screen's spinner
            waitUntil(() -> !loading.isShowing());
        }
    }

    /** A family member's changes, open in their sheet while the screen is recreated, are shown again. */
    @Test
    public void memberChangesSheetComesBackAfterRotation() {
        // One family member is added to the stub record before sign-in, so the download includes
        // it; its identity, document and photo lists are present but empty.
        JsonObject member = new JsonObject();
        member.addProperty("tranId", 7);
        member.addProperty("relationCode", "MOT");
        member.addProperty("fullName", "Gita Sharma");
        member.addProperty("birthDate", "1965-02-01T00:00:00");
        member.add("customerFamilyTreeIdentity", new JsonArray());
        member.add("customerFamilyTreeDoc", new JsonArray());
        member.add("customerFamilyTreePhoto", new JsonArray());
        KycHandlers.entry(MOBILE).getAsJsonObject("record").getAsJsonArray("customerFamilyTree").add(member);
        tapKycTile(signIn());
        click(follow(KycSetupActivity.class), R.id.btn_download);
        Intent open = waitForStartedActivity();
        // A first screen is opened and waited on until the general tab shows the network name, so
        // the record is stored on the device before a change is added on top of it.
        KycActivity first = launch(open);
        waitUntil(() -> tab(first, KycChangeFragment.class, KycGeneralFragment.class) != null
                && "Sita".equals(text(tab(first, KycChangeFragment.class, KycGeneralFragment.class), R.id.etFname)));
        // The member's new name, saved on the device and not yet submitted.
        JsonObject changed = member.deepCopy();
        changed.addProperty("fullName", "Gita Sharma Rai");
        JsonArray tree = new JsonArray();
        tree.add(changed);
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase()
                .execSQL("INSERT INTO kyc_information (name, value, is_updated) VALUES ('Customer Family Tree', ?, 1)", new Object[]{tree.toString()});
        // A second screen is built after the insert, so its verification tab lists the member from
        // the stored change.
        ActivityController<KycActivity> kyc = Robolectric.buildActivity(KycActivity.class, open).setup();
        waitUntil(() -> tab(kyc.get(), null, KycVerificationFragment.class) != null);
        RecyclerView members = tab(kyc.get(), null, KycVerificationFragment.class).requireView().findViewById(R.id.tinpuste_verification_rv);
        waitUntil(() -> members.getAdapter() != null && members.getAdapter().getItemCount() == 1);
        members.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        members.layout(0, 0, 1080, members.getMeasuredHeight());
        // The row is laid out so its view icon exists, and the tap opens the member's sheet.
        assertTrue(members.getChildAt(0).findViewById(R.id.viewIcon).performClick());
        idle();
        assertNotNull(tab(kyc.get(), null, KycTinpusteVerificationBottomSheet.class));
        kyc.recreate();
        idle();
        KycTinpusteVerificationBottomSheet sheet = tab(kyc.get(), null, KycTinpusteVerificationBottomSheet.class);
        // The title expects relation code MOT shown as "Mother", and the list must show the
        // changed name from the stored row, not the name from the network record.
        assertEquals("Mother", text(sheet, R.id.tv_title));
        assertTrue(holds(sheet.requireView().findViewById(R.id.general_verification_rv), "Gita Sharma Rai"));
    }

    /**
     * The address, identity and document sheets, each open on its change tab while the screen is
     * recreated, come back with their entry, and save it.
     */
    @Test
    public void changeSheetsComeBackAfterRotation() {
        tapKycTile(signIn());
        click(follow(KycSetupActivity.class), R.id.btn_download);
        // One controller serves all three rounds; kyc.get() returns whichever activity instance is
        // current after each recreate.
        ActivityController<KycActivity> kyc = Robolectric.buildActivity(KycActivity.class, waitForStartedActivity()).setup();

        editFirstRow(kyc, KycChangeFragment.class, KycAddressFragment.class, R.id.kycAddressRv, R.id.edit_icon);
        kyc.recreate();
        waitUntil(() -> tab(kyc.get(), KycAddressFragment.class, KycAddAddressBottomSheet.class) != null
                && "Baneshwor".equals(text(tab(kyc.get(), KycAddressFragment.class, KycAddAddressBottomSheet.class), R.id.etToleName)));
        KycAddAddressBottomSheet address = tab(kyc.get(), KycAddressFragment.class, KycAddAddressBottomSheet.class);
        // The title "Edit address" shows the sheet came back editing the stored entry, not adding
        // a new one.
        assertEquals("Edit address", text(address, R.id.title));
        ((TextView) address.requireView().findViewById(R.id.etToleName)).setText("Koteshwor");
        assertTrue(address.requireView().findViewById(R.id.save_btn).performClick());
        // The save is proved by the new value appearing in the newest changed "Customer Address"
        // row.
        waitUntil(() -> storedChange("Customer Address").contains("Koteshwor"));

        editFirstRow(kyc, KycChangeFragment.class, KycIdentityFragment.class, R.id.kyc_identity_rv, R.id.editBtn);
        kyc.recreate();
        waitUntil(() -> tab(kyc.get(), KycIdentityFragment.class, KycAddIdentityBottomSheet.class) != null
                && "27-01-70-12345".equals(text(tab(kyc.get(), KycIdentityFragment.class, KycAddIdentityBottomSheet.class), R.id.etIdentityNo)));
        KycAddIdentityBottomSheet identity = tab(kyc.get(), KycIdentityFragment.class, KycAddIdentityBottomSheet.class);
        ((TextView) identity.requireView().findViewById(R.id.etIdentityNo)).setText("27-01-70-99999");
        assertTrue(identity.requireView().findViewById(R.id.save_btn).performClick());
        waitUntil(() -> storedChange("Customer Identity").contains("27-01-70-99999"));

        waitUntil(() -> tab(kyc.get(), KycChangeFragment.class, KycDocumentFragment.class) != null);
        // add_more_btn opens the document sheet for a new entry, not an existing row.
        assertTrue(tab(kyc.get(), KycChangeFragment.class, KycDocumentFragment.class).requireView().findViewById(R.id.add_more_btn).performClick());
        idle();
        kyc.recreate();
        waitUntil(() -> tab(kyc.get(), KycDocumentFragment.class, KycDocumentBottomSheet.class) != null);
        KycDocumentBottomSheet document = tab(kyc.get(), KycDocumentFragment.class, KycDocumentBottomSheet.class);
        // On a new entry the document type spinner is still enabled, and saving without an image
        // is refused with a toast while the sheet stays added.
        assertTrue(document.requireView().findViewById(R.id.document_type_spinner).isEnabled());
        assertTrue(document.requireView().findViewById(R.id.save_btn).performClick());
        idle();
        assertEquals("Document image Required", ShadowToast.getTextOfLatestToast());
        assertTrue(document.isAdded());
    }

    /**
     * The document and identity sheets, each opened on a stored entry with a picture on the server,
     * the current identity list, and the verification tab's stored photo of a changed photo, each
     * recreated before its picture has come: the picture's late answer to the gone sheet, list or
     * tab does not crash the screen, and the recreated sheets show theirs.
     */
    @Test
    public void storedPicturesGoneBeforeTheyComeDoNotCrash() {
        // Builds a 2×2 PNG and serves it, Base64 with NO_WRAP so the JSON string has no line
        // breaks, as the stored picture kyc-front.
        android.graphics.Bitmap dot = android.graphics.Bitmap.createBitmap(2, 2, android.graphics.Bitmap.Config.ARGB_8888);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        dot.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        // One stored picture on the server, kyc-front, on the record's document, identity and photo.
        JsonObject stored = new JsonObject();
        stored.addProperty("guid", "kyc-front");
        stored.addProperty("imageBase64", android.util.Base64.encodeToString(png.toByteArray(), android.util.Base64.NO_WRAP));
        StubServer.router().get("mobileApi/api/kyc/fetch-image/kyc-front", true, q -> stubserver.Resp.ok("Success", stored));
        JsonObject picture = new JsonObject();
        picture.addProperty("documentGuid", "kyc-front");
        picture.addProperty("fileName", "kyc-front");
        picture.addProperty("fileExtension", ".png");
        picture.addProperty("mimeType", "image/png");
        JsonObject main = KycHandlers.entry(MOBILE).getAsJsonObject("record").getAsJsonObject("customerMain");
        // Separate copies go into the document, identity and photo lists, so changing one entry
        // later does not change the others.
        JsonObject document = picture.deepCopy();
        document.addProperty("documentTypeId", "1");
        document.addProperty("documentTitle", "Citizenship front");
        document.addProperty("documentNumber", "27-01-70-12345");
        main.getAsJsonArray("customerDocument").add(document);
        main.getAsJsonArray("customerIdentity").get(0).getAsJsonObject().getAsJsonArray("customerIdentityDocument").add(picture);
        main.getAsJsonArray("customerPhoto").add(picture.deepCopy());
        tapKycTile(signIn());
        click(follow(KycSetupActivity.class), R.id.btn_download);
        Intent open = waitForStartedActivity();
        ActivityController<KycActivity> kyc = Robolectric.buildActivity(KycActivity.class, open).setup();
        // Each round leaves its sheet closed, so the next round starts with no sheet open.
        recreatedBeforeItsPictureComes(kyc, KycDocumentFragment.class, R.id.kyc_document_rv, R.id.edit_icon,
                KycDocumentBottomSheet.class, R.id.etDocTitle, "Citizenship front");
        recreatedBeforeItsPictureComes(kyc, KycIdentityFragment.class, R.id.kyc_identity_rv, R.id.editBtn,
                KycAddIdentityBottomSheet.class, R.id.etIdentityNo, "27-01-70-12345");

        // A new photo, saved on the device and not yet submitted.
        JsonObject changed;
        // The change is built from the newest stored unchanged "Customer Main" row (is_updated =
        // 0), so every field matches the record and only the first photo's documentGuid becomes a
        // local file path.
        try (Cursor c = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getReadableDatabase()
                .query("SELECT value FROM kyc_information WHERE name = 'Customer Main' AND is_updated = 0 ORDER BY uid DESC LIMIT 1")) {
            assertTrue(c.moveToFirst());
            changed = com.google.gson.JsonParser.parseString(c.getString(0)).getAsJsonObject();
        }
        changed.getAsJsonArray("customerPhoto").get(0).getAsJsonObject().addProperty("documentGuid", "/storage/emulated/0/Pictures/new.jpg");
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase()
                .execSQL("INSERT INTO kyc_information (name, value, is_updated) VALUES ('Customer Main', ?, 1)", new Object[]{changed.toString()});
        Dialog loading;
        // The server holds the pictures until the screen is recreated: the current identity's, which
        // its list asks for once laid out, and the stored photo's, which the verification tab asks for.
        synchronized (StubServer.state()) {
            // A third screen is built inside the lock, so the pictures it asks for wait until it
            // has been recreated.
            ActivityController<KycActivity> verify = Robolectric.buildActivity(KycActivity.class, open).setup();
            waitUntil(() -> tab(verify.get(), KycCurrentFragment.class, KycIdentityFragment.class) != null);
            RecyclerView identities = tab(verify.get(), KycCurrentFragment.class, KycIdentityFragment.class).requireView().findViewById(R.id.kyc_identity_rv);
            waitUntil(() -> identities.getAdapter() != null && identities.getAdapter().getItemCount() == 1);
            // Laying out the current identity list binds its single row, which asks for that
            // identity's picture.
            identities.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            identities.layout(0, 0, 1080, identities.getMeasuredHeight());
            waitUntil(() -> tab(verify.get(), null, KycVerificationFragment.class) != null);
            RecyclerView rows = tab(verify.get(), null, KycVerificationFragment.class).requireView().findViewById(R.id.general_verification_rv);
            // photo is a one-element holder because the lambda cannot assign a local variable; if
            // several rows read "Photo", the last one wins.
            View[] photo = new View[1];
            waitUntil(() -> {
                // The rows are measured and laid out again on every poll, because new rows are
                // bound only by a layout pass after the verification data arrives.
                rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
                rows.layout(0, 0, 1080, rows.getMeasuredHeight());
                for (int i = 0; i < rows.getChildCount(); i++) {
                    if ("Photo".equals(text(rows.getChildAt(i), R.id.key_name))) {
                        photo[0] = rows.getChildAt(i);
                    }
                }
                return photo[0] != null;
            });
            // The photo row's current value shows the stored guid kyc-front, and tapping it asks
            // the server for that picture.
            assertEquals("kyc-front", text(photo[0], R.id.current_value));
            assertTrue(photo[0].findViewById(R.id.current_value).performClick());
            idle();
            // reduce((a, b) -> b) keeps the last showing TransparentProgressDialog, the spinner
            // opened by that tap; get throws NoSuchElementException if none is showing.
            loading = ShadowDialog.getShownDialogs().stream()
                    .filter(x -> x instanceof TransparentProgressDialog && x.isShowing()).reduce((a, b) -> b).get();
            verify.recreate();
        }
        // the late answer has come: it closes the gone tab's spinner
        waitUntil(() -> !loading.isShowing());
        // The app's database can outlive the test in this JVM, so the photo change goes with it.
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase()
                .execSQL("DELETE FROM kyc_information WHERE name = 'Customer Main' AND is_updated = 1");
    }

    /**
     * Opens the change tab's first entry on its sheet while the server holds the pictures back, and
     * once the sheet shows the entry (and has asked for its picture) recreates the screen; waits
     * for the recreated sheet to show its picture, and closes it.
     */
    private void recreatedBeforeItsPictureComes(ActivityController<KycActivity> kyc, Class<? extends Fragment> host, int list, int edit,
                                                Class<? extends Fragment> sheet, int field, String shown) {
        // Waits until the change tab's list holds exactly one row, the single stored entry, before
        // opening it.
        waitUntil(() -> tab(kyc.get(), KycChangeFragment.class, host) != null
                && ((RecyclerView) tab(kyc.get(), KycChangeFragment.class, host).requireView().findViewById(list)).getAdapter() != null
                && ((RecyclerView) tab(kyc.get(), KycChangeFragment.class, host).requireView().findViewById(list)).getAdapter().getItemCount() == 1);
        synchronized (StubServer.state()) {
            editFirstRow(kyc, KycChangeFragment.class, host, list, edit);
            // The expected field value shows the sheet has bound its entry; the recreate happens
            // while the lock still holds the picture back.
            waitUntil(() -> tab(kyc.get(), host, sheet) != null && shown.equals(text(tab(kyc.get(), host, sheet), field)));
            kyc.recreate();
        }
        // the late answer has come to the gone sheet before the recreated sheet's
        waitUntil(() -> tab(kyc.get(), host, sheet) != null
                && tab(kyc.get(), host, sheet).requireView().findViewById(R.id.uploaded_image).getVisibility() == View.VISIBLE);
        // Closing the sheet leaves the tab with no sheet open for the next round.
        assertTrue(tab(kyc.get(), host, sheet).requireView().findViewById(R.id.close_btn).performClick());
        idle();
    }

    /**
     * A family member's four-step editor, recreated with the identity sheet open on its second
     * step, comes back on that step with its tabs and the sheet, and hands back the member with
     * the name changed before and the identity changed after.
     */
    @Test
    public void memberEditorComesBackAfterRotation() {
        // One member with a single identity is added to the stub record; its empty identity
        // document list means that identity has no picture to fetch.
        JsonObject identity = new JsonObject();
        identity.addProperty("tranId", 3);
        identity.addProperty("identityTypeId", "CIT");
        identity.addProperty("identityNo", "27-01-70-55555");
        identity.addProperty("issueDate", "1985-03-01");
        identity.addProperty("issueOfficeTypeId", 1);
        identity.addProperty("issueAuthorityOfficeTypeCode", "27");
        identity.addProperty("issueAuthorityOfficeName", "DAO Kathmandu");
        identity.add("customerFamilyTreeIdentityDocument", new JsonArray());
        JsonObject member = new JsonObject();
        member.addProperty("tranId", 7);
        member.addProperty("relationCode", "MOT");
        member.addProperty("fullName", "Gita Sharma");
        member.addProperty("birthDate", "1965-02-01T00:00:00");
        member.add("customerFamilyTreeIdentity", new JsonArray());
        member.getAsJsonArray("customerFamilyTreeIdentity").add(identity);
        member.add("customerFamilyTreeDoc", new JsonArray());
        member.add("customerFamilyTreePhoto", new JsonArray());
        KycHandlers.entry(MOBILE).getAsJsonObject("record").getAsJsonArray("customerFamilyTree").add(member);
        tapKycTile(signIn());
        click(follow(KycSetupActivity.class), R.id.btn_download);
        ActivityController<KycActivity> kyc = Robolectric.buildActivity(KycActivity.class, waitForStartedActivity()).setup();
        editFirstRow(kyc, KycChangeFragment.class, KycTinpusteFragment.class, R.id.kyc_tinpuste_rv, R.id.edit_icon);
        // The family editor is built from the Intent KycActivity passed to startActivityForResult,
        // as the system would start it.
        ActivityController<TinpusteActivity> editor = Robolectric.buildActivity(TinpusteActivity.class,
                shadowOf(kyc.get()).getNextStartedActivityForResult().intent).setup();
        waitUntil(() -> tab(editor.get(), null, TinpusteBasicInformationFragment.class) != null
                && "Gita Sharma".equals(text(tab(editor.get(), null, TinpusteBasicInformationFragment.class), R.id.etFamilyMemberName)));
        View basic = tab(editor.get(), null, TinpusteBasicInformationFragment.class).requireView();
        ((TextView) basic.findViewById(R.id.etFamilyMemberName)).setText("Gita Sharma Rai");
        // Saving the basic step moves the editor on to the identity step, page 1, which the
        // assertion after recreate checks.
        assertTrue(basic.findViewById(R.id.save_btn).performClick());
        idle();
        // A null host finds the identity step anywhere in the editor's fragment tree.
        editFirstRow(editor, null, TinpusteIdentityFragment.class, R.id.kyc_identity_rv, R.id.editBtn);

        editor.recreate();
        waitUntil(() -> tab(editor.get(), TinpusteIdentityFragment.class, KycAddIdentityBottomSheet.class) != null
                && "27-01-70-55555".equals(text(tab(editor.get(), TinpusteIdentityFragment.class, KycAddIdentityBottomSheet.class), R.id.etIdentityNo)));
        // After recreate the editor must be back on page 1, the basic step must keep the name
        // saved before, and the identity sheet must be open on its entry.
        assertEquals(1, ((ViewPager) editor.get().findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals("Gita Sharma Rai", text(tab(editor.get(), null, TinpusteBasicInformationFragment.class), R.id.etFamilyMemberName));
        KycAddIdentityBottomSheet sheet = tab(editor.get(), TinpusteIdentityFragment.class, KycAddIdentityBottomSheet.class);
        ((TextView) sheet.requireView().findViewById(R.id.etIdentityNo)).setText("27-01-70-99999");
        assertTrue(sheet.requireView().findViewById(R.id.save_btn).performClick());
        idle();
        // The identity, photo and document steps are saved in order, and saving the last step
        // finishes the editor.
        assertTrue(tab(editor.get(), null, TinpusteIdentityFragment.class).requireView().findViewById(R.id.save_btn).performClick());
        assertTrue(tab(editor.get(), null, TinpustePhotoFragment.class).requireView().findViewById(R.id.tinpuste_photo_save_btn).performClick());
        assertTrue(tab(editor.get(), null, TinpusteDocumentFragment.class).requireView().findViewById(R.id.save_btn).performClick());
        assertTrue(editor.get().isFinishing());
        String handedBack = shadowOf(editor.get()).getResultIntent().getStringExtra("customerFamilyTreeItem");
        // The member handed back as the customerFamilyTreeItem extra must carry both the name
        // changed before the recreate and the identity changed after it; the string is the
        // assertion message.
        assertTrue(handedBack, handedBack.contains("Gita Sharma Rai") && handedBack.contains("27-01-70-99999"));
    }

    /** Taps the edit button of the first row on the tab's list, once the row is there. */
    private void editFirstRow(ActivityController<? extends FragmentActivity> kyc, Class<? extends Fragment> host, Class<? extends Fragment> cls, int list, int edit) {
        // Takes any FragmentActivity controller, the family editor as well, and re-reads kyc.get()
        // on every call so it works on the current instance after a recreate.
        waitUntil(() -> tab(kyc.get(), host, cls) != null);
        RecyclerView rv = tab(kyc.get(), host, cls).requireView().findViewById(list);
        // Waits for exactly one row, so a list with more rows never satisfies the wait.
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        // Laying out the list creates the first row's view, without which getChildAt(0) would be
        // null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        assertTrue(rv.getChildAt(0).findViewById(edit).performClick());
        idle();
    }
}
