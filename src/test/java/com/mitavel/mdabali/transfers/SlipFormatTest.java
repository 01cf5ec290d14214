/*
 * Checks that the slip's download keeps the format chosen in the format list across the storage
 * permission prompt. The test pays by ICFT, opens the slip from the success dialog and picks the
 * PDF entry before storage has been granted. It then grants storage and replays the permission
 * result the way the system would.
 */
package com.mitavel.mdabali.transfers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.widget.ListView;

import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Slip.BaseSlipActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The slip's download: a format picked before the storage prompt is the one saved after it. */
public class SlipFormatTest extends TransferTestBase {

    @Test
    public void pdfPickedBeforeStoragePromptIsSavedAsPdf() {
        icftPay();
        waitForDialog(R.id.view_slip).findViewById(R.id.view_slip).performClick();
        BaseSlipActivity slip = follow(BaseSlipActivity.class);
        File dir = new File(slip.getExternalFilesDir(null), "transactions");
        String[] storage = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE};

        click(slip, R.id.base_slip_download_btn);
        // The format list is the latest AlertDialog; its first item must be the PDF option, and
        // clicking it raises the storage prompt instead of saving.
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("Save as PDF", items.getAdapter().getItem(0).toString());
        items.performItemClick(null, 0, 0);
        idle();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        // Request code 1 and a granted result are passed straight to the activity, which is how
        // the answer to the prompt reaches it.
        slip.onRequestPermissionsResult(1, storage, new int[]{PackageManager.PERMISSION_GRANTED});

        assertEquals("Transaction saved to files", ShadowToast.getTextOfLatestToast());
        // The PDF exists and no JPG does, so the format picked before the prompt is the one that
        // was saved, not a default.
        assertTrue(new File(dir, "Transaction.pdf").exists());
        assertFalse(new File(dir, "Transaction.jpg").exists());
    }
}
