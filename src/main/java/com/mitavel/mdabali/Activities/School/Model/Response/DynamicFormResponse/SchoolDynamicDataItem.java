/*
 * One field of a dynamic form response: key name, label, a type given both as a string and as a
 * numeric type id, required and status flags, and its options. Unlike MerchantFieldsItem, the type
 * is a plain string rather than a nested object. It has only getters, so Gson fills the fields by
 * reflection, and absent keys leave null, 0 or false.
 */
package com.mitavel.mdabali.Activities.School.Model.Response.DynamicFormResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SchoolDynamicDataItem {

    @SerializedName("key_name")
    private String keyName;

    /**
     * Typed as Object, so Gson keeps whatever JSON shape arrives.
     */
    @SerializedName("entryDate")
    private Object entryDate;

    @SerializedName("is_required")
    private boolean isRequired;

    /**
     * Null when the key is absent, so callers must check before iterating.
     */
    @SerializedName("fieldOptionList")
    private List<FieldOptionListItem> fieldOptionList;

    @SerializedName("id")
    private int id;

    @SerializedName("fieldType")
    private String fieldType;

    @SerializedName("fieldText")
    private String fieldText;

    @SerializedName("fieldTypeId")
    private int fieldTypeId;

    @SerializedName("status")
    private boolean status;

    public String getKeyName() {
        return keyName;
    }

    public Object getEntryDate() {
        return entryDate;
    }

    public boolean isIsRequired() {
        return isRequired;
    }

    public List<FieldOptionListItem> getFieldOptionList() {
        return fieldOptionList;
    }

    public int getId() {
        return id;
    }

    public String getFieldType() {
        return fieldType;
    }

    public String getFieldText() {
        return fieldText;
    }

    public int getFieldTypeId() {
        return fieldTypeId;
    }

    public boolean isStatus() {
        return status;
    }

    @Override
    public String toString() {
        // The option list prints through FieldOptionListItem.toString, so it shows only each
        // option's name.
        return
                "SchoolDynamicDataItem{" +
                        "key_name = '" + keyName + '\'' +
                        ",entryDate = '" + entryDate + '\'' +
                        ",is_required = '" + isRequired + '\'' +
                        ",fieldOptionList = '" + fieldOptionList + '\'' +
                        ",id = '" + id + '\'' +
                        ",fieldType = '" + fieldType + '\'' +
                        ",fieldText = '" + fieldText + '\'' +
                        ",fieldTypeId = '" + fieldTypeId + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
