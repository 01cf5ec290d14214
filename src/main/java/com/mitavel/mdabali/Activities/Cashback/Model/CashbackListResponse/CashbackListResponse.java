package com.mitavel.mdabali.Activities.Cashback.Model.CashbackListResponse;

import com.google.gson.annotations.SerializedName;

/**
 * Cashback summary of the customer: the total and the recent statements. A missing "status" key
 * reads as false.
 */
public class CashbackListResponse {

	/**
	 * Null when the reply has no "data" key; check it along with status.
	 */
	@SerializedName("data")
	private Data data;

	@SerializedName("status")
	private boolean status;

	public Data getData() {
		return data;
	}

	public boolean isStatus() {
		return status;
	}
}
