package com.mitavel.mdabali.Activities.Internet.Worldlink.GetDetailsResponse;

import com.google.gson.annotations.SerializedName;

/**
 * One row of the amount breakdown; the amount stays the text the server sends.
 */
public class AmountDetails {

	@SerializedName("particular")
	private String particular;

	/**
	 * This is text, so any sum needs parsing first. A missing key leaves it null.
	 */
	@SerializedName("amount")
	private String amount;

	public String getParticular() {
		return particular;
	}

	public String getAmount() {
		return amount;
	}
}
