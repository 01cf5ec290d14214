package com.mitavel.mdabali.Activities.Cashback.Model.CashbackServiceListResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The services cashback can be filtered by. A missing "status" key reads as false.
 */
public class CashbackServiceListResponse {

	/**
	 * Null when the reply has no "data" key, even when status is true, so check it before building
	 * the filter list.
	 */
	@SerializedName("data")
	private List<CashbackServiceListDataItem> data;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private boolean status;

	public List<CashbackServiceListDataItem> getData() {
		return data;
	}

	public String getMessage() {
		return message;
	}

	public boolean isStatus() {
		return status;
	}
}
