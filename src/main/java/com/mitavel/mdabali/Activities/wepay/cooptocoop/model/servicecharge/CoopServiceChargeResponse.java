/*
 * Wraps the service charge reply: a status flag, a message and a list of charge entries, one for
 * each transfer type.
 */
package com.mitavel.mdabali.Activities.wepay.cooptocoop.model.servicecharge;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CoopServiceChargeResponse{

	@SerializedName("data")
	private List<CoopServiceChargeDataItemItem> data;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private boolean status;

	public List<CoopServiceChargeDataItemItem> getData(){
		return data;
	}

	public String getMessage(){
		return message;
	}

	public boolean isStatus(){
		return status;
	}

	@Override
 	public String toString(){
		// Logs the list under the label coopServiceChargeDataItem, although its JSON key is data.
		return 
			"CoopServiceChargeResponse{" + 
			"coopServiceChargeDataItem = '" + data + '\'' + 
			",message = '" + message + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
