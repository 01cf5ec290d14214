/*
 * Immutable holder for one amount string listed and reported by AmountAdapter.
 */
package com.mitavel.mdabali.Activities.Amount;

public class AmountModel {
    private String amount;

    public AmountModel(String amount) {
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }
}
