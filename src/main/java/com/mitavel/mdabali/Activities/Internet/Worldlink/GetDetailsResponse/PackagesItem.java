/*
 * Holds one package entry that Gson fills from JSON by the keys in each SerializedName, with the
 * rates kept as strings exactly as received.
 */
package com.mitavel.mdabali.Activities.Internet.Worldlink.GetDetailsResponse;

import com.google.gson.annotations.SerializedName;

public class PackagesItem{

	@SerializedName("discountedRate")
	private String discountedRate;

	@SerializedName("rate")
	private String rate;

	@SerializedName("packageId")
	private String packageId;

	@SerializedName("packageName")
	private String packageName;

	@SerializedName("selected")
	private boolean selected;

	public String getDiscountedRate() {
		return discountedRate;
	}

	public String getRate() {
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
	 * Returns only packageName, so a list of these printed with toString shows package names; the
	 * result is null when that key was absent.
	 */
	@Override
	public String toString() {
		return packageName;
	}
}
