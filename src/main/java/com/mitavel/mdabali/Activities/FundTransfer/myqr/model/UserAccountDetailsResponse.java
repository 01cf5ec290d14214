/*
 * Gson model for a response envelope holding a status flag, a message, an errors value and a list
 * of QrDataItem accounts under "data". The fields have no setters, so they are filled only by
 * deserialization.
 */
package com.mitavel.mdabali.Activities.FundTransfer.myqr.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserAccountDetailsResponse {

    @SerializedName("data")
    private List<QrDataItem> data;

    @SerializedName("message")
    private String message;

    /**
     * Kept as a plain Object, so Gson fills it with whatever JSON shape arrives, such as a map, a
     * list, a string or null.
     */
    @SerializedName("errors")
    private Object errors;

    @SerializedName("status")
    private boolean status;

    public List<QrDataItem> getData() {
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

    /**
     * Prints all four fields, with the data list showing each item through QrDataItem's toString,
     * which is its account number.
     */
    @Override
    public String toString() {
        return
                "UserAccountDetailsResponse{" +
                        "data = '" + data + '\'' +
                        ",message = '" + message + '\'' +
                        ",errors = '" + errors + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
