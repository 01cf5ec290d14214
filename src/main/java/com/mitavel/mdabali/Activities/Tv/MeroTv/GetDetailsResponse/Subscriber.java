package com.mitavel.mdabali.Activities.Tv.MeroTv.GetDetailsResponse;

import com.google.gson.annotations.SerializedName;

/**
 * The MeroTV account holder found for a customer id, with the purse (wallet) balance.
 */
public class Subscriber{

	@SerializedName("firstName")
	private String firstName;

	@SerializedName("lastName")
	private String lastName;

	/**
	 * The balance stays the raw server string, so parse it before any arithmetic or comparison.
	 */
	@SerializedName("purse")
	private String purse;

	public String getFirstName(){
		return firstName;
	}

	public String getLastName(){
		return lastName;
	}

	public String getPurse(){
		return purse;
	}
}
