/*
 * Gson model for a MaxTV data block, holding the session id, customer name, amount, a status flag
 * and the tvs list, each entry of which is read into a TvsItem.
 */
package com.mitavel.mdabali.Activities.Tv.MaxTV;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data{

	@SerializedName("session_id")
	private int sessionId;

	@SerializedName("cid_stb_smartcard")
	private String cidStbSmartcard;

	@SerializedName("customer_name")
	private String customerName;

	/**
	 * When a key is absent, Gson keeps Java defaults: false here, 0 for the ints, and null for the
	 * strings and the list.
	 */
	@SerializedName("status")
	private boolean status;

	@SerializedName("amount")
	private int amount;

	@SerializedName("tvs")
	private List<TvsItem> tvs;

	public List<TvsItem> getTvs(){
		return tvs;
	}

	public int getAmount(){
		return amount;
	}

	public int getSessionId(){
		return sessionId;
	}

	public String getCustomerName(){
		return customerName;
	}

	public String getCidStbSmartcard(){
		return cidStbSmartcard;
	}

	public boolean isStatus(){
		return status;
	}
}
