/*
 * Turns each connectivity broadcast into one of two callbacks on the object passed to the
 * constructor. The status comes from NetworkUtil; a status of zero calls NoInternetConeection and
 * any other value calls InternetConnected.
 */
package com.mitavel.mdabali.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mitavel.mdabali.Utils.NetworkUtil;

public class NetworkChangeReceiver extends BroadcastReceiver {
    BroadcastCallBack mBroadCastCallBack;

    public NetworkChangeReceiver(BroadcastCallBack mBroadcast) {
        mBroadCastCallBack = mBroadcast;

    }


    @Override
    public void onReceive(final Context context, final Intent intent) {
        int status = NetworkUtil.getConnectivityStatusString(context);
        // Only an exact zero counts as disconnected, so every nonzero status is reported as
        // connected.
        if (status == 0) {
            mBroadCastCallBack.NoInternetConeection();
        } else {
            mBroadCastCallBack.InternetConnected();

        }
    }

    public interface BroadcastCallBack {
        public void NoInternetConeection();

        public void InternetConnected();
    }


}
