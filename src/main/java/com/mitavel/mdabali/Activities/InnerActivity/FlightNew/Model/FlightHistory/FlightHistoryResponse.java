/*
 * Wraps the booking-history reply: a list of entries, a message, an errors value and a success
 * flag, all filled by Gson.
 */
package com.mitavel.mdabali.Activities.InnerActivity.FlightNew.Model.FlightHistory;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlightHistoryResponse{

	@SerializedName("data")
	private List<FlightHistoryDataItem> data;

	@SerializedName("message")
	private String message;

	/**
	 * Because this is typed as Object, Gson builds whatever the JSON holds: a Map for an object, a
	 * List for an array, or else a String, Double or Boolean.
	 */
	@SerializedName("errors")
	private Object errors;

	@SerializedName("status")
	private boolean status;

	public List<FlightHistoryDataItem> getData(){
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
			"FlightHistoryResponse{" + 
			"data = '" + data + '\'' + 
			",message = '" + message + '\'' + 
			",errors = '" + errors + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
