package com.mitavel.mdabali.Activities.ETeller.Model.ETellerHistory;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * E-teller request history for the chosen date range. A missing "status" key reads as false, and "data" can be null.
 */
public class ETellerHistoryResponse {

	@SerializedName("data")
	private List<ETellerHistoryDataItem> data;

	@SerializedName("message")
	private String message;

	/**
	 * Gson keeps this false for a missing or null key. Check it together with a null data list.
	 */
	@SerializedName("status")
	private boolean status;

	public List<ETellerHistoryDataItem> getData() {
		return data;
	}

	public String getMessage() {
		return message;
	}

	public boolean isStatus() {
		return status;
	}
}
