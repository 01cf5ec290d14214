package com.mitavel.mdabali.Pojo;

import com.google.gson.annotations.SerializedName;

/**
 * The message and status string of a legacy reply, e.g. status "success" or
 * "Server/Network Issue". Also the Gson shape of the legacy calls that return only these two keys.
 */
public class MessageAndStatus {

    @SerializedName("message")
    private String message;

    /**
     * A string, unlike the boolean status of BaseResponse; compare it with "success".
     */
    @SerializedName("status")
    private String status;

    /**
     * The message comes first, then the status.
     */
    public MessageAndStatus(String message, String status) {
        this.message = message;
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }
}
