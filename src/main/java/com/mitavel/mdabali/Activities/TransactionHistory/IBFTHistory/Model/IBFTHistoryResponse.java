/*
 * Wraps a history reply: Gson fills the list of IBFTHistoryDataItem records, the message, the
 * errors value and the status flag.
 */
package com.mitavel.mdabali.Activities.TransactionHistory.IBFTHistory.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IBFTHistoryResponse{

	@SerializedName("data")
	private List<IBFTHistoryDataItem> data;

	@SerializedName("message")
	private String message;

	/**
	 * Declared as Object, so Gson keeps whatever JSON arrives here as maps, lists, strings,
	 * numbers or booleans.
	 */
	@SerializedName("errors")
	private Object errors;

	@SerializedName("status")
	private boolean status;

	public List<IBFTHistoryDataItem> getData(){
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

	/**
	 * Calls the list's own toString, and IBFTHistoryDataItem defines none, so each record prints
	 * as its class name and hash.
	 */
	@Override
 	public String toString(){
		return 
			"IBFTHistoryResponse{" + 
			"data = '" + data + '\'' + 
			",message = '" + message + '\'' + 
			",errors = '" + errors + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
