/*
 * Gson model for a bank-list reply: a list of IBFTBankListDataItem rows plus message, errors,
 * provider and a status flag. Only deserialization sets the fields. errors is an Object, so any
 * JSON shape fits.
 */
package com.mitavel.mdabali.Activities.BankFundTransfer.Response.BankList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IBFTBankListResponse{

	@SerializedName("data")
	private List<IBFTBankListDataItem> data;

	@SerializedName("message")
	private String message;

	@SerializedName("errors")
	private Object errors;

	@SerializedName("provider")
	private String provider;

	/**
	 * Defaults to false when the key is absent.
	 */
	@SerializedName("status")
	private boolean status;

	public String getProvider() {
		return provider;
	}

	public List<IBFTBankListDataItem> getData(){
		return data;
	}

	public String getMessage(){
		return message;
	}

	public Object getErrors(){
		return errors;
	}

	public boolean isStatus(){
		return status;
	}

	@Override
 	public String toString(){
		return 
			"IBFTBankListResponse{" + 
			"data = '" + data + '\'' + 
			",message = '" + message + '\'' + 
			",errors = '" + errors + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
