package com.mitavel.mdabali.Activities.khanepani.model.kuklBranches;

import com.google.gson.annotations.SerializedName;

/**
 * One counter (branch) of the list; value is the code sent with a bill request.
 */
public class KuklCountersItem{

	@SerializedName("name")
	private String name;

	@SerializedName("value")
	private String value;

	public String getName(){
		return name;
	}

	public String getValue(){
		return value;
	}

	/**
	 * Returns the name, which the counter spinner shows.
	 */
	@Override
	public String toString(){
		// Spinner text only; the code sent with the bill request comes from value.
		return name;
	}
}
