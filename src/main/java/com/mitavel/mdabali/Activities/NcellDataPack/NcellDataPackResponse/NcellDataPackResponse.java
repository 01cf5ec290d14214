/*
 * Holds one response of a data-pack listing. Gson fills the four fields from the JSON keys named
 * in each @SerializedName, and callers read them through the getters, since the class has no
 * setters. toString prints every field for logging.
 */
package com.mitavel.mdabali.Activities.NcellDataPack.NcellDataPackResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NcellDataPackResponse{

	@SerializedName("requestId")
	private String requestId;

	@SerializedName("resultCode")
	private String resultCode;

	@SerializedName("resultDescription")
	private String resultDescription;

	@SerializedName("packages")
	private List<PackagesItem> packages;

	public String getRequestId(){
		return requestId;
	}

	public String getResultCode(){
		return resultCode;
	}

	public String getResultDescription(){
		return resultDescription;
	}

	public List<PackagesItem> getPackages(){
		return packages;
	}

	@Override
 	public String toString(){
		return 
			"NcellDataPackResponse{" + 
			"requestId = '" + requestId + '\'' + 
			",resultCode = '" + resultCode + '\'' + 
			",resultDescription = '" + resultDescription + '\'' + 
			",packages = '" + packages + '\'' + 
			"}";
		}
}
