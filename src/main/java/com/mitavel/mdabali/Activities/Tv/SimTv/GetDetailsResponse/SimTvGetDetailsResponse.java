/*
 * Top-level SimTv details reply. Gson fills the nested SimTvDataItem from "data", next to
 * gateway_id and status, and callers reach the item through getSimTvDataItem.
 */
package com.mitavel.mdabali.Activities.Tv.SimTv.GetDetailsResponse;

import com.google.gson.annotations.SerializedName;

public class SimTvGetDetailsResponse{

	/**
	 * Mapped to a single object, so a JSON array under "data" makes Gson fail with a syntax error
	 * instead of filling this field.
	 */
	@SerializedName("data")
	private SimTvDataItem simTvDataItem;

	@SerializedName("gateway_id")
	private int gatewayId;

	@SerializedName("status")
	private String status;

	public SimTvDataItem getSimTvDataItem() {
		return simTvDataItem;
	}

	public int getGatewayId(){
		return gatewayId;
	}

	public String getStatus(){
		return status;
	}

	@Override
 	public String toString(){
		return 
			"SimTvGetDetailsResponse{" +
			"simTvDataItem = '" + simTvDataItem + '\'' + 
			",gateway_id = '" + gatewayId + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
