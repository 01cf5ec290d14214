/*
 * Wraps a loan account list reply: Gson maps the data, message, errors and status keys onto these
 * fields, with data holding LoanAccountListDataItem entries. Absent keys leave data and message
 * null and both flags false, so a caller checking isStatus sees false.
 */
package com.mitavel.mdabali.Activities.digitalStatement.loan.loanAccountListResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoanAccountListResponse{

	@SerializedName("data")
	private List<LoanAccountListDataItem> data;

	@SerializedName("message")
	private String message;

	@SerializedName("errors")
	private boolean errors;

	@SerializedName("status")
	private boolean status;

	public List<LoanAccountListDataItem> getData(){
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
			"LoanAccountListResponse{" + 
			"data = '" + data + '\'' + 
			",message = '" + message + '\'' + 
			",errors = '" + errors + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
