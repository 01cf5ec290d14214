package com.mitavel.mdabali.Activities.imeRemit.model;

import com.google.gson.annotations.SerializedName;

/**
 * Relation type entry; the name-only constructor builds the "select" placeholder.
 */
public class RelationTypeDataItem {

    @SerializedName("name")
    private String name;

    /**
     * Gson does not call this constructor when parsing; it fills name through the field.
     */
    public RelationTypeDataItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the name for display.
     */
    @Override
    public String toString() {
        return name;
    }
}
