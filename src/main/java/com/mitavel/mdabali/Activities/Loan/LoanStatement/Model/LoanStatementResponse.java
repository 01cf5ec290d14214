/*
 * Top-level envelope of the loan statement reply, deserialized by Gson into a Data payload, a
 * message and two boolean flags, all read through getters.
 */
package com.mitavel.mdabali.Activities.Loan.LoanStatement.Model;

import com.google.gson.annotations.SerializedName;

public class LoanStatementResponse {

    @SerializedName("data")
    private Data data;

    @SerializedName("message")
    private String message;

    /**
     * The "errors" and "status" keys are read independently, so both can be true or both false at
     * once.
     */
    @SerializedName("errors")
    private boolean errors;

    /**
     * A missing key leaves the flag false.
     */
    @SerializedName("status")
    private boolean status;

    public Data getData() {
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
        return "LoanStatementResponse{" +
                "data = '" + data + '\'' +
                ",message = '" + message + '\'' +
                ",errors = '" + errors + '\'' +
                ",status = '" + status + '\'' +
                "}";
    }
}
