/*
 * One education entry parsed by Gson, with all four values held as Strings: level, name, alias and
 * code. It has no toString override, so printing it shows Object's default class-and-hash text.
 */
package com.mitavel.mdabali.model.kycmodel.kycPrimarySetUp;

import com.google.gson.annotations.SerializedName;

public class EducationItem{

	@SerializedName("educationLevel")
	private String educationLevel;

	@SerializedName("educationName")
	private String educationName;

	@SerializedName("educationAlias")
	private String educationAlias;

	@SerializedName("educationCode")
	private String educationCode;

	public String getEducationLevel(){
		return educationLevel;
	}

	public String getEducationName(){
		return educationName;
	}

	public String getEducationAlias(){
		return educationAlias;
	}

	public String getEducationCode(){
		return educationCode;
	}


}
