/*
 * Account and plan details from a SkyInternet reply's "data" object, filled by Gson. The packages
 * list uses this package's PackagesItem, which has no renewal date, unlike the SkyTv one. Dates
 * stay as the raw strings sent and are never parsed, so any date logic must parse them itself.
 */
package com.mitavel.mdabali.Activities.Tv.SkyTv.SkyInternetGetDetailsResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SkyInternetResponseData {

	@SerializedName("currentPlan")
	private String currentPlan;

	@SerializedName("requestId")
	private String requestId;

	@SerializedName("resultCode")
	private String resultCode;

	@SerializedName("name")
	private String name;

	@SerializedName("resultDescription")
	private String resultDescription;

	/**
	 * Kept as raw text in whatever format the server sends; planStartDate is the same.
	 */
	@SerializedName("planExpireDate")
	private String planExpireDate;

	@SerializedName("planStartDate")
	private String planStartDate;

	/**
	 * Null, not empty, when the key is absent, so check it before iterating. An empty JSON array
	 * gives an empty list.
	 */
	@SerializedName("packages")
	private List<PackagesItem> packages;

	@SerializedName("userId")
	private String userId;

	@SerializedName("customerNo")
	private String customerNo;

	public String getCurrentPlan(){
		return currentPlan;
	}

	public String getRequestId() {
		return requestId;
	}

	public String getResultCode(){
		return resultCode;
	}

	public String getName(){
		return name;
	}

	public String getResultDescription(){
		return resultDescription;
	}

	public String getPlanExpireDate(){
		return planExpireDate;
	}

	public String getPlanStartDate(){
		return planStartDate;
	}

	public List<PackagesItem> getPackages(){
		return packages;
	}

	public String getUserId(){
		return userId;
	}

	public String getCustomerNo(){
		return customerNo;
	}

	@Override
	public String toString() {
		return
				"LoanInformationData{" +
						"currentPlan = '" + currentPlan + '\'' +
						",resultCode = '" + resultCode + '\'' +
						",name = '" + name + '\'' +
						",resultDescription = '" + resultDescription + '\'' +
						",planExpireDate = '" + planExpireDate + '\'' +
						",planStartDate = '" + planStartDate + '\'' +
						",packages = '" + packages + '\'' +
						",userId = '" + userId + '\'' +
						",customerNo = '" + customerNo + '\'' +
						"}";
	}
}
