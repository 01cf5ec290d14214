/*
 * Holds one record that Gson maps to and from JSON: client, merchant and request ids, a mobile
 * number, and a nested Fields object. Each field is tied to its JSON key by @SerializedName, and
 * the class itself only stores and returns values.
 */
package com.mitavel.mdabali.Activities.MerchantSchoolActivity.Model;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("clientId")
    private int clientId;

    @SerializedName("merchantId")
    private int merchantId;

    @SerializedName("mobileNumber")
    private String mobileNumber;

    @SerializedName("requestId")
    private int requestId;

    /**
     * Nested object under the JSON key fields; it stays null when that key is absent from the
     * JSON.
     */
    @SerializedName("fields")
    private Fields fields;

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

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setRequestId(int requestId) {
        this.requestId = requestId;
    }

    public int getRequestId() {
        return requestId;
    }

    public void setFields(Fields fields) {
        this.fields = fields;
    }

    public Fields getFields() {
        return fields;
    }

    /**
     * Quotes each of the five values; the nested fields value prints through Fields.toString, or
     * as null when unset.
     */
    @Override
    public String toString() {
        return
                "NewsCountData{" +
                        "clientId = '" + clientId + '\'' +
                        ",merchantId = '" + merchantId + '\'' +
                        ",mobileNumber = '" + mobileNumber + '\'' +
                        ",requestId = '" + requestId + '\'' +
                        ",fields = '" + fields + '\'' +
                        "}";
    }
}
