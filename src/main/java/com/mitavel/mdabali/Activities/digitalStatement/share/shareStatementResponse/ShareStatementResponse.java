/*
 * Top-level Gson model for the share statement reply: a list of per-customer data items plus a
 * message and two flags. The getters return the fields as deserialized; absent keys leave data and
 * message null and both flags false.
 */
package com.mitavel.mdabali.Activities.digitalStatement.share.shareStatementResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShareStatementResponse{

    @SerializedName("data")
    private List<ShareStatementDataItem> data;

    @SerializedName("message")
    private String message;

    /**
     * errors and status are independent flags; nothing here keeps them consistent.
     */
    @SerializedName("errors")
    private boolean errors;

    @SerializedName("status")
    private boolean status;

    public List<ShareStatementDataItem> getData(){
        return data;
    }

    public String getMessage(){
        return message;
    }

    public boolean isErrors(){
        return errors;
    }

    public boolean isStatus(){
        return status;
    }

    @Override
    public String toString(){
        return
                "ShareStatementResponse{" +
                        "data = '" + data + '\'' +
                        ",message = '" + message + '\'' +
                        ",errors = '" + errors + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
