package com.mitavel.mdabali.Activities.imeRemit.model;

import com.google.gson.annotations.SerializedName;

/**
 * Sender fields of a searched remittance, each null when the key is absent.
 */
public class ImeRemitSenderDetails {

	/**
	 * Keys must match the reply's JSON names exactly, case included; any other spelling reads as
	 * null.
	 */
	@SerializedName("fullName")
	private String fullName;

	@SerializedName("address")
	private String address;

	public String getFullName(){
		return fullName;
	}

	public String getAddress(){
		return address;
	}
}
