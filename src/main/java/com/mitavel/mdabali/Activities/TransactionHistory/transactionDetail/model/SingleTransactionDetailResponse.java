package com.mitavel.mdabali.Activities.TransactionHistory.transactionDetail.model;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the single transaction detail lookup used by the slip screens.
 */
public class SingleTransactionDetailResponse{

	@SerializedName("data")
	private Data data;

	@SerializedName("message")
	private String message;

	/**
	 * A missing status stays false, so check it before using data, which may be null.
	 */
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
