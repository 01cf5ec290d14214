package com.mitavel.mdabali.Activities.LoanPayment.model;

/**
 * One account picked for a due payment, as put into the payment QR: the account number and its
 * type, "L" for loan or "D" for deposit.
 */
public class LoanDueAccount {
    private String accountNumber;
    private String accountType;

    public LoanDueAccount(String accountNumber, String accountType) {
        this.accountNumber = accountNumber;
        this.accountType = accountType;
    }
}
