/*
 * A service that holds no state; any bind request throws UnsupportedOperationException instead of
 * returning a binder.
 */
package com.mitavel.mdabali.smsDefault;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HeadlessSmsSendService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

}
