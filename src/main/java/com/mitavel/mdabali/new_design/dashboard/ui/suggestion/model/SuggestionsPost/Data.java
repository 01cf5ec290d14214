/*
 * Reads the payload returned after posting a suggestion, matching the camelCase JSON keys in the
 * annotations. Values are exposed only through getters.
 */
package com.mitavel.mdabali.new_design.dashboard.ui.suggestion.model.SuggestionsPost;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("customerCode")
    private String customerCode;

    /**
     * Typed as Object, so its runtime type follows the JSON: null, String, Double or map.
     */
    @SerializedName("messageStatus")
    private Object messageStatus;

    /**
     * Stays 0 when the key is missing.
     */
    @SerializedName("mbClientId")
    private int mbClientId;

    @SerializedName("messageText")
    private String messageText;

    @SerializedName("messageType")
    private String messageType;

    public Object getMessageStatus() {
        return messageStatus;
    }

    public String getMessageText() {
        return messageText;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public int getMbClientId() {
        return mbClientId;
    }

    /**
     * The printed label reads LoanInformationData, not Data, which matters when searching logs for
     * these objects.
     */
    @Override
    public String toString() {
        return
                "LoanInformationData{" +
                        "messageStatus = '" + messageStatus + '\'' +
                        ",messageText = '" + messageText + '\'' +
                        ",messageType = '" + messageType + '\'' +
                        ",customerCode = '" + customerCode + '\'' +
                        ",mbClientId = '" + mbClientId + '\'' +
                        "}";
    }
}
