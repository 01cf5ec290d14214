/*
 * Wraps the occupation list that Gson reads from the anyType array. It is null when the key is
 * absent.
 */
package com.mitavel.mdabali.Activities.imeRemit.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OccupationListResponse {

    @SerializedName("anyType")
    private List<OccupationListDataItem> anyType;

    public List<OccupationListDataItem> getAnyType() {
        return anyType;
    }
}
