/*
 * Wraps the district list that Gson reads from the anyType array. It is null if the key is
 * missing.
 */
package com.mitavel.mdabali.Activities.imeRemit.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ImeRemDistrictListResponse {

@SerializedName("anyType")
private List<District> anyType;

public List<District> getAnyType(){
    return anyType;
}
}
