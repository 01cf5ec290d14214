/*
 * Holds the provider-list reply that Gson reads from JSON: a list of RemitItem entries, a message,
 * an error value and a status flag.
 */
package com.mitavel.mdabali.Activities.EsewaRemit.Model.remitproviderresponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RemitProviderBaseResponse {

	@SerializedName("data")
	private List<RemitItem> data;

	@SerializedName("message")
	private String message;

	/**
	 * Typed as Object, so Gson keeps whatever JSON shape arrives here, such as a map, list, string
	 * or null.
	 */
	@SerializedName("errors")
	private Object errors;

	/**
	 * A primitive boolean, so an absent status key reads as false.
	 */
	@SerializedName("status")
	private boolean status;

	public List<RemitItem> getData(){
		return data;
	}

	public String getMessage(){
		return message;
	}

	public Object getErrors(){
		return errors;
	}

	public boolean isStatus(){
		return status;
	}


	@Override
 	public String toString(){
		return 
			"RemitProviderBaseResponse{" + 
			"data = '" + data + '\'' + 
			",message = '" + message + '\'' + 
			",errors = '" + errors + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
