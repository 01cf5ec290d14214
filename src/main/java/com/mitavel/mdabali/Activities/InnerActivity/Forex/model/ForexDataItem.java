/*
 * Holds one rate entry as Gson fills it from JSON: the keys currency, buy and sell map to three
 * String fields that only getters expose, so rates stay text exactly as sent.
 */
package com.mitavel.mdabali.Activities.InnerActivity.Forex.model;

import com.google.gson.annotations.SerializedName;

/**
 * One currency of the forex rates list.
 */
public class ForexDataItem {

    @SerializedName("currency")
    private String currency;

    @SerializedName("buy")
    private String buy;

    @SerializedName("sell")
    private String sell;

    public String getCurrency() {
        return currency;
    }

    public String getBuy() {
        return buy;
    }

    public String getSell() {
        return sell;
    }
}
