package com.mitavel.mdabali.Activities.Wallet;

import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped reply to a wallet, co-op or IBFT transfer request; data is the transaction id the
 * slip screen loads.
 */
public class DfsSuccessResponse {

    /**
     * The transaction id is held as a long; an absent or null value leaves 0, so check status
     * before loading a slip.
     */
    @SerializedName("data")
    private long data;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private boolean status;

    public long getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isStatus() {
        return status;
    }
}
