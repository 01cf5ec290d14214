/*
 * Gson model for one news entry: each private field is filled from the JSON key named in its
 * SerializedName. The class exposes only getters, so its values come solely from deserialization.
 * Missing keys leave the strings null and id at 0.
 */
package com.mitavel.mdabali.Activities.NewsAndEvents.Model;

import com.google.gson.annotations.SerializedName;

public class NewsAndEventsNewDataItem{

	@SerializedName("date")
	private String date;

	@SerializedName("category_name")
	private String categoryName;

	@SerializedName("category_name_loc")
	private String categoryNameLoc;

	@SerializedName("imagepath")
	private String imagepath;

	@SerializedName("message_title")
	private String messageTitle;

	@SerializedName("till_publish_date")
	private String tillPublishDate;

	/**
	 * Read as a JSON number; when absent it stays 0.
	 */
	@SerializedName("id")
	private int id;

	@SerializedName("body")
	private String body;

	public String getDate(){
		return date;
	}

	public String getCategoryName(){
		return categoryName;
	}

	public String getCategoryNameLoc(){
		return categoryNameLoc;
	}

	public String getImagepath(){
		return imagepath;
	}

	public String getMessageTitle(){
		return messageTitle;
	}

	public String getTillPublishDate(){
		return tillPublishDate;
	}

	public String getBody() {
		return body;
	}

	public int getId(){
		return id;
	}

	/**
	 * Lists every field except body, each value in single quotes, for logging.
	 */
	@Override
 	public String toString(){
		return 
			"NewsAndEventsNewDataItem{" + 
			"date = '" + date + '\'' + 
			",category_name = '" + categoryName + '\'' + 
			",category_name_loc = '" + categoryNameLoc + '\'' + 
			",imagepath = '" + imagepath + '\'' + 
			",message_title = '" + messageTitle + '\'' + 
			",till_publish_date = '" + tillPublishDate + '\'' + 
			",id = '" + id + '\'' + 
			"}";
		}
}
