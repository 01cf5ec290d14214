/*
 * Gson model for a Barahi account-details lookup reply. The data, requestId, resultCode and
 * resultDescription JSON keys map to read-only fields through @SerializedName, and the nested
 * account details parse into Data. toString prints data, resultCode and resultDescription.
 */
package com.mitavel.mdabali.Activities.Internet.Barahi.GetDetailsResponse;

import com.google.gson.annotations.SerializedName;

public class BarahiGetDetailsResponse {

	@SerializedName("data")
	private Data data;

	@SerializedName("requestId")
	private String requestId;

	@SerializedName("resultCode")
	private String resultCode;

	@SerializedName("resultDescription")
	private String resultDescription;

	public Data getData(){
		return data;
	}

	public String getRequestId(){
		return requestId;
	}

	public String getResultCode(){
		return resultCode;
	}

	public String getResultDescription(){
		return resultDescription;
	}

	@Override
 	public String toString(){
		return 
			"BarahiGetDetailsResponse{" + 
			"data = '" + data + '\'' + 
			",resultCode = '" + resultCode + '\'' + 
			",resultDescription = '" + resultDescription + '\'' + 
			"}";
		}
}
