/*
 * Read-only bank code and name pair; with no setters, its values can only be set through
 * reflection.
 */
package com.mitavel.mdabali.Activities.IBFT.model;

public class BankListProjection {
    private String bankCode;

    private String bankName;

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }
}
