package com.mitavel.mdabali.model.kycmodel.kycAddressSetUp;

import com.google.gson.annotations.SerializedName;

/**
 * A district of the KYC address setup; the code is kept as text like the other setup items.
 */
public class DistrictItem{

	/**
	 * Both fields stay null when the reply leaves them out.
	 */
	@SerializedName("districtCode")
	private String districtCode;

	@SerializedName("districtName")
	private String districtName;

	public String getDistrictCode(){
		return districtCode;
	}

	public String getDistrictName(){
		return districtName;
	}
}
