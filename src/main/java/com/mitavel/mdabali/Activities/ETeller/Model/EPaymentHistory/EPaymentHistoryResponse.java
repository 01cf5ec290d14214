package com.mitavel.mdabali.Activities.ETeller.Model.EPaymentHistory;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * E-payment request history for the chosen date range. A missing "status" key reads as false, and "data" can be null.
 */
public class EPaymentHistoryResponse {

	@SerializedName("data")
	private List<EPaymentHistoryDataItem> data;

	@SerializedName("message")
	private String message;

	/**
	 * A missing or null "status" leaves this false. Test it, and data for null, before listing
	 * items.
	 */
	@SerializedName("status")
	private boolean status;

	public List<EPaymentHistoryDataItem> getData() {
		return data;
	}

	public String getMessage() {
		return message;
	}

	public boolean isStatus() {
		return status;
	}
}
