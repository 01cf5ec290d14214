package com.mitavel.mdabali.Activities.wepay.wepayTransactionResponse;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a WePay transaction request; data holds the gateway form values the web view posts.
 */
public class WepayTransactionResponse{

	/**
	 * Null when the reply has no data key; check it before reading the form values.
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
