/*
 * Gson fills this top-level reply from JSON: a nested Data payload plus a result code and
 * description kept as strings, each read back through a getter, with toString printing all three
 * for logs.
 */
package com.mitavel.mdabali.Activities.Internet.Broadlink.GetDetailsResponse;

import com.google.gson.annotations.SerializedName;

public class BroadLinkGetDetailsResponse{

	@SerializedName("data")
	private Data data;

	@SerializedName("resultCode")
	private String resultCode;

	@SerializedName("resultDescription")
	private String resultDescription;

	public Data getData(){
		return data;
	}

	public String getResultCode(){
		return resultCode;
	}

	public String getResultDescription(){
		return resultDescription;
	}

	@Override
 	public String toString(){
		return 
			"BroadLinkGetDetailsResponse{" + 
			"data = '" + data + '\'' + 
			",resultCode = '" + resultCode + '\'' + 
			",resultDescription = '" + resultDescription + '\'' + 
			"}";
		}
}
