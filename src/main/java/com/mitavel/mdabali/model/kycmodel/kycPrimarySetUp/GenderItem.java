/*
 * One gender entry parsed by Gson: a String code paired with its name, both left null if their
 * keys are absent.
 */
package com.mitavel.mdabali.model.kycmodel.kycPrimarySetUp;

import com.google.gson.annotations.SerializedName;

public class GenderItem{

	@SerializedName("genderCode")
	private String genderCode;

	@SerializedName("genderName")
	private String genderName;

	public String getGenderCode(){
		return genderCode;
	}

	public String getGenderName(){
		return genderName;
	}

}
