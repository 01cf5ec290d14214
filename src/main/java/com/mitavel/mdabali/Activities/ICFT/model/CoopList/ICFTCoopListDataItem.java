package com.mitavel.mdabali.Activities.ICFT.model.CoopList;

import com.google.gson.annotations.SerializedName;

/**
 * A cooperative that can receive an inter-cooperative transfer. The spinner shows it through
 * toString; id is sent as receiverCooperativePgId.
 */
public class ICFTCoopListDataItem{

	@SerializedName("id")
	private String id;

	@SerializedName("client_name")
	private String clientName;

	public String getId(){
		return id;
	}

	public String getClientName(){
		return clientName;
	}

	/**
	 * Returns null when "client_name" is missing. id, not this name, is what gets sent.
	 */
	@Override
	public String toString(){
		return clientName;
	}
}
