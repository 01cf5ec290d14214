/*
 * Holds a subscriber-details reply for MeroTV. Gson's @SerializedName binds each field to the JSON
 * key of the same spelling. Only getters are exposed, so values arrive through deserialization,
 * and any absent key leaves its field null, including the packages list.
 */
package com.mitavel.mdabali.Activities.Tv.MeroTv.GetDetailsResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MeroTvGetDetailsResponse{

	@SerializedName("subscriber")
	private Subscriber subscriber;

	@SerializedName("requestId")
	private String requestId;

	@SerializedName("resultCode")
	private String resultCode;

	@SerializedName("resultDescription")
	private String resultDescription;

	public List<PackagesItem> getPackages() {
		return packages;
	}

	@SerializedName("packages")
	private List<PackagesItem> packages;

	public Subscriber getSubscriber(){
		return subscriber;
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

	/**
	 * Builds a debug string in which the nested subscriber and packages render through their own
	 * toString, and null fields print as the text null.
	 */
	@Override
 	public String toString(){
		return 
			"MeroTvGetDetailsResponse{" + 
			"subscriber = '" + subscriber + '\'' + 
			",requestId = '" + requestId + '\'' + 
			",resultCode = '" + resultCode + '\'' + 
			",resultDescription = '" + resultDescription + '\'' + 
			",packages = '" + packages + '\'' + 
			"}";
		}
}
