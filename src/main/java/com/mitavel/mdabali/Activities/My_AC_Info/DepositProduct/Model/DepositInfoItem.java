/*
 * Holds one deposit record for Gson to fill. Each field is mapped from the JSON key named in its
 * SerializedName annotation, for example "AccountNo" to accountNo, whatever the Java field is
 * called. The getters and setters only read and write those fields, and toString prints all eight
 * on one line.
 */
package com.mitavel.mdabali.Activities.My_AC_Info.DepositProduct.Model;

import com.google.gson.annotations.SerializedName;

public class DepositInfoItem {

    @SerializedName("OpeningDate")
    private String openingDate;

    @SerializedName("ProductName")
    private String productName;

    @SerializedName("AccountNo")
    private String accountNo;

    /**
     * When "Amount" is missing or null in the JSON, Gson leaves the primitive default 0.0. A real
     * zero and an absent value then look the same.
     */
    @SerializedName("Amount")
    private double amount;

    @SerializedName("MatureDate")
    private String matureDate;

    @SerializedName("Period")
    private String period;

    /**
     * Like amount, a missing "Sn" leaves the default 0.
     */
    @SerializedName("Sn")
    private int sn;

    /**
     * Stored as received. No values are checked here.
     */
    @SerializedName("DrCr")
    private String drCr;

    public void setOpeningDate(String openingDate) {
        this.openingDate = openingDate;
    }

    public String getOpeningDate() {
        return openingDate;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductName() {
        return productName;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getAmount() {
        return amount;
    }

    public void setMatureDate(String matureDate) {
        this.matureDate = matureDate;
    }

    public String getMatureDate() {
        return matureDate;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getPeriod() {
        return period;
    }

    public void setSn(int sn) {
        this.sn = sn;
    }

    public int getSn() {
        return sn;
    }

    public void setDrCr(String drCr) {
        this.drCr = drCr;
    }

    public String getDrCr() {
        return drCr;
    }

    @Override
    public String toString() {
        // Every value, numbers included, is wrapped in single quotes, for example amount =
        // '1500.0'. Null strings print as null.
        return
                "DepositInfoItem{" +
                        "openingDate = '" + openingDate + '\'' +
                        ",productName = '" + productName + '\'' +
                        ",accountNo = '" + accountNo + '\'' +
                        ",amount = '" + amount + '\'' +
                        ",matureDate = '" + matureDate + '\'' +
                        ",period = '" + period + '\'' +
                        ",sn = '" + sn + '\'' +
                        ",drCr = '" + drCr + '\'' +
                        "}";
    }
}
