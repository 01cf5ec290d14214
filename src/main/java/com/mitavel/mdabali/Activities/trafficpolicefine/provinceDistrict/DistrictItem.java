/*
 * Gson model for a district with its code and its English and Nepali names; toString gives the
 * English name for display.
 */
package com.mitavel.mdabali.Activities.trafficpolicefine.provinceDistrict;

import com.google.gson.annotations.SerializedName;

public class DistrictItem {

    @SerializedName("district_code")
    private String districtCode;

    @SerializedName("district_name_np")
    private String districtNameNp;

    @SerializedName("district_name")
    private String districtName;

    /**
     * Sets only the English name; the code and the Nepali name stay null.
     */
    public DistrictItem(String districtName) {
        this.districtName = districtName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getDistrictNameNp() {
        return districtNameNp;
    }

    @Override
    public String toString() {
        return districtName;
    }
}
