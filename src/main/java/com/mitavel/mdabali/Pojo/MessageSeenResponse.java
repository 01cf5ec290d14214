package com.mitavel.mdabali.Pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to marking a login message as seen.
 */
public class MessageSeenResponse {

    @SerializedName("message")
    private String message;

    /**
     * A primitive boolean, so a missing key reads as false.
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
