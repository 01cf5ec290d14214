/*
 * Holds one district entry that Gson fills from the keys districtName, locationId and id, leaving
 * missing keys null or 0; toString yields districtName alone.
 */
package com.mitavel.mdabali.Activities.EsewaRemit.Model.DistrictListResponse;

import com.google.gson.annotations.SerializedName;

public class DistrictListDataItem{

	@SerializedName("districtName")
	private String districtName;

	@SerializedName("locationId")
	private String locationId;

	@SerializedName("id")
	private int id;

	public String getDistrictName(){
		return districtName;
	}

	public String getLocationId(){
		return locationId;
	}

	public int getId(){
		return id;
	}

	@Override
	public String toString(){
		return districtName;
	}
}
