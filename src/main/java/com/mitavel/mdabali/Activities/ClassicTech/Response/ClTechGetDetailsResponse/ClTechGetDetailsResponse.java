/*
 * Gson target for a details response: result code and description, user fields, a plan string, and
 * two lists. One list holds packages, each with its own tariff list, and the other holds top-level
 * tariffs. There are only getters, so the fields are filled solely by Gson reflection. toString
 * prints every field, and each list shows through its items' toString, so packages appear as plan
 * names and tariffs as durations.
 */
package com.mitavel.mdabali.Activities.ClassicTech.Response.ClTechGetDetailsResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClTechGetDetailsResponse{

	@SerializedName("address")
	private String address;

	@SerializedName("requestId")
	private String requestId;

	@SerializedName("resultCode")
	private String resultCode;

	@SerializedName("name")
	private String name;

	@SerializedName("resultDescription")
	private String resultDescription;

	@SerializedName("packages")
	private List<PackagesItem> packages;

	@SerializedName("userId")
	private String userId;

	@SerializedName("plan")
	private String plan;

	/**
	 * The annotation must match the JSON spelling "tarrifs" exactly, or the list stays null after
	 * parsing.
	 */
	@SerializedName("tarrifs")
	private List<TarrifsItem> tarrifs;

	public String getAddress(){
		return address;
	}

	public String getRequestId(){
		return requestId;
	}

	public String getResultCode(){
		return resultCode;
	}

	public String getName(){
		return name;
	}

	public String getResultDescription(){
		return resultDescription;
	}

	public List<PackagesItem> getPackages(){
		return packages;
	}

	public String getUserId(){
		return userId;
	}

	public String getPlan(){
		return plan;
	}

	public List<TarrifsItem> getTarrifs(){
		return tarrifs;
	}

	@Override
	public String toString() {
		return "ClTechGetDetailsResponse{" + 
			"address = '" + address + '\'' + 
			",requestId = '" + requestId + '\'' + 
			",resultCode = '" + resultCode + '\'' +
			",name = '" + name + '\'' + 
			",resultDescription = '" + resultDescription + '\'' + 
			",packages = '" + packages + '\'' + 
			",userId = '" + userId + '\'' + 
			",plan = '" + plan + '\'' + 
			",tarrifs = '" + tarrifs + '\'' +
			"}";
		}
}
