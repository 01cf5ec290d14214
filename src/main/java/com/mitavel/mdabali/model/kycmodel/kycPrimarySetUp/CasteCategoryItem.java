/*
 * One caste category parsed by Gson: a String code and its name.
 */
package com.mitavel.mdabali.model.kycmodel.kycPrimarySetUp;

import com.google.gson.annotations.SerializedName;

public class CasteCategoryItem{

	@SerializedName("castCategoryCode")
	private String castCategoryCode;

	@SerializedName("castCategoryName")
	private String castCategoryName;

	public String getCastCategoryCode(){
		return castCategoryCode;
	}

	public String getCastCategoryName(){
		return castCategoryName;
	}

	/**
	 * Returns only the name, or null when that key was absent.
	 */
	@Override
	public String toString() {
		return castCategoryName;
	}
}
