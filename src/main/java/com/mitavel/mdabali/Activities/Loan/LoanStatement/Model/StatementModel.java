/*
 * Mutable statement row with Gson key mappings and setters, carrying the same fields as
 * StatementItem plus a "balType" value. Unlike StatementItem, sn is an int, and any field can be
 * set in code as well as filled by deserialization.
 */
package com.mitavel.mdabali.Activities.Loan.LoanStatement.Model;

import com.google.gson.annotations.SerializedName;

public class StatementModel {

    @SerializedName("tranType")
    private String tranType;

    @SerializedName("desc")
    private String desc;

    /**
     * Stored as a double even though setAmount takes an int.
     */
    @SerializedName("amount")
    private double amount;

    @SerializedName("valueDate")
    private String valueDate;

    /**
     * Declared int, so it prints without a decimal point in toString, unlike StatementItem's
     * double sn.
     */
    @SerializedName("sn")
    private int sn;

    /**
     * Present only in this model, not in StatementItem.
     */
    @SerializedName("balType")
    private String balType;

    @SerializedName("drCr")
    private String drCr;

    public void setTranType(String tranType) {
        this.tranType = tranType;
    }

    public String getTranType() {
        return tranType;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * The int widens to double, so setAmount(1500) stores 1500.0 and fractional amounts cannot be
     * passed in.
     */
    public void setAmount(int amount) {
        this.amount = amount;
    }

    public double getAmount() {
        return amount;
    }

    public void setValueDate(String valueDate) {
        this.valueDate = valueDate;
    }

    public String getValueDate() {
        return valueDate;
    }

    public void setSn(int sn) {
        this.sn = sn;
    }

    public int getSn() {
        return sn;
    }

    public void setBalType(String balType) {
        this.balType = balType;
    }

    public String getBalType() {
        return balType;
    }

    public void setDrCr(String drCr) {
        this.drCr = drCr;
    }

    public String getDrCr() {
        return drCr;
    }

    @Override
    public String toString() {
        return
                "StatementModel{" +
                "tranType = '" + tranType + '\'' +
                ",desc = '" + desc + '\'' +
                ",amount = '" + amount + '\'' +
                ",valueDate = '" + valueDate + '\'' +
                ",sn = '" + sn + '\'' +
                ",balType = '" + balType + '\'' +
                ",drCr = '" + drCr + '\'' +
                "}";
    }
}
