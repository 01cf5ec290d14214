/*
 * Gson model for the account details inside a Barahi lookup reply: customer, plan, expiry and
 * status strings, a payable amount and a list of PackagesItem choices. Gson fills the fields by
 * reflection and callers read them through getters, since there are no setters.
 */
package com.mitavel.mdabali.Activities.Internet.Barahi.GetDetailsResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

	@SerializedName("accountStatus")
	private String accountStatus;

	@SerializedName("expiryDate")
	private String expiryDate;

	@SerializedName("mobileNo")
	private String mobileNo;

	@SerializedName("name")
	private String name;

	/**
	 * Stays null when the JSON has no packages key, so a caller needs a null check before
	 * iterating.
	 */
	@SerializedName("packages")
	private List<PackagesItem> packages;

	/**
	 * Kept as a primitive int, so a reply without payableAmount parses to 0 rather than null.
	 */
	@SerializedName("payableAmount")
	private int payableAmount;

	@SerializedName("plan")
	private String plan;

	@SerializedName("planStatus")
	private String planStatus;

	@SerializedName("userId")
	private String userId;

	public String getAccountStatus(){
		return accountStatus;
	}

	public String getExpiryDate(){
		return expiryDate;
	}

	public String getName(){
		return name;
	}

	public String getPlanStatus(){
		return planStatus;
	}

	public String getMobileNo(){
		return mobileNo;
	}

	public List<PackagesItem> getPackages(){
		return packages;
	}

	public String getUserId(){
		return userId;
	}

	public String getPlan(){
		return plan;
	}

		public int getPayableAmount(){
		return payableAmount;
	}

	@Override
 	public String toString(){
		return 
			"LoanInformationData{" + 
			"accountStatus = '" + accountStatus + '\'' + 
			",expiryDate = '" + expiryDate + '\'' + 
			",name = '" + name + '\'' + 
			",planStatus = '" + planStatus + '\'' + 
			",mobileNo = '" + mobileNo + '\'' +
			",packages = '" + packages + '\'' +
			",userId = '" + userId + '\'' +
			",plan = '" + plan + '\'' +
			",payableAmount = '" + payableAmount + '\'' +
			"}";
		}
}
