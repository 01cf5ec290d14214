/*
 * Holds one message with English and Nepali texts, an image path and a numeric id. Gson binds
 * these from snake_case keys such as message_in_english.
 */
package com.mitavel.mdabali.Activities.Login.InitData;

import com.google.gson.annotations.SerializedName;

public class LatestMessage{

	@SerializedName("message_in_english")
	private String messageInEnglish;

	@SerializedName("imagepath")
	private String imagepath;

	@SerializedName("message_in_nepali")
	private String messageInNepali;

	/**
	 * id is an int, so an absent id reads as 0. The text fields read as null instead.
	 */
	@SerializedName("id")
	private int id;

	public int getId(){
		return id;
	}

	public String getMessageInEnglish(){
		return messageInEnglish;
	}

	public String getImagepath(){
		return imagepath;
	}

	public String getMessageInNepali(){
		return messageInNepali;
	}

	@Override
 	public String toString(){
		return 
			"LatestMessage{" + 
			"message_in_english = '" + messageInEnglish + '\'' + 
			",imagepath = '" + imagepath + '\'' + 
			",message_in_nepali = '" + messageInNepali + '\'' + 
			",id = '" + id + '\'' + 
			"}";
		}
}
