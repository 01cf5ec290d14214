/*
 * Carries the transaction details, read from camelCase JSON keys, that WePayWebViewActivity turns
 * into the form it posts. sandboxUrl is where the form is posted, username and password are joined
 * into a token, and the rest become form fields, with merchantTxId sent under the name
 * MerchantTxnId. Every field is a String; a field missing from the JSON stays null and is posted
 * as the text null.
 */
package com.mitavel.mdabali.Activities.wepay.wepayTransactionResponse;

import com.google.gson.annotations.SerializedName;

public class Data {

    /**
     * Trimmed before encoding, so unlike the other fields it must be present; a null here makes
     * building the form throw a NullPointerException.
     */
    @SerializedName("merchantApiUsername")
    private String merchantApiUsername;

    @SerializedName("validityTime")
    private String validityTime;

    @SerializedName("amount")
    private String amount;

    /**
     * The form is posted to this URL, and the WebView shows the page that comes back.
     */
    @SerializedName("sandboxUrl")
    private String sandboxUrl;

    @SerializedName("signature")
    private String signature;

    @SerializedName("customerName")
    private String customerName;

    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("merchantName")
    private String merchantName;

    @SerializedName("paymentType")
    private String paymentType;

    /**
     * Joined with username as username:password before it is encoded into the token.
     */
    @SerializedName("password")
    private String password;

    @SerializedName("merchantId")
    private String merchantId;

    /**
     * Sent as the MerchantTxnId form field; a loaded URL that contains that name is what closes
     * the payment screen.
     */
    @SerializedName("merchantTxId")
    private String merchantTxId;

    /**
     * Passed to the payment page unchanged except for URL encoding.
     */
    @SerializedName("returnUrl")
    private String returnUrl;

    @SerializedName("customerMobile")
    private String customerMobile;

    @SerializedName("remarks")
    private String remarks;

    @SerializedName("username")
    private String username;



    public String getMerchantApiUsername() {
        return merchantApiUsername;
    }

    public String getValidityTime() {
        return validityTime;
    }

    public String getAmount() {
        return amount;
    }

    public String getSandboxUrl() {
        return sandboxUrl;
    }

    public String getSignature() {
        return signature;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getPassword() {
        return password;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantTxId() {
        return merchantTxId;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getUsername() {
        return username;
    }

    @Override
    public String toString() {
        // Lists all sixteen fields in declaration order, with absent ones shown as null.
        return
                "Data{" +
                        "merchantApiUsername = '" + merchantApiUsername + '\'' +
                        ",validityTime = '" + validityTime + '\'' +
                        ",amount = '" + amount + '\'' +
                        ",sandboxUrl = '" + sandboxUrl + '\'' +
                        ",signature = '" + signature + '\'' +
                        ",customerName = '" + customerName + '\'' +
                        ",transactionId = '" + transactionId + '\'' +
                        ",merchantName = '" + merchantName + '\'' +
                        ",paymentType = '" + paymentType + '\'' +
                        ",password = '" + password + '\'' +
                        ",merchantId = '" + merchantId + '\'' +
                        ",merchantTxId = '" + merchantTxId + '\'' +
                        ",returnUrl = '" + returnUrl + '\'' +
                        ",customerMobile = '" + customerMobile + '\'' +
                        ",remarks = '" + remarks + '\'' +
                        ",username = '" + username + '\'' +
                        "}";
    }
}
