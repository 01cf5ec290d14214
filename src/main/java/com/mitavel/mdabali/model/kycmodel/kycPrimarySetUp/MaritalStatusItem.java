/*
 * One marital status entry parsed by Gson, with a code, a name and a default marker.
 */
package com.mitavel.mdabali.model.kycmodel.kycPrimarySetUp;

import com.google.gson.annotations.SerializedName;

public class MaritalStatusItem {

    /**
     * The JSON key default is a Java keyword, hence this field name; Gson stores a boolean there
     * as text such as "true".
     */
    @SerializedName("default")
    private String jsonMemberDefault;

    @SerializedName("maritalStatusCode")
    private String maritalStatusCode;

    @SerializedName("maritalStatusName")
    private String maritalStatusName;

    public String getMaritalStatusCode() {
        return maritalStatusCode;
    }

    public String getJsonMemberDefault() {
        return jsonMemberDefault;
    }

    public String getMaritalStatusName() {
        return maritalStatusName;
    }


}
