/*
 * Confirmation screen that keeps the user until they acknowledge. After a five-second progress
 * dialog it restarts FlightNewActivity as the only activity in a fresh task. Back is blocked with
 * a toast, and onDestroy cancels the pending restart and closes the dialog.
 */
package com.mitavel.mdabali.Activities.InnerActivity.Airlines;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;

import com.mitavel.mdabali.Activities.InnerActivity.FlightNew.FlightNewActivity;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;

public class TicketConfirmActivity extends BaseActivity {

    TransparentProgressDialog transparentProgressDialog;

    Button mAcknowledgeButton;

    /**
     * Created on the main thread, so its posts run there; onDestroy clears its queue.
     */
    private final Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_confirm);
        transparentProgressDialog=new TransparentProgressDialog(this);
        mAcknowledgeButton = findViewById(R.id.activity_ticket_confirm_button);

        mAcknowledgeButton.setOnClickListener(v -> {
            transparentProgressDialog.show();
            mHandler.postDelayed(() -> {
                // NEW_TASK together with CLEAR_TASK removes every activity in the task, so back
                // from FlightNewActivity cannot return here; the extra "tag" is "1".
                startActivity(new Intent(this, FlightNewActivity.class)
                        .putExtra("tag", "1")
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                finish();
                transparentProgressDialog.dismiss();
            }, 5000);
        });
    }

    @Override
    public void onBackPressed() {
        // Back never leaves this screen; only the acknowledge button does.
        new CustomToastNew(this).showErrorToast("Please acknowledge to continue");
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback, so the delayed restart cannot fire after
        // this activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        if (transparentProgressDialog != null) {
            transparentProgressDialog.dismiss();
        }
        super.onDestroy();
    }
}
