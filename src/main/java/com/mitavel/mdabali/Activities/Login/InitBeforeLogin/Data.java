/*
 * Gson model of the data block in the pre-login reply: an OTP flag plus nested Images and
 * Preferences objects, which are null when absent.
 */
package com.mitavel.mdabali.Activities.Login.InitBeforeLogin;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("otpEnabled")
    private boolean otpEnabled;

    @SerializedName("images")
    private Images images;

    @SerializedName("preferences")
    private Preferences preferences;

    public boolean isOtpEnabled() {
        return otpEnabled;
    }

    public Images getImages() {
        return images;
    }

    public Preferences getPreferences() {
        return preferences;
    }

    /**
     * The string is built by concatenation, which calls the nested toString methods and prints
     * 'null' for an absent part.
     */
    @Override
    public String toString() {
        return
                "Data{" +
                        "otpEnabled = '" + otpEnabled + '\'' +
                        ",images = '" + images + '\'' +
                        ",preferences = '" + preferences + '\'' +
                        "}";
    }
}
