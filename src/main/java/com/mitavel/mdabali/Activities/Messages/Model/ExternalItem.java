/*
 * Gson model for one external message: its id, its text in English and Nepali, and two creation
 * date strings, all read by name from the JSON.
 */
package com.mitavel.mdabali.Activities.Messages.Model;

import com.google.gson.annotations.SerializedName;

public class ExternalItem{

	@SerializedName("message_in_english")
	private String messageInEnglish;

	/**
	 * Both dates stay as the server's raw strings; nothing here parses them.
	 */
	@SerializedName("created_date")
	private String createdDate;

	/**
	 * A missing id key leaves the default 0.
	 */
	@SerializedName("id")
	private int id;

	@SerializedName("message_in_nepali")
	private String messageInNepali;

	@SerializedName("created_date_local")
	private String createdDateLocal;

	public String getCreatedDateLocal() {
		return createdDateLocal;
	}

	public String getMessageInEnglish(){
		return messageInEnglish;
	}

	public String getCreatedDate(){
		return createdDate;
	}

	public int getId(){
		return id;
	}

	public String getMessageInNepali(){
		return messageInNepali;
	}

	@Override
 	public String toString(){
		return 
			"ExternalItem{" + 
			"message_in_english = '" + messageInEnglish + '\'' + 
			",created_date = '" + createdDate + '\'' + 
			",id = '" + id + '\'' + 
			",message_in_nepali = '" + messageInNepali + '\'' + 
			"}";
		}
}
