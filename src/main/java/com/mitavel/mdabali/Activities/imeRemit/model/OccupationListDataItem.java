/*
 * One occupation entry with a name and an id. toString returns the name, so list widgets that
 * render by toString show it.
 */
package com.mitavel.mdabali.Activities.imeRemit.model;

import com.google.gson.annotations.SerializedName;

public class OccupationListDataItem {

    @SerializedName("occupationId")
    private String occupationId;

    @SerializedName("occupation")
    private String occupation;

    /**
     * Sets only the name, so the id stays null.
     */
    public OccupationListDataItem(String occupation) {
        this.occupation = occupation;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getOccupationId() {
        return occupationId;
    }

    @Override
    public String toString() {
        return occupation;
    }
}
