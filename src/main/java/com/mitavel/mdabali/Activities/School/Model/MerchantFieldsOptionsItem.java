package com.mitavel.mdabali.Activities.School.Model;

import com.google.gson.annotations.SerializedName;

/**
 * One choice of a DropDown merchant field.
 */
public class MerchantFieldsOptionsItem {

    /**
     * Gson fills this from the "name" key; the same string is both the shown label and the value.
     */
    @SerializedName("name")
    private String name;

    /**
     * Returns the name, which the spinner shows and which is recorded as the field's value.
     */
    @Override
    public String toString() {
        return name;
    }
}
