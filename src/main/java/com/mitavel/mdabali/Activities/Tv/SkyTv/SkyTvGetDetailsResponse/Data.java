/*
 * Subscription details from a SkyTv reply's "data" object. Alongside the customer and current plan
 * it carries stbNo and a list of this package's PackagesItem, which adds renewalDate. Gson fills
 * the fields from the named keys and nothing here checks or converts them, so resultCode and the
 * dates stay as strings.
 */
package com.mitavel.mdabali.Activities.Tv.SkyTv.SkyTvGetDetailsResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data{

	@SerializedName("currentPlan")
	private String currentPlan;

	@SerializedName("requestId")
	private String requestId;

	@SerializedName("resultCode")
	private String resultCode;

	@SerializedName("stbNo")
	private String stbNo;

	@SerializedName("name")
	private String name;

	@SerializedName("resultDescription")
	private String resultDescription;

	@SerializedName("planExpireDate")
	private String planExpireDate;

	@SerializedName("planStartDate")
	private String planStartDate;

	/**
	 * Refers to the PackagesItem in this same package, not the SkyInternet class of the same name.
	 */
	@SerializedName("packages")
	private List<PackagesItem> packages;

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

	public String getStbNo(){
		return stbNo;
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

	public String getCustomerNo(){
		return customerNo;
	}

	@Override
 	public String toString(){
		return 
			"LoanInformationData{" +
			"currentPlan = '" + currentPlan + '\'' + 
			",resultCode = '" + resultCode + '\'' + 
			",stbNo = '" + stbNo + '\'' + 
			",name = '" + name + '\'' + 
			",resultDescription = '" + resultDescription + '\'' + 
			",planExpireDate = '" + planExpireDate + '\'' + 
			",planStartDate = '" + planStartDate + '\'' + 
			",packages = '" + packages + '\'' + 
			",customerNo = '" + customerNo + '\'' + 
			"}";
		}
}
