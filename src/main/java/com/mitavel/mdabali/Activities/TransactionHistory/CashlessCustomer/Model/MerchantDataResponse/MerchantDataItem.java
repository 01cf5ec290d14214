/*
 * Gson model of one merchant, with its code and name read from MERCHANT_CODE and MERCHANT_NAME;
 * toString returns only the name, which is null if the JSON omitted it.
 */
package com.mitavel.mdabali.Activities.TransactionHistory.CashlessCustomer.Model.MerchantDataResponse;

import com.google.gson.annotations.SerializedName;

public class MerchantDataItem{

	@SerializedName("MERCHANT_CODE")
	private String mERCHANTCODE;

	@SerializedName("MERCHANT_NAME")
	private String mERCHANTNAME;

	public String getMERCHANTCODE(){
		return mERCHANTCODE;
	}

	public String getmERCHANTNAME() {
		return mERCHANTNAME;
	}

	@Override
	public String toString() {
		return mERCHANTNAME;
	}
}
