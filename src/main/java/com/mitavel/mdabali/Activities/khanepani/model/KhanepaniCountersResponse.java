/*
 * Gson fills the counters list and the result fields from JSON keys. The counters list is null,
 * not empty, when its key is absent.
 */
package com.mitavel.mdabali.Activities.khanepani.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KhanepaniCountersResponse{

	@SerializedName("counters")
	private List<CountersItem> counters;

	@SerializedName("requestId")
	private String requestId;

	@SerializedName("channel")
	private String channel;

	@SerializedName("resultCode")
	private String resultCode;

	public List<CountersItem> getCounters(){
		return counters;
	}

	public String getResultCode(){
		return resultCode;
	}

	public String getResultDescription(){
		return channel;
	}
}
