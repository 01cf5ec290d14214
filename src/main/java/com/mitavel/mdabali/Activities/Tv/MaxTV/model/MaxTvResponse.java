/*
 * Top-level Gson model of a MaxTV reply. It holds the nested Data payload plus a result code,
 * result description and request id, each filled from its JSON key and exposed only through a
 * getter.
 */
package com.mitavel.mdabali.Activities.Tv.MaxTV.model;

import com.google.gson.annotations.SerializedName;

public class MaxTvResponse{

	@SerializedName("data")
	private Data data;

	@SerializedName("resultCode")
	private String resultCode;

	@SerializedName("resultDescription")
	private String resultDescription;

	@SerializedName("requestId")
	private String requestId;

	public Data getData(){
		return data;
	}

	public String getResultCode(){
		return resultCode;
	}

	public String getResultDescription(){
		return resultDescription;
	}

	public String getRequestId() {
		return requestId;
	}
}
