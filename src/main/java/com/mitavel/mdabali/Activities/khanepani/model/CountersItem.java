package com.mitavel.mdabali.Activities.khanepani.model;

import com.google.gson.annotations.SerializedName;

/**
 * One counter (branch) of the list; value is the code sent with a bill request.
 */
public class CountersItem{

	@SerializedName("name")
	private String name;

	@SerializedName("value")
	private String value;

	@SerializedName("counterProvider")
	private String counterProvider;

	public String getName(){
		return name;
	}

	public String getValue(){
		return value;
	}

	public String getCounterProvider(){
		return counterProvider;
	}

	/**
	 * Returns the name, which the counter spinner shows.
	 */
	@Override
	public String toString(){
		// An ArrayAdapter spinner shows this text, so changing it changes what users see but not
		// the code sent.
		return name;
	}
}
