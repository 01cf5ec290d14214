/*
 * Maps the fetch-thread response payload with the same keys and types as the create_conversations
 * Data, except that its list holds ConversationsItem. Gson writes the fields directly through
 * SerializedName, the accessors pass values through unchanged, and toString prints every field for
 * logging. It is Serializable along with its list elements, so the whole payload can be
 * serialised.
 */
package com.mitavel.mdabali.Activities.Chatbot.ConversationDetail.Model.response.fetch_thread;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Data implements Serializable{

	/**
	 * A missing key reads as false. The getter name isIsSatisfied does not affect Gson, which
	 * binds by field.
	 */
	@SerializedName("IsSatisfied")
	private boolean isSatisfied;

	@SerializedName("BranchCategoryCode")
	private String branchCategoryCode;

	/**
	 * A primitive int, so 0 is what an absent key leaves.
	 */
	@SerializedName("ThreadId")
	private int threadId;

	@SerializedName("ThreadMiti")
	private String threadMiti;

	@SerializedName("CustomerCode")
	private String customerCode;

	@SerializedName("CustomerName")
	private String customerName;

	@SerializedName("MessageText")
	private String messageText;

	/**
	 * Null if the response omits "Conversations". An empty JSON array gives an empty list instead.
	 */
	@SerializedName("Conversations")
	private List<ConversationsItem> conversations;

	/**
	 * A raw int, not one of the MSG_TYPE strings used for display.
	 */
	@SerializedName("MessageType")
	private int messageType;

	@SerializedName("ThreadDateTime")
	private String threadDateTime;

	public void setIsSatisfied(boolean isSatisfied){
		this.isSatisfied = isSatisfied;
	}

	public boolean isIsSatisfied(){
		return isSatisfied;
	}

	public void setBranchCategoryCode(String branchCategoryCode){
		this.branchCategoryCode = branchCategoryCode;
	}

	public String getBranchCategoryCode(){
		return branchCategoryCode;
	}

	public void setThreadId(int threadId){
		this.threadId = threadId;
	}

	public int getThreadId(){
		return threadId;
	}

	public void setThreadMiti(String threadMiti){
		this.threadMiti = threadMiti;
	}

	public String getThreadMiti(){
		return threadMiti;
	}

	public void setCustomerCode(String customerCode){
		this.customerCode = customerCode;
	}

	public String getCustomerCode(){
		return customerCode;
	}

	public void setCustomerName(String customerName){
		this.customerName = customerName;
	}

	public String getCustomerName(){
		return customerName;
	}

	public void setMessageText(String messageText){
		this.messageText = messageText;
	}

	public String getMessageText(){
		return messageText;
	}

	public void setConversations(List<ConversationsItem> conversations){
		this.conversations = conversations;
	}

	public List<ConversationsItem> getConversations(){
		return conversations;
	}

	public void setMessageType(int messageType){
		this.messageType = messageType;
	}

	public int getMessageType(){
		return messageType;
	}

	public void setThreadDateTime(String threadDateTime){
		this.threadDateTime = threadDateTime;
	}

	public String getThreadDateTime(){
		return threadDateTime;
	}

	/**
	 * Prints under the label "NewsCountData". The list is shown through
	 * ConversationsItem.toString.
	 */
	@Override
 	public String toString(){
		return 
			"NewsCountData{" + 
			"isSatisfied = '" + isSatisfied + '\'' + 
			",branchCategoryCode = '" + branchCategoryCode + '\'' + 
			",threadId = '" + threadId + '\'' + 
			",threadMiti = '" + threadMiti + '\'' + 
			",customerCode = '" + customerCode + '\'' + 
			",customerName = '" + customerName + '\'' + 
			",messageText = '" + messageText + '\'' + 
			",conversations = '" + conversations + '\'' + 
			",messageType = '" + messageType + '\'' + 
			",threadDateTime = '" + threadDateTime + '\'' + 
			"}";
		}
}
