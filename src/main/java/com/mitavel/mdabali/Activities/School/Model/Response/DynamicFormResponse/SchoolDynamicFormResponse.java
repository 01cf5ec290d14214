/*
 * Wraps the "data" array of a dynamic form response; getData returns null if that key is absent.
 */
package com.mitavel.mdabali.Activities.School.Model.Response.DynamicFormResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SchoolDynamicFormResponse {

    @SerializedName("data")
    private List<SchoolDynamicDataItem> data;

    public List<SchoolDynamicDataItem> getData() {
        return data;
    }
}
