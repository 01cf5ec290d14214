/*
 * Top-level master-data reply as Gson maps it: a status flag, false when absent, plus the Detail
 * payload.
 */
package com.mitavel.mdabali.Activities.BlueBookRenewal.fetchMasterData;

import com.google.gson.annotations.SerializedName;

public class Data{

	@SerializedName("detail")
	private Detail detail;

	@SerializedName("status")
	private boolean status;

	public Detail getDetail() {
		return detail;
	}

	public boolean isStatus() {
		return status;
	}
}
