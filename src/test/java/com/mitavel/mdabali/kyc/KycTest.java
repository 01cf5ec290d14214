/*
 * Runs the e-KYC screens end to end against the stub server: each test signs in, opens the screen
 * from the dashboard tile, downloads the set-up lists into Room, edits one change tab and uploads
 * from the verification tab, then reads what KycHandlers and StubServer hold. Fragments are found
 * by walking every fragment manager depth first. Views are laid out by hand so that lists bind
 * their rows. Activities the app starts are built from their recorded intents, and their results
 * are handed back. Room is read with raw SQL, and the two @Before methods grant permissions and
 * drop the database singleton before each test.
 */
package com.mitavel.mdabali.kyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.mitavel.mdabali.Activities.KYC.nominee.KycNomineeFragment;
import com.mitavel.mdabali.Activities.KYC.identity.KycAddIdentityBottomSheet;
import com.mitavel.mdabali.Activities.KYC.identity.KycIdentityFragment;
import com.mitavel.mdabali.Activities.KYC.tinpuste.KycTinpusteFragment;
import com.mitavel.mdabali.Activities.KYC.tinpuste.TinpusteActivity;
import com.mitavel.mdabali.Activities.KYC.tinpuste.basicinformation.TinpusteBasicInformationFragment;
import com.mitavel.mdabali.Activities.KYC.tinpuste.document.TinpusteDocumentFragment;
import com.mitavel.mdabali.Activities.KYC.tinpuste.identity.TinpusteIdentityFragment;
import com.mitavel.mdabali.Activities.KYC.tinpuste.photo.TinpustePhotoFragment;
import com.mitavel.mdabali.Activities.KYC.verification.KycVerificationFragment;
import com.mitavel.mdabali.AppTest;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.db.AppDatabase;
import com.mitavel.mdabali.new_design.dashboard.Dashboard_V2_Activity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.theartofdev.edmodo.cropper.CropImageActivity;

import stubserver.KycHandlers;
import stubserver.StubServer;

/** e-KYC from the dashboard's e-kyc tile, against the stub server. */
public class KycTest extends AppTest {

    /**
     * Grants the permissions the screens touch before each test, so any permission check in the
     * app finds them already granted.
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
        // getDeclaredField throws NoSuchFieldException if the field is renamed, which fails every
        // test at set-up; setAccessible lets the write through the field's access modifier, and a
        // null receiver is what set takes for a static field.
        java.lang.reflect.Field f = AppDatabase.class.getDeclaredField("INSTANCE");
        f.setAccessible(true);
        f.set(null, null);
    }

    /** Taps the e-KYC tile of the dashboard's miscellaneous grid. */
    private void tapKycTile(Dashboard_V2_Activity dash) {
        // The grid's adapter may be set after the activity starts, so the wait requires at least
        // one item before layout.
        RecyclerView rv = dash.findViewById(R.id.miscellaneous_rv);
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        // A RecyclerView creates child rows only once it is measured and laid out; a 1080 px width
        // and at most 4000 px of height stand in for the screen, so a tile placed below that
        // height never becomes a child and is not found.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        // Emptying the started-activity queue makes the next activity read afterwards the one this
        // tap opens.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // forget earlier starts
        }
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            // contentEquals compares the title's CharSequence exactly, case included, without
            // turning it into a String.
            if ("E-KYC".contentEquals(((TextView) row.findViewById(R.id.title)).getText())) {
                // performClick is true only when a click listener ran, so a tile icon without one
                // fails here; idling then runs whatever the click posted.
                assertTrue(row.findViewById(R.id.iconCL).performClick());
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reached when no laid-out row has exactly that title.
        throw new AssertionError("no e-KYC tile");
    }

    private static Set<String> setupNames() {
        // Reads the name column of kyc_setup through Room's open helper with raw SQL; the set
        // drops repeated names, an empty table gives an empty set, and the try block closes the
        // cursor.
        Set<String> names = new HashSet<>();
        try (Cursor c = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper()
                .getReadableDatabase().query("SELECT name FROM kyc_setup")) {
            while (c.moveToNext()) {
                names.add(c.getString(0));
            }
        }
        return names;
    }

