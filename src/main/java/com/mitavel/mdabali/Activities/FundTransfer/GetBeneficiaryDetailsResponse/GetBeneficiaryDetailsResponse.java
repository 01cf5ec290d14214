package com.mitavel.mdabali.Activities.FundTransfer.GetBeneficiaryDetailsResponse;

import com.google.gson.annotations.SerializedName;

/**
 * Beneficiary account found for a mobile number. A missing "status" key reads as false.
 */
public class GetBeneficiaryDetailsResponse {

	/**
	 * Gson leaves data null when the key is missing. Check it as well as status.
	 */
	@SerializedName("data")
	private Data data;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private boolean status;

	public Data getData(){
		return data;
	}

	public String getMessage(){
		return message;
	}

	public boolean isStatus(){
		return status;
	}
}
