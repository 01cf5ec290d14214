/*
 * Flat wallet reply that Gson fills straight from the top-level JSON object, with no "data"
 * wrapper and no gateway_id or status. It holds the same balance, usage flags and customer fields
 * as this package's Data class, plus requestId. Callers read it only through the getters.
 */
package com.mitavel.mdabali.Activities.Tv.SkyTv.SkyWalletGetDetailsResponse;

import com.google.gson.annotations.SerializedName;

public class SkyWalletGetDetailsResponse {

    /**
     * Parsed as a double, so an amount like 150.75 keeps its fraction but carries the usual binary
     * rounding of floating point.
     */
    @SerializedName("balance")
    private double balance;

    @SerializedName("resultCode")
    private String resultCode;

    @SerializedName("usedInternet")
    private boolean usedInternet;

    @SerializedName("requestId")
    private String requestId;

    @SerializedName("usedTv")
    private boolean usedTv;

    @SerializedName("name")
    private String name;

    @SerializedName("resultDescription")
    private String resultDescription;

    @SerializedName("customerNo")
    private String customerNo;

    public boolean isUsedInternet() {
        return usedInternet;
    }

    public double getBalance() {
        return balance;
    }

    public boolean isUsedTv() {
        return usedTv;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getName() {
        return name;
    }

    public String getResultDescription() {
        return resultDescription;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public String getRequestId() {
        return requestId;
    }

    @Override
    public String toString() {
        return
                "SkyWalletGetDetailsResponse{" +
                        "usedInternet = '" + usedInternet + '\'' +
                        ",balance = '" + balance + '\'' +
                        ",usedTv = '" + usedTv + '\'' +
                        ",requestId = '" + requestId + '\'' +
                        ",resultCode = '" + resultCode + '\'' +
                        ",name = '" + name + '\'' +
                        ",resultDescription = '" + resultDescription + '\'' +
                        ",customerNo = '" + customerNo + '\'' +
                        "}";
    }
}
