package com.mitavel.mdabali.Activities.InsuranceModule.InsuranceCounter.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Insurance companies that take payments. A missing "status" key reads as false.
 */
public class InsuranceCounterModel {

	/**
	 * Null when the key is absent, even if status is true, because Gson leaves missing fields
	 * unset.
	 */
	@SerializedName("data")
	private List<DataItem> data;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private boolean status;

	public List<DataItem> getData() {
		return data;
	}

	public String getMessage() {
		return message;
	}

	public boolean isStatus() {
		return status;
	}
}
