/*
 * Holds the parsed reply of a cooperative-list call. Gson fills the four private fields from the
 * JSON keys named in their annotations, and callers read them through the getters, since the class
 * has no setters.
 */
package com.mitavel.mdabali.Activities.ICFT.model.CoopList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ICFTCoopListResponse{

	@SerializedName("data")
	private List<ICFTCoopListDataItem> data;

	@SerializedName("message")
	private String message;

	/**
	 * Typed as Object so Gson accepts any JSON value under this key.
	 */
	@SerializedName("errors")
	private Object errors;

	@SerializedName("status")
	private boolean status;

	public List<ICFTCoopListDataItem> getData(){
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
			"ICFTCoopListResponse{" + 
			"data = '" + data + '\'' + 
			",message = '" + message + '\'' + 
			",errors = '" + errors + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
