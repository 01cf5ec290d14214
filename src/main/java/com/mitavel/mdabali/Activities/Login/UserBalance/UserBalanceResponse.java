/*
 * Gson maps the data, message and status keys onto these fields; no setters exist, and a missing
 * status reads as false.
 */
package com.mitavel.mdabali.Activities.Login.UserBalance;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the balance call for one access code.
 */
public class UserBalanceResponse{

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
