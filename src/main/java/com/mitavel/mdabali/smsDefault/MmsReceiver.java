/*
 * A broadcast receiver that only writes each received intent to the debug log under the SmsKitKat
 * tag and takes no other action.
 */
package com.mitavel.mdabali.smsDefault;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class MmsReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    Log.d("SmsKitKat", "MmsReceiver onReceive \u2013 " + intent.toString());
  }

}
