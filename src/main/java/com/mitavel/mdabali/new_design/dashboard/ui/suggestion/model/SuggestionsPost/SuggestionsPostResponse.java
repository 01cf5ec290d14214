package com.mitavel.mdabali.new_design.dashboard.ui.suggestion.model.SuggestionsPost;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a suggestion post; data is the saved suggestion.
 */
public class SuggestionsPostResponse{

	/**
	 * Null when the reply has no data field.
	 */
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
