/*
 * Holds one record of a request-mobile-banking response, filled by Gson from a JSON object. Each
 * `@SerializedName` key maps to a private field, and the getters only read those fields back. The
 * nested `formNo` object is parsed through the `FormNo` mapping, which in turn holds a
 * `DocTypeId`.
 */
package com.mitavel.mdabali.Activities.RequestMobileBanking.Response;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Data {

    /**
     * Both date values stay as the raw JSON strings; nothing here parses or checks their format.
     */
    @SerializedName("createdDate")
    private String createdDate;

    /**
     * Gson leaves a primitive `int` field at 0 when its key is absent, so 0 can mean "not sent" as
     * well as a real zero.
     */
    @SerializedName("clientId")
    private int clientId;

    @SerializedName("lastModifiedDate")
    private String lastModifiedDate;

    @SerializedName("createdBy")
    private int createdBy;

    @SerializedName("lastModifiedBy")
    private int lastModifiedBy;

    @SerializedName("requestMobileNumber")
    private String requestMobileNumber;

    /**
     * Parsed as a nested object. It is null when the key is missing or the JSON value is null, so
     * callers must check before reading its members.
     */
    @SerializedName("formNo")
    private FormNo formNo;

    @SerializedName("id")
    private int id;

    @SerializedName("accountNumber")
    private String accountNumber;

    public String getCreatedDate() {
        return createdDate;
    }

    public int getClientId() {
        return clientId;
    }

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    public int getCreatedBy() {
        return createdBy;
    }

    public int getLastModifiedBy() {
        return lastModifiedBy;
    }

    public String getRequestMobileNumber() {
        return requestMobileNumber;
    }

    public FormNo getFormNo() {
        return formNo;
    }

    public int getId() {
        return id;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    @Override
    public String toString() {
        // Used only for readable output. The label at the front of the text does not match the
        // class name, so search logs by the field names instead.
        return
                "LoanInformationData{" +
                        "createdDate = '" + createdDate + '\'' +
                        ",clientId = '" + clientId + '\'' +
                        ",lastModifiedDate = '" + lastModifiedDate + '\'' +
                        ",createdBy = '" + createdBy + '\'' +
                        ",lastModifiedBy = '" + lastModifiedBy + '\'' +
                        ",requestMobileNumber = '" + requestMobileNumber + '\'' +
                        ",formNo = '" + formNo + '\'' +
                        ",id = '" + id + '\'' +
                        ",accountNumber = '" + accountNumber + '\'' +
                        "}";
    }
}
