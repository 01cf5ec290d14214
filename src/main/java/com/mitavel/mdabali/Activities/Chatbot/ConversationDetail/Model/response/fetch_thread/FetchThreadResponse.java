package com.mitavel.mdabali.Activities.Chatbot.ConversationDetail.Model.response.fetch_thread;

import com.google.gson.annotations.SerializedName;

/**
 * A thread with its conversations. status is the text "success" on success.
 */
public class FetchThreadResponse {

	@SerializedName("status")
	private String status;

	@SerializedName("message")
	private String message;

	/**
	 * Null when the reply has no "data" key, so check the status text first.
	 */
	@SerializedName("data")
	private Data data;

	public String getStatus() {
		return status;
	}

	public String getMessage() {
		return message;
	}

	public Data getData() {
		return data;
	}
}