    /**
     * Eighteen list names; openKyc waits until all are stored, while setupDownloadedIntoRoom also
     * requires that no other name is stored.
     */
    private static final List<String> SETUP_LISTS = Arrays.asList("Caste Category", "Caste", "Education", "Gender",
            "Religion", "Marital Status", "Country", "Relations", "Constitution", "Address Type", "Occupation",
            "Identity Type", "Identity Type Issue Office Type", "Doc Type", "District", "Local Body",
            "Local Body Type", "State");

    /** Signs in, taps the tile, downloads the set-up lists and returns the KYC screen it opens. */
    private KycActivity openKyc() {
        // Order matters: the download button is clicked on the set-up screen before the KYC screen
        // is followed, and the lists are awaited last because they may still be written after that
        // screen starts.
        tapKycTile(signIn());
        KycSetupActivity setup = follow(KycSetupActivity.class);
        click(setup, R.id.btn_download);
        KycActivity kyc = follow(KycActivity.class);
        waitUntil(() -> setupNames().containsAll(SETUP_LISTS));
        return kyc;
    }

    /** The fragment of the class inside the given tab host (KycCurrentFragment / KycChangeFragment). */
    private <F extends Fragment> F tab(FragmentActivity a, Class<? extends Fragment> host, Class<F> cls) {
        // Collects every fragment depth first and returns the first instance of cls whose parent
        // fragment is a host instance (any parent when host is null) and whose view exists, or
        // null if none matches. For example, tab(kyc, KycCurrentFragment.class,
        // KycGeneralFragment.class) skips the general fragment under the change tab even though it
        // has the same class.
        List<Fragment> all = new ArrayList<>();
        collect(a.getSupportFragmentManager(), all);
        for (Fragment f : all) {
            if (cls.isInstance(f) && (host == null || host.isInstance(f.getParentFragment())) && f.getView() != null) {
                return cls.cast(f);
            }
        }
        return null;
    }

    private static void collect(FragmentManager fm, List<Fragment> out) {
        for (Fragment f : fm.getFragments()) {
            out.add(f);
            // Only added fragments are descended into, since getChildFragmentManager throws
            // IllegalStateException on a fragment that is not attached.
            if (f.isAdded()) collect(f.getChildFragmentManager(), out);
        }
    }

    private static String text(Fragment f, int id) {
        // requireView throws IllegalStateException when the fragment has no view, so the caller
        // fails instead of getting null.
        return ((TextView) f.requireView().findViewById(id)).getText().toString();
    }

    /**
     * Checks the exact set of list names in kyc_setup, not just a superset, together with the
     * shared-preference flag.
     */
    @Test
    public void setupDownloadedIntoRoom() {
        KycActivity kyc = openKyc();
        assertEquals(new HashSet<>(SETUP_LISTS), setupNames());
        assertTrue(kyc.getSharedPref().isKycSetupDownloaded());
    }

