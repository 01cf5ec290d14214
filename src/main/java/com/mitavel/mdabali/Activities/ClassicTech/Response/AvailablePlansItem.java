/*
 * Gson-mapped plan entry whose duration, amount and package name all stay strings. toString joins
 * package and duration, so package "Gold" with duration "3" prints "Gold-3 month".
 */
package com.mitavel.mdabali.Activities.ClassicTech.Response;

import com.google.gson.annotations.SerializedName;

public class AvailablePlansItem {

	@SerializedName("duration")
	private String duration;

	@SerializedName("amount")
	private String amount;

	/**
	 * "package" is a Java keyword, so the field takes another name and the annotation maps the
	 * JSON key to it.
	 */
	@SerializedName("package")
	private String jsonMemberPackage;

	public void setDuration(String duration){
		this.duration = duration;
	}

	public String getDuration(){
		return duration;
	}

	public void setAmount(String amount){
		this.amount = amount;
	}

	public String getAmount(){
		return amount;
	}

	public void setJsonMemberPackage(String jsonMemberPackage){
		this.jsonMemberPackage = jsonMemberPackage;
	}

	public String getJsonMemberPackage(){
		return jsonMemberPackage;
	}

	@Override
	public String toString() {
		return jsonMemberPackage +"-"+duration+" month";
	}
}
