package com.mitavel.mdabali.new_design.dashboard.ui.suggestion.model.SuggestionsPost;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a suggestion post: messageType is the kind picked (0 question, 1 complaint, 2
 * suggestion) and messageText what the user typed.
 */
public class SuggestionPostRequest {

    /**
     * An int, so an unset kind serializes as 0.
     */
    @SerializedName("messageType")
    private int messageType;

    @SerializedName("messageText")
    private String messageText;

    /**
     * There are no getters; Gson writes the object out from its fields.
     */
    public SuggestionPostRequest(int messageType, String messageText) {
        this.messageType = messageType;
        this.messageText = messageText;
    }
}
