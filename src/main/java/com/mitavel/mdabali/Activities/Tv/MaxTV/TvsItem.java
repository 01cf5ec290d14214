/*
 * One entry of a tvs list, giving its smartcard_no and stb_no values as strings.
 */
package com.mitavel.mdabali.Activities.Tv.MaxTV;

import com.google.gson.annotations.SerializedName;

public class TvsItem{

	@SerializedName("smartcard_no")
	private String smartcardNo;

	@SerializedName("stb_no")
	private String stbNo;

	public String getSmartcardNo(){
		return smartcardNo;
	}

	public String getStbNo(){
		return stbNo;
	}
}
