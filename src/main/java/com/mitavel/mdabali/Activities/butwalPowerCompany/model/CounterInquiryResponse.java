/*
 * Holds the JSON reply of a counter inquiry, which Gson fills using the SerializedName keys.
 * Besides the request id and result fields, it carries a list of counters that stays null if that
 * key is missing.
 */
package com.mitavel.mdabali.Activities.butwalPowerCompany.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CounterInquiryResponse{

	@SerializedName("counters")
	private List<CountersItem> counters;

	@SerializedName("requestId")
	private String requestId;

	@SerializedName("resultCode")
	private String resultCode;

	@SerializedName("resultDescription")
	private String resultDescription;

	public List<CountersItem> getCounters(){
		return counters;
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
