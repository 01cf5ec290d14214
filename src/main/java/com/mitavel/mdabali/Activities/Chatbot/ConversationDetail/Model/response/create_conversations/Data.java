/*
 * Maps the create-conversation response payload: thread details, customer details, a message and a
 * list of ConversationsItem2 entries, each bound to a JSON key by SerializedName. Gson fills the
 * fields directly, so the accessors are plain pass-throughs used by callers. It implements
 * Serializable, and the list elements do too, so the whole payload can be serialised.
 */
package com.mitavel.mdabali.Activities.Chatbot.ConversationDetail.Model.response.create_conversations;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Data implements Serializable{

	/**
	 * A primitive, so a missing key reads as false. The getter is named isIsSatisfied. Gson binds
	 * by field and annotation, not by getter name.
	 */
	@SerializedName("IsSatisfied")
	private boolean isSatisfied;

	@SerializedName("BranchCategoryCode")
	private String branchCategoryCode;

	/**
	 * A missing key leaves 0, which cannot be told apart from a real thread id of 0.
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
	 * Null when the response has no "Conversations" key, so callers should check before iterating.
	 */
	@SerializedName("Conversations")
	private List<ConversationsItem2> conversations;

	/**
	 * Kept as a raw int, with no mapping to the MSG_TYPE strings used for display.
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

	public void setConversations(List<ConversationsItem2> conversations){
		this.conversations = conversations;
	}

	public List<ConversationsItem2> getConversations(){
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
	 * Labels the output "NewsCountData" and prints the conversations list through each item's own
	 * toString.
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
