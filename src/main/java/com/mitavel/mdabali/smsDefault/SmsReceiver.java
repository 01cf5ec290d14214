/*
 * A broadcast receiver that only writes each received intent to the debug log under the SmsKitKat
 * tag and does nothing else with it.
 */
package com.mitavel.mdabali.smsDefault;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class SmsReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    Log.d("SmsKitKat", "SmsReceiver onReceive \u2013 " + intent.toString());
  }

}
