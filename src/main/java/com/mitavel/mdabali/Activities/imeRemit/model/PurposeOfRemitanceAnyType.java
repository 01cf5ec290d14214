/*
 * One purpose-of-remittance entry with an id and a label. toString returns the label so list
 * widgets show it.
 */
package com.mitavel.mdabali.Activities.imeRemit.model;

import com.google.gson.annotations.SerializedName;

public class PurposeOfRemitanceAnyType {

    @SerializedName("purposeOfRemittanceId")
    private String purposeOfRemittanceId;

    @SerializedName("purposeOfRemittance")
    private String purposeOfRemittance;

    /**
     * Sets only the label, so getPurposeOfRemittanceId returns null.
     */
    public PurposeOfRemitanceAnyType(String purposeOfRemittance) {
        this.purposeOfRemittance = purposeOfRemittance;
    }

    public String getPurposeOfRemittanceId() {
        return purposeOfRemittanceId;
    }

    public String getPurposeOfRemittance() {
        return purposeOfRemittance;
    }

    /**
     * Returns null if Gson built the object without the label key.
     */
    @Override
    public String toString() {
        return purposeOfRemittance;
    }
}
