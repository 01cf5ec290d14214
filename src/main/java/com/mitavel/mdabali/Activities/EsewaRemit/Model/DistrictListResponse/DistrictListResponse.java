/*
 * Wraps the district list that Gson reads from the "data" key; getData returns null when that key
 * is absent.
 */
package com.mitavel.mdabali.Activities.EsewaRemit.Model.DistrictListResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DistrictListResponse{

	@SerializedName("data")
	private List<DistrictListDataItem> data;

	public List<DistrictListDataItem> getData(){
		return data;
	}

}
