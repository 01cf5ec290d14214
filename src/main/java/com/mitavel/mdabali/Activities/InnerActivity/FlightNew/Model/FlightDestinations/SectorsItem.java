/*
 * Describes one sector in the destinations reply as Gson maps it from JSON: a code, a name and
 * three flags.
 */
package com.mitavel.mdabali.Activities.InnerActivity.FlightNew.Model.FlightDestinations;

import com.google.gson.annotations.SerializedName;

public class SectorsItem{

	@SerializedName("code")
	private String code;

	/**
	 * The three flags read false when their keys are missing, so an absent key and an explicit
	 * false look the same to callers.
	 */
	@SerializedName("is_active")
	private boolean isActive;

	@SerializedName("name")
	private String name;

	@SerializedName("is_national")
	private boolean isNational;

	@SerializedName("is_international")
	private boolean isInternational;

	public String getCode(){
		return code;
	}

	public boolean isIsActive(){
		return isActive;
	}

	public String getName(){
		return name;
	}

	public boolean isIsNational(){
		return isNational;
	}

	public boolean isIsInternational(){
		return isInternational;
	}

	/**
	 * Prints the JSON key names and quotes each value, so an active sector shows is_active =
	 * 'true'.
	 */
	@Override
 	public String toString(){
		return 
			"SectorsItem{" + 
			"code = '" + code + '\'' + 
			",is_active = '" + isActive + '\'' + 
			",name = '" + name + '\'' + 
			",is_national = '" + isNational + '\'' + 
			",is_international = '" + isInternational + '\'' + 
			"}";
		}
}
