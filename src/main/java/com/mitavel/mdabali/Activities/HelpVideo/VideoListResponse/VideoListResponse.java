/*
 * Gson model for the top-level help-video list reply: a Data payload, a message string, and the
 * status and errors flags.
 */
package com.mitavel.mdabali.Activities.HelpVideo.VideoListResponse;

import com.google.gson.annotations.SerializedName;

public class VideoListResponse{

	@SerializedName("data")
	private Data data;

	@SerializedName("message")
	private String message;

	/**
	 * Both flags default to false when their key is absent, so a reply without status reads false
	 * through isStatus.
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
			"VideoListResponse{" + 
			"data = '" + data + '\'' + 
			",message = '" + message + '\'' + 
			",errors = '" + errors + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
