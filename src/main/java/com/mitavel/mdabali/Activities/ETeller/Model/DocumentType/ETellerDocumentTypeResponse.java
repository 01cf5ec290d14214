package com.mitavel.mdabali.Activities.ETeller.Model.DocumentType;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Document types that can be uploaded with an e-teller request. A missing "status" key reads as false, and "data" can be null.
 */
public class ETellerDocumentTypeResponse {

	@SerializedName("data")
	private List<ETellerDocumentTypeDataItem> data;

	@SerializedName("message")
	private String message;

	/**
	 * Gson leaves this primitive false when the key is missing or null, so check it before using
	 * data.
	 */
	@SerializedName("status")
	private boolean status;

	public List<ETellerDocumentTypeDataItem> getData() {
		return data;
	}

	public String getMessage() {
		return message;
	}

	public boolean isStatus() {
		return status;
	}
}
