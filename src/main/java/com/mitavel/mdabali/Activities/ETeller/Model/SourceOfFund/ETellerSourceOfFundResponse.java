package com.mitavel.mdabali.Activities.ETeller.Model.SourceOfFund;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Sources of fund a customer can declare for a deposit or payment. A missing "status" key reads as false, and "data" can be null.
 */
public class ETellerSourceOfFundResponse {

	@SerializedName("data")
	private List<ETellerSourceOfFundDataItem> data;

	@SerializedName("message")
	private String message;

	/**
	 * A missing or JSON-null "status" leaves this false. Check it before reading the list.
	 */
	@SerializedName("status")
	private boolean status;

	public List<ETellerSourceOfFundDataItem> getData() {
		return data;
	}

	public String getMessage() {
		return message;
	}

	public boolean isStatus() {
		return status;
	}
}
