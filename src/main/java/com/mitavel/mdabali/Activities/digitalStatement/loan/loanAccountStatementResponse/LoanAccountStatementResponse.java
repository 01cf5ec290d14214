/*
 * Wraps a loan statement reply the same way, with data holding LoanStatementDataItem entries.
 * getData hands out the stored list itself, so changes made through it show in this object, and a
 * missing data key yields null rather than an empty list.
 */
package com.mitavel.mdabali.Activities.digitalStatement.loan.loanAccountStatementResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoanAccountStatementResponse{

	@SerializedName("data")
	private List<LoanStatementDataItem> data;

	@SerializedName("message")
	private String message;

	@SerializedName("errors")
	private boolean errors;

	@SerializedName("status")
	private boolean status;

	public List<LoanStatementDataItem> getData(){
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
			"LoanAccountStatementResponse{" + 
			"data = '" + data + '\'' + 
			",message = '" + message + '\'' + 
			",errors = '" + errors + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
