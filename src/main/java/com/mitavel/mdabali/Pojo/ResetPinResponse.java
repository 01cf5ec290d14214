package com.mitavel.mdabali.Pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a PIN reset or re-registration request.
 */
public class ResetPinResponse {

    @SerializedName("message")
    private String message;

    /**
     * A primitive boolean, so an absent status key parses as false, the failure case.
     */
    @SerializedName("status")
    private boolean status;

    public String getMessage() {
        return message;
    }

    public boolean isStatus() {
        return status;
    }
}
