/*
 * Two cards each open one operator's data-pack screen. The chooser finishes itself right after
 * starting that screen, so pressing back there skips the chooser.
 */
package com.mitavel.mdabali.Activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.mitavel.mdabali.Activities.NcellDataPack.NcellDataPackActivity;
import com.mitavel.mdabali.Activities.NtcDataPack.NtcDataPackActivity;
import com.mitavel.mdabali.R;

/**
 * Entry of the "data-pack" dashboard tile: picks the operator whose data and voice packs to buy.
 */
public class ChooseDataPackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_data_pack_options);
        findViewById(R.id.back_btn).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.ntc_data_pack_cv).setOnClickListener(v -> {
            startActivity(new Intent(this, NtcDataPackActivity.class));
            // finish() follows startActivity, so the operator screen takes this one's place in the
            // back stack.
            finish();
        });
        findViewById(R.id.ncell_data_pack_cv).setOnClickListener(v -> {
            startActivity(new Intent(this, NcellDataPackActivity.class));
            finish();
        });
    }
}
