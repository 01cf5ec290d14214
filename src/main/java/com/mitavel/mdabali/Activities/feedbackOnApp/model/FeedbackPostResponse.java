/*
 * Gson fills this envelope from the post reply: status marks success, and message is the text
 * toasted to the user in either case.
 */
package com.mitavel.mdabali.Activities.feedbackOnApp.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to posting feedback; data is the saved feedback record.
 */
public class FeedbackPostResponse {

    /**
     * Stays null when the reply has no data key.
     */
    @SerializedName("data")
    private Data data;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private boolean status;

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isStatus() {
        return status;
    }
}
