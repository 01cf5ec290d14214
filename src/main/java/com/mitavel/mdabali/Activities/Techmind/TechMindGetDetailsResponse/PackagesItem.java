/*
 * One entry of the packages array, with name and rate both read by Gson as strings.
 */
package com.mitavel.mdabali.Activities.Techmind.TechMindGetDetailsResponse;

import com.google.gson.annotations.SerializedName;

public class PackagesItem{

	@SerializedName("packageName")
	private String packageName;

	@SerializedName("rate")
	private String rate;

	public String getRate() {
		return rate;
	}

	public String getPackageName(){
		return packageName;
	}

	/**
	 * Printing a Data object therefore shows its packages as names only, for example [A, B].
	 */
	@Override
	public String toString() {
		return packageName;
	}
}
