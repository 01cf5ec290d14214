/*
 * Wraps a KYC mandatory-fields reply as parsed by Gson: a list of field items plus a message, an
 * error payload and a status flag.
 */
package com.mitavel.mdabali.model.kycmodel.kycMandatoryFields;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KycMandatoryFieldsResponse {

    @SerializedName("data")
    private List<KycMandatoryFieldsDataItem> data;

    @SerializedName("message")
    private String message;

    /**
     * Typed as Object, so Gson fills it with whatever shape the JSON has, such as a map, a list, a
     * string or null.
     */
    @SerializedName("errors")
    private Object errors;

    @SerializedName("status")
    private boolean status;

    public List<KycMandatoryFieldsDataItem> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Object getErrors() {
        return errors;
    }

    public boolean isStatus() {
        return status;
    }

    @Override
    public String toString() {
        return
                "KycMandatoryFieldsResponse{" +
                        "data = '" + data + '\'' +
                        ",message = '" + message + '\'' +
                        ",errors = '" + errors + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
