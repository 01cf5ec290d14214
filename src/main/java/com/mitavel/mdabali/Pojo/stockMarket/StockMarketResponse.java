package com.mitavel.mdabali.Pojo.stockMarket;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of the share market call; data holds one row per listed stock.
 */
public class StockMarketResponse {

	/**
	 * Null, not empty, when the reply has no data key; check before iterating.
	 */
	@SerializedName("data")
	private List<DataItem> data;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private boolean status;

	public List<DataItem> getData(){
		return data;
	}

	public String getMessage(){
		return message;
	}

	public boolean isStatus(){
		return status;
	}
}
