/*
 * Maps one statement line from JSON through Gson. amt is a boxed Double, so it is null when the
 * key is missing, not 0.0.
 */
package com.mitavel.mdabali.Activities.khanepani.model;

import com.google.gson.annotations.SerializedName;

public class StatementsItem{

	@SerializedName("date")
	private String date;

	@SerializedName("amt")
	private Double amt;

	@SerializedName("desc")
	private String desc;

	public String getDate(){
		return date;
	}

	public Double getAmt(){
		return amt;
	}

	public String getDesc(){
		return desc;
	}
}
