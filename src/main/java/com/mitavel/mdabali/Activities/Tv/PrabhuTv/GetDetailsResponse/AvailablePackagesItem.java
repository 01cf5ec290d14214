/*
 * Holds one package that can be bought, taken from a details response: its price, device
 * identifiers, and product and stock ids, read through getters and printed by toString for
 * logging.
 */
package com.mitavel.mdabali.Activities.Tv.PrabhuTv.GetDetailsResponse;

public class AvailablePackagesItem{
	/**
	 * Kept as a double, so toString prints it in Java's default double format, for example 300.0.
	 */
	private double billAmount;
	private String serialNumber;
	private String macVcNumber;
	private int productId;
	private int stockId;
	private String productName;

	public double getBillAmount(){
		return billAmount;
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

	@Override
 	public String toString(){
		return 
			"AvailablePackagesItem{" + 
			"billAmount = '" + billAmount + '\'' + 
			",serialNumber = '" + serialNumber + '\'' + 
			",macVcNumber = '" + macVcNumber + '\'' + 
			",productId = '" + productId + '\'' + 
			",stockId = '" + stockId + '\'' + 
			",productName = '" + productName + '\'' + 
			"}";
		}
}
