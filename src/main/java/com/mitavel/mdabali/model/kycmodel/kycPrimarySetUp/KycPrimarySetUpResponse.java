/*
 * Gson fills data and status by their JSON key names, and a reply without data leaves the field
 * null.
 */
package com.mitavel.mdabali.model.kycmodel.kycPrimarySetUp;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the KYC primary setup call.
 */
public class KycPrimarySetUpResponse{

	@SerializedName("data")
	private Data data;

	@SerializedName("status")
	private boolean status;

	public Data getData(){
		return data;
	}

	public boolean isStatus(){
		return status;
	}
}
