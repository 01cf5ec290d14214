/*
 * Represents one City Express location entry, with the district name, location id and scope that
 * Gson reads from the matching JSON keys.
 */
package com.mitavel.mdabali.Activities.cityExpressRemit.locationList;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class CityExpressLocationListDataItem {

	@SerializedName("districtName")
	private String districtName;

	@SerializedName("locationId")
	private String locationId;

	@SerializedName("locationScope")
	private String locationScope;

	public String getDistrictName(){
		return districtName;
	}

	public String getLocationId(){
		return locationId;
	}

	public String getLocationScope(){
		return locationScope;
	}

	/**
	 * Returns only the district name, so any text built from this item shows that name, and it
	 * returns null when the key was absent.
	 */
	@Override
 	public String toString(){
		return districtName;
	}
}
