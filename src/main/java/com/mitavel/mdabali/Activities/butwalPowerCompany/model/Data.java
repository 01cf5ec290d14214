/*
 * Carries a consumer's details, meter details and statements from a bill inquiry, read by Gson
 * through the SerializedName keys and exposed only through getters. Keys missing from the JSON
 * leave the strings and the list null.
 */
package com.mitavel.mdabali.Activities.butwalPowerCompany.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data{

	@SerializedName("branchId")
	private String branchId;

	@SerializedName("code")
	private String code;

	@SerializedName("address")
	private String address;

	@SerializedName("meterTypeId")
	private String meterTypeId;

	@SerializedName("uoId")
	private String uoId;

	@SerializedName("meterTypeName")
	private String meterTypeName;

	@SerializedName("requestId")
	private String requestId;

	@SerializedName("consumerId")
	private String consumerId;

	/**
	 * This is a primitive, so a missing totalDue key reads as 0.0 rather than null, and a real due
	 * of zero looks the same as a missing one.
	 */
	@SerializedName("totalDue")
	private double totalDue;

	@SerializedName("statements")
	private List<StatementsItem> statements;

	@SerializedName("consumerName")
	private String consumerName;

	public String getBranchId(){
		return branchId;
	}

	public String getCode(){
		return code;
	}

	public String getAddress(){
		return address;
	}

	public String getMeterTypeId(){
		return meterTypeId;
	}

	public String getUoId(){
		return uoId;
	}

	public String getMeterTypeName(){
		return meterTypeName;
	}

	public String getRequestId(){
		return requestId;
	}

	public String getConsumerId(){
		return consumerId;
	}

	public double getTotalDue(){
		return totalDue;
	}

	public List<StatementsItem> getStatements(){
		return statements;
	}

	public String getConsumerName(){
		return consumerName;
	}
}
