/*
 * Pairs a field id and key with a value for Gson to write under "field_id", "value" and "key".
 * Because value is an Object, a string, number or nested object is written in its own JSON form.
 */
package com.mitavel.mdabali.Activities.School.Model.Request;

import com.google.gson.annotations.SerializedName;

public class MerchantUploadField {

    @SerializedName("field_id")
    private int fieldId;

    @SerializedName("value")
    private Object value;

    @SerializedName("key")
    private String key;

    /**
     * Sets all three values at once; the setters can change them later.
     */
    public MerchantUploadField(int fieldId, Object value, String key) {
        this.fieldId = fieldId;
        this.value = value;
        this.key = key;
    }

    public void setFieldId(int fieldId) {
        this.fieldId = fieldId;
    }

    public int getFieldId() {
        return fieldId;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    @Override
    public String toString() {
        return
                "MerchantUploadField{" +
                        "field_id = '" + fieldId + '\'' +
                        ",value = '" + value + '\'' +
                        ",key = '" + key + '\'' +
                        "}";
    }
}
