/*
 * Holds one bill line read from JSON by Gson, which matches each field to the key named in its
 * annotation. Only getters exist, so values come solely from parsing.
 */
package com.mitavel.mdabali.Activities.InnerActivity.NEA.model;

import com.google.gson.annotations.SerializedName;

public class NEABillDetail {

    /**
     * A key missing from the JSON leaves its field at the Java default: 0 for the numbers and null
     * for the strings.
     */
    @SerializedName("billAmt")
    private double billAmt;

    @SerializedName("billDate")
    private String billDate;

    @SerializedName("dueBillOf")
    private String dueBillOf;

    @SerializedName("payableAmt")
    private double payableAmt;

    @SerializedName("rate")
    private int rate;

    @SerializedName("rebPen")
    private String rebPen;

    public double getBillAmt() {
        return billAmt;
    }

    public double getPayableAmt() {
        return payableAmt;
    }

    public int getRate() {
        return rate;
    }

    public String getDueBillOf() {
        return dueBillOf;
    }

    public String getBillDate() {
        return billDate;
    }

    public String getRebPen() {
        return rebPen;
    }
}
