/*
 * Wraps a history reply: RemitHistoryDataItem records under "data" plus message, errors and
 * status, all filled by Gson.
 */
package com.mitavel.mdabali.Activities.EsewaRemit.Model.RemitHistoryResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RemitHistoryResponse{

	@SerializedName("data")
	private List<RemitHistoryDataItem> data;

	@SerializedName("message")
	private String message;

	/**
	 * Typed Object, so Gson builds whatever shape the JSON holds: a map, a list, a Double, a
	 * String or null.
	 */
	@SerializedName("errors")
	private Object errors;

	/**
	 * This is false both when the server sends false and when the key is missing.
	 */
	@SerializedName("status")
	private boolean status;

	public List<RemitHistoryDataItem> getData(){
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
			"RemitHistoryResponse{" + 
			"data = '" + data + '\'' + 
			",message = '" + message + '\'' + 
			",errors = '" + errors + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
