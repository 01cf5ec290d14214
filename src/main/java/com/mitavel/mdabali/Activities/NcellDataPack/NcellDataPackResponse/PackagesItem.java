/*
 * Describes one entry inside the packages list of NcellDataPackResponse. Gson fills it from the
 * annotated JSON keys, and the getters expose it read-only.
 */
package com.mitavel.mdabali.Activities.NcellDataPack.NcellDataPackResponse;

import com.google.gson.annotations.SerializedName;

public class PackagesItem{

	@SerializedName("code")
	private String code;

	/**
	 * These are primitive doubles, so a key missing from the JSON leaves 0.0 here rather than
	 * null, and callers cannot tell an absent price from a zero one.
	 */
	@SerializedName("price")
	private double price;

	@SerializedName("imagePath")
	private String imagePath;

	@SerializedName("priceTotal")
	private double priceTotal;

	@SerializedName("name")
	private String name;

	@SerializedName("description")
	private String description;

	@SerializedName("shortDescription")
	private String shortDescription;

	@SerializedName("type")
	private String type;

	public String getCode(){
		return code;
	}

	public double getPrice(){
		return price;
	}

	public String getImagePath(){
		return imagePath;
	}

	public double getPriceTotal(){
		return priceTotal;
	}

	public String getName(){
		return name;
	}

	public String getDescription(){
		return description;
	}

	public String getShortDescription(){
		return shortDescription;
	}

	public String getType(){
		return type;
	}

	@Override
 	public String toString(){
		return 
			"PackagesItem{" + 
			"code = '" + code + '\'' + 
			",price = '" + price + '\'' + 
			",imagePath = '" + imagePath + '\'' + 
			",priceTotal = '" + priceTotal + '\'' + 
			",name = '" + name + '\'' + 
			",description = '" + description + '\'' + 
			",shortDescription = '" + shortDescription + '\'' + 
			",type = '" + type + '\'' + 
			"}";
		}
}
