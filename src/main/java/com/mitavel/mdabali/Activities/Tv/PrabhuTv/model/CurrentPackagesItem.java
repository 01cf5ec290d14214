/*
 * Gson model of one held package, with the same fields as the details-response version, but each
 * field is bound to its JSON key by @SerializedName.
 */
package com.mitavel.mdabali.Activities.Tv.PrabhuTv.model;

import com.google.gson.annotations.SerializedName;

public class CurrentPackagesItem{

	/**
	 * Each key equals its field name, so a Java field can be renamed without changing the JSON key
	 * as long as the annotation is left unchanged.
	 */
	@SerializedName("expiryDate")
	private String expiryDate;

	@SerializedName("billAmount")
	private double billAmount;

	@SerializedName("serviceStartDate")
	private String serviceStartDate;

	@SerializedName("serialNumber")
	private String serialNumber;

	@SerializedName("macVcNumber")
	private String macVcNumber;

	@SerializedName("productId")
	private int productId;

	@SerializedName("stockId")
	private int stockId;

	@SerializedName("productName")
	private String productName;

	public String getExpiryDate(){
		return expiryDate;
	}

	public double getBillAmount(){
		return billAmount;
	}

	public String getServiceStartDate(){
		return serviceStartDate;
	}

	public String getSerialNumber(){
		return serialNumber;
	}

	public String getMacVcNumber(){
		return macVcNumber;
	}

	public int getProductId(){
		return productId;
	}

	public int getStockId(){
		return stockId;
	}

	public String getProductName(){
		return productName;
	}

}
