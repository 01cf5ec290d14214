/*
 * Holds one loan account's details as Gson reads them from JSON keys of the same names. It is
 * Serializable so LoanInformationActivity can receive it as an Intent extra. Keys absent from the
 * JSON leave Strings null and doubles at 0.0.
 */
package com.mitavel.mdabali.Activities.Loan.LoanInformation.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoanInformationData implements Serializable {
    @SerializedName("accountNumber")
    private String accountNumber;

    @SerializedName("productName")
    private String productName;

    @SerializedName("openingDate")
    private String openingDate;

    @SerializedName("maturityDate")
    private String maturityDate;

    /**
     * A plain percentage number; LoanInformationActivity prints it with two decimals, so 11.0
     * appears as "11.00 %".
     */
    @SerializedName("interestRate")
    private double interestRate;

    /**
     * Shown through Math.abs, so a negative amount appears without its sign.
     */
    @SerializedName("disbursedAmount")
    private double disbursedAmount;

    @SerializedName("loanBalance")
    private double loanBalance;

    /**
     * Printed with String.valueOf, so 5.0 appears as "5.0".
     */
    @SerializedName("ppf")
    private double ppf;

    @SerializedName("ipf")
    private double ipf;

    @SerializedName("installmentType")
    private String installmentType;

    /**
     * The amount paid per installment, formatted like the other amounts with grouping and two
     * decimals.
     */
    @SerializedName("installmentAmount")
    private double installmentAmount;

    @SerializedName("loanCycleNo")
    private double loanCycleNo;

    @SerializedName("overDueInterestAmount")
    private double overDueInterestAmount;

    /**
     * Kept as text, unlike the other overdue values, which are doubles.
     */
    @SerializedName("overDueInstNo")
    private String overDueInstNo;

    @SerializedName("overDuePrincipalAmount")
    private double overDuePrincipalAmount;

    @SerializedName("scheduleType")
    private String scheduleType;

    @SerializedName("interestScheme")
    private String interestScheme;

    /**
     * Kept as text rather than a number; LoanInformationActivity joins it with periodName, so "12"
     * and "Months" give "12 Months".
     */
    @SerializedName("period")
    private String period;

    @SerializedName("periodName")
    private String periodName;

    public String getPeriod() {
        return period;
    }

    public String getPeriodName() {
        return periodName;
    }

    public double getInterestRate() {
        return interestRate;
    }

    public String getOverDueInstNo() {
        return overDueInstNo;
    }

    public double getOverDueInterestAmount() {
        return overDueInterestAmount;
    }

    public double getInstallmentAmount() {
        return installmentAmount;
    }

    public double getOverDuePrincipalAmount() {
        return overDuePrincipalAmount;
    }


    public double getPpf() {
        return ppf;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getProductName() {
        return productName;
    }

    public String getInstallmentType() {
        return installmentType;
    }

    public double getLoanBalance() {
        return loanBalance;
    }

    public double getLoanCycleNo() {
        return loanCycleNo;
    }

    public String getScheduleType() {
        return scheduleType;
    }

    public String getMaturityDate() {
        return maturityDate;
    }

    public String getOpeningDate() {
        return openingDate;
    }

    public String getInterestScheme() {
        return interestScheme;
    }

    public double getIpf() {
        return ipf;
    }

    public double getDisbursedAmount() {
        return disbursedAmount;
    }
}
