/*
 * Gson model for one share holding, with amount, certificate number, kittaQuantity, issue date and
 * share type name, exposed through getters only.
 */
package com.mitavel.mdabali.Activities.My_AC_Info.Model;

import com.google.gson.annotations.SerializedName;

public class SharesItem{

	@SerializedName("amount")
	private double amount;

	@SerializedName("certificateNumber")
	private String certificateNumber;

	/**
	 * A double, so fractional values in the JSON are kept rather than rejected.
	 */
	@SerializedName("kittaQuantity")
	private double kittaQuantity;

	@SerializedName("issueDate")
	private String issueDate;

	@SerializedName("shareTypeName")
	private String shareTypeName;

	public double getAmount() {
		return amount;
	}

	public String getCertificateNumber() {
		return certificateNumber;
	}

	public double getKittaQuantity() {
		return kittaQuantity;
	}

	public String getIssueDate() {
		return issueDate;
	}

	public String getShareTypeName() {
		return shareTypeName;
	}

	/**
	 * Quotes each value, for example amount = '500.0' for a JSON 500.
	 */
	@Override
 	public String toString(){
		return 
			"SharesItem{" + 
			"amount = '" + amount + '\'' + 
			",certificateNumber = '" + certificateNumber + '\'' + 
			",kittaQuantity = '" + kittaQuantity + '\'' + 
			",issueDate = '" + issueDate + '\'' + 
			",shareTypeName = '" + shareTypeName + '\'' + 
			"}";
		}
}
