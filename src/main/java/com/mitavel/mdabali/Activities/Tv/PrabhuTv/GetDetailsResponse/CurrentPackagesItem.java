/*
 * Describes one package the customer already holds. It has the same price, device and product
 * fields as an available package, plus a start date and an expiry date, all read-only.
 */
package com.mitavel.mdabali.Activities.Tv.PrabhuTv.GetDetailsResponse;

public class CurrentPackagesItem{
	/**
	 * Both dates stay raw strings with no parsing, so any comparison or formatting is left to the
	 * caller.
	 */
	private String expiryDate;
	private double billAmount;
	private String serviceStartDate;
	private String serialNumber;
	private String macVcNumber;
	/**
	 * A Gson-annotated class with the same simple name lives in the model package, so the import
	 * decides which one a caller gets.
	 */
	private int productId;
	private int stockId;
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

	@Override
 	public String toString(){
		return 
			"CurrentPackagesItem{" + 
			"expiryDate = '" + expiryDate + '\'' + 
			",billAmount = '" + billAmount + '\'' + 
			",serviceStartDate = '" + serviceStartDate + '\'' + 
			",serialNumber = '" + serialNumber + '\'' + 
			",macVcNumber = '" + macVcNumber + '\'' + 
			",productId = '" + productId + '\'' + 
			",stockId = '" + stockId + '\'' + 
			",productName = '" + productName + '\'' + 
			"}";
		}
}
