/*
 * One package from the details response: a code, a plan name and its own tariff list, all set by
 * Gson. toString returns only the plan name, so that is the text shown wherever a package is
 * printed.
 */
package com.mitavel.mdabali.Activities.ClassicTech.Response.ClTechGetDetailsResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PackagesItem{

	@SerializedName("code")
	private String code;

	@SerializedName("planName")
	private String planName;

	@SerializedName("tarrifs")
	private List<TarrifsItem> tarrifs;

	public String getCode(){
		return code;
	}

	public String getPlanName(){
		return planName;
	}

	public List<TarrifsItem> getTarrifs(){
		return tarrifs;
	}

	@Override
	public String toString() {
		return planName ;
	}
}
