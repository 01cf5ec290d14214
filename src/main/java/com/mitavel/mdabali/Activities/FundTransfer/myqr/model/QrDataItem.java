/*
 * Gson model for one account entry, holding a primary flag, an access code, a fund-transfer flag
 * and an account number read from the annotated JSON keys. The fields have no setters, so they
 * take their values only from deserialization.
 */
package com.mitavel.mdabali.Activities.FundTransfer.myqr.model;

import com.google.gson.annotations.SerializedName;

public class QrDataItem {

    @SerializedName("isPrimaryAccount")
    private boolean isPrimaryAccount;

    @SerializedName("accessCode")
    private String accessCode;

    @SerializedName("isFundTransferAllowed")
    private boolean isFundTransferAllowed;

    @SerializedName("accountNumber")
    private String accountNumber;

    public boolean isIsPrimaryAccount() {
        return isPrimaryAccount;
    }

    public String getAccessCode() {
        return accessCode;
    }

    public boolean isIsFundTransferAllowed() {
        return isFundTransferAllowed;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    /**
     * Returns only the account number, so any list view that labels items with toString shows just
     * the number.
     */
    @Override
    public String toString() {
        return accountNumber;
    }
}
