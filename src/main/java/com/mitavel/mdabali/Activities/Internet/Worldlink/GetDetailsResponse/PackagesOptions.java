package com.mitavel.mdabali.Activities.Internet.Worldlink.GetDetailsResponse;

import com.google.gson.annotations.SerializedName;

/**
 * A package offered for online renewal and its rate.
 */
public class PackagesOptions {

	@SerializedName("packageName")
	private String packageName;

	/**
	 * The rate arrives as text and is null when the key is absent.
	 */
	@SerializedName("packageRate")
	private String packageRate;

	public String getPackageName() {
		return packageName;
	}

	public String getPackageRate() {
		return packageRate;
	}
}
