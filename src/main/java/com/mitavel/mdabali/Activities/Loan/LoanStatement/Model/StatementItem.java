/*
 * One line of a loan statement as deserialized by Gson: amount, debit/credit marker, serial
 * number, value date, description and transaction type. Values are read-only through getters.
 */
package com.mitavel.mdabali.Activities.Loan.LoanStatement.Model;

import com.google.gson.annotations.SerializedName;

public class StatementItem {

    @SerializedName("amount")
    private double amount;

    @SerializedName("drCr")
    private String drCr;

    /**
     * Held as a double, so a JSON 3 is read as 3.0 and prints as "3.0" in toString.
     */
    @SerializedName("sn")
    private double sn;

    @SerializedName("valueDate")
    private String valueDate;

    @SerializedName("desc")
    private String desc;

    @SerializedName("tranType")
    private String tranType;

    public double getAmount() {
        return amount;
    }

    public String getDrCr() {
        return drCr;
    }

    public double getSn(){
        return sn;
    }

    /**
     * Returned exactly as sent, with no date parsing or trimming.
     */
    public String getValueDate(){
        return valueDate;

    }

    public String getDesc() {
        return desc;
    }

    public String getTranType() {
        return tranType;
    }

    /**
     * Every field is quoted, including the numbers, for example amount = '250.0'.
     */
    @Override
    public String toString() {
        return "StatementItem{" +
                "amount = '" + amount + '\'' +
                ",drCr = '" + drCr + '\'' +
                ",sn = '" + sn + '\'' +
                ",valueDate = '" + valueDate + '\'' +
                ",desc = '" + desc + '\'' +
                ",tranType = '" + tranType + '\'' +
                "}";
    }
}
