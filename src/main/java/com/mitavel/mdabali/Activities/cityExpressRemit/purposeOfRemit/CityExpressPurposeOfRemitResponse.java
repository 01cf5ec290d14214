/*
 * Wraps the purpose-of-remittance response: Gson fills the list from the JSON "data" array, and
 * the field stays null if that key is absent.
 */
package com.mitavel.mdabali.Activities.cityExpressRemit.purposeOfRemit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class CityExpressPurposeOfRemitResponse {

	@SerializedName("data")
	private List<CityExpressPurposeOfRemitDataItem> data;

	public List<CityExpressPurposeOfRemitDataItem> getData(){
		return data;
	}

	/**
	 * The list is embedded through its own string form, so the output depends on each element's
	 * toString.
	 */
	@Override
 	public String toString(){
		return 
			"CityExpressPurposeOfRemitResponse{" + 
			"data = '" + data + '\'' + 
			"}";
		}
}
