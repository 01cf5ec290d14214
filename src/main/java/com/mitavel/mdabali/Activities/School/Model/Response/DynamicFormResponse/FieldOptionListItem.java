/*
 * One option of a dynamic form field, read from snake_case JSON keys. It has only getters, so Gson
 * fills the fields by reflection.
 */
package com.mitavel.mdabali.Activities.School.Model.Response.DynamicFormResponse;

import com.google.gson.annotations.SerializedName;

public class FieldOptionListItem {

    @SerializedName("key_name")
    private String keyName;

    @SerializedName("is_active")
    private boolean isActive;

    @SerializedName("is_required")
    private boolean isRequired;

    @SerializedName("name")
    private String name;

    /**
     * Held as an int, so a fractional or text value in the JSON fails parsing.
     */
    @SerializedName("option_value")
    private int optionValue;

    @SerializedName("order_id")
    private int orderId;


    public String getKeyName() {
        return keyName;
    }

    public int getOptionValue() {
        return optionValue;
    }

    public boolean isIsActive() {
        return isActive;
    }

    public boolean isIsRequired() {
        return isRequired;
    }

    public String getName() {
        return name;
    }

    public int getOrderId() {
        return orderId;
    }

    /**
     * Returns only the name, so any ArrayAdapter or printed list showing this option displays just
     * its name.
     */
    @Override
    public String toString() {
        return name;
    }

}
