package com.mitavel.mdabali.model.kycmodel.kycAddressSetUp;

import com.google.gson.annotations.SerializedName;

/**
 * A state (province) of the KYC address setup.
 */
public class StateItem{

	/**
	 * Both fields stay null when the reply leaves them out.
	 */
	@SerializedName("stateCode")
	private String stateCode;

	@SerializedName("stateName")
	private String stateName;

	public String getStateCode(){
		return stateCode;
	}

	public String getStateName(){
		return stateName;
	}
}
