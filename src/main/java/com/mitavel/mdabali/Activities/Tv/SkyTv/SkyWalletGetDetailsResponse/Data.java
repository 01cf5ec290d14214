/*
 * Wallet balance and usage flags for a customer, mapped by Gson from JSON. It has the same fields
 * as SkyWalletGetDetailsResponse except requestId.
 */
package com.mitavel.mdabali.Activities.Tv.SkyTv.SkyWalletGetDetailsResponse;

import com.google.gson.annotations.SerializedName;

public class Data{

	@SerializedName("balance")
	private double balance;

	@SerializedName("resultCode")
	private String resultCode;

	/**
	 * A boolean, so a missing key reads as false, the same as an explicit false. usedTv works the
	 * same way.
	 */
	@SerializedName("usedInternet")
	private boolean usedInternet;

	@SerializedName("usedTv")
	private boolean usedTv;

	@SerializedName("name")
	private String name;

	@SerializedName("resultDescription")
	private String resultDescription;

	@SerializedName("customerNo")
	private String customerNo;


	public boolean isUsedInternet() {
		return usedInternet;
	}

	public double getBalance(){
		return balance;
	}

	public boolean isUsedTv() {
		return usedTv;
	}

	public String getResultCode() {
		return resultCode;
	}


	public String getName(){
		return name;
	}

	public String getResultDescription(){
		return resultDescription;
	}


	public String getCustomerNo(){
		return customerNo;
	}

	@Override
	public String toString(){
		return
				"LoanInformationData{" +
						"usedInternet = '" + usedInternet + '\'' +
						",balance = '" + balance + '\'' +
						",usedTv = '" + usedTv + '\'' +
						",resultCode = '" + resultCode + '\'' +
						",name = '" + name + '\'' +
						",resultDescription = '" + resultDescription + '\'' +
						",customerNo = '" + customerNo + '\'' +
						"}";
	}
}
