/*
 * Gson-mapped package entry: name, ID and rate, all as strings, plus a selected flag.
 */
package com.mitavel.mdabali.Activities.Internet.Broadlink.GetDetailsResponse;

import com.google.gson.annotations.SerializedName;

public class PackagesItem{

	@SerializedName("rate")
	private String rate;

	@SerializedName("packageId")
	private String packageId;

	@SerializedName("packageName")
	private String packageName;

	@SerializedName("selected")
	private boolean selected;

	public String getRate(){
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
	 * Returns only the name, so a widget that renders items through toString, such as an
	 * ArrayAdapter, shows the package name.
	 */
	@Override
	public String toString(){
		return packageName;
	}
}
