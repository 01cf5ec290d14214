/*
 * Gson model of a customer lookup result with annotated keys. Unlike the details-response Data, it
 * has no list of available packages, and it keeps balance and box count as text.
 */
package com.mitavel.mdabali.Activities.Tv.PrabhuTv.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PrabhuTvResponse{

	@SerializedName("cafNumber")
	private String cafNumber;

	/**
	 * A String here, so callers must parse it before any arithmetic; Data holds the same value as
	 * a double.
	 */
	@SerializedName("balance")
	private String balance;

	@SerializedName("currentPackages")
	private List<CurrentPackagesItem> currentPackages;

	@SerializedName("mobileNumber")
	private String mobileNumber;

	@SerializedName("requestId")
	private String requestId;

	/**
	 * Text here as well, where Data holds an int.
	 */
	@SerializedName("stbCount")
	private String stbCount;

	@SerializedName("resultCode")
	private String resultCode;

	@SerializedName("customerCode")
	private String customerCode;

	@SerializedName("resultDescription")
	private String resultDescription;

	@SerializedName("customerName")
	private String customerName;

	public String getCafNumber(){
		return cafNumber;
	}

	public String getBalance(){
		return balance;
	}

	public List<CurrentPackagesItem> getCurrentPackages(){
		return currentPackages;
	}

	public String getMobileNumber(){
		return mobileNumber;
	}

	public String getStbCount(){
		return stbCount;
	}

	public String getResultCode(){
		return resultCode;
	}

	public String getCustomerCode(){
		return customerCode;
	}

	public String getResultDescription(){
		return resultDescription;
	}

	public String getCustomerName(){
		return customerName;
	}

	public String getRequestId() {
		return requestId;
	}
}
