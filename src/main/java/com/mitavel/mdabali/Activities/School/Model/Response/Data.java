/*
 * Holds four integer ids read from a response: a client database id, a client id, a merchant id
 * and a merchant payment request id. All are primitive ints, so a key missing from the JSON reads
 * as 0 rather than null.
 */
package com.mitavel.mdabali.Activities.School.Model.Response;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("clientDBId")
    private int clientDBId;

    @SerializedName("clientId")
    private int clientId;

    @SerializedName("merchantId")
    private int merchantId;

    /**
     * Gson matches keys case sensitively, so this key needs the capital "ID" exactly as written.
     */
    @SerializedName("merchantPaymentRequestID")
    private int merchantPaymentRequestID;

    public void setMerchantPaymentRequestID(int merchantPaymentRequestID) {
        this.merchantPaymentRequestID = merchantPaymentRequestID;
    }

    public int getMerchantPaymentRequestID() {
        return merchantPaymentRequestID;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public int getClientId() {
        return clientId;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public void setClientDBId(int clientDBId) {
        this.clientDBId = clientDBId;
    }

    public int getClientDBId() {
        return clientDBId;
    }

    @Override
    public String toString() {
        // Lists the payment request id first, then the other three ids.
        return
                "NewsCountData{" +
                        "merchantPaymentRequestID = '" + merchantPaymentRequestID + '\'' +
                        ",clientId = '" + clientId + '\'' +
                        ",merchantId = '" + merchantId + '\'' +
                        ",clientDBId = '" + clientDBId + '\'' +
                        "}";
    }
}
