package com.mitavel.mdabali.Activities.smartQr.model;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the smart QR decrypt call; data holds the merchant and amount read from the QR.
 */
public class SmartQrResponse{

	@SerializedName("data")
	private SmartQrData data;

	@SerializedName("message")
	private String message;

	/**
	 * False when the key is absent as well as on failure; data may then be null.
	 */
	@SerializedName("status")
	private boolean status;

	public SmartQrData getData(){
		return data;
	}

	public String getMessage(){
		return message;
	}

	public boolean isStatus(){
		return status;
	}
}
