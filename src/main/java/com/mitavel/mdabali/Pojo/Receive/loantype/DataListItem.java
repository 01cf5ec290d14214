/*
 * Gson maps each object in the loan-type list onto one instance: string codes and names plus a
 * numeric interest rate, which callers read only through the getters.
 */
package com.mitavel.mdabali.Pojo.Receive.loantype;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DataListItem implements Serializable{

	@SerializedName("acGroupCode")
	private String acGroupCode;

	@SerializedName("acGroupName")
	private String acGroupName;

	@SerializedName("acGroupType")
	private String acGroupType;

	@SerializedName("brCode")
	private String brCode;

	@SerializedName("centerCode")
	private String centerCode;

	/**
	 * A JSON number lands here as a double; if the key is missing, Gson leaves the default 0.0.
	 */
	@SerializedName("intRate")
	private double intRate;

	public String getAcGroupName(){
		return acGroupName;
	}

	public double getIntRate(){
		return intRate;
	}

	public String getCenterCode(){
		return centerCode;
	}

	public String getAcGroupType(){
		return acGroupType;
	}

	public String getBrCode(){
		return brCode;
	}

	public String getAcGroupCode(){
		return acGroupCode;
	}
}
