/*
 * Gson model for the whole messages reply: the Data payload, a message string and two flags,
 * errors and status, read from the matching JSON keys.
 */
package com.mitavel.mdabali.Activities.Messages.Model;

import com.google.gson.annotations.SerializedName;

public class MessagesResponse{

	@SerializedName("data")
	private Data data;

	@SerializedName("message")
	private String message;

	@SerializedName("errors")
	private boolean errors;

	/**
	 * Both flags read false when their keys are missing.
	 */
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
			"MessagesResponse{" + 
			"data = '" + data + '\'' + 
			",message = '" + message + '\'' + 
			",errors = '" + errors + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
