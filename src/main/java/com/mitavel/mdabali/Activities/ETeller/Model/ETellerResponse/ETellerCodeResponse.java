package com.mitavel.mdabali.Activities.ETeller.Model.ETellerResponse;

import com.google.gson.annotations.SerializedName;

/**
 * The decoded payload of a successful e-teller or e-payment request: the code the customer shows
 * at the counter.
 */
public class ETellerCodeResponse {

	/**
	 * Null when the payload has no "code" key.
	 */
	@SerializedName("code")
	private String code;

	public String getCode() {
		return code;
	}
}
