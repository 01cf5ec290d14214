/*
 * Holds the inner "data" object of a SimTv details reply. Gson fills it from the JSON keys named
 * in each @SerializedName. There is no constructor and no setter, so the values can only be read
 * through the getters.
 */
package com.mitavel.mdabali.Activities.Tv.SimTv.GetDetailsResponse;

import com.google.gson.annotations.SerializedName;

public class SimTvDataItem{

	/**
	 * An int, so a missing key leaves 0, and a fractional JSON number fails to parse instead of
	 * being rounded.
	 */
	@SerializedName("totalTvConnected")
	private int totalTvConnected;

	@SerializedName("requestId")
	private String requestId;

	@SerializedName("resultCode")
	private String resultCode;

	@SerializedName("name")
	private String name;

	@SerializedName("resultDescription")
	private String resultDescription;

	@SerializedName("customerNo")
	private String customerNo;

	public int getTotalTvConnected(){
		return totalTvConnected;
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

	public String getCustomerNo(){
		return customerNo;
	}

    public String getRequestId() {
        return requestId;
    }

    @Override
 	public String toString(){
		return 
			"SimTvDataItem{" + 
			"totalTvConnected = '" + totalTvConnected + '\'' + 
			",requestId = '" + requestId + '\'' + 
			",resultCode = '" + resultCode + '\'' + 
			",name = '" + name + '\'' + 
			",resultDescription = '" + resultDescription + '\'' + 
			",customerNo = '" + customerNo + '\'' + 
			"}";
		}
}
