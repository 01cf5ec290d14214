package com.mitavel.mdabali.Activities.My_AC_Info.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the account information call: deposit, loan and share accounts.
 */
public class MyAcInfoResponse{

	@SerializedName("data")
	private Data data;

	@SerializedName("message")
	private String message;

	/**
	 * Boolean here; a missing field decodes as false, and data is null when the reply omits it.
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
