/*
 * Top-level envelope for the init-data call. Gson binds the data payload, a message and two flags,
 * status and errors. The class reads the two flags separately and does not tie them to each other.
 */
package com.mitavel.mdabali.Activities.Login.InitData;

import com.google.gson.annotations.SerializedName;

public class InitDataResponse{

	@SerializedName("data")
	private Data data;

	@SerializedName("message")
	private String message;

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
			"InitDataResponse{" + 
			"data = '" + data + '\'' + 
			",message = '" + message + '\'' + 
			",errors = '" + errors + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
