/*
 * Wraps the deposit account-list reply: a status flag, a message, an errors payload and, under
 * data, the list of DepositAccountListDataItem accounts, all filled by Gson.
 */
package com.mitavel.mdabali.Activities.digitalStatement.deposit.depositAccountListResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DepositAccountListResponse{

	@SerializedName("data")
	private List<DepositAccountListDataItem> data;

	@SerializedName("message")
	private String message;

	/**
	 * Declared as Object, so Gson keeps whatever JSON arrives here as its own generic map, list,
	 * string, number or boolean, or null.
	 */
	@SerializedName("errors")
	private Object errors;

	@SerializedName("status")
	private boolean status;

	public List<DepositAccountListDataItem> getData(){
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
			"DepositAccountListResponse{" + 
			"data = '" + data + '\'' + 
			",message = '" + message + '\'' + 
			",errors = '" + errors + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
