/*
 * One entry of a utility service list, read from JSON through its @SerializedName keys, with
 * read-only getters and a toString for logging.
 */
package com.mitavel.mdabali.Activities.TransactionHistory.Model.UtilityServiceListResponse;

import com.google.gson.annotations.SerializedName;

public class UtilityServiceListDataItem{

	@SerializedName("description")
	private String description;

	@SerializedName("actionCode")
	private String actionCode;

	/**
	 * A missing id key leaves this at 0.
	 */
	@SerializedName("id")
	private int id;

	public String getDescription(){
		return description;
	}

	public String getActionCode(){
		return actionCode;
	}

	public int getId(){
		return id;
	}

	/**
	 * The int id is printed between quotes, the same as the string fields.
	 */
	@Override
 	public String toString(){
		return 
			"UtilityServiceListDataItem{" + 
			"description = '" + description + '\'' + 
			",actionCode = '" + actionCode + '\'' + 
			",id = '" + id + '\'' + 
			"}";
		}
}
