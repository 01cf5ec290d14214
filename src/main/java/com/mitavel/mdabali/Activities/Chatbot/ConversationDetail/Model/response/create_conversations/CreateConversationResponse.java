package com.mitavel.mdabali.Activities.Chatbot.ConversationDetail.Model.response.create_conversations;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a customer-query request (new message, new thread or closing a thread). status is the
 * text "success" on success; data is the updated thread.
 */
public class CreateConversationResponse {

	@SerializedName("status")
	private String status;

	@SerializedName("message")
	private String message;

	/**
	 * Null when the reply has no "data" key, so read the thread only after status equals
	 * "success".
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
