package com.mitavel.mdabali.Activities.NotificationHistory;

import com.google.gson.annotations.SerializedName;

/**
 * One notification of the history list; the adapter also adds an empty instance as the loading
 * row.
 */
public class NotificationHistoryDataItem {

    @SerializedName("message")
    private String message;

    @SerializedName("date")
    private String date;

    /**
     * Null on the empty loading-row instance, as well as when the reply omits the key.
     */
    public String getMessage() {
        return message;
    }

    public String getDate() {
        return date;
    }
}
