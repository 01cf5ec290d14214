/*
 * Reply wrapper for the utility service list: Gson fills the items, the message and the two flags,
 * and toString prints all of them for logging.
 */
package com.mitavel.mdabali.Activities.TransactionHistory.Model.UtilityServiceListResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UtilityServiceListResponse{

	@SerializedName("data")
	private List<UtilityServiceListDataItem> data;

	@SerializedName("message")
	private String message;

	/**
	 * errors is a boolean here, so if the JSON holds an object or a list under this key, Gson
	 * fails to read the reply.
	 */
	@SerializedName("errors")
	private boolean errors;

	@SerializedName("status")
	private boolean status;

	public List<UtilityServiceListDataItem> getData(){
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
			"UtilityServiceListResponse{" + 
			"data = '" + data + '\'' + 
			",message = '" + message + '\'' + 
			",errors = '" + errors + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
