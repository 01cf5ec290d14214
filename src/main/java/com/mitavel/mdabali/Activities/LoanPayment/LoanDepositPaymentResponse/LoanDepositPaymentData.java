/*
 * Gson model of a payment reply carrying the vchNo and cbsTranId strings and the rebateAmount
 * number; any missing key leaves null or 0.0.
 */
package com.mitavel.mdabali.Activities.LoanPayment.LoanDepositPaymentResponse;

import com.google.gson.annotations.SerializedName;

public class LoanDepositPaymentData {

    @SerializedName("vchNo")
    private String vchNo;

    @SerializedName("rebateAmount")
    private double rebateAmount;

    @SerializedName("cbsTranId")
    private String cbsTranId;

    public String getVchNo() {
        return vchNo;
    }

    public double getRebateAmount() {
        return rebateAmount;
    }

    public String getCbsTranId() {
        return cbsTranId;
    }

}
