/*
 * Top-level wrapper of a details response: a status string, a gateway id and the Data payload, all
 * read-only.
 */
package com.mitavel.mdabali.Activities.Tv.PrabhuTv.GetDetailsResponse;

public class PrabhuTvGetDetailsResponse{
	private Data data;
	/**
	 * The field keeps the underscore name gateway_id; only its getter is camel case.
	 */
	private int gateway_id;
	private String status;

	public Data getData(){
		return data;
	}

	public int getGatewayId(){
		return gateway_id;
	}

	public String getStatus(){
		return status;
	}

	@Override
 	public String toString(){
		return 
			"PrabhuTvGetDetailsResponse{" + 
			"data = '" + data + '\'' + 
			",gateway_id = '" + gateway_id + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
