/*
 * Gson model for a province and the districts under it, read from the nested district array;
 * toString yields the English province name.
 */
package com.mitavel.mdabali.Activities.trafficpolicefine.provinceDistrict;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LocationsItem {

    @SerializedName("district")
    private List<DistrictItem> district;

    @SerializedName("province_code")
    private String provinceCode;

    @SerializedName("province_name_np")
    private String provinceNameNp;

    @SerializedName("province_name")
    private String provinceName;

    /**
     * Sets only the name, so the district list stays null and callers of getDistrict must handle
     * null.
     */
    public LocationsItem(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getProvinceNameNp() {
        return provinceNameNp;
    }

    public List<DistrictItem> getDistrict() {
        return district;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    @Override
    public String toString() {
        return provinceName;
    }
}
