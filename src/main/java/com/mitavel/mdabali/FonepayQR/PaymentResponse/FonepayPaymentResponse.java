/*
 * Gson fills this object from a payment reply with four fields: a numeric data value, a message,
 * an errors string and a status flag. The getters only read those fields, and toString prints all
 * four on one line with each value in single quotes.
 */
package com.mitavel.mdabali.FonepayQR.PaymentResponse;

import com.google.gson.annotations.SerializedName;

public class FonepayPaymentResponse {

    /**
     * This is a primitive long, so it stays 0 when the reply has no data key, and a non-numeric
     * data value fails to parse.
     */
    @SerializedName("data")
    private long data;

    @SerializedName("message")
    private String message;

    @SerializedName("errors")
    private String errors;

    @SerializedName("status")
    private boolean status;

    public long getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getErrors() {
        return errors;
    }

    public boolean isStatus() {
        return status;
    }

    @Override
    public String toString() {
        return
                "FonepayPaymentResponse{" +
                        "data = '" + data + '\'' +
                        ",message = '" + message + '\'' +
                        ",errors = '" + errors + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
