package com.mitavel.mdabali.model.kycmodel.kycCustomerPhoto;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of a KYC photo or document download; data holds the image as base64.
 */
public class CustomerPhotoResponse{

	/**
	 * Null when the reply has no data field; check it before reading the image.
	 */
	@SerializedName("data")
	private Data data;

	@SerializedName("message")
	private String message;

	/**
	 * Absent in the reply reads as false.
	 */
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
