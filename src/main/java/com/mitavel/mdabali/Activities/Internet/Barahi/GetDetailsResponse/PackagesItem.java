/*
 * Gson model for one selectable package: its id, name, integer rate and a selected flag.
 */
package com.mitavel.mdabali.Activities.Internet.Barahi.GetDetailsResponse;

import com.google.gson.annotations.SerializedName;

public class PackagesItem {

	@SerializedName("packageId")
	private String packageId;

	@SerializedName("packageName")
	private String packageName;

	@SerializedName("rate")
	private int rate;

	@SerializedName("selected")
	private boolean selected;

	public int getRate(){
		return rate;
	}

	public String getPackageId(){
		return packageId;
	}

	public String getPackageName(){
		return packageName;
	}

	public boolean isSelected(){
		return selected;
	}

	/**
	 * Returns only packageName, so an ArrayAdapter over these items shows the package name as each
	 * row's text.
	 */
	@Override
 	public String toString(){
		return packageName;
	}
}
