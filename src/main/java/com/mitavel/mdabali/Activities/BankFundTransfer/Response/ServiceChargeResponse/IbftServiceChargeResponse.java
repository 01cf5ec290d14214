/*
 * Gson wrapper for a service-charge reply that carries a list of IbftServiceChargeDataItem tiers
 * with message, errors and status. It has getters only. data stays null if the key is missing, and
 * errors remains an untyped Object.
 */
package com.mitavel.mdabali.Activities.BankFundTransfer.Response.ServiceChargeResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IbftServiceChargeResponse{

	@SerializedName("data")
	private List<IbftServiceChargeDataItem> data;

	@SerializedName("message")
	private String message;

	@SerializedName("errors")
	private Object errors;

	@SerializedName("status")
	private boolean status;

	public List<IbftServiceChargeDataItem> getData(){
		return data;
	}

	public String getMessage(){
		return message;
	}

	public Object getErrors(){
		return errors;
	}

	public boolean isStatus(){
		return status;
	}

	@Override
 	public String toString(){
		return 
			"IbftServiceChargeResponse{" + 
			"data = '" + data + '\'' + 
			",message = '" + message + '\'' + 
			",errors = '" + errors + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
