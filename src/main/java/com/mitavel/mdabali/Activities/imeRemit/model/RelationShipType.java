/*
 * One relationship entry with a type label and an id. toString returns the label for display in
 * list widgets.
 */
package com.mitavel.mdabali.Activities.imeRemit.model;

import com.google.gson.annotations.SerializedName;

public class RelationShipType {

    @SerializedName("relationType")
    private String relationType;

    @SerializedName("relationId")
    private String relationId;

    /**
     * Sets only the label, so the id stays null.
     */
    public RelationShipType(String relationType) {
        this.relationType = relationType;
    }

    public String getRelationType() {
        return relationType;
    }

    public String getRelationId() {
        return relationId;
    }

    @Override
    public String toString() {
        return relationType;
    }
}
