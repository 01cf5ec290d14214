/*
 * Pairs a transaction id with its nested Details record. Gson fills it from JSON, and the setters
 * also let code build or change one directly.
 */
package com.mitavel.mdabali.new_design.dashboard.ui.transactions.pojo.details;

import com.google.gson.annotations.SerializedName;

public class Data {

    /**
     * Null when the JSON has no details object.
     */
    @SerializedName("details")
    private Details details;

    @SerializedName("transactionId")
    private String transactionId;

    public void setDetails(Details details) {
        this.details = details;
    }

    public Details getDetails() {
        return details;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    /**
     * Output is labelled LoanInformationData and embeds the full Details text through its own
     * toString.
     */
    @Override
    public String toString() {
        return
                "LoanInformationData{" +
                        "details = '" + details + '\'' +
                        ",transactionId = '" + transactionId + '\'' +
                        "}";
    }
}
