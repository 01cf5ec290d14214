/*
 * Gson target for one stock-market row. Every field, even ones that look numeric, keeps the raw
 * string from JSON under the short key in its annotation, so callers must parse any numbers
 * themselves.
 */
package com.mitavel.mdabali.Pojo.stockMarket;

import com.google.gson.annotations.SerializedName;

public class DataItem {

	@SerializedName("chPercentage")
	private String chPercentage;

	@SerializedName("sym")
	private String sym;

	@SerializedName("chp")
	private String chp;

	@SerializedName("id")
	private String id;

	@SerializedName("cp")
	private String cp;

	@SerializedName("qyt")
	private String qyt;

	public String getChPercentage(){
		return chPercentage;
	}

	public String getSym(){
		return sym;
	}

	public String getChp(){
		return chp;
	}

	public String getId(){
		return id;
	}

	public String getCp(){
		return cp;
	}

	public String getQyt(){
		return qyt;
	}
}
