package com.mitavel.mdabali.Activities.NtcDataPack.NtcDataPackResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Decoded payload of the NTC data pack list.
 */
public class NtcDataPackResponse{

	@SerializedName("packages")
	private List<PackagesItem> packages;

	/**
	 * Null, not empty, when the reply has no "packages" array.
	 */
	public List<PackagesItem> getPackages(){
		return packages;
	}
}
