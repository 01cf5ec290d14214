/*
 * Holds one fund transfer record from a history response, filled by Gson from the JSON keys named
 * in each @SerializedName. Every field is a String, including the amount and the timestamp, so
 * nothing is parsed or checked here, and a key missing from the JSON leaves its field null. The
 * class has getters but no setters, so values only arrive through Gson's reflection and leave
 * through the getters.
 */
package com.mitavel.mdabali.Activities.TransactionHistory.FundTransferHistory.FtHistoryResponse;

import com.google.gson.annotations.SerializedName;

public class FtHistoryDataItem {

    /**
     * Kept as the raw text from the response; a caller that needs a number must parse it itself.
     */
    @SerializedName("amount")
    private String amount;

    @SerializedName("receivername")
    private String receivername;

    @SerializedName("senderphonenumber")
    private String senderphonenumber;

    @SerializedName("branchcode")
    private String branchcode;

    @SerializedName("clientid")
    private String clientid;

    @SerializedName("beneficiary")
    private String beneficiary;

    @SerializedName("id")
    private String id;

    @SerializedName("senderaccountnumber")
    private String senderaccountnumber;

    @SerializedName("receiveraccountnumber")
    private String receiveraccountnumber;

    @SerializedName("vouchernumber")
    private String vouchernumber;

    /**
     * Stored exactly as received; no date format is assumed or checked here.
     */
    @SerializedName("dateandtime")
    private String dateandtime;

    @SerializedName("status")
    private String status;

    public String getReceivername() {
        return receivername;
    }

    public String getSenderphonenumber() {
        return senderphonenumber;
    }

    public String getBranchcode() {
        return branchcode;
    }

    public String getAmount() {
        return amount;
    }

    public String getClientid() {
        return clientid;
    }

    public String getBeneficiary() {
        return beneficiary;
    }

    public String getId() {
        return id;
    }

    public String getSenderaccountnumber() {
        return senderaccountnumber;
    }

    public String getReceiveraccountnumber() {
        return receiveraccountnumber;
    }

    public String getVouchernumber() {
        return vouchernumber;
    }

    public String getDateandtime() {
        return dateandtime;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Prints every field as name = 'value', in an order that differs from the declarations; a null
     * field prints as 'null' through string concatenation.
     */
    @Override
    public String toString() {
        return
                "FtHistoryDataItem{" +
                        "receivername = '" + receivername + '\'' +
                        ",senderphonenumber = '" + senderphonenumber + '\'' +
                        ",branchcode = '" + branchcode + '\'' +
                        ",amount = '" + amount + '\'' +
                        ",clientid = '" + clientid + '\'' +
                        ",beneficiary = '" + beneficiary + '\'' +
                        ",id = '" + id + '\'' +
                        ",senderaccountnumber = '" + senderaccountnumber + '\'' +
                        ",receiveraccountnumber = '" + receiveraccountnumber + '\'' +
                        ",vouchernumber = '" + vouchernumber + '\'' +
                        ",dateandtime = '" + dateandtime + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
