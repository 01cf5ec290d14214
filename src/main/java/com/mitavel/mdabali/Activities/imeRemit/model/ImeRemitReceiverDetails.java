/*
 * Holds the receiver's name, contact number, gender, country, city and address as Gson reads them
 * from a receiverDetails object. Every field is a string and is null when its key is absent from
 * the JSON.
 */
package com.mitavel.mdabali.Activities.imeRemit.model;

import com.google.gson.annotations.SerializedName;

public class ImeRemitReceiverDetails {

	@SerializedName("country")
	private String country;

	@SerializedName("address")
	private String address;

	@SerializedName("gender")
	private String gender;

	@SerializedName("city")
	private String city;

	@SerializedName("fullName")
	private String fullName;

	@SerializedName("contactNo")
	private String contactNo;

	public String getCountry(){
		return country;
	}

	public String getAddress(){
		return address;
	}

	public String getGender(){
		return gender;
	}

	public String getCity(){
		return city;
	}

	public String getFullName(){
		return fullName;
	}

	public String getContactNo(){
		return contactNo;
	}
}
