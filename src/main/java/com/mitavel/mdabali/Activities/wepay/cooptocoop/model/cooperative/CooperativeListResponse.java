/*
 * Wraps a cooperative list reply: the data array is parsed into CooperativeDataItem objects, next
 * to a message, an errors value and a status flag.
 */
package com.mitavel.mdabali.Activities.wepay.cooptocoop.model.cooperative;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CooperativeListResponse {

    @SerializedName("data")
    private List<CooperativeDataItem> data;

    @SerializedName("message")
    private String message;

    @SerializedName("errors")
    private Object errors;

    /**
     * Stays false when the status key is missing, because Gson leaves the primitive at its
     * default.
     */
    @SerializedName("status")
    private boolean status;

    public List<CooperativeDataItem> getData() {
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
        // The list is printed through each item's toString, so it shows cooperative names, for
        // example [A, B].
        return
                "CooperativeListResponse{" +
                        "data = '" + data + '\'' +
                        ",message = '" + message + '\'' +
                        ",errors = '" + errors + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
