/*
 * One entry of the TV list, holding the set-up box number and smart card number as strings filled
 * by Gson.
 */
package com.mitavel.mdabali.Activities.Tv.MaxTV.model;

import com.google.gson.annotations.SerializedName;

public class TvListItem{

	@SerializedName("setUpBoxNo")
	private String setUpBoxNo;

	@SerializedName("smartCardNo")
	private String smartCardNo;

	public String getSetUpBoxNo(){
		return setUpBoxNo;
	}

	public String getSmartCardNo(){
		return smartCardNo;
	}
}
