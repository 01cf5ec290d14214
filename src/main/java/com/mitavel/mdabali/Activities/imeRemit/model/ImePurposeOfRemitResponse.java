/*
 * Wraps the purpose-of-remittance list that Gson reads from the anyType array. getAnyType returns
 * null when that key is absent.
 */
package com.mitavel.mdabali.Activities.imeRemit.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ImePurposeOfRemitResponse {

    @SerializedName("anyType")
    private List<PurposeOfRemitanceAnyType> anyType;

    public List<PurposeOfRemitanceAnyType> getAnyType() {
        return anyType;
    }
}
