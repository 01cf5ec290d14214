/*
 * Lets the user pick which QR history to open: one card starts the InfoPay QR history and the
 * other starts the Fonepay QR history. Both the on-screen back button and the overridden back
 * handler start ScanQrActivity and finish this screen, instead of returning to whatever opened it.
 */
package com.mitavel.mdabali.FonepayQR;

import android.content.Intent;
import android.os.Bundle;

import com.mitavel.mdabali.Activities.ScanQrActivity;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.databinding.ActivityChooseQRTypeBinding;

public class ChooseQRTypeActivity extends BaseActivity {
    private ActivityChooseQRTypeBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChooseQRTypeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backBtn.setOnClickListener(v -> onBackPressed());

        binding.infopayQrCv.setOnClickListener(v -> startActivity(new Intent(this, InfoPayQrHistoryActivity.class)));
        binding.fonepayQrCv.setOnClickListener(v -> startActivity(new Intent(this, FonePayQrHistoryActivity.class)));



    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, ScanQrActivity.class));
        finish();
    }
}
