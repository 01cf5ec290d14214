/*
 * Gson model for one named record with an id, a code and audit fields, each mapped by its
 * @SerializedName key. toString returns only the name, so anything that renders items through
 * toString shows the name.
 */
package com.mitavel.mdabali.Activities.trafficpolicefine.fiscallCallYear;

import com.google.gson.annotations.SerializedName;

public class DataItem {

	@SerializedName("code")
	private String code;

	@SerializedName("lastModifiedDate")
	private String lastModifiedDate;

	@SerializedName("createdBy")
	private int createdBy;

	/**
	 * Declared as Object, so it holds whatever JSON value arrives, or null when the key is absent.
	 */
	@SerializedName("deletedDate")
	private Object deletedDate;

	@SerializedName("id")
	private int id;

	@SerializedName("lastModifiedBy")
	private int lastModifiedBy;

	@SerializedName("name")
	private String name;

	@SerializedName("created_date")
	private String createdDate;

	/**
	 * Builds an item with only a name: the int fields stay 0 and the other fields stay null.
	 */
	public DataItem(String name) {
		this.name = name;
	}

	public String getCode(){
		return code;
	}

	public String getLastModifiedDate(){
		return lastModifiedDate;
	}

	public int getCreatedBy(){
		return createdBy;
	}

	public Object getDeletedDate(){
		return deletedDate;
	}

	public int getLastModifiedBy(){
		return lastModifiedBy;
	}

	public String getName(){
		return name;
	}

	public int getId(){
		return id;
	}

	public String getCreatedDate(){
		return createdDate;
	}

	@Override
 	public String toString(){
		return name;
		}
}
