/*
 * Gson fills this object from the qrMessage object nested in Data. It holds the amounts, the
 * merchant code and name, the QR type, the request and device ids, and two remark strings. Every
 * field has a getter and none has a setter.
 */
package com.mitavel.mdabali.FonepayQR.VerifyQRResponse;

import com.google.gson.annotations.SerializedName;

public class QrMessage {

    /**
     * The amounts are doubles, so a value such as 0.1 is held as a binary approximation. Any
     * numeric key that is absent reads as 0.0, and any text key that is absent reads as null.
     */
    @SerializedName("amount")
    private double amount;

    @SerializedName("merchantCode")
    private String merchantCode;

    @SerializedName("remarks2")
    private String remarks2;

    @SerializedName("qrType")
    private String qrType;

    @SerializedName("totalCalculatedAmount")
    private double totalCalculatedAmount;

    @SerializedName("remarks1")
    private String remarks1;

    @SerializedName("message")
    private String message;

    @SerializedName("qrRequestId")
    private String qrRequestId;

    @SerializedName("deviceId")
    private String deviceId;

    @SerializedName("commissionAmount")
    private double commissionAmount;

    @SerializedName("merchantName")
    private String merchantName;

    public double getAmount() {
        return amount;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public String getRemarks2() {
        return remarks2;
    }

    public String getQrType() {
        return qrType;
    }

    public double getTotalCalculatedAmount() {
        return totalCalculatedAmount;
    }

    public String getRemarks1() {
        return remarks1;
    }

    public String getMessage() {
        return message;
    }

    public String getQrRequestId() {
        return qrRequestId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public double getCommissionAmount() {
        return commissionAmount;
    }

    public String getMerchantName() {
        return merchantName;
    }
}
