/*
 * Read-only Gson-mapped entry for one country option: a code, a name, an alias and a default
 * value, all strings filled by deserialization.
 */
package com.mitavel.mdabali.model.kycmodel.kycGeneralSetUp;

import com.google.gson.annotations.SerializedName;

public class CountryItem {

	/**
	 * default is a reserved word in Java, so the annotation maps that key onto this field.
	 */
	@SerializedName("default")
	private String jsonMemberDefault;

	public String getJsonMemberDefault() {
		return jsonMemberDefault;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public String getCountryName() {
		return countryName;
	}

	public String getCountryAlias() {
		return countryAlias;
	}

	@SerializedName("countryAlias")
	private String countryAlias;

	@SerializedName("countryName")
	private String countryName;

	@SerializedName("countryCode")
	private String countryCode;


}
