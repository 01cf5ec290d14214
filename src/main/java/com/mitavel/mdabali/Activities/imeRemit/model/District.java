/*
 * One district entry from a list response, with a name and an id. toString returns only the name,
 * so a widget that renders items by toString shows the district name.
 */
package com.mitavel.mdabali.Activities.imeRemit.model;

import com.google.gson.annotations.SerializedName;

public class District {

    @SerializedName("locationName")
    private String locationName;

    @SerializedName("locationId")
    private String locationId;

    /**
     * Sets only the name, so getLocationId returns null for entries built this way.
     */
    public District(String locationName) {
        this.locationName = locationName;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getLocationId() {
        return locationId;
    }

    @Override
    public String toString() {
        return locationName;
    }
}
