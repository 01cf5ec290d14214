/*
 * Gson fills data, message and status from the matching JSON keys; status here is a JSON boolean,
 * unlike the text status of the access code and merchant envelopes.
 */
package com.mitavel.mdabali.Activities.TransactionHistory.FilterOptions;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the DFS history filter options.
 */
public class DfsFillterOptionsResponse{

	@SerializedName("data")
	private Data data;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private boolean status;

	public Data getData(){
		return data;
	}

	public String getMessage(){
		return message;
	}

	public boolean isStatus(){
		return status;
	}
}
