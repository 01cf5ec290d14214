/*
 * Gson fills data and status from the reply's JSON, so check data for null before reading the
 * setup lists.
 */
package com.mitavel.mdabali.model.kycmodel.kycGeneralSetUp;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the KYC general setup call.
 */
public class KycGeneralSetUpResponse{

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
