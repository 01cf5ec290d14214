/*
 * Gson model for one share detail row inside ShareStatementDataItem. There are no setters or
 * declared constructor, so values come only from deserialization and are read through the getters.
 */
package com.mitavel.mdabali.Activities.digitalStatement.share.shareStatementResponse;

import com.google.gson.annotations.SerializedName;

public class ShareStatementDetailsItem {

    /**
     * amount, sn and kittaQty are doubles, so a JSON integer such as 10 is stored as 10.0 and
     * toString prints '10.0'; absent keys leave 0.0.
     */
    @SerializedName("amount")
    private double amount;

    @SerializedName("sn")
    private double sn;

    /**
     * issueDate is kept as the raw JSON string; nothing here parses it.
     */
    @SerializedName("issueDate")
    private String issueDate;

    @SerializedName("certificateNo")
    private String certificateNo;

    @SerializedName("kittaQty")
    private double kittaQty;

    @SerializedName("shareTypeName")
    private String shareTypeName;

    public double getAmount(){
        return amount;
    }

    public double getSn(){
        return sn;
    }

    public String getIssueDate(){
        return issueDate;
    }

    public String getCertificateNo(){
        return certificateNo;
    }

    public double getKittaQty(){
        return kittaQty;
    }

    public String getShareTypeName(){
        return shareTypeName;
    }

    @Override
    public String toString(){
        return
                "ShareStatementDetailsItem{" +
                        "amount = '" + amount + '\'' +
                        ",sn = '" + sn + '\'' +
                        ",issueDate = '" + issueDate + '\'' +
                        ",certificateNo = '" + certificateNo + '\'' +
                        ",kittaQty = '" + kittaQty + '\'' +
                        ",shareTypeName = '" + shareTypeName + '\'' +
                        "}";
    }
}
