/*
 * Holds the data block of a DishHome detail lookup as Gson fills it from JSON, matching each
 * private field to the key in its @SerializedName. The getters only read these fields back, and
 * nothing here sets them. Every value, quantity and expiryDate included, stays the raw string from
 * the response, so any number or date handling is left to callers.
 */
package com.mitavel.mdabali.Activities.Tv.DishHome.GetDetailsResponse;

import com.google.gson.annotations.SerializedName;

public class DTHGetDetailsData {

    /**
     * Gson leaves a field null when its key is missing from the JSON, so any getter here can
     * return null.
     */
    @SerializedName("resultCode")
    private String resultCode;

    @SerializedName("resultDescription")
    private String resultDescription;

    @SerializedName("requestId")
    private String requestId;

    @SerializedName("customerId")
    private String customerId;

    @SerializedName("customerStatus")
    private String customerStatus;

    @SerializedName("customerType")
    private String customerType;

    @SerializedName("packageName")
    private String packageName;

    @SerializedName("quantity")
    private String quantity;

    @SerializedName("expiryDate")
    private String expiryDate;

    @SerializedName("zone")
    private String zone;

    @SerializedName("district")
    private String district;

    public String getExpiryDate(){
        return expiryDate;
    }

    public String getCustomerStatus(){
        return customerStatus;
    }

    public String getCustomerType(){
        return customerType;
    }

    public String getQuantity(){
        return quantity;
    }

    public String getZone(){
        return zone;
    }

    public String getDistrict(){
        return district;
    }

    public String getResultCode(){
        return resultCode;
    }

    public String getCustomerId(){
        return customerId;
    }

    public String getResultDescription(){
        return resultDescription;
    }

    public String getPackageName(){
        return packageName;
    }

    public String getRequestId(){
        return requestId;
    }

}
