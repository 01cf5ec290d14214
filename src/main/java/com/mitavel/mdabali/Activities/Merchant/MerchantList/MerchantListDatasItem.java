/*
 * Gson maps the "data" array onto a list of DataItem; the list stays null if the key is absent.
 */
package com.mitavel.mdabali.Activities.Merchant.MerchantList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Decoded merchant list payload.
 */
public class MerchantListDatasItem {

	@SerializedName("data")
	private List<DataItem> data;

	public List<DataItem> getData(){
		return data;
	}
}
