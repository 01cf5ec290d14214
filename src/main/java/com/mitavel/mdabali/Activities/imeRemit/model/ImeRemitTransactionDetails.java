/*
 * Holds the transaction part of a search result: payout amount and currency, control number,
 * payment method, sending agent and date, all as unparsed strings read by Gson.
 */
package com.mitavel.mdabali.Activities.imeRemit.model;

import com.google.gson.annotations.SerializedName;

public class ImeRemitTransactionDetails {

    /**
     * Amount and currency are separate strings, so pairing, formatting or parsing them is left to
     * the caller.
     */
    @SerializedName("payoutAmount")
    private String payoutAmount;

    @SerializedName("payoutCurrency")
    private String payoutCurrency;

    @SerializedName("controlNo")
    private String controlNo;

    @SerializedName("paymentMethod")
    private String paymentMethod;

    @SerializedName("sendingAgent")
    private String sendingAgent;

    /**
     * The date stays as the raw JSON string.
     */
    @SerializedName("transactionDate")
    private String transactionDate;

    public String getPayoutAmount() {
        return payoutAmount;
    }

    public String getPayoutCurrency() {
        return payoutCurrency;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getSendingAgent() {
        return sendingAgent;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getControlNo() {
        return controlNo;
    }
}
