package com.mitavel.mdabali.Activities.TransactionHistory.CashlessCustomer.Model.AccessCodeListResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of the access code list call; status is the text "success" when data is filled.
 */
public class AccessCodeListResponse{

	@SerializedName("data")
	private List<AccessCodeListDataItem> data;

	@SerializedName("message")
	private String message;

	/**
	 * Status is text here, not the boolean used by other envelopes, so compare it with "success"
	 * instead of testing it as a flag.
	 */
	@SerializedName("status")
	private String status;

	public List<AccessCodeListDataItem> getData(){
		return data;
	}

	public String getMessage(){
		return message;
	}

	public String getStatus(){
		return status;
	}
}
