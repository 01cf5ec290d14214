/*
 * Holds one loan account entry bound from JSON by Gson: the account number, account group code and
 * group name as strings, and interest, total balance and loan balance as doubles.
 */
package com.mitavel.mdabali.Pojo.Receive.loanAccountList;

import com.google.gson.annotations.SerializedName;

public class LoanAccountListDataItem {

    @SerializedName("acGroupName")
    private String acGroupName;
    /**
     * The three amounts are primitive doubles, so a missing key leaves 0.0, which reads the same
     * as a real zero balance.
     */
    @SerializedName("interest")
    private double interest;
    @SerializedName("totalBalance")
    private double totalBalance;
    @SerializedName("accountNumber")
    private String accountNumber;
    @SerializedName("acGroupCode")
    private String acGroupCode;
    @SerializedName("loanBalance")
    private double loanBalance;

    public String getAcGroupName() {
        return acGroupName;
    }

    public double getInterest() {
        return interest;
    }

    public double getTotalBalance() {
        return totalBalance;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAcGroupCode() {
        return acGroupCode;
    }

    public double getLoanBalance() {
        return loanBalance;
    }

    /**
     * Quotes every value, numbers included; for example, an interest of 12.5 prints as interest =
     * '12.5'.
     */
    @Override
    public String toString() {
        return
                "LoanAccountListDataItem{" +
                        "acGroupName = '" + acGroupName + '\'' +
                        ",interest = '" + interest + '\'' +
                        ",totalBalance = '" + totalBalance + '\'' +
                        ",accountNumber = '" + accountNumber + '\'' +
                        ",acGroupCode = '" + acGroupCode + '\'' +
                        ",loanBalance = '" + loanBalance + '\'' +
                        "}";
    }
}
