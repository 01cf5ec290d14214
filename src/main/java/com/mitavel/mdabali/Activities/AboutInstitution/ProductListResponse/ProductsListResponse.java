package com.mitavel.mdabali.Activities.AboutInstitution.ProductListResponse;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the paged product list; data holds the page. A missing "status" key reads as false.
 */
public class ProductsListResponse {

	/**
	 * Gson leaves this null when the reply has no "data" key, so check it before reading.
	 */
	@SerializedName("data")
	private Data data;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private boolean status;

	public Data getData() {
		return data;
	}

	public String getMessage() {
		return message;
	}

	public boolean isStatus() {
		return status;
	}
}
