/*
 * Top-level Gson response for the location lookup: a status string plus the list of provinces,
 * each carrying its districts. The locations list is null when the key is absent.
 */
package com.mitavel.mdabali.Activities.trafficpolicefine.provinceDistrict;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProvinceAndDistrictResponse {

    @SerializedName("locations")
    private List<LocationsItem> locations;

    @SerializedName("status")
    private String status;

    public List<LocationsItem> getLocations() {
        return locations;
    }

    public String getStatus() {
        return status;
    }
}
