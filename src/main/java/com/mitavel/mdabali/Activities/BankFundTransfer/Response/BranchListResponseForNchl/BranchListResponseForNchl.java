/*
 * Gson wrapper for a branch-list reply that carries BranchListForNchlDataItem rows along with
 * message, errors and a status flag, all read-only. toString calls each item's toString, so only
 * branch names appear.
 */
package com.mitavel.mdabali.Activities.BankFundTransfer.Response.BranchListResponseForNchl;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BranchListResponseForNchl{

	/**
	 * Stays null if the reply has no data key, so check it before iterating.
	 */
	@SerializedName("data")
	private List<BranchListForNchlDataItem> data;

	@SerializedName("message")
	private String message;

	@SerializedName("errors")
	private Object errors;

	@SerializedName("status")
	private boolean status;

	public List<BranchListForNchlDataItem> getData(){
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
			"BranchListResponseForNchl{" + 
			"data = '" + data + '\'' + 
			",message = '" + message + '\'' + 
			",errors = '" + errors + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
