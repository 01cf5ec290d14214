/*
 * Holds one tariff row that Gson fills from JSON; WorldlinkTariffsAdapter shows its particular,
 * its amount and a yes or no text chosen from refundable.
 */
package com.mitavel.mdabali.Activities.Internet.Worldlink.GetDetailsResponse;

import com.google.gson.annotations.SerializedName;

public class TariffsItem{

	@SerializedName("particular")
	private String particular;

	@SerializedName("amount")
	private String amount;

	@SerializedName("refundable")
	private boolean refundable;

	public String getParticular(){
		return particular;
	}

	public String getAmount(){
		return amount;
	}

	public boolean isRefundable(){
		return refundable;
	}
}
