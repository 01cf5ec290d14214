package com.mitavel.mdabali.Activities.Tv.MeroTv.GetDetailsResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One MeroTV package; its subOptions are the durations or tiers that carry a price.
 */
public class PackagesItem{

	@SerializedName("name")
	private String name;

	/**
	 * This is null when the key is absent; each entry carries its own id and price.
	 */
	@SerializedName("subOptions")
	private List<SubOptionsItem> subOptions;

	public List<SubOptionsItem> getSubOptions(){
		return subOptions;
	}

	/**
	 * Returns the package name, which the package spinner shows.
	 */
	@Override
	public String toString(){
		return name;
	}
}
