/*
 * Gson fills this object from the data part of a QR verification reply. It holds a success flag,
 * three integer ids for provider, transaction and QR log, a response message and code, and a
 * nested QrMessage with the payment details. There are getters only, so values come from
 * deserialization alone.
 */
package com.mitavel.mdabali.FonepayQR.VerifyQRResponse;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("success")
    private boolean success;

    @SerializedName("serviceProviderId")
    private int serviceProviderId;

    @SerializedName("transId")
    private int transId;

    @SerializedName("qrLogId")
    private int qrLogId;

    @SerializedName("responseMessage")
    private String responseMessage;

    @SerializedName("responseCode")
    private String responseCode;

    /**
     * This stays null when the reply has no qrMessage object, so callers must check it before they
     * read any payment details.
     */
    @SerializedName("qrMessage")
    private QrMessage qrMessage;

    public int getServiceProviderId() {
        return serviceProviderId;
    }

    public int getQrLogId() {
        return qrLogId;
    }

    public int getTransId() {
        return transId;
    }

    public boolean isSuccess() {
        return success;
    }

    public QrMessage getQrMessage() {
        return qrMessage;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getResponseCode() {
        return responseCode;
    }
}
