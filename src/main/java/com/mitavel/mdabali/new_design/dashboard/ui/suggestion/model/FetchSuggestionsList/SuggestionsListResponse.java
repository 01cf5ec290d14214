/*
 * Wraps a suggestions-list reply: the list of entries, a message, an errors value of any JSON
 * shape and a status flag. All of them are read-only once Gson fills them.
 */
package com.mitavel.mdabali.new_design.dashboard.ui.suggestion.model.FetchSuggestionsList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SuggestionsListResponse {

    /**
     * Stays null, not empty, when the reply has no data key.
     */
    @SerializedName("data")
    private List<SuggestionsListDataItem> data;

    @SerializedName("message")
    private String message;

    @SerializedName("errors")
    private Object errors;

    /**
     * Defaults to false when the key is absent.
     */
    @SerializedName("status")
    private boolean status;

    public List<SuggestionsListDataItem> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Object getErrors() {
        return errors;
    }

    public boolean isStatus() {
        return status;
    }

    @Override
    public String toString() {
        return
                "SuggestionsListResponse{" +
                        "data = '" + data + '\'' +
                        ",message = '" + message + '\'' +
                        ",errors = '" + errors + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
