/*
 * Holds one security tip: English and Nepali texts, a display order, a creation date kept as raw
 * text, and a numeric id. Gson fills it from snake_case keys.
 */
package com.mitavel.mdabali.Activities.Login.InitData;

import com.google.gson.annotations.SerializedName;

public class SecurityTipsItem{

	@SerializedName("message_in_english")
	private String messageInEnglish;

	/**
	 * Nothing here sorts the tips, so any ordering by displayOrder is up to the caller. A missing
	 * value reads as 0.
	 */
	@SerializedName("display_order")
	private int displayOrder;

	@SerializedName("created_date")
	private String createdDate;

	@SerializedName("id")
	private int id;

	@SerializedName("message_in_nepali")
	private String messageInNepali;

	public String getMessageInEnglish(){
		return messageInEnglish;
	}

	public int getDisplayOrder(){
		return displayOrder;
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
			"SecurityTipsItem{" + 
			"message_in_english = '" + messageInEnglish + '\'' + 
			",display_order = '" + displayOrder + '\'' + 
			",created_date = '" + createdDate + '\'' + 
			",id = '" + id + '\'' + 
			",message_in_nepali = '" + messageInNepali + '\'' + 
			"}";
		}
}
