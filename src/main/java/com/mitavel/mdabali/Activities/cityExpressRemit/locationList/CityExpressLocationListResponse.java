/*
 * Wraps the City Express location list response: Gson fills the list from the JSON "data" array
 * and leaves it null when that key is missing.
 */
package com.mitavel.mdabali.Activities.cityExpressRemit.locationList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class CityExpressLocationListResponse {

	@SerializedName("data")
	private List<CityExpressLocationListDataItem> data;

	public List<CityExpressLocationListDataItem> getData(){
		return data;
	}

	/**
	 * The list prints each element through its own toString, which gives only the district name.
	 */
	@Override
 	public String toString(){
		return 
			"CityExpressLocationListResponse{" + 
			"data = '" + data + '\'' + 
			"}";
		}
}
