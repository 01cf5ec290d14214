/*
 * Holds one row of a loan calculation, bound from JSON keys by Gson: an instNo number, a principal
 * amount and two due dates as strings, and two amounts as doubles.
 */
package com.mitavel.mdabali.Pojo.Receive.calculateloan;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DataItem implements Serializable {

    @SerializedName("instNo")
    private Double instNo;
    @SerializedName("prnAmount")
    private String prnAmount;
    @SerializedName("dueNdate")
    private String dueNdate;
    @SerializedName("dueEdate")
    private String dueEdate;
    @SerializedName("riAmount")
    private double riAmount;
    @SerializedName("instAmount")
    private double instAmount;

    /**
     * Truncates the stored Double toward zero, so 3.0 gives 3 and 2.9 gives 2; when the instNo key
     * is absent the field stays null and this call throws NullPointerException.
     */
    public int getInstNo() {
        return instNo.intValue();
    }

    public String getPrnAmount() {
        return prnAmount;
    }

    public String getDueNdate() {
        return dueNdate;
    }

    public String getDueEdate() {
        return dueEdate;
    }

    public double getRiAmount() {
        return riAmount;
    }

    public double getInstAmount() {
        return instAmount;
    }

    /**
     * Prints instNo as the stored Double, so it shows 3.0 where getInstNo gives 3.
     */
    @Override
    public String toString() {
        return
                "ICFTCoopListDataItem{" +
                        "instNo = '" + instNo + '\'' +
                        ",prnAmount = '" + prnAmount + '\'' +
                        ",dueNdate = '" + dueNdate + '\'' +
                        ",dueEdate = '" + dueEdate + '\'' +
                        ",riAmount = '" + riAmount + '\'' +
                        ",instAmount = '" + instAmount + '\'' +
                        "}";
    }
}
