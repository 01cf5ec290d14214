/*
 * Maps one conversation entry in the fetch-thread response. Its keys, types and accessors match
 * ConversationsItem2 field for field, so the same JSON shape fits both. It is Serializable so the
 * fetch_thread Data that holds a list of these can be serialised as a whole.
 */
package com.mitavel.mdabali.Activities.Chatbot.ConversationDetail.Model.response.fetch_thread;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConversationsItem implements Serializable {

	/**
	 * A primitive, so an absent key gives 0.
	 */
	@SerializedName("ConversationId")
	private int conversationId;

	@SerializedName("ConversationText")
	private String conversationText;

	/**
	 * Kept as an int beside InitiatorName. The code here does not relate the two.
	 */
	@SerializedName("Initiator")
	private int initiator;

	@SerializedName("InitiatorName")
	private String initiatorName;

	/**
	 * Kept as the raw response string, with no parsing.
	 */
	@SerializedName("ConversationMiti")
	private String conversationMiti;

	/**
	 * Also unparsed. Formatting for display happens elsewhere.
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
	 * Labels its output "ConversationsItem2", so log lines look the same as those of the
	 * create-response class.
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
