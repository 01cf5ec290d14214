package com.mitavel.mdabali.Activities.documents.DocumentListResponse;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the document list call; data is one page of documents.
 */
public class DocumentListResponse{

	@SerializedName("data")
	private Data data;

	@SerializedName("message")
	private String message;

	/**
	 * Gson leaves this false when the key is absent, the same as a reported failure.
	 */
	@SerializedName("status")
	private boolean status;

	public Data getData(){
		return data;
	}

	public String getMessage(){
		return message;
	}

	public boolean isStatus(){
		return status;
	}
}
