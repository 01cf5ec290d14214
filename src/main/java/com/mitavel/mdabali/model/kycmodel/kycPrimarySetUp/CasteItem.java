/*
 * One caste parsed by Gson, carrying its own code and name plus a caste category code and a geo
 * registration code.
 */
package com.mitavel.mdabali.model.kycmodel.kycPrimarySetUp;

import com.google.gson.annotations.SerializedName;

public class CasteItem{

	@SerializedName("geoRegistrationCode")
	private String geoRegistrationCode;

	@SerializedName("casteCategoryCode")
	private String casteCategoryCode;

	@SerializedName("casteCode")
	private String casteCode;

	@SerializedName("casteName")
	private String casteName;

	public String getGeoRegistrationCode(){
		return geoRegistrationCode;
	}

	public String getCasteCategoryCode(){
		return casteCategoryCode;
	}

	public String getCasteCode(){
		return casteCode;
	}

	public String getCasteName(){
		return casteName;
	}

	/**
	 * Returns just the caste name, or null if that key was missing.
	 */
	@Override
	public String toString() {
		return casteName;
	}
}
