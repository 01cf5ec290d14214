/*
 * Gson model of a bill-details reply: the result code and description, the request and user ids,
 * the customer name and a list of BillsItem entries. Keys missing from the JSON leave their fields
 * null. The getters return the parsed values as they are, and toString builds a debug string for
 * logging.
 */
package com.mitavel.mdabali.Activities.Internet.Vianet.GetDetailsResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VianetGetDetailsResponse{

	@SerializedName("requestId")
	private String requestId;

	@SerializedName("resultCode")
	private String resultCode;

	@SerializedName("name")
	private String name;

	@SerializedName("bills")
	private List<BillsItem> bills;

	@SerializedName("resultDescription")
	private String resultDescription;

	@SerializedName("userId")
	private String userId;

	public String getRequestId(){
		return requestId;
	}

	public String getResultCode(){
		return resultCode;
	}

	public String getName(){
		return name;
	}

	public List<BillsItem> getBills(){
		return bills;
	}

	public String getResultDescription(){
		return resultDescription;
	}

	public String getUserId(){
		return userId;
	}

	@Override
 	public String toString(){
		// The bills list is rendered through List.toString, which calls each BillsItem's toString,
		// so every bill appears here only as its service details.
		return 
			"VianetGetDetailsResponse{" +
			"requestId = '" + requestId + '\'' + 
			",resultCode = '" + resultCode + '\'' + 
			",name = '" + name + '\'' + 
			",bills = '" + bills + '\'' + 
			",resultDescription = '" + resultDescription + '\'' + 
			",userId = '" + userId + '\'' + 
			"}";
		}
}
