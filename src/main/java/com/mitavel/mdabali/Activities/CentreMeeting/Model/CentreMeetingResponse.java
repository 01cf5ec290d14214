/*
 * Holds the centre meeting reply as Gson reads it through the SerializedName keys: a Data payload,
 * a message and two flags. The getters only return stored values, and a flag missing from the JSON
 * stays false.
 */
package com.mitavel.mdabali.Activities.CentreMeeting.Model;

import com.google.gson.annotations.SerializedName;

public class CentreMeetingResponse {

	@SerializedName("data")
	private Data data;

	@SerializedName("message")
	private String message;

	@SerializedName("errors")
	private boolean errors;

	@SerializedName("status")
	private boolean status;

	public Data getData() {
		return data;
	}

	public String getMessage() {
		return message;
	}

	public boolean isErrors() {
		return errors;
	}

	public boolean isStatus() {
		return status;
	}

	@Override
 	public String toString(){
		return 
			"CentreMeetingResponse{" + 
			"data = '" + data + '\'' + 
			",message = '" + message + '\'' + 
			",errors = '" + errors + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
