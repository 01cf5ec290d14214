/*
 * Request body that Gson maps to the JSON keys "Message" and "ConversationText".
 */
package com.mitavel.mdabali.Activities.Chatbot.ConversationDetail.Model.request;

import com.google.gson.annotations.SerializedName;

public class Conversation {

	@SerializedName("Message")
	private String message;

	@SerializedName("ConversationText")
	private String conversationText;

    /**
     * Leaves message null. Gson by default leaves out null fields when serialising, so only
     * ConversationText is sent unless setMessage is called.
     */
    public Conversation(String conversationText) {
        this.conversationText = conversationText;
    }

    public String getConversationText() {
		return conversationText;
	}

	public String getMessage() {
		return message;
	}

	public void setConversationText(String conversationText){
		this.conversationText = conversationText;
	}

	public void setMessage(String message){
		this.message = message;
	}
}
