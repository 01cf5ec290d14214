/*
 * Gson fills the three fields from the "data", "message" and "status" keys. A missing key leaves
 * null, or false for status.
 */
package com.mitavel.mdabali.Pojo.Receive.loantype;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Envelope of the loan type list call.
 */
public class LoanTypeResponse implements Serializable{

	@SerializedName("data")
	private Data data;

	@SerializedName("message")
	private String message;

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
