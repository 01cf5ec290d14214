package com.mitavel.mdabali.Activities.cityExpressRemit.purposeOfRemit;

import com.google.gson.annotations.SerializedName;

/**
 * One purpose of remittance; value is the id sent with the transfer, text the label shown.
 */
@SuppressWarnings("unused")
public class CityExpressPurposeOfRemitDataItem {

	/**
	 * The id is kept as text; pass it on as returned rather than parsing it.
	 */
	@SerializedName("value")
	private String value;

	@SerializedName("text")
	private String text;

	public String getValue(){
		return value;
	}

	/**
	 * Returns only the label, so the spinner shows it.
	 */
	@Override
	public String toString(){
		return text;
	}
}
