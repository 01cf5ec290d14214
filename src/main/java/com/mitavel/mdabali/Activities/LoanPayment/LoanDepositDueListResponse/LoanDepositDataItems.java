/*
 * Gson model of one account row in a due list: the account number, type, group name and group code
 * as strings, plus the outstanding and due amounts as doubles. It implements Serializable, so a
 * row can be put into an Intent or Bundle. Absent JSON keys leave the strings null and the amounts
 * 0.0.
 */
package com.mitavel.mdabali.Activities.LoanPayment.LoanDepositDueListResponse;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoanDepositDataItems implements Serializable {

    @SerializedName("outstandingAmount")
    private double outstandingAmount;

    @SerializedName("accountGroupName")
    private String accountGroupName;

    @SerializedName("accountType")
    private String accountType;

    @SerializedName("dueAmount")
    private double dueAmount;

    @SerializedName("accountGroupCode")
    private String accountGroupCode;

    @SerializedName("accountNumber")
    private String accountNumber;

    public double getOutstandingAmount() {
        return outstandingAmount;
    }

    public double getDueAmount() {
        return dueAmount;
    }

    public String getAccountGroupName() {
        return accountGroupName;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getAccountGroupCode() {
        return accountGroupCode;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

}
