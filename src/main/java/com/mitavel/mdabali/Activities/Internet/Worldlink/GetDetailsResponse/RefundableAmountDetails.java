package com.mitavel.mdabali.Activities.Internet.Worldlink.GetDetailsResponse;

import com.google.gson.annotations.SerializedName;

/**
 * One row of the refundable amount breakdown, with its serial number.
 */
public class RefundableAmountDetails {

	@SerializedName("particular")
	private String particular;

	@SerializedName("amount")
	private String amount;

	/**
	 * This is also text, so sorting by it as a string puts "10" before "2".
	 */
	@SerializedName("serialNumber")
	private String serialNumber;

	public String getParticular() {
		return particular;
	}

	public String getAmount() {
		return amount;
	}

	public String getSerialNumber() {
		return serialNumber;
	}
}
