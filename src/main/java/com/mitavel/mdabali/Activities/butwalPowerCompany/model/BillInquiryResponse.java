/*
 * Holds the JSON reply of a bill inquiry, which Gson fills using the SerializedName keys. The
 * consumer and statement details are in the nested data object.
 */
package com.mitavel.mdabali.Activities.butwalPowerCompany.model;

import com.google.gson.annotations.SerializedName;

public class BillInquiryResponse {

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
}
