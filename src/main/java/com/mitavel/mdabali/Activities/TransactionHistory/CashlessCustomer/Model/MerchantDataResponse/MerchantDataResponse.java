package com.mitavel.mdabali.Activities.TransactionHistory.CashlessCustomer.Model.MerchantDataResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of the merchant list (DFS filter options) call; status is the text "success" when data is filled.
 */
public class MerchantDataResponse{

	@SerializedName("data")
	private List<MerchantDataItem> data;

	@SerializedName("message")
	private String message;

	/**
	 * Status is text: check it for "success" before reading data, which can be null otherwise.
	 */
	@SerializedName("status")
	private String status;

	public List<MerchantDataItem> getData(){
		return data;
	}

	public String getMessage(){
		return message;
	}

	public String getStatus(){
		return status;
	}
}
