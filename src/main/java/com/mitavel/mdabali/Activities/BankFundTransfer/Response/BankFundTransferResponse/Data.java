/*
 * Mutable Gson model for a transfer reply's data block, with serviceInfoId, requestId and
 * extraAmountType as strings and extraAmount as an int. Each field has a plain getter and setter.
 */
package com.mitavel.mdabali.Activities.BankFundTransfer.Response.BankFundTransferResponse;

import com.google.gson.annotations.SerializedName;

public class Data{

	@SerializedName("serviceInfoId")
	private String serviceInfoId;

	/**
	 * An int cannot be null, so Gson leaves this at 0 when the key is missing.
	 */
	@SerializedName("extraAmount")
	private int extraAmount;

	@SerializedName("requestId")
	private String requestId;

	@SerializedName("extraAmountType")
	private String extraAmountType;

	public void setServiceInfoId(String serviceInfoId){
		this.serviceInfoId = serviceInfoId;
	}

	public String getServiceInfoId(){
		return serviceInfoId;
	}

	public void setExtraAmount(int extraAmount){
		this.extraAmount = extraAmount;
	}

	public int getExtraAmount(){
		return extraAmount;
	}

	public void setRequestId(String requestId){
		this.requestId = requestId;
	}

	public String getRequestId(){
		return requestId;
	}

	public void setExtraAmountType(String extraAmountType){
		this.extraAmountType = extraAmountType;
	}

	public String getExtraAmountType(){
		return extraAmountType;
	}

	/**
	 * Every value is wrapped in quotes, the int included, so a missing string prints as 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"NewsCountData{" + 
			"serviceInfoId = '" + serviceInfoId + '\'' + 
			",extraAmount = '" + extraAmount + '\'' + 
			",requestId = '" + requestId + '\'' + 
			",extraAmountType = '" + extraAmountType + '\'' + 
			"}";
		}
}
