package com.mitavel.mdabali.Activities.NtcDataPack.NtcDataPackResponse;

import com.google.gson.annotations.SerializedName;

/**
 * One NTC data pack; code is sent back as packageCode when the pack is bought, type is the
 * category the list filter matches.
 */
public class PackagesItem{

	@SerializedName("code")
	private String code;

	@SerializedName("name")
	private String name;

	@SerializedName("type")
	private String type;

	@SerializedName("shortDescription")
	private String shortDescription;

	@SerializedName("description")
	private String description;

	@SerializedName("imagePath")
	private String imagePath;

	/**
	 * Whole amount; a missing key gives 0, and a fractional value such as 12.5 fails the whole
	 * decode.
	 */
	@SerializedName("priceTotal")
	private int priceTotal;

	public String getCode(){
		return code;
	}

	public String getName(){
		return name;
	}

	public String getType(){
		return type;
	}

	public String getShortDescription(){
		return shortDescription;
	}

	public String getDescription(){
		return description;
	}

	public String getImagePath(){
		return imagePath;
	}

	public int getPriceTotal(){
		return priceTotal;
	}
}
