/*
 * Screen that only inflates the remittance detail layout; unlike RemittanceActivity it extends
 * AppCompatActivity directly and loads no data.
 */
package com.mitavel.mdabali.Activities.Remittance.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.mitavel.mdabali.R;

public class RemittanceDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remittance_detail);
    }
}
