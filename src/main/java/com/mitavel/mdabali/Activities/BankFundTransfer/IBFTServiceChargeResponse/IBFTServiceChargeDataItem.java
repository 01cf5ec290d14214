/*
 * Holds one charge row that Gson reads from the charge_amt, amount_from and amount_to keys, all
 * whole ints that default to 0 when absent; it has getters only.
 */
package com.mitavel.mdabali.Activities.BankFundTransfer.IBFTServiceChargeResponse;

import com.google.gson.annotations.SerializedName;

public class IBFTServiceChargeDataItem{

	@SerializedName("charge_amt")
	private int chargeAmt;

	@SerializedName("amount_from")
	private int amountFrom;

	@SerializedName("amount_to")
	private int amountTo;

	public int getChargeAmt(){
		return chargeAmt;
	}

	public int getAmountFrom(){
		return amountFrom;
	}

	public int getAmountTo(){
		return amountTo;
	}
}
