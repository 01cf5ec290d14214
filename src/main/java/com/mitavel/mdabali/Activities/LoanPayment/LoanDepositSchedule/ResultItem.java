/*
 * One schedule row parsed by Gson: the installment number, the due date kept as a raw string, and
 * the installment, principal and interest amounts that LoanScheduleNewActivity sums column by
 * column.
 */
package com.mitavel.mdabali.Activities.LoanPayment.LoanDepositSchedule;

import com.google.gson.annotations.SerializedName;

public class ResultItem {

    @SerializedName("prnAmt")
    private double prnAmt;

    @SerializedName("instNo")
    private int instNo;

    @SerializedName("dueDate")
    private String dueDate;

    @SerializedName("intAmt")
    private double intAmt;

    @SerializedName("instAmt")
    private double instAmt;

    public double getPrnAmt() {
        return prnAmt;
    }

    public int getInstNo() {
        return instNo;
    }

    public String getDueDate() {
        return dueDate;
    }

    public double getIntAmt() {
        return intAmt;
    }

    public double getInstAmt() {
        return instAmt;
    }

}
