package net.brivevia.sctlib;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The merchant account the host app was issued, read from <meta-data> entries of its manifest
 * application element:
 * net.brivevia.sctlib.MERCHANT_ID, net.brivevia.sctlib.MERCHANT_USERNAME,
 * net.brivevia.sctlib.MERCHANT_SIGNATURE_PASSCODE and net.brivevia.sctlib.SANDBOX (boolean).
 * A missing entry reads as an empty string, and a missing SANDBOX as false (live gateway).
 */
public class SCTMerchantCredentials {

    private static final String MERCHANT_ID = "net.brivevia.sctlib.MERCHANT_ID";
    private static final String MERCHANT_USERNAME = "net.brivevia.sctlib.MERCHANT_USERNAME";
    private static final String MERCHANT_SIGNATURE_PASSCODE = "net.brivevia.sctlib.MERCHANT_SIGNATURE_PASSCODE";
    private static final String SANDBOX = "net.brivevia.sctlib.SANDBOX";

    private final Bundle metaData;

    public SCTMerchantCredentials(Context context) {
        Bundle data = null;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            data = info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // ApplicationInfo.metaData is null when the application element has no <meta-data>. The
        // empty Bundle lets every getter fall back to its default instead of throwing.
        metaData = data != null ? data : new Bundle();
    }

    /**
     * A numeric value in the manifest arrives as an Integer, so every entry is read as text.
     */
    private String read(String key) {
        Object value = metaData.get(key);
        // Example: android:value="12345" arrives as Integer 12345 and is returned as "12345".
        return value == null ? "" : String.valueOf(value);
    }

    public String getMerchantId() {
        return read(MERCHANT_ID);
    }

    public String getMerchantUsername() {
        return read(MERCHANT_USERNAME);
    }

    public String getMerchantSignaturePasscode() {
        return read(MERCHANT_SIGNATURE_PASSCODE);
    }

    public boolean isSandbox() {
        // A value of another type, such as a number or a string, also reads as false. Only a
        // boolean true selects the sandbox.
        return metaData.getBoolean(SANDBOX, false);
    }
}
