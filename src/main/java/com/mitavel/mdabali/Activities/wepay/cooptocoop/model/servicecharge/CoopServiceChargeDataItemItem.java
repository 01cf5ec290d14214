/*
 * Carries one service charge entry, which pairs a transfer type and its code with the charge for
 * that type.
 */
package com.mitavel.mdabali.Activities.wepay.cooptocoop.model.servicecharge;

import com.google.gson.annotations.SerializedName;

public class CoopServiceChargeDataItemItem{

	/**
	 * Kept as the text that was received, so callers must parse it before doing any arithmetic.
	 */
	@SerializedName("ServiceCharge")
	private String serviceCharge;

	@SerializedName("TransferTypeCode")
	private String transferTypeCode;

	@SerializedName("TransferType")
	private String transferType;

	public String getServiceCharge(){
		return serviceCharge;
	}

	public String getTransferTypeCode(){
		return transferTypeCode;
	}

	public String getTransferType(){
		return transferType;
	}

	@Override
	public String toString(){
		// Null fields print as the word null.
		return 
			"CoopServiceChargeDataItemItem{" + 
			"serviceCharge = '" + serviceCharge + '\'' + 
			",transferTypeCode = '" + transferTypeCode + '\'' + 
			",transferType = '" + transferType + '\'' + 
			"}";
		}
}
