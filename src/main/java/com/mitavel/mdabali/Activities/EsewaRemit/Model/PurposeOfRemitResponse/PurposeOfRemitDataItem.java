package com.mitavel.mdabali.Activities.EsewaRemit.Model.PurposeOfRemitResponse;

import com.google.gson.annotations.SerializedName;

/**
 * One purpose of remittance: text is shown in the spinner through toString, value is sent as
 * purposeOfRemittance.
 */
public class PurposeOfRemitDataItem{

	/**
	 * An int, so a missing key reads as 0.
	 */
	@SerializedName("value")
	private int value;

	@SerializedName("text")
	private String text;

	public int getValue(){
		return value;
	}

	/**
	 * Returns the raw text, which is null if absent.
	 */
	@Override
	public String toString(){
		return text;
	}
}
