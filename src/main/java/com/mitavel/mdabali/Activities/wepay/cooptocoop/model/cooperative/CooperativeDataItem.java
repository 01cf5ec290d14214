/*
 * Holds one cooperative record that Gson fills from capitalised keys such as CooperativeName and
 * AccountNumber. There are no setters, so values come only from parsing or from the name-only
 * constructor.
 */
package com.mitavel.mdabali.Activities.wepay.cooptocoop.model.cooperative;

import com.google.gson.annotations.SerializedName;

public class CooperativeDataItem {

    @SerializedName("AccountName")
    private String accountName;

    @SerializedName("AccountNumber")
    private String accountNumber;

    /**
     * Typed Object so that any JSON value fits: Gson keeps null as null, turns text into a String,
     * numbers into a Double and a nested object into a map.
     */
    @SerializedName("BaseURL")
    private Object baseURL;

    @SerializedName("CooperativeCode")
    private String cooperativeCode;

    @SerializedName("CooperativeFullAddress")
    private String cooperativeFullAddress;

    @SerializedName("CooperativeSwiftCode")
    private String cooperativeSwiftCode;

    @SerializedName("CooperativeName")
    private String cooperativeName;

    /**
     * Only the name is set; every other getter on an instance built this way returns null.
     */
    public CooperativeDataItem(String cooperativeName) {
        this.cooperativeName = cooperativeName;
    }

    public String getCooperativeName() {
        return cooperativeName;
    }

    public String getCooperativeSwiftCode() {
        return cooperativeSwiftCode;
    }

    public String getCooperativeCode() {
        return cooperativeCode;
    }

    public Object getBaseURL() {
        return baseURL;
    }

    public String getCooperativeFullAddress() {
        return cooperativeFullAddress;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    @Override
    public String toString() {
        // Prints as the cooperative name alone.
        return cooperativeName;
    }
}
