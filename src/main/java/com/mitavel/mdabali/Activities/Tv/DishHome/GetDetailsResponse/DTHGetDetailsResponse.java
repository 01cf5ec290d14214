/*
 * Wraps a DishHome detail response: Gson reads the data object into a DTHGetDetailsData and reads
 * gateway_id and status beside it for callers to check.
 */
package com.mitavel.mdabali.Activities.Tv.DishHome.GetDetailsResponse;

import com.google.gson.annotations.SerializedName;

public class DTHGetDetailsResponse {

    @SerializedName("data")
    private DTHGetDetailsData DTHGetDetailsData;

    @SerializedName("gateway_id")
    private int gatewayId;

    @SerializedName("status")
    private String status;

    public DTHGetDetailsData getDTHGetDetailsData(){
        return DTHGetDetailsData;
    }

    public int getGatewayId(){
        return gatewayId;
    }

    public String getStatus(){
        return status;
    }
}
