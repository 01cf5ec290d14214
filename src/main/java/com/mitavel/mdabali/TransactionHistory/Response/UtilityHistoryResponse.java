/*
 * Gson fills data from a JSON array, one UtilityHistoryDataItem per element. When the key is
 * absent, getData returns null rather than an empty list, and status stays false.
 */
package com.mitavel.mdabali.TransactionHistory.Response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of the utility payment history call.
 */
public class UtilityHistoryResponse{

	@SerializedName("data")
	private List<UtilityHistoryDataItem> data;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private boolean status;

	public List<UtilityHistoryDataItem> getData(){
		return data;
	}

	public String getMessage(){
		return message;
	}

	public boolean isStatus(){
		return status;
	}
}
