package com.mitavel.mdabali.Activities.Tv.MeroTv.GetDetailsResponse;

import com.google.gson.annotations.SerializedName;

/**
 * One priced option of a MeroTV package; id is sent as the package id when paying.
 */
public class SubOptionsItem{

	@SerializedName("id")
	private int id;

	@SerializedName("name")
	private String name;

	/**
	 * A missing price reads as 0, and a fractional JSON number fails to parse into this int.
	 */
	@SerializedName("price")
	private int price;

	public int getId(){
		return id;
	}

	public int getPrice(){
		return price;
	}

	/**
	 * Returns the option name, which the option spinner shows.
	 */
	@Override
	public String toString(){
		return name;
	}
}
