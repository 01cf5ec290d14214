package com.mitavel.mdabali.Activities.FundTransfer.myqr.model;

import com.google.gson.annotations.SerializedName;

/**
 * The content of an account QR, as MyQRActivity writes it before base64-encoding: the keys match
 * the ones put there.
 */
public class QrData {

    /**
     * These keys must match what the QR writer puts in. A key changed on one side reads null on
     * the other.
     */
    @SerializedName("account_number")
    private String accountNumber;

    @SerializedName("account_holder_name")
    private String accountHolderName;

    @SerializedName("mobile_number")
    private String mobileNumber;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountHolderName() {
        return accountHolderName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }
}
