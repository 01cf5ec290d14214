package com.mitavel.mdabali.Activities.ETeller.Model.TempDocSave;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to the bulk document upload: data holds one temporary document reference per uploaded file, sent on with the teller request. A missing "status" key reads as false, and "data" can be null.
 */
public class TempDocSaveResponse {

	/**
	 * Null when "data" is missing. Check status and null before using the references.
	 */
	@SerializedName("data")
	private List<String> data;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private boolean status;

	public List<String> getData() {
		return data;
	}

	public String getMessage() {
		return message;
	}

	public boolean isStatus() {
		return status;
	}
}
