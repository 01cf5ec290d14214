/*
 * Receives merchant and payment-initiation details from JSON through Gson and exposes them through
 * getters only.
 */
package com.mitavel.mdabali.Activities.smartQr.model;

import com.google.gson.annotations.SerializedName;

public class SmartQrData{

	@SerializedName("merchantAddress")
	private String merchantAddress;

	@SerializedName("merchantName")
	private String merchantName;

	/**
	 * Typed Object, so Gson stores whatever it builds for the JSON value, such as a String for a
	 * JSON string or null for null. Callers must check the runtime type before casting; vendorName
	 * works the same way.
	 */
	@SerializedName("transactionAmount")
	private Object transactionAmount;

	@SerializedName("vendorName")
	private Object vendorName;

	@SerializedName("initiationMethod")
	private String initiationMethod;

	public String getInitiationMethod(){
		return initiationMethod;
	}

	public Object getTransactionAmount(){
		return transactionAmount;
	}

	public String getMerchantAddress(){
		return merchantAddress;
	}

	public Object getVendorName(){
		return vendorName;
	}

	public String getMerchantName(){
		return merchantName;
	}
}
