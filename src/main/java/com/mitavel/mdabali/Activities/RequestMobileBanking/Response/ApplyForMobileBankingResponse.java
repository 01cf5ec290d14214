package com.mitavel.mdabali.Activities.RequestMobileBanking.Response;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a mobile banking application; data is the saved application.
 */
public class ApplyForMobileBankingResponse{

	@SerializedName("data")
	private Data data;

	@SerializedName("message")
	private String message;

	/**
	 * Boolean; a missing field decodes as false. data is null when the reply omits it.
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
