/*
 * Top-level Gson model of the pre-login reply: status and errors flags, a message, and the Data
 * block holding the OTP flag, images and preferences. Missing flags read as false and missing
 * objects as null.
 */
package com.mitavel.mdabali.Activities.Login.InitBeforeLogin;

import com.google.gson.annotations.SerializedName;

public class InitBeforeLoginResponse {

    @SerializedName("data")
    private Data data;

    @SerializedName("message")
    private String message;

    @SerializedName("errors")
    private boolean errors;

    @SerializedName("status")
    private boolean status;

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isErrors() {
        return errors;
    }

    public boolean isStatus() {
        return status;
    }

    /**
     * The debug output nests Data's own toString inside the quotes.
     */
    @Override
    public String toString() {
        return
                "InitBeforeLoginResponse{" +
                        "data = '" + data + '\'' +
                        ",message = '" + message + '\'' +
                        ",errors = '" + errors + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
