/*
 * Wraps a payment reply: Gson fills a single Data record, unlike the history and coop-list
 * replies, which carry lists, plus the message and two flags.
 */
package com.mitavel.mdabali.Activities.ICFT.model.ICFTPaymentResponse;

import com.google.gson.annotations.SerializedName;

public class ICFTPaymentResponse{

	@SerializedName("data")
	private Data data;

	@SerializedName("message")
	private String message;

	/**
	 * If the errors or status key is absent, the flag stays false.
	 */
	@SerializedName("errors")
	private boolean errors;

	@SerializedName("status")
	private boolean status;

	public Data getData(){
		return data;
	}

	public String getMessage(){
		return message;
	}

	public boolean isErrors(){
		return errors;
	}

	public boolean isStatus(){
		return status;
	}

	@Override
 	public String toString(){
		return 
			"ICFTPaymentResponse{" + 
			"data = '" + data + '\'' + 
			",message = '" + message + '\'' + 
			",errors = '" + errors + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
