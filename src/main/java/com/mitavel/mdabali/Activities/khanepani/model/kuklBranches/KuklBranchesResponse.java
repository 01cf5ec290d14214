/*
 * Gson target for a branch list reply. The counters key becomes a list of KuklCountersItem, held
 * alongside the request id, result code and description, and all of it is exposed only through
 * getters.
 */
package com.mitavel.mdabali.Activities.khanepani.model.kuklBranches;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KuklBranchesResponse{

	@SerializedName("counters")
	private List<KuklCountersItem> counters;

	@SerializedName("requestId")
	private String requestId;

	@SerializedName("resultCode")
	private String resultCode;

	@SerializedName("resultDescription")
	private String resultDescription;

	public List<KuklCountersItem> getCounters(){
		return counters;
	}

	public String getRequestId(){
		return requestId;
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
			"KuklBranchesResponse{" + 
			"counters = '" + counters + '\'' + 
			",requestId = '" + requestId + '\'' + 
			",resultCode = '" + resultCode + '\'' + 
			",resultDescription = '" + resultDescription + '\'' + 
			"}";
		}
}
