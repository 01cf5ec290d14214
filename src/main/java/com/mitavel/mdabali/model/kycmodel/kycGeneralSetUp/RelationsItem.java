/*
 * Read-only Gson-mapped entry for one relation option: its code, its name and a gender code, each
 * filled by Gson from the matching JSON key.
 */
package com.mitavel.mdabali.model.kycmodel.kycGeneralSetUp;

import com.google.gson.annotations.SerializedName;

public class RelationsItem{

	@SerializedName("genderCode")
	private String genderCode;

	@SerializedName("relationName")
	private String relationName;

	@SerializedName("relationCode")
	private String relationCode;

	public String getGenderCode() {
		return genderCode;
	}

	public String getRelationName() {
		return relationName;
	}

	public String getRelationCode() {
		return relationCode;
	}
}
