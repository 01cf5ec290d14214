/*
 * Gson fills these private fields by reflection from the "data" object of a MaxTV reply, and only
 * getters read them: amount, the TV list entries, name, user id and a session id taken from the
 * JSON key "session_id".
 */
package com.mitavel.mdabali.Activities.Tv.MaxTV.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data{

	@SerializedName("amount")
	private double amount;

	@SerializedName("tvList")
	private List<TvListItem> tvList;

	@SerializedName("name")
	private String name;

	@SerializedName("userId")
	private String userId;

	@SerializedName("session_id")
	private String sessionId;

	public double getAmount(){
		return amount;
	}

	public List<TvListItem> getTvList(){
		return tvList;
	}

	public String getName(){
		return name;
	}

	public String getUserId(){
		return userId;
	}

	public String getSessionId() {
		return sessionId;
	}

}
