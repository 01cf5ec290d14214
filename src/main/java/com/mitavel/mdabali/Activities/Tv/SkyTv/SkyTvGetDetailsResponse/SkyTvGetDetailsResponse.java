/*
 * Outer SkyTv details reply. It holds the nested Data from "data" next to gateway_id and status,
 * all filled by Gson and read through the getters.
 */
package com.mitavel.mdabali.Activities.Tv.SkyTv.SkyTvGetDetailsResponse;

import com.google.gson.annotations.SerializedName;

public class SkyTvGetDetailsResponse{

	/**
	 * Null when the reply has no "data" key, so check getData before reading plan fields.
	 */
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

	@Override
 	public String toString(){
		return 
			"SkyTvGetDetailsResponse{" + 
			"data = '" + data + '\'' + 
			",gateway_id = '" + gatewayId + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
