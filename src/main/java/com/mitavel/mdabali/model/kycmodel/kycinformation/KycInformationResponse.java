/*
 * Gson fills data and status by key name, and status stays false whenever the key is absent.
 */
package com.mitavel.mdabali.model.kycmodel.kycinformation;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the KYC customer information call.
 */
public class KycInformationResponse{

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
