/*
 * Top-level envelope of the details call: Gson fills the result code, the description, the request
 * id and the nested Data object from the matching JSON keys.
 */
package com.mitavel.mdabali.Activities.Techmind.TechMindGetDetailsResponse;

import com.google.gson.annotations.SerializedName;

public class TechMindGetDetailsResponse {

	@SerializedName("data")
	private Data data;

	@SerializedName("requestId")
	private String requestId;

	@SerializedName("resultCode")
	private String resultCode;

	@SerializedName("resultDescription")
	private String resultDescription;

	public String getRequestId() {
		return requestId;
	}

	/**
	 * Null when the response JSON carries no data key, so check it before reading nested fields.
	 */
	public Data getData(){
		return data;
	}

	public String getResultCode(){
		return resultCode;
	}

	public String getResultDescription(){
		return resultDescription;
	}

	@Override
	public String toString() {
		return "TechMindGetDetailsResponse{" +
				"data = '" + data + '\'' + 
				",resultCode = '" + resultCode + '\'' + 
				",resultDescription = '" + resultDescription + '\'' + 
				"}";
	}
}
