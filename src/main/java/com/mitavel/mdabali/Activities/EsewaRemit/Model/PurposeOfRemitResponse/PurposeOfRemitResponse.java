/*
 * Wraps the list that Gson reads from the "data" key into PurposeOfRemitDataItem objects; getData
 * returns null if that key is missing.
 */
package com.mitavel.mdabali.Activities.EsewaRemit.Model.PurposeOfRemitResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PurposeOfRemitResponse{

	@SerializedName("data")
	private List<PurposeOfRemitDataItem> data;

	public List<PurposeOfRemitDataItem> getData(){
		return data;
	}
}
