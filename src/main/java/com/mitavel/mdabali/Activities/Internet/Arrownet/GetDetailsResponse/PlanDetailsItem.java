/*
 * Gson target for a single plan entry, where duration is parsed as an int and amount stays a
 * string.
 */
package com.mitavel.mdabali.Activities.Internet.Arrownet.GetDetailsResponse;

import com.google.gson.annotations.SerializedName;

public class PlanDetailsItem{

	@SerializedName("duration")
	private int duration;

	@SerializedName("amount")
	private String amount;

	@SerializedName("info")
	private String info;

	public int getDuration(){
		return duration;
	}

	public String getAmount(){
		return amount;
	}

	public String getInfo(){
		return info;
	}

	/**
	 * ArrayAdapter shows each item's toString() in the spinner, so every row displays only the
	 * info text.
	 */
	@Override
 	public String toString(){
		return
				info;
		}
}
