/*
 * Gson envelope for the news list reply, holding the item list, a message, a status flag and an
 * errors value. Because errors is typed Object, Gson fills it with whatever JSON shape arrives,
 * such as a map, list or string. Absent keys leave data null and status false.
 */
package com.mitavel.mdabali.Activities.NewsAndEvents.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsAndEventsNewResponse{

	@SerializedName("data")
	private List<NewsAndEventsNewDataItem> data;

	@SerializedName("message")
	private String message;

	@SerializedName("errors")
	private Object errors;

	@SerializedName("status")
	private boolean status;

	public List<NewsAndEventsNewDataItem> getData(){
		return data;
	}

	public String getMessage(){
		return message;
	}

	public Object getErrors(){
		return errors;
	}

	public boolean isStatus(){
		return status;
	}

	@Override
 	public String toString(){
		return 
			"NewsAndEventsNewResponse{" + 
			"data = '" + data + '\'' + 
			",message = '" + message + '\'' + 
			",errors = '" + errors + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
