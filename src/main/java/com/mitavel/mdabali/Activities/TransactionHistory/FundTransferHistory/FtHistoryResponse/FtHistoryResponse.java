/*
 * Wraps a history reply: Gson fills the list from the "data" key, and getData returns it as is, or
 * null when that key is absent.
 */
package com.mitavel.mdabali.Activities.TransactionHistory.FundTransferHistory.FtHistoryResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FtHistoryResponse{

	@SerializedName("data")
	private List<FtHistoryDataItem> data;

	public List<FtHistoryDataItem> getData(){
		return data;
	}

	@Override
 	public String toString(){
		return 
			"FtHistoryResponse{" + 
			"data = '" + data + '\'' + 
			"}";
		}
}
