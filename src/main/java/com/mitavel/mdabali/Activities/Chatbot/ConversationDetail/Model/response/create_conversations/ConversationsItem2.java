/*
 * Maps one conversation entry in the create-conversation response onto fields through Gson's
 * SerializedName keys. Getters and setters pass values through unchanged, and toString prints each
 * field for logging. It is Serializable because the create_conversations Data, also Serializable,
 * holds a list of these, and Java serialization of that list needs each element to be serializable
 * too.
 */
package com.mitavel.mdabali.Activities.Chatbot.ConversationDetail.Model.response.create_conversations;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConversationsItem2 implements Serializable {

	/**
	 * A primitive, so a missing or null key leaves 0 rather than null.
	 */
	@SerializedName("ConversationId")
	private int conversationId;

	@SerializedName("ConversationText")
	private String conversationText;

	/**
	 * Kept as an int next to InitiatorName; nothing here maps the number to a name.
	 */
	@SerializedName("Initiator")
	private int initiator;

	@SerializedName("InitiatorName")
	private String initiatorName;

	/**
	 * Kept as the raw string from the response, with no parsing.
	 */
	@SerializedName("ConversationMiti")
	private String conversationMiti;

	/**
	 * Also a raw string. Any date handling happens elsewhere.
	 */
	@SerializedName("ConversationDateTime")
	private String conversationDateTime;

	public void setConversationId(int conversationId){
		this.conversationId = conversationId;
	}

	public int getConversationId(){
		return conversationId;
	}

	public void setConversationText(String conversationText){
		this.conversationText = conversationText;
	}

	public String getConversationText(){
		return conversationText;
	}

	public void setInitiator(int initiator){
		this.initiator = initiator;
	}

	public int getInitiator(){
		return initiator;
	}

	public void setInitiatorName(String initiatorName){
		this.initiatorName = initiatorName;
	}

	public String getInitiatorName(){
		return initiatorName;
	}

	public void setConversationMiti(String conversationMiti){
		this.conversationMiti = conversationMiti;
	}

	public String getConversationMiti(){
		return conversationMiti;
	}

	public void setConversationDateTime(String conversationDateTime){
		this.conversationDateTime = conversationDateTime;
	}

	public String getConversationDateTime(){
		return conversationDateTime;
	}

	/**
	 * Embeds every field in quotes, including the ints, so 5 prints as '5'.
	 */
	@Override
 	public String toString(){
		return 
			"ConversationsItem2{" + 
			"conversationId = '" + conversationId + '\'' + 
			",conversationText = '" + conversationText + '\'' + 
			",initiator = '" + initiator + '\'' + 
			",initiatorName = '" + initiatorName + '\'' + 
			",conversationMiti = '" + conversationMiti + '\'' + 
			",conversationDateTime = '" + conversationDateTime + '\'' + 
			"}";
		}
}
