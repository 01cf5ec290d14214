package com.mitavel.mdabali.FonepayQR.VerifyQRResponse;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of a Fonepay QR verification; data holds the QR log, transaction id and QR message.
 */
public class VerifyFonepayQRResponse2{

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
