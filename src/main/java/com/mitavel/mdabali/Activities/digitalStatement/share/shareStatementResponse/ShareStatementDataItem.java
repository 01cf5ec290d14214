/*
 * Gson model for one entry in a share statement reply's data list: a customer code paired with
 * that customer's share detail rows. Fields stay null when the JSON lacks their keys, and toString
 * nests each detail row's own toString.
 */
package com.mitavel.mdabali.Activities.digitalStatement.share.shareStatementResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShareStatementDataItem {

    @SerializedName("shareStatementDetails")
    private List<ShareStatementDetailsItem> shareStatementDetails;

    @SerializedName("customerCode")
    private String customerCode;

    public List<ShareStatementDetailsItem> getShareStatementDetails(){
        return shareStatementDetails;
    }

    public String getCustomerCode(){
        return customerCode;
    }

    @Override
    public String toString(){
        return
                "ShareStatementDataItem{" +
                        "shareStatementDetails = '" + shareStatementDetails + '\'' +
                        ",customerCode = '" + customerCode + '\'' +
                        "}";
    }
}
