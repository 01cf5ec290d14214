package com.mitavel.mdabali.Activities.InnerActivity.Forex.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the forex call (mobileApi/forex). No screen reads it; only the envelope is kept.
 */
public class ForexResponse {

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private boolean status;

    public String getMessage() {
        return message;
    }

    public boolean isStatus() {
        return status;
    }
}