    /** Lays a screen out as the device would draw it (adapters bind rows, spinners report their selection). */
    private static void draw(View root) {
        // The width is fixed at 1080 px and the height is capped at 6000 px; idling afterwards
        // runs the callbacks that layout posted to the main looper.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The change tab's fragment of the class, once its record has loaded. */
    private <F extends Fragment> F changeTab(KycActivity kyc, Class<F> cls) {
        // tab is called again after the wait, because the lambda's result is not kept.
        waitUntil(() -> tab(kyc, KycChangeFragment.class, cls) != null);
        return tab(kyc, KycChangeFragment.class, cls);
    }

    /** The showing bottom sheet of the class. */
    private <F extends Fragment> F sheet(KycActivity kyc, Class<F> cls) {
        // A null host matches the sheet wherever it sits in the fragment tree.
        waitUntil(() -> tab(kyc, null, cls) != null);
        return tab(kyc, null, cls);
    }

    private static void tap(Fragment f, int id) {
        // Asserting performClick fails the test when the view has no click listener; the idle then
        // runs work the click posted.
        assertTrue(f.requireView().findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets the text without idling; a later tap runs anything the change posted.
     */
    private static void enter(Fragment f, int id, String value) {
        ((TextView) f.requireView().findViewById(id)).setText(value);
    }

    /** A photo in the device's storage, as the gallery would offer it. */
    private static Uri photo() throws Exception {
        // Each call overwrites the same gallery.jpg in the files directory with a 64 by 48 solid
        // blue JPEG at quality 90, then returns its file URI.
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), "gallery.jpg");
        Bitmap b = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(f);
    }

    /**
     * Picks "Gallery" in the screen's image dialog, hands the gallery's answer back as the system
     * does, runs the cropper it starts and hands the crop back too.
     */
    private void pickAndCrop(Activity kyc) throws Exception {
        // The source chooser: the last list dialog shown (a progress dialog may have come after it).
        android.app.Dialog choose = null;
        // Later dialogs overwrite choose, so the last alert dialog of either the support or the
        // framework class wins; if none was shown, choose stays null and the item click below
        // throws.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog || d instanceof android.app.AlertDialog) {
                choose = d;
            }
        }
        (choose instanceof AlertDialog ? ((AlertDialog) choose).getListView()
                : ((android.app.AlertDialog) choose).getListView()).performItemClick(null, 1, 1);
        // Item position 1 is the second entry, the Gallery choice; idling lets its handler start
        // the pick for a result before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult pick = shadowOf(kyc).getNextStartedActivityForResult();
        // The pick must be ACTION_PICK; receiveResult then answers that same intent with RESULT_OK
        // and the photo URI as its data.
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(kyc).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo()));
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult crop = shadowOf(kyc).getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        // Robolectric does not run activities the app starts, so the cropper is built from its
        // recorded intent and set up; the test waits for it to finish on its own, then forwards
        // its result code and intent to the screen.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        waitUntil(cropper::isFinishing);
        shadowOf(kyc).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Uploads from the verification tab and waits for the screen to close on the server's answer. */
    private void upload(KycActivity kyc) {
        KycVerificationFragment ver = tab(kyc, null, KycVerificationFragment.class);
        // The content layout shows from the start; the empty message inside it goes only once every
        // changed list has loaded and been compared, and saving reads those lists.
        waitUntil(() -> ver.requireView().findViewById(R.id.not_empty_layout).getVisibility() == View.VISIBLE
                && ver.requireView().findViewById(R.id.empty_layout).getVisibility() == View.GONE);
        // Save is tapped only after the wait; the screen finishing is taken as the sign that the
        // server's answer has arrived.
        tap(ver, R.id.save_btn);
        waitUntil(kyc::isFinishing);
    }

    private static JsonObject serverMain() {
        // Reads record.customerMain from KycHandlers' entry for MOBILE; callers use it after an
        // upload to see what the server kept.
        return KycHandlers.entry(MOBILE).getAsJsonObject("record").getAsJsonObject("customerMain");
    }

    /**
     * Compares the two sides: the current tab's first name field is filled and disabled, while the
     * change tab's copy is filled and editable.
     */
    @Test
    public void tabsShowTheRecordFromTheServer() {
        KycActivity kyc = openKyc();
        KycGeneralFragment current = tab(kyc, KycCurrentFragment.class, KycGeneralFragment.class);
        // The record loads after the screen opens, so the test polls for the first name.
        waitUntil(() -> "Sita".equals(text(current, R.id.etFname)));
        assertEquals("Sharma", text(current, R.id.etLName));
        assertFalse(current.requireView().findViewById(R.id.etFname).isEnabled());
        KycGeneralFragment change = changeTab(kyc, KycGeneralFragment.class);
        waitUntil(() -> "Sita".equals(text(change, R.id.etFname)));
        assertTrue(change.requireView().findViewById(R.id.etFname).isEnabled());
        // The record held is approved: no pending card; nothing changed yet to verify.
        KycChangeFragment host = tab(kyc, null, KycChangeFragment.class);
        assertEquals(View.GONE, host.requireView().findViewById(R.id.cvApprovalPending).getVisibility());
        KycVerificationFragment ver = tab(kyc, null, KycVerificationFragment.class);
        assertEquals(View.VISIBLE, ver.requireView().findViewById(R.id.empty_layout).getVisibility());
    }

    /**
     * Full round trip of one general-field change: it is stored in Room, shown on the verification
     * tab and uploaded, then seen as pending and finally as approved on later launches.
     */
    @Test
    public void generalChangeSubmittedWaitsForApproval() {
        KycActivity kyc = openKyc();
        KycGeneralFragment general = changeTab(kyc, KycGeneralFragment.class);
        waitUntil(() -> "Sita".equals(text(general, R.id.etFname)));
        draw(general.requireView());
        draw(general.requireView()); // the caste list follows the category chosen on the first pass
        enter(general, R.id.etFname, "Gita");
        tap(general, R.id.save_btn);
        // Kept in Room as a changed record until submitted; the verification tab lists the change.
        waitUntil(() -> storedChange("Customer Main").contains("\"firstName\":\"Gita\""));
        KycVerificationFragment ver = tab(kyc, null, KycVerificationFragment.class);
        waitUntil(() -> ver.requireView().findViewById(R.id.not_empty_layout).getVisibility() == View.VISIBLE);
        RecyclerView rows = ver.requireView().findViewById(R.id.general_verification_rv);
        waitUntil(() -> rows.getAdapter().getItemCount() > 0);
        // general_view is tapped before the rows are drawn, so the laid-out rows reflect the state
        // after that tap.
        tap(ver, R.id.general_view);
        draw(rows);
        // Child 0 is the first laid-out row; its current and changed columns pair the server value
        // with the edit.
        View first = rows.getChildAt(0);
        assertEquals("Sita", ((TextView) first.findViewById(R.id.current_value)).getText().toString());
        assertEquals("Gita", ((TextView) first.findViewById(R.id.changed_value)).getText().toString());
        upload(kyc);
        assertEquals("KYC successfully updated.", ShadowToast.getTextOfLatestToast());
        assertEquals("Gita", serverMain().get("firstName").getAsString());
        // The test never touches casteCode, so this checks that fields left alone come back
        // unchanged after the upload.
        assertEquals("SHA", serverMain().get("casteCode").getAsString());
        // An approved value of false on the stub entry means the update is waiting for approval.
        assertFalse(KycHandlers.entry(MOBILE).get("approved").getAsBoolean());

        // Back on the screen: the change tab shows the update waiting for approval.
        KycActivity again = launch(new Intent(RuntimeEnvironment.getApplication(), KycActivity.class));
        KycChangeFragment host = tab(again, null, KycChangeFragment.class);
        waitUntil(() -> host.requireView().findViewById(R.id.cvApprovalPending).getVisibility() == View.VISIBLE);

        // Once the institution approves, the screen drops its local copy and reloads the record.
        KycHandlers.approve(MOBILE);
        // After approval, this launch is expected to finish the screen by itself and clear the
        // uploaded flag.
        KycActivity approved = launch(new Intent(RuntimeEnvironment.getApplication(), KycActivity.class));
        waitUntil(approved::isFinishing);
        assertFalse(approved.getSharedPref().isKycUserInfoUploaded());
    }

    /**
     * Adds a second address through the sheet, where the district and local body type narrow the
     * local body list.
     */
    @Test
    public void addressAddedOnItsSheet() {
        KycActivity kyc = openKyc();
        KycAddressFragment addresses = changeTab(kyc, KycAddressFragment.class);
        RecyclerView rv = addresses.requireView().findViewById(R.id.kycAddressRv);
        // Exactly one address comes from the record before anything is added.
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        tap(addresses, R.id.add_more_btn);
        KycAddAddressBottomSheet sheet = sheet(kyc, KycAddAddressBottomSheet.class);
        Spinner bodyType = sheet.requireView().findViewById(R.id.spinner_local_body_type);
        // The body type adapter fills after the sheet opens, so the wait requires more than one
        // entry before any selection is made.
        waitUntil(() -> bodyType.getAdapter() != null && bodyType.getAdapter().getCount() > 1);
        draw(sheet.requireView());
        ((Spinner) sheet.requireView().findViewById(R.id.spinner_address_type)).setSelection(2);
        ((Spinner) sheet.requireView().findViewById(R.id.spinner_district)).setSelection(2);
        // Each draw after a selection lets the spinners' selection callbacks run, so the dependent
        // list is filled before the next choice.
        draw(sheet.requireView());
        bodyType.setSelection(1);
        draw(sheet.requireView());
        Spinner body = sheet.requireView().findViewById(R.id.spinner_local_body);
        assertEquals(2, body.getAdapter().getCount()); // Lalitpur's metropolitan city only
        body.setSelection(1);
        draw(sheet.requireView());
        enter(sheet, R.id.etToleName, "Jawalakhel");
        enter(sheet, R.id.etWardNum, "4");
        tap(sheet, R.id.save_btn);
        waitUntil(() -> storedChange("Customer Address").contains("Jawalakhel"));
        upload(kyc);
        // The original address stays first and the added one sits at index 1; the asserted codes
        // are what the chosen spinner positions map to.
        JsonArray held = serverMain().getAsJsonArray("customerAddress");
        assertEquals(2, held.size());
        JsonObject added = held.get(1).getAsJsonObject();
        assertEquals("T", added.get("addressType").getAsString());
        assertEquals("25", added.get("districtCode").getAsString());
        assertEquals(2501, added.get("localBodyId").getAsInt());
        assertEquals("4", added.get("wardNo").getAsString());
    }

    /**
     * Adds a family member through the four-step editor with a cropped photo, then checks the
     * uploaded member and that the photo's bytes reached the stub's document store.
     */
    @Test
    public void familyMemberAddedWithPhotoOnTheFamilyTreeScreen() throws Exception {
        KycActivity kyc = openKyc();
        KycTinpusteFragment tree = changeTab(kyc, KycTinpusteFragment.class);
        waitUntil(() -> ((RecyclerView) tree.requireView().findViewById(R.id.kyc_tinpuste_rv)).getAdapter() != null);
        // Emptying the for-result queue first makes the next entry the editor this tap opens.
        while (shadowOf(kyc).getNextStartedActivityForResult() != null) {
            // forget earlier starts
        }
        tap(tree, R.id.add_more_btn);
        ShadowActivity.IntentForResult open = shadowOf(kyc).getNextStartedActivityForResult();
        // The editor is built from its recorded intent because Robolectric does not start it; its
        // steps are saved in the order basic information, identity, photo, document.
        TinpusteActivity member = Robolectric.buildActivity(TinpusteActivity.class, open.intent).setup().get();
        TinpusteBasicInformationFragment basic = tab(member, null, TinpusteBasicInformationFragment.class);
        Spinner relation = basic.requireView().findViewById(R.id.relationSpinner);
        waitUntil(() -> relation.getAdapter() != null && relation.getAdapter().getCount() > 2);
        draw(basic.requireView());
        // Position 2 of the relation list is asserted below as relationCode MOT.
        relation.setSelection(2);
        enter(basic, R.id.etFamilyMemberName, "Gita Sharma");
        tap(basic, R.id.save_btn);
        tap(tab(member, null, TinpusteIdentityFragment.class), R.id.save_btn);
        TinpustePhotoFragment photo = tab(member, null, TinpustePhotoFragment.class);
        tap(photo, R.id.tinpuste_photo_pick_btn);
        pickAndCrop(member);
        tap(photo, R.id.tinpuste_photo_save_btn);
        tap(tab(member, null, TinpusteDocumentFragment.class), R.id.save_btn);
        // Saving the last step must finish the editor; its result is then handed back against the
        // same intent.
        assertTrue(member.isFinishing());
        shadowOf(kyc).receiveResult(open.intent, shadowOf(member).getResultCode(), shadowOf(member).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        waitUntil(() -> storedChange("Customer Family Tree").contains("Gita Sharma"));

        upload(kyc);
        JsonObject held = KycHandlers.entry(MOBILE).getAsJsonObject("record").getAsJsonArray("customerFamilyTree")
                .get(0).getAsJsonObject();
        assertEquals("Gita Sharma", held.get("fullName").getAsString());
        assertEquals("MOT", held.get("relationCode").getAsString());
        // The photo's documentGuid is the key into StubServer's docs map; a non-empty byte array
        // shows the file itself was sent.
        String guid = held.getAsJsonArray("customerFamilyTreePhoto").get(0).getAsJsonObject().get("documentGuid").getAsString();
        assertTrue(StubServer.state().docs.get(guid).bytes.length > 0);
    }

    /** The newest row of the key stored as changed (is_updated), or "". */
    private static String storedChange(String key) {
        // Only rows flagged is_updated = 1 count, and ORDER BY uid DESC LIMIT 1 takes the newest;
        // with no matching row the method returns an empty string, so contains checks stay false.
        try (Cursor c = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getReadableDatabase()
                .query("SELECT value FROM kyc_information WHERE name = ? AND is_updated = 1 ORDER BY uid DESC LIMIT 1",
                        new Object[]{key})) {
            return c.moveToFirst() ? c.getString(0) : "";
        }
    }

    /**
     * Adds a document with a cropped photo on its sheet and checks that the upload carried both
     * the record and the file.
     */
    @Test
    public void documentWithCroppedPhotoSubmittedWithItsFile() throws Exception {
        KycActivity kyc = openKyc();
        KycDocumentFragment documents = changeTab(kyc, KycDocumentFragment.class);
        // The add button hands the sheet the tab's document list, which is there once the list shows.
        waitUntil(() -> ((RecyclerView) documents.requireView().findViewById(R.id.kyc_document_rv)).getAdapter() != null);
        tap(documents, R.id.add_more_btn);
        KycDocumentBottomSheet sheet = sheet(kyc, KycDocumentBottomSheet.class);
        Spinner type = sheet.requireView().findViewById(R.id.document_type_spinner);
        waitUntil(() -> type.getAdapter() != null && type.getAdapter().getCount() > 1);
        draw(sheet.requireView());
        // Tapping the upload area leads to the image source dialog that pickAndCrop answers.
        tap(sheet, R.id.cl_upload_document);
        pickAndCrop(kyc);
        // The uploaded image being visible shows that the crop result reached the sheet.
        assertEquals(View.VISIBLE, sheet.requireView().findViewById(R.id.uploaded_image).getVisibility());
        type.setSelection(1);
        enter(sheet, R.id.etDocTitle, "Citizenship front");
        enter(sheet, R.id.etDocNumber, "27-01-70-12345");
        tap(sheet, R.id.save_btn);
        waitUntil(() -> storedChange("Customer Document").contains("Citizenship front"));

        upload(kyc);
        JsonObject doc = serverMain().getAsJsonArray("customerDocument").get(0).getAsJsonObject();
        assertEquals("1", doc.get("documentTypeId").getAsString());
        // Exactly one entry in kycSubmissions means the upload was sent once.
        assertEquals(1, StubServer.state().list("kycSubmissions").size());
        String guid = doc.get("documentGuid").getAsString();
        assertTrue(StubServer.state().docs.containsKey(guid));
        assertTrue(StubServer.state().docs.get(guid).bytes.length > 0);
    }

    /**
     * Edits the one existing identity through its row's edit button and checks that the new number
     * is uploaded with its type unchanged.
     */
    @Test
    public void identityEditedOnItsSheet() {
        KycActivity kyc = openKyc();
        KycIdentityFragment identities = changeTab(kyc, KycIdentityFragment.class);
        RecyclerView rv = identities.requireView().findViewById(R.id.kyc_identity_rv);
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        draw(rv);
        assertTrue(rv.getChildAt(0).findViewById(R.id.editBtn).performClick());
        KycAddIdentityBottomSheet sheet = sheet(kyc, KycAddIdentityBottomSheet.class);
        // The sheet fills from the row after it opens, so the old number is awaited before it is
        // replaced.
        waitUntil(() -> "27-01-70-12345".equals(text(sheet, R.id.etIdentityNo)));
        draw(sheet.requireView());
        enter(sheet, R.id.etIdentityNo, "27-01-70-99999");
        tap(sheet, R.id.save_btn);
        waitUntil(() -> storedChange("Customer Identity").contains("27-01-70-99999"));
        upload(kyc);
        JsonObject identity = serverMain().getAsJsonArray("customerIdentity").get(0).getAsJsonObject();
        assertEquals("27-01-70-99999", identity.get("identityNo").getAsString());
        assertEquals("CIT", identity.get("identityTypeId").getAsString());
    }

    /**
     * Two checks: saving a document with no image keeps the sheet open and shows a toast, and
     * clearing the first name on a fresh launch is refused and stores nothing.
     */
    @Test
    public void mandatoryFieldsFromTheServerAreEnforced() {
        KycActivity kyc = openKyc();
        // A document needs its image before anything else is checked.
        KycDocumentFragment documents = changeTab(kyc, KycDocumentFragment.class);
        tap(documents, R.id.add_more_btn);
        KycDocumentBottomSheet sheet = sheet(kyc, KycDocumentBottomSheet.class);
        tap(sheet, R.id.save_btn);
        assertEquals("Document image Required", ShadowToast.getTextOfLatestToast());
        // isAdded being true means the failed save did not dismiss the sheet.
        assertTrue(sheet.isAdded());

        // On the screen opened again (record now read from Room), the server's list requires a first name.
        KycActivity again = launch(new Intent(RuntimeEnvironment.getApplication(), KycActivity.class));
        KycGeneralFragment general = changeTab(again, KycGeneralFragment.class);
        waitUntil(() -> "Sita".equals(text(general, R.id.etFname)));
        draw(general.requireView());
        enter(general, R.id.etFname, "");
        tap(general, R.id.save_btn);
        assertEquals("First Name Required", ShadowToast.getTextOfLatestToast());
        // Idling lets any write the save posted run before Room is checked; no changed Customer
        // Main row may exist.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", storedChange("Customer Main"));
    }

    /** Adds a person through the tab's add button and the four-step editor it opens, as the user fills it. */
    private void addPerson(KycActivity kyc, Fragment host, String name, int relation) throws Exception {
        // Follows the same steps as the family tree test, with the relation position and the name
        // as parameters.
        while (shadowOf(kyc).getNextStartedActivityForResult() != null) {
            // forget earlier starts
        }
        tap(host, R.id.add_more_btn);
        ShadowActivity.IntentForResult open = shadowOf(kyc).getNextStartedActivityForResult();
        TinpusteActivity member = Robolectric.buildActivity(TinpusteActivity.class, open.intent).setup().get();
        TinpusteBasicInformationFragment basic = tab(member, null, TinpusteBasicInformationFragment.class);
        Spinner rel = basic.requireView().findViewById(R.id.relationSpinner);
        waitUntil(() -> rel.getAdapter() != null && rel.getAdapter().getCount() > 2);
        draw(basic.requireView());
        rel.setSelection(relation);
        enter(basic, R.id.etFamilyMemberName, name);
        tap(basic, R.id.save_btn);
        tap(tab(member, null, TinpusteIdentityFragment.class), R.id.save_btn);
        TinpustePhotoFragment photo = tab(member, null, TinpustePhotoFragment.class);
        tap(photo, R.id.tinpuste_photo_pick_btn);
        pickAndCrop(member);
        tap(photo, R.id.tinpuste_photo_save_btn);
        tap(tab(member, null, TinpusteDocumentFragment.class), R.id.save_btn);
        assertTrue(member.isFinishing());
        shadowOf(kyc).receiveResult(open.intent, shadowOf(member).getResultCode(), shadowOf(member).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Adds a nominee and a guardian through addPerson, waits for the verification tab to show both
     * cards, then checks that both reached the stub's record.
     */
    @Test
    public void nomineeAndGuardianAddedOnTheirTabs() throws Exception {
        KycActivity kyc = openKyc();
        KycNomineeFragment nominees = changeTab(kyc, KycNomineeFragment.class);
        waitUntil(() -> ((RecyclerView) nominees.requireView().findViewById(R.id.kyc_nominee_rv)).getAdapter() != null);
        addPerson(kyc, nominees, "Gita Sharma", 2);
        waitUntil(() -> storedChange("Customer Nominee").contains("Gita Sharma"));
        KycGuardianFragment guardians = changeTab(kyc, KycGuardianFragment.class);
        waitUntil(() -> ((RecyclerView) guardians.requireView().findViewById(R.id.kyc_guardian_rv)).getAdapter() != null);
        addPerson(kyc, guardians, "Ram Sharma", 1);
        waitUntil(() -> storedChange("Customer Guardian").contains("Ram Sharma"));
        // The verification tab lists both additions before the user saves.
        KycVerificationFragment ver = tab(kyc, null, KycVerificationFragment.class);
        // Both cards being visible together is the sign that the verification tab has picked up
        // both additions.
        waitUntil(() -> ver.requireView().findViewById(R.id.nominee_cv).getVisibility() == View.VISIBLE
                && ver.requireView().findViewById(R.id.guardian_cv).getVisibility() == View.VISIBLE);
        upload(kyc);
        JsonObject record = KycHandlers.entry(MOBILE).getAsJsonObject("record");
        JsonObject nominee = record.getAsJsonArray("customerNominee").get(0).getAsJsonObject();
        assertEquals("Gita Sharma", nominee.get("fullName").getAsString());
        // Position 2 of the relation list comes back as MOT, as in the family tree test.
        assertEquals("MOT", nominee.get("relationCode").getAsString());
        JsonObject guardian = record.getAsJsonArray("customerGuardian").get(0).getAsJsonObject();
        assertEquals("Ram Sharma", guardian.get("fullName").getAsString());
    }
}
