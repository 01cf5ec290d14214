/*
 * Holds a parsed bill lookup result: the account and office identifiers, a result code and text, a
 * total due, and the NEABillDetail lines under the "detail" key. Every field is read-only once
 * Gson fills it.
 */
package com.mitavel.mdabali.Activities.InnerActivity.NEA.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NEABillResponse {
    @SerializedName("scno")
    private String scno;
    @SerializedName("officeId")
    private String officeId;
    @SerializedName("requestId")
    private String requestId;
    /**
     * Kept as text, unlike the numeric amounts in each detail line, so callers must parse it
     * before doing arithmetic.
     */
    @SerializedName("totalDue")
    private String totalDue;
    @SerializedName("resultCode")
    private String resultCode;
    @SerializedName("name")
    private String name;
    @SerializedName("resultDescription")
    private String resultDescription;
    @SerializedName("office")
    private String office;
    /**
     * Stays null when the JSON has no "detail" key, so getDetail can return null and callers must
     * check before iterating.
     */
    @SerializedName("detail")
    private List<NEABillDetail> detail = null;

    public String getScno() {
        return scno;
    }

    public String getOfficeId() {
        return officeId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getTotalDue() {
        return totalDue;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getName() {
        return name;
    }

    public String getResultDescription() {
        return resultDescription;
    }

    public String getOffice() {
        return office;
    }

    public List<NEABillDetail> getDetail() {
        return detail;
    }
}
