/*
 * Maps a loan calculation reply read with Gson: the JSON keys data, message, errors and status
 * bind to the fields through @SerializedName, and data holds the DataItem rows.
 */
package com.mitavel.mdabali.Pojo.Receive.calculateloan;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CalculateLoanResponse implements Serializable {

    @SerializedName("data")
    private List<DataItem> data;
    @SerializedName("message")
    private String message;
    @SerializedName("errors")
    private boolean errors;
    /**
     * A primitive, so when the JSON has no status key this reads as false, not null; errors
     * behaves the same way.
     */
    @SerializedName("status")
    private boolean status;

    public List<DataItem> getData() {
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

    /**
     * Wraps every value in single quotes, so a true status prints as status = 'true', and the data
     * list prints each DataItem through its own toString.
     */
    @Override
    public String toString() {
        return
                "CalculateLoanResponse{" +
                        "data = '" + data + '\'' +
                        ",message = '" + message + '\'' +
                        ",errors = '" + errors + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
