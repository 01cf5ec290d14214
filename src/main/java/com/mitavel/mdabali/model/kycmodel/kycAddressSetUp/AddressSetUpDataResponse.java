/*
 * Gson maps the JSON keys data and status onto these fields, and a missing key leaves data null
 * and status false.
 */
package com.mitavel.mdabali.model.kycmodel.kycAddressSetUp;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the KYC address setup call.
 */
public class AddressSetUpDataResponse{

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
