/*
 * Wraps a transfer-history reply: Gson fills the list of ICFTHistoryDataItem entries plus the
 * message and two flags.
 */
package com.mitavel.mdabali.Activities.ICFT.model.ICFTHistory;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ICFTHistoryResponse{

	@SerializedName("data")
	private List<ICFTHistoryDataItem> data;

	@SerializedName("message")
	private String message;

	/**
	 * Unlike the cooperative-list reply, errors is a boolean here, so an object or array under
	 * this key makes Gson parsing fail; an absent key leaves it false.
	 */
	@SerializedName("errors")
	private boolean errors;

	@SerializedName("status")
	private boolean status;

	public List<ICFTHistoryDataItem> getData(){
		return data;
	}

	public String getMessage(){
		return message;
	}

	public boolean isErrors(){
		return errors;
	}

	public boolean isStatus(){
		return status;
	}

	@Override
 	public String toString(){
		return 
			"ICFTHistoryResponse{" + 
			"data = '" + data + '\'' + 
			",message = '" + message + '\'' + 
			",errors = '" + errors + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
