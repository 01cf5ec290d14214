/*
 * One religion entry parsed by Gson: a code, a name and a default marker read from the key
 * default.
 */
package com.mitavel.mdabali.model.kycmodel.kycPrimarySetUp;

import com.google.gson.annotations.SerializedName;

public class ReligionItem{

	@SerializedName("default")
	private String jsonMemberDefault;

	@SerializedName("religionCode")
	private String religionCode;

	@SerializedName("religionName")
	private String religionName;

	public String getJsonMemberDefault(){
		return jsonMemberDefault;
	}

	public String getReligionName() {
		return religionName;
	}

	public String getReligionCode(){
		return religionCode;
	}

	/**
	 * Returns only the religion name, or null if it was absent.
	 */
	@Override
	public String toString() {
		return religionName;
	}
}
