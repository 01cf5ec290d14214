/*
 * Holds one feedback record as Gson reads it from JSON, filling the private fields by the names in
 * each @SerializedName. There are no setters, so values come only from deserialization. Keys
 * missing from the JSON leave defaults: null for strings, 0 for ints and false for isActive.
 */
package com.mitavel.mdabali.Activities.feedbackOnApp.model;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("feedbackText")
    private String feedbackText;

    /**
     * Dates stay as the raw JSON strings. Nothing here parses them, so any format check belongs to
     * the caller.
     */
    @SerializedName("createdDate")
    private String createdDate;

    /**
     * A missing key leaves 0, which can't be told apart from a real 0.
     */
    @SerializedName("clientId")
    private int clientId;

    @SerializedName("lastModifiedDate")
    private String lastModifiedDate;

    @SerializedName("createdBy")
    private int createdBy;

    @SerializedName("lastModifiedBy")
    private int lastModifiedBy;

    @SerializedName("createdDateLocal")
    private String createdDateLocal;

    @SerializedName("guid")
    private String guid;

    @SerializedName("id")
    private int id;

    @SerializedName("isActive")
    private boolean isActive;

    @SerializedName("feedbackType")
    private String feedbackType;

    @SerializedName("reqMobile")
    private String reqMobile;

    public String getFeedbackText() {
        return feedbackText;
    }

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

    public String getCreatedDateLocal() {
        return createdDateLocal;
    }

    public String getGuid() {
        return guid;
    }

    public int getId() {
        return id;
    }

    /**
     * The getter name repeats the Is prefix. Renaming it changes the public name callers use.
     */
    public boolean isIsActive() {
        return isActive;
    }

    public String getFeedbackType() {
        return feedbackType;
    }

    public String getReqMobile() {
        return reqMobile;
    }

    @Override
    public String toString() {
        // Every value, numbers and the boolean included, is wrapped in single quotes, e.g. id =
        // '7',isActive = 'true'. A null string prints as 'null'.
        return
                "Data{" +
                        "feedbackText = '" + feedbackText + '\'' +
                        ",createdDate = '" + createdDate + '\'' +
                        ",clientId = '" + clientId + '\'' +
                        ",lastModifiedDate = '" + lastModifiedDate + '\'' +
                        ",createdBy = '" + createdBy + '\'' +
                        ",lastModifiedBy = '" + lastModifiedBy + '\'' +
                        ",createdDateLocal = '" + createdDateLocal + '\'' +
                        ",guid = '" + guid + '\'' +
                        ",id = '" + id + '\'' +
                        ",isActive = '" + isActive + '\'' +
                        ",feedbackType = '" + feedbackType + '\'' +
                        ",reqMobile = '" + reqMobile + '\'' +
                        "}";
    }
}
