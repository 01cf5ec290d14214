/*
 * One SkyTv plan in the Data packages list, mapped by Gson with a code, a price, a day count and a
 * renewal date string. Its toString gives only the plan name.
 */
package com.mitavel.mdabali.Activities.Tv.SkyTv.SkyTvGetDetailsResponse;

import com.google.gson.annotations.SerializedName;

public class PackagesItem{

	@SerializedName("code")
	private String code;

	/**
	 * A double, so a JSON price of 499 reads back as 499.0.
	 */
	@SerializedName("price")
	private double price;

	@SerializedName("planName")
	private String planName;

	@SerializedName("days")
	private int days;

	/**
	 * Kept as the raw string and left null when the server omits the key.
	 */
	@SerializedName("renewalDate")
	private String renewalDate;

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

	public String getRenewalDate() {
		return renewalDate;
	}

	@Override
 	public String toString(){
		return 
			planName
			;
		}
}
