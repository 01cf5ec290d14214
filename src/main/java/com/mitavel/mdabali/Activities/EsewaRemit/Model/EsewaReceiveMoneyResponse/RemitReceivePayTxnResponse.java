/*
 * Carries the result of paying a transaction, which Gson reads into eight private fields that have
 * getters and no setters. Missing keys leave the String fields null and requestId 0.
 */
package com.mitavel.mdabali.Activities.EsewaRemit.Model.EsewaReceiveMoneyResponse;

import com.google.gson.annotations.SerializedName;

public class RemitReceivePayTxnResponse {

    @SerializedName("agentsessionid")
    private String agentsessionid;

    @SerializedName("refno")
    private String refno;

    @SerializedName("code")
    private String code;

    /**
     * Declared int, unlike the String requestId of the check response. A value Gson cannot read as
     * an int makes the whole response fail to parse, and 0 cannot be told apart from a missing
     * key.
     */
    @SerializedName("requestId")
    private int requestId;

    @SerializedName("paiddate")
    private String paiddate;

    @SerializedName("confirmID")
    private String confirmID;

    @SerializedName("message")
    private String message;

    @SerializedName("payoutCommission")
    private String payoutCommission;

    public String getAgentsessionid() {
        return agentsessionid;
    }

    public String getRefno() {
        return refno;
    }

    public String getCode() {
        return code;
    }

    public int getRequestId() {
        return requestId;
    }

    public String getPaiddate() {
        return paiddate;
    }

    public String getConfirmID() {
        return confirmID;
    }

    public String getMessage() {
        return message;
    }

    public String getPayoutCommission() {
        return payoutCommission;
    }

    /**
     * For example, with only refno "R1" present, the text begins
     * RemitReceivePayTxnResponse{agentsessionid = 'null',refno = 'R1',code = 'null',requestId =
     * '0'.
     */
    @Override
    public String toString() {
        return
                "RemitReceivePayTxnResponse{" +
                        "agentsessionid = '" + agentsessionid + '\'' +
                        ",refno = '" + refno + '\'' +
                        ",code = '" + code + '\'' +
                        ",requestId = '" + requestId + '\'' +
                        ",paiddate = '" + paiddate + '\'' +
                        ",confirmID = '" + confirmID + '\'' +
                        ",message = '" + message + '\'' +
                        ",payoutCommission = '" + payoutCommission + '\'' +
                        "}";
    }
}
