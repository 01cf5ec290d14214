/*
 * Read-only Gson-mapped entry pairing an occupation code with its name. Both are strings set by
 * deserialization, and each is null when its key is absent.
 */
package com.mitavel.mdabali.model.kycmodel.kycGeneralSetUp;

import com.google.gson.annotations.SerializedName;

public class OccupationsItem {

	@SerializedName("occupationCode")
	private String occupationCode;

	public String getOccupationName() {
		return occupationName;
	}

	public String getOccupationCode() {
		return occupationCode;
	}

	@SerializedName("occupationName")
	private String occupationName;



}
