package com.mitavel.mdabali.Activities.BlueBookRenewal.fetchMasterData;

import com.google.gson.annotations.SerializedName;

/**
 * Master data for the blue book renewal form. A missing "status" key reads as false.
 */
public class MasterDataResponse{

	/**
	 * Gson leaves this null when "data" is absent, even with status true.
	 */
	@SerializedName("data")
	private Data data;

	@SerializedName("status")
	private boolean status;

	public Data getData() {
		return data;
	}

	public boolean isStatus() {
		return status;
	}
}
