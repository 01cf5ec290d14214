package com.mitavel.mdabali.model.kycmodel.kycGeneralSetUp;

import com.google.gson.annotations.SerializedName;

/**
 * An address type of the KYC general setup: value is the code stored on an address, text the
 * label shown for it.
 */
public class AddressTypeItem{

	/**
	 * Each of the three fields is null when the reply leaves it out.
	 */
	@SerializedName("value")
	private String value;

	@SerializedName("text")
	private String text;

	@SerializedName("type")
	private String type;

	public String getValue(){
		return value;
	}

	public String getText(){
		return text;
	}

	public String getType(){
		return type;
	}
}
