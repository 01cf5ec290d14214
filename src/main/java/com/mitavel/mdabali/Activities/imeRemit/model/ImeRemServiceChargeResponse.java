/*
 * Carries a service charge quote as Gson reads it: the service charge, collection and transfer
 * amounts, and the payment method.
 */
package com.mitavel.mdabali.Activities.imeRemit.model;

import com.google.gson.annotations.SerializedName;

public class ImeRemServiceChargeResponse {

	/**
	 * All amounts arrive as strings, so callers must parse them before doing arithmetic. Each one
	 * is null if its key is missing.
	 */
	@SerializedName("serviceCharge")
	private String serviceCharge;

	@SerializedName("collectionAmount")
	private String collectionAmount;

	@SerializedName("transferAmount")
	private String transferAmount;

	@SerializedName("paymentMethod")
	private String paymentMethod;

	public String getServiceCharge(){
		return serviceCharge;
	}

	public String getCollectionAmount(){
		return collectionAmount;
	}

	public String getTransferAmount(){
		return transferAmount;
	}

	public String getPaymentMethod(){
		return paymentMethod;
	}
}
