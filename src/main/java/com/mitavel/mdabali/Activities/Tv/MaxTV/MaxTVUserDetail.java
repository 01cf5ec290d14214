/*
 * Envelope for a MaxTV lookup: Gson reads data into Data and keeps gateway_id and status beside
 * it.
 */
package com.mitavel.mdabali.Activities.Tv.MaxTV;

import com.google.gson.annotations.SerializedName;

public class MaxTVUserDetail{

	@SerializedName("data")
	private Data data;

	@SerializedName("gateway_id")
	private int gatewayId;

	@SerializedName("status")
	private String status;

	public Data getData(){
		return data;
	}

	public int getGatewayId(){
		return gatewayId;
	}

	public String getStatus(){
		return status;
	}
}
