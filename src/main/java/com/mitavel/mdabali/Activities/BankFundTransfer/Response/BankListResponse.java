package com.mitavel.mdabali.Activities.BankFundTransfer.Response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Bank list of the legacy IBFT service. status is the text "success" on success, not a boolean.
 */
public class BankListResponse{

	@SerializedName("status")
	private String status;

	@SerializedName("message")
	private String message;

	/**
	 * Null when the reply has no "data" key; check the status text first.
	 */
	@SerializedName("data")
	private List<DataItem> data;

	public String getStatus(){
		return status;
	}

	public String getMessage(){
		return message;
	}

	public List<DataItem> getData(){
		return data;
	}
}
