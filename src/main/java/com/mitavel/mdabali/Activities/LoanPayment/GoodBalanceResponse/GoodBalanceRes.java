/*
 * Gson model holding the single goodBalance number from a JSON reply, 0.0 when the key is absent.
 */
package com.mitavel.mdabali.Activities.LoanPayment.GoodBalanceResponse;

import com.google.gson.annotations.SerializedName;

public class GoodBalanceRes {

    @SerializedName("goodBalance")
    private double goodBalance;

    public double getGoodBalance() {
        return goodBalance;
    }

}
