/*
 * Holds the data object of the details response, filled by Gson from the JSON keys named in each
 * @SerializedName. There are no setters, so values come only from deserialization. Keys absent
 * from the JSON leave the strings and the list null and leave balance at 0.
 */
package com.mitavel.mdabali.Activities.Techmind.TechMindGetDetailsResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data{

	@SerializedName("expiryDate")
	private String expiryDate;

	@SerializedName("balance")
	private int balance;

	@SerializedName("requestId")
	private String requestId;

	@SerializedName("name")
	private String name;

	@SerializedName("packages")
	private List<PackagesItem> packages;

	@SerializedName("sessionId")
	private String sessionId;

	@SerializedName("userId")
	private String userId;

	public String getExpiryDate(){
		return expiryDate;
	}

	public String getSessionId() {
		return sessionId;
	}

	public int getBalance(){
		return balance;
	}

	public String getRequestId(){
		return requestId;
	}

	public String getName(){
		return name;
	}

	/**
	 * May be null when the JSON has no packages key, so check it before iterating.
	 */
	public List<PackagesItem> getPackages(){
		return packages;
	}

	public String getUserId() {
		return userId;
	}

	@Override
	public String toString() {
		return "LoanInformationData{" +
				"expiryDate = '" + expiryDate + '\'' + 
				",balance = '" + balance + '\'' + 
				",requestId = '" + requestId + '\'' + 
				",name = '" + name + '\'' + 
				",packages = '" + packages + '\'' +
				",userId = '" + userId + '\'' +
				"}";
	}
}
