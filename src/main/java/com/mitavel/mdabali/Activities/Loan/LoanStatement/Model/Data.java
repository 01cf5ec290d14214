/*
 * Holds the loan statement payload that Gson fills from the JSON keys named in each
 * @SerializedName: opening, closing and outstanding balances, the disbursed amount, the account
 * number and the list of StatementItem entries. Getters only read the fields, and none of them is
 * ever set in Java code.
 */
package com.mitavel.mdabali.Activities.Loan.LoanStatement.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {
    /**
     * A missing key leaves this and the other doubles at 0.0, so zero cannot be told apart from
     * absent.
     */
    @SerializedName("outstandingAmount")
    private double outstandingAmount;

    @SerializedName("closingBalance")
    private double closingBalance;

    /**
     * Stays null when the JSON has no "statement" key, so callers must null-check before
     * iterating.
     */
    @SerializedName("statement")
    private List<StatementItem> statement;

    @SerializedName("disburseAmount")
    private double disburseAmount;

    @SerializedName("accountNumber")
    private String accountNumber;

    @SerializedName("openingBalance")
    private double openingBalance;

    public double getOutstandingAmount() {
        return outstandingAmount;
    }

    public double getClosingBalance() {
        return closingBalance;
    }

    public List<StatementItem> getStatement() {
        return statement;
    }

    public double getDisburseAmount(){
        return disburseAmount;
    }

    public String getAccountNumber(){
        return accountNumber;
    }

    public double getOpeningBalance(){
        return openingBalance;
    }

    /**
     * Each value is wrapped in single quotes, and the statement list prints through
     * StatementItem.toString for every entry.
     */
    @Override
    public String toString() {
        return "ICFTTokenData{" +
                "outstandingAmount = '" + outstandingAmount + '\'' +
                ",closingBalance = '" + closingBalance + '\'' +
                ",statement = '" + statement + '\'' +
                ",disburseAmount = '" + disburseAmount + '\'' +
                ",accountNumber = '" + accountNumber + '\'' +
                ",openingBalance = '" + openingBalance + '\'' +
                "}";
    }
}
