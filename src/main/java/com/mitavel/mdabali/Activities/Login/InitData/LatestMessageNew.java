/*
 * Has the same message shape as LatestMessage but is kept as items of a list. Its "id" key is
 * bound into the String field messageId.
 */
package com.mitavel.mdabali.Activities.Login.InitData;

import com.google.gson.annotations.SerializedName;

public class LatestMessageNew{

	@SerializedName("message_in_english")
	private String messageInEnglish;

	@SerializedName("imagepath")
	private String imagepath;

	/**
	 * Because the field is a String, a missing id gives null rather than 0. Gson also accepts a
	 * JSON number here and stores its text.
	 */
	@SerializedName("id")
	private String messageId;

	@SerializedName("message_in_nepali")
	private String messageInNepali;

	public String getMessageInEnglish(){
		return messageInEnglish;
	}

	public String getImagepath(){
		return imagepath;
	}

	public String getMessageInNepali(){
		return messageInNepali;
	}

	public String getMessageId() {
		return messageId;
	}

	@Override
 	public String toString(){
		return 
			"LatestMessage{" + 
			"message_in_english = '" + messageInEnglish + '\'' + 
			",imagepath = '" + imagepath + '\'' + 
			",id = '" + messageId + '\'' +
			",message_in_nepali = '" + messageInNepali + '\'' + 
			"}";
		}
}
