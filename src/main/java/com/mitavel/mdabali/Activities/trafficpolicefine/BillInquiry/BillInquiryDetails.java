/*
 * Holds one bill-inquiry result as Gson fills it from JSON. Each field is bound to the snake_case
 * key named in its @SerializedName, and the class has only getters, so its values come only from
 * deserialization. Every field stays a String, and a key missing from the JSON leaves its getter
 * returning null.
 */
package com.mitavel.mdabali.Activities.trafficpolicefine.BillInquiry;

import com.google.gson.annotations.SerializedName;

public class BillInquiryDetails {

    @SerializedName("amount")
    private String amount;

    @SerializedName("app_id")
    private String appId;

    @SerializedName("chit_number")
    private String chitNumber;

    @SerializedName("creditor_name")
    private String creditorName;

    @SerializedName("description")
    private String description;

    @SerializedName("ebp_number")
    private String ebpNumber;

    @SerializedName("full_name")
    private String fullName;

    @SerializedName("session_id")
    private String sessionId;

    @SerializedName("status")
    private String status;

    @SerializedName("validity")
    private String validity;

    public String getChitNumber() {
        return chitNumber;
    }

    /**
     * The amount arrives as text, so callers must parse it before doing any arithmetic.
     */
    public String getAmount() {
        return amount;
    }

    public String getFullName() {
        return fullName;
    }

    public String getCreditorName() {
        return creditorName;
    }

    public String getDescription() {
        return description;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getValidity() {
        return validity;
    }

    public String getAppId() {
        return appId;
    }

    public String getEbpNumber() {
        return ebpNumber;
    }

    public String getStatus() {
        return status;
    }
}
