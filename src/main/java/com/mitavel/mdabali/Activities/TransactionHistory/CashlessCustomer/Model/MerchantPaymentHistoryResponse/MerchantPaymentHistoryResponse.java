/*
 * Gson envelope of the merchant-payment history reply, holding the rows, a message and two flags.
 * Both flags are primitives, so a reply that lacks them reads as false, and data stays null when
 * its key is missing; the fragment checks isStatus and shows getMessage when it is false.
 */
package com.mitavel.mdabali.Activities.TransactionHistory.CashlessCustomer.Model.MerchantPaymentHistoryResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MerchantPaymentHistoryResponse{

	@SerializedName("data")
	private List<MerchantPaymentHistoryDataItem> data;

	@SerializedName("message")
	private String message;

	@SerializedName("errors")
	private boolean errors;

	@SerializedName("status")
	private boolean status;

	public List<MerchantPaymentHistoryDataItem> getData(){
		return data;
	}

	public String getMessage(){
		return message;
	}

	public boolean isErrors(){
		return errors;
	}

	public boolean isStatus(){
		return status;
	}

	@Override
 	public String toString(){
		return 
			"MerchantPaymentHistoryResponse{" + 
			"data = '" + data + '\'' + 
			",message = '" + message + '\'' + 
			",errors = '" + errors + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
