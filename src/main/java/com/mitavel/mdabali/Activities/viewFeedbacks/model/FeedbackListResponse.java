/*
 * Wraps a feedback list reply that Gson maps from the JSON keys data, message, errors and status;
 * data holds FeedbackListDataItem entries, and errors is kept as an untyped Object.
 */
package com.mitavel.mdabali.Activities.viewFeedbacks.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedbackListResponse {

	@SerializedName("data")
	private List<FeedbackListDataItem> data;

	@SerializedName("message")
	private String message;

	@SerializedName("errors")
	private Object errors;

	/**
	 * A primitive boolean, so it reads false when the reply has no status key.
	 */
	@SerializedName("status")
	private boolean status;

	public List<FeedbackListDataItem> getData(){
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
			"FeedbackListResponse{" + 
			"data = '" + data + '\'' + 
			",message = '" + message + '\'' + 
			",errors = '" + errors + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
