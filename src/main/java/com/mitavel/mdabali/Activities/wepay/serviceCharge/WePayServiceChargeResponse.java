/*
 * Gson fills this envelope from the service charge reply: status marks success and message holds
 * the server's text.
 */
package com.mitavel.mdabali.Activities.wepay.serviceCharge;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the WePay service charge lookup.
 */
public class WePayServiceChargeResponse{

	/**
	 * Left null when the reply has no data key.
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
