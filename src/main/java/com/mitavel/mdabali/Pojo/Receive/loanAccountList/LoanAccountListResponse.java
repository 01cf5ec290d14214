/*
 * Maps a loan account list reply: Gson binds the keys data, message, errors and status, and data
 * carries the LoanAccountListDataItem entries.
 */
package com.mitavel.mdabali.Pojo.Receive.loanAccountList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoanAccountListResponse {


    @SerializedName("data")
    private List<LoanAccountListDataItem> data;
    @SerializedName("message")
    private String message;
    @SerializedName("errors")
    private boolean errors;
    /**
     * A primitive boolean defaults to false when its key is absent, so isStatus cannot tell a
     * missing flag from an explicit false.
     */
    @SerializedName("status")
    private boolean status;

    public List<LoanAccountListDataItem> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isErrors() {
        return errors;
    }

    public boolean isStatus() {
        return status;
    }

    /**
     * The data list's toString nests each item's own toString inside the quoted data value.
     */
    @Override
    public String toString() {
        return
                "LoanAccountListResponse{" +
                        "data = '" + data + '\'' +
                        ",message = '" + message + '\'' +
                        ",errors = '" + errors + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
