package com.mitavel.mdabali.Activities.BankFundTransfer.Response.IBFTServiceProviderListResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The IBFT service providers shown as a grid. status is the text "success" on success.
 */
public class IBFTServiceProviderListResponse{

	/**
	 * A missing key leaves this null, so compare with the "success" literal on the left.
	 */
	@SerializedName("status")
	private String status;

	@SerializedName("message")
	private String message;

	@SerializedName("data")
	private List<IBFTServiceProviderDataItem> data;

	public String getStatus(){
		return status;
	}

	public String getMessage(){
		return message;
	}

	public List<IBFTServiceProviderDataItem> getData(){
		return data;
	}
}
