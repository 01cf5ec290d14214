/*
 * Top-level inquiry reply: Gson maps the nested data object into Data, and the request id, result
 * code and description into Strings.
 */
package com.mitavel.mdabali.Activities.khanepani.model.kuklInquiry;

import com.google.gson.annotations.SerializedName;

public class KuklInquiryResponse{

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
			"KuklInquiryResponse{" + 
			"data = '" + data + '\'' + 
			",requestId = '" + requestId + '\'' + 
			",resultCode = '" + resultCode + '\'' + 
			",resultDescription = '" + resultDescription + '\'' + 
			"}";
		}
}
