/*
 * Gson model of image lists keyed by screen. The upper-case JSON keys REGISTER, SPLASH_SCREEN,
 * LOGIN and RE_REGISTER map onto the fields as named, and each field holds a list of strings or
 * null when its key is absent.
 */
package com.mitavel.mdabali.Activities.Login.InitBeforeLogin;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Images {

    @SerializedName("REGISTER")
    private List<String> rEGISTER;

    @SerializedName("SPLASH_SCREEN")
    private List<String> sPLASHSCREEN;

    @SerializedName("LOGIN")
    private List<String> lOGIN;

    @SerializedName("RE_REGISTER")
    private List<String> rEREGISTER;

    public List<String> getREGISTER() {
        return rEGISTER;
    }

    public List<String> getSPLASHSCREEN() {
        return sPLASHSCREEN;
    }

    public List<String> getLOGIN() {
        return lOGIN;
    }

    public List<String> getREREGISTER() {
        return rEREGISTER;
    }

    /**
     * The labels mix field and key spellings, for example "sPLASH_SCREEN = '[...]'", and an absent
     * list prints as 'null'.
     */
    @Override
    public String toString() {
        return
                "Images{" +
                        "rEGISTER = '" + rEGISTER + '\'' +
                        ",sPLASH_SCREEN = '" + sPLASHSCREEN + '\'' +
                        ",lOGIN = '" + lOGIN + '\'' +
                        ",rE_REGISTER = '" + rEREGISTER + '\'' +
                        "}";
    }
}
