/*
 * One tariff option holding a duration and a price as strings plus an int monthId, set by Gson.
 * toString returns only the duration, and a missing monthId reads as 0.
 */
package com.mitavel.mdabali.Activities.ClassicTech.Response.ClTechGetDetailsResponse;

import com.google.gson.annotations.SerializedName;

public class TarrifsItem{

	@SerializedName("duration")
	private String duration;

	@SerializedName("price")
	private String price;

	@SerializedName("monthId")
	private int monthId;

	public String getDuration(){
		return duration;
	}

	public String getPrice(){
		return price;
	}

	public int getMonthId(){
		return monthId;
	}

	@Override
	public String toString() {
		return duration;
	}
}
