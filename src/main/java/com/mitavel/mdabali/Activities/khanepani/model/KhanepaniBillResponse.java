/*
 * Holds one water-bill inquiry reply as Gson builds it from JSON. Each @SerializedName key fills
 * the private field it annotates, and the getters hand back the stored values unchanged. Every
 * field is a String, so amounts, dues, fines, discounts and codes arrive as the exact text the
 * server sent, and any arithmetic needs parsing first. There are no setters, so after
 * deserialization the object can only be read.
 */
package com.mitavel.mdabali.Activities.khanepani.model;

import com.google.gson.annotations.SerializedName;

public class KhanepaniBillResponse {

	/**
	 * Gson matches the quoted key, not the Java field name. Renaming a field is harmless, but
	 * editing an annotation string breaks that field's mapping. A key absent from the JSON, or
	 * sent as null, leaves its field null.
	 */
	@SerializedName("currentMonthFine")
	private String currentMonthFine;

	@SerializedName("amount")
	private String amount;

	@SerializedName("address")
	private String address;

	@SerializedName("mobileNumber")
	private String mobileNumber;

	@SerializedName("totalDue")
	private String totalDue;

	@SerializedName("currentMonthDiscount")
	private String currentMonthDiscount;

	@SerializedName("currentMonthDues")
	private String currentMonthDues;

	@SerializedName("resultCode")
	private String resultCode;

	@SerializedName("totalCreditSalesAmount")
	private String totalCreditSalesAmount;

	@SerializedName("customerCode")
	private String customerCode;

	@SerializedName("customerName")
	private String customerName;

	@SerializedName("totalAdvanceAmount")
	private String totalAdvanceAmount;

	@SerializedName("serviceCharge")
	private String serviceCharge;

	@SerializedName("requestId")
	private String requestId;

	@SerializedName("previousDues")
	private String previousDues;

	@SerializedName("resultDescription")
	private String resultDescription;

	/**
	 * Each getter returns the stored reference directly, so null means the key was missing or null
	 * in the JSON, not an empty string.
	 */
	public String getCurrentMonthFine(){
		return currentMonthFine;
	}

	public String getAmount(){
		return amount;
	}

	public String getAddress(){
		return address;
	}

	public String getMobileNumber(){
		return mobileNumber;
	}

	public String getTotalDue(){
		return totalDue;
	}

	public String getCurrentMonthDiscount(){
		return currentMonthDiscount;
	}

	public String getCurrentMonthDues(){
		return currentMonthDues;
	}

	public String getResultCode(){
		return resultCode;
	}

	public String getTotalCreditSalesAmount(){
		return totalCreditSalesAmount;
	}

	public String getCustomerCode(){
		return customerCode;
	}

	public String getCustomerName(){
		return customerName;
	}

	public String getTotalAdvanceAmount(){
		return totalAdvanceAmount;
	}

	public String getServiceCharge(){
		return serviceCharge;
	}

	public String getRequestId(){
		return requestId;
	}

	public String getPreviousDues(){
		return previousDues;
	}

	public String getResultDescription(){
		return resultDescription;
	}

	@Override
	public String toString(){
		return 
			"KhanepaniBillResponse{" + 
			"currentMonthFine = '" + currentMonthFine + '\'' + 
			",amount = '" + amount + '\'' + 
			",address = '" + address + '\'' + 
			",mobileNumber = '" + mobileNumber + '\'' + 
			",totalDue = '" + totalDue + '\'' + 
			",currentMonthDiscount = '" + currentMonthDiscount + '\'' + 
			",currentMonthDues = '" + currentMonthDues + '\'' + 
			",resultCode = '" + resultCode + '\'' + 
			",totalCreditSalesAmount = '" + totalCreditSalesAmount + '\'' + 
			",customerCode = '" + customerCode + '\'' + 
			",customerName = '" + customerName + '\'' + 
			",totalAdvanceAmount = '" + totalAdvanceAmount + '\'' + 
			",serviceCharge = '" + serviceCharge + '\'' + 
			",requestId = '" + requestId + '\'' + 
			",previousDues = '" + previousDues + '\'' + 
			",resultDescription = '" + resultDescription + '\'' + 
			"}";
		}
}
