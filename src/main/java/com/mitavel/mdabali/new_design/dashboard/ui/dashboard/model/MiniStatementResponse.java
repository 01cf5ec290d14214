package com.mitavel.mdabali.new_design.dashboard.ui.dashboard.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a mini statement or balance inquiry; data is the statement text the dialog shows.
 */
public class MiniStatementResponse{

	/**
	 * data is a plain string; Gson fails the parse if the server sends an object here.
	 */
	@SerializedName("data")
	private String data;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private boolean status;

	public String getData(){
		return data;
	}

	public String getMessage(){
		return message;
	}

	public boolean isStatus(){
		return status;
	}
}
