/*
 * Wraps the deposit statement reply, with a status, a message and, under data, a list of
 * DepositAccountStatementDataItem, one per account.
 */
package com.mitavel.mdabali.Activities.digitalStatement.deposit.depositAccountStatementResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DepositAccountStatementResponse{

	@SerializedName("data")
	private List<DepositAccountStatementDataItem> data;

	@SerializedName("message")
	private String message;

	/**
	 * Read as a boolean here, unlike the Object used for errors in the account-list reply; a
	 * missing key leaves it false.
	 */
	@SerializedName("errors")
	private boolean errors;

	@SerializedName("status")
	private boolean status;

	public List<DepositAccountStatementDataItem> getData(){
		return data;
	}

	public String getMessage(){
		return message;
	}

	public boolean isErrors(){
		return errors;
	}

	public boolean isStatus(){
		return status;
	}

	@Override
 	public String toString(){
		return 
			"DepositAccountStatementResponse{" + 
			"data = '" + data + '\'' + 
			",message = '" + message + '\'' + 
			",errors = '" + errors + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
