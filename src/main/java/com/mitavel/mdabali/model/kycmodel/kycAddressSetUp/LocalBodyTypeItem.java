package com.mitavel.mdabali.model.kycmodel.kycAddressSetUp;

import com.google.gson.annotations.SerializedName;

/**
 * A local body type: value is the id matched against LocalBodyItem.getLocalBodyTypeId, text is
 * the label shown in spinners.
 */
public class LocalBodyTypeItem{

	/**
	 * Both fields stay null when the reply leaves them out.
	 */
	@SerializedName("value")
	private String value;

	@SerializedName("text")
	private String text;

	public String getValue(){
		return value;
	}

	public String getText(){
		return text;
	}
}
