/*
 * Outer SkyInternet details reply. Gson puts the "data" object into a SkyInternetResponseData and
 * keeps gateway_id and status beside it. Callers reach the plan details through
 * getSkyTvResponseData.
 */
package com.mitavel.mdabali.Activities.Tv.SkyTv.SkyInternetGetDetailsResponse;

import com.google.gson.annotations.SerializedName;

public class SkyInternetGetDetailsResponse{

	@SerializedName("data")
	private SkyInternetResponseData skyTvResponseData;

	/**
	 * Stays 0 when the reply has no gateway_id key, since Gson leaves an unset int field at its
	 * default.
	 */
	@SerializedName("gateway_id")
	private int gatewayId;

	@SerializedName("status")
	private String status;

	public SkyInternetResponseData getSkyTvResponseData(){
		return skyTvResponseData;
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
			"SkyInternetGetDetailsResponse{" + 
			"data = '" + skyTvResponseData + '\'' + 
			",gateway_id = '" + gatewayId + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
