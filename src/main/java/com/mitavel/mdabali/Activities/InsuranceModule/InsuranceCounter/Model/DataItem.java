package com.mitavel.mdabali.Activities.InsuranceModule.InsuranceCounter.Model;

import com.google.gson.annotations.SerializedName;

/**
 * One insurance counter: code picks the payment flow ("plinsurance" and "plloan" have their own),
 * parent is passed on to the detail screens.
 */
public class DataItem {

	/**
	 * Kept exactly as sent; nothing here trims it or changes its case.
	 */
	@SerializedName("code")
	private String code;

	@SerializedName("name")
	private String name;

	@SerializedName("parent")
	private String parent;

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	public String getParent() {
		return parent;
	}
}
