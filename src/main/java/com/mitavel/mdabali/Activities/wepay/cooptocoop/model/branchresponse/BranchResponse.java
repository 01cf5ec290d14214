/*
 * Gson maps the branch list reply into this envelope: status marks success, message holds the
 * server's text and data the branch entries.
 */
package com.mitavel.mdabali.Activities.wepay.cooptocoop.model.branchresponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of the branch list of a destination cooperative.
 */
public class BranchResponse{

	/**
	 * Left null when the reply carries no data key, so callers check it.
	 */
	@SerializedName("data")
	private List<BranchDataItem> data;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private boolean status;

	public List<BranchDataItem> getData(){
		return data;
	}

	public String getMessage(){
		return message;
	}

	public boolean isStatus(){
		return status;
	}
}
