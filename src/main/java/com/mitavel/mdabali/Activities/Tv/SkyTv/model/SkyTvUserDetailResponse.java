/*
 * Gson maps the JSON keys named in each @SerializedName onto these string fields: a customer's
 * balance, internet and TV usage, name, customer number, and a result code with its description.
 * The class has only getters and no setters or constructor, so reflection is the sole way the
 * fields get values.
 */
package com.mitavel.mdabali.Activities.Tv.SkyTv.model;

import com.google.gson.annotations.SerializedName;

public class SkyTvUserDetailResponse {
    @SerializedName("balance")
    private String balance;

    @SerializedName("usedInternet")
    private String usedInternet;

    @SerializedName("usedTv")
    private String usedTv;

    /**
     * The result code is kept as raw text; nothing here parses it or compares it to a success
     * value.
     */
    @SerializedName("resultCode")
    private String resultCode;

    @SerializedName("name")
    private String name;

    @SerializedName("resultDescription")
    private String resultDescription;

    @SerializedName("customerNo")
    private String customerNo;

    public String getUsedInternet() {
        return usedInternet;
    }

    public String getBalance() {
        return balance;
    }

    public String getUsedTv() {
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
}
