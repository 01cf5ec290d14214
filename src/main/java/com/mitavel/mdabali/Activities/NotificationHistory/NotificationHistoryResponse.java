/*
 * Maps the JSON reply for notification history: a list of items under data, a message string, and
 * the two booleans errors and status. The activity reads only status, message and data, while
 * toString prints all four fields.
 */
package com.mitavel.mdabali.Activities.NotificationHistory;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationHistoryResponse {

    @SerializedName("data")
    private List<NotificationHistoryDataItem> data;

    @SerializedName("message")
    private String message;

    @SerializedName("errors")
    private boolean errors;

    /**
     * Defaults to false when the key is absent, and the activity treats false as a failed request.
     */
    @SerializedName("status")
    private boolean status;

    public List<NotificationHistoryDataItem> getData() {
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

    @Override
    public String toString() {
        return
                "NotificationHistoryResponse{" +
                        "data = '" + data + '\'' +
                        ",message = '" + message + '\'' +
                        ",errors = '" + errors + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
