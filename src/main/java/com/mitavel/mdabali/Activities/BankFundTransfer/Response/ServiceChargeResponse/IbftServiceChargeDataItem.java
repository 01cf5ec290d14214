/*
 * Read-only Gson model for one charge tier that pairs upToAmount with chargeAmount. Both are ints
 * and default to 0 when their key is absent. toString prints both values in quotes.
 */
package com.mitavel.mdabali.Activities.BankFundTransfer.Response.ServiceChargeResponse;

import com.google.gson.annotations.SerializedName;

public class IbftServiceChargeDataItem{

	@SerializedName("upToAmount")
	private int upToAmount;

	@SerializedName("chargeAmount")
	private int chargeAmount;

	public int getUpToAmount(){
		return upToAmount;
	}

	public int getChargeAmount(){
		return chargeAmount;
	}

	@Override
 	public String toString(){
		return 
			"IbftServiceChargeDataItem{" + 
			"upToAmount = '" + upToAmount + '\'' + 
			",chargeAmount = '" + chargeAmount + '\'' + 
			"}";
		}
}
