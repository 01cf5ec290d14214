/*
 * Holds one entry of a fetched suggestions list. Gson fills it from JSON using the snake_case keys
 * in the annotations, and the fields are only read through getters.
 */
package com.mitavel.mdabali.new_design.dashboard.ui.suggestion.model.FetchSuggestionsList;

import com.google.gson.annotations.SerializedName;

public class SuggestionsListDataItem {

    @SerializedName("message_text")
    private String messageText;

    @SerializedName("created_date")
    private String createdDate;

    /**
     * If the id key is missing, this int stays 0.
     */
    @SerializedName("id")
    private int id;

    /**
     * Typed as Object, so Gson stores whatever it finds here: null, a String, a Double for a
     * number, or a map for an object.
     */
    @SerializedName("history_id")
    private Object historyId;

    @SerializedName("customer_code")
    private String customerCode;

    @SerializedName("username")
    private String username;

    public String getMessageText() {
        return messageText;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public int getId() {
        return id;
    }

    public Object getHistoryId() {
        return historyId;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Every value, id included, is printed inside quotes, and null fields print as null.
     */
    @Override
    public String toString() {
        return
                "SuggestionsListDataItem{" +
                        "message_text = '" + messageText + '\'' +
                        ",created_date = '" + createdDate + '\'' +
                        ",id = '" + id + '\'' +
                        ",history_id = '" + historyId + '\'' +
                        ",customer_code = '" + customerCode + '\'' +
                        ",username = '" + username + '\'' +
                        "}";
    }
}
