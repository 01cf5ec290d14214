package com.mitavel.mdabali.Activities.InnerActivity.Forex.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the forex call (mobileApi/forex): the day's rates, one item a currency.
 */
public class ForexResponse {

    @SerializedName("message")
    private String message;

    /**
     * Gson leaves status false and data null when the reply lacks those fields, so check both.
     */
    @SerializedName("status")
    private boolean status;

    @SerializedName("data")
    private List<ForexDataItem> data;

    public String getMessage() {
        return message;
    }

    public boolean isStatus() {
        return status;
    }

    public List<ForexDataItem> getData() {
        return data;
    }
}
