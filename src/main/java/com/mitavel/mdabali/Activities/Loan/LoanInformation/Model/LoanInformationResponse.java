/*
 * Wraps a loan-details reply as Gson maps it from JSON: the LoanInformationData under "data", plus
 * the reply's errors flag, status flag and message.
 */
package com.mitavel.mdabali.Activities.Loan.LoanInformation.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoanInformationResponse implements Serializable {

    /**
     * Null when the reply has no "data" key.
     */
    @SerializedName("data")
    private LoanInformationData loanInformationData;

    @SerializedName("errors")
    private boolean errors;

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    public LoanInformationData getLoanInformationData() {
        return loanInformationData;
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
}
