package com.mitavel.mdabali.Helper;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

/**
 * The subscriber id (IMSI) of the first SIM, which the app sends as "IMEI" with its requests.
 * It is null when the phone-state permission is not granted, when there is no SIM, or when the
 * system withholds it.
 */
public final class TelephonyInfo {

    /**
     * One shared instance; each getInstance refreshes only its id.
     */
    private static TelephonyInfo telephonyInfo;

    private String imsiSIM1;

    private TelephonyInfo() {
    }

    /**
     * Returns the shared instance, reading the id again so a permission granted since the last
     * call is taken into account.
     */
    public static TelephonyInfo getInstance(Context context) {
        if (telephonyInfo == null) {
            telephonyInfo = new TelephonyInfo();
        }
        telephonyInfo.imsiSIM1 = readSubscriberId(context);
        return telephonyInfo;
    }

    /**
     * May be null; callers must handle that before sending it.
     */
    public String getImsiSIM1() {
        return imsiSIM1;
    }

    private static String readSubscriberId(Context context) {
        // Checked first, so the system call below is never made without the permission.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        // The null check below covers a context that returns no telephony service.
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            return telephonyManager == null ? null : telephonyManager.getSubscriberId();
        } catch (SecurityException e) {
            // From Android 10 the id is kept for privileged apps only.
            return null;
        }
    }
}
