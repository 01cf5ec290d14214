package com.mitavel.mdabali.Activities.BankFundTransfer.Response.BankFundTransferResponse;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a fund-transfer request. status is the text "success" on success; data holds the
 * request details when the server sends them.
 */
public class BankFundTransferResponse{

	/**
	 * Compare as text with "success"; a missing key leaves it null.
	 */
	@SerializedName("status")
	private String status;

	@SerializedName("message")
	private String message;

	/**
	 * Gson leaves this null when the reply has no "data" key.
	 */
	@SerializedName("data")
	private Data data;

	public String getStatus(){
		return status;
	}

	public String getMessage(){
		return message;
	}

	public Data getData(){
		return data;
	}
}
