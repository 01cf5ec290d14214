/*
 * Listens for connectivity broadcasts while in the foreground; its InternetConnected override
 * opens the dashboard and finishes this activity.
 */
package com.mitavel.mdabali;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.view.View;

import com.mitavel.mdabali.new_design.dashboard.Dashboard_V2_Activity;
import com.mitavel.mdabali.receiver.NetworkChangeReceiver;

public class SmsBaseActivity extends BaseActivity {
    NetworkChangeReceiver receiver;
    View view;

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh receiver is registered on each resume and the current one unregistered on pause,
        // so at most one is registered at a time.
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        receiver = new NetworkChangeReceiver(this);
        registerReceiver(receiver, filter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    @Override
    public void InternetConnected() {
        // finish removes this screen, so the dashboard replaces it rather than sitting above it.
        startActivity(new Intent(getApplicationContext(), Dashboard_V2_Activity.class));
        finish();
    }

    /**
     * Empty, so losing connectivity leaves this screen as it is.
     */
    @Override
    public void NoInternetConeection() {

    }
}
