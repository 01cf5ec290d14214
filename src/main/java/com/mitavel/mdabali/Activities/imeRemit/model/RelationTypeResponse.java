/*
 * Gson maps the relation type reply into this envelope: status marks success, message holds the
 * server's text and data the list of entries.
 */
package com.mitavel.mdabali.Activities.imeRemit.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of the relation type list.
 */
public class RelationTypeResponse{

	/**
	 * Null when the data key is absent, so check before use.
	 */
	@SerializedName("data")
	private List<RelationTypeDataItem> data;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private boolean status;

	public List<RelationTypeDataItem> getData(){
		return data;
	}

	public String getMessage(){
		return message;
	}

	public boolean isStatus(){
		return status;
	}
}
