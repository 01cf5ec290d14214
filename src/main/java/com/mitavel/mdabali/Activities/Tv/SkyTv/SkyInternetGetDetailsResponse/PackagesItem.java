/*
 * One plan in the SkyInternet reply's packages list, read from JSON by Gson. Its toString gives
 * only planName, so anything that shows the item as text shows just that name.
 */
package com.mitavel.mdabali.Activities.Tv.SkyTv.SkyInternetGetDetailsResponse;

import com.google.gson.annotations.SerializedName;

public class PackagesItem{

	@SerializedName("code")
	private String code;

	@SerializedName("price")
	private double price;

	@SerializedName("planName")
	private String planName;

	@SerializedName("days")
	private int days;

	public String getCode(){
		return code;
	}

	public double getPrice(){
		return price;
	}

	public String getPlanName(){
		return planName;
	}

	public int getDays(){
		return days;
	}

	/**
	 * Returns the field itself, so an item without planName gives null, not the text "null".
	 */
	@Override
 	public String toString(){
		return 
			planName
			;
		}
}
