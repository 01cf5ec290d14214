/*
 * Read-only account details: bank code, bank name, account name and account number. The field
 * BANKNAME keeps its upper-case spelling, so any mapping by field name must use that exact case.
 */
package com.mitavel.mdabali.Activities.IBFT.model;

public class QRResponse {

    private String bankCode;

    private String accountName;

    private String BANKNAME;

    private String accountNumber;

    public String getBankCode() {
        return bankCode;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getBANKNAME() {
        return BANKNAME;
    }

    public String getAccountNumber() {
        return accountNumber;
    }
}
