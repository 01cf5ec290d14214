/*
 * Wraps the relationship list that Gson reads from the anyType array. It is null when the key is
 * missing.
 */
package com.mitavel.mdabali.Activities.imeRemit.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RelationShipResponse {

    @SerializedName("anyType")
    private List<RelationShipType> anyType;

    public List<RelationShipType> getAnyType(){
        return anyType;
    }
}
