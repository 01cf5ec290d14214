package com.mitavel.mdabali.Activities.Wallet.WalletListResponse;

import com.google.gson.annotations.SerializedName;

/**
 * One wallet of the wallet list, filled by Gson.
 */
public class WalletListDataItem {

	@SerializedName("id")
	private int id;

	/**
	 * This feeds toString, so the spinner label and the filter value change together if the key
	 * changes.
	 */
	@SerializedName("serviceOptionName")
	private String serviceOptionName;

	@SerializedName("logo")
	private String logo;

	public int getId(){
		return id;
	}

	public String getServiceOptionName(){
		return serviceOptionName;
	}

	public String getLogo(){
		return logo;
	}

	/**
	 * Returns the wallet name, which the spinners show and the wallet filter sends.
	 */
	@Override
	public String toString(){
		return serviceOptionName;
	}
}
