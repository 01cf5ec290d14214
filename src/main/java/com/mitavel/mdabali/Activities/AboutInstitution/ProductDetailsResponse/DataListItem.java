/*
 * One product-detail row parsed by Gson, carrying the product's code and name along with the code
 * and name of its type. All four are strings that stay null when their keys are absent.
 */
package com.mitavel.mdabali.Activities.AboutInstitution.ProductDetailsResponse;

import com.google.gson.annotations.SerializedName;

public class DataListItem{

	@SerializedName("productCode")
	private String productCode;

	@SerializedName("productTypeName")
	private String productTypeName;

	@SerializedName("productName")
	private String productName;

	@SerializedName("productTypeCode")
	private String productTypeCode;

	public String getProductCode(){
		return productCode;
	}

	public String getProductTypeName() {
		return productTypeName;
	}

	public String getProductName() {
		return productName;
	}

	public String getProductTypeCode() {
		return productTypeCode;
	}

	@Override
 	public String toString(){
		// Prints all four fields, each in single quotes, in the order code, type name, name, type
		// code.
		return 
			"DataListItem{" + 
			"productCode = '" + productCode + '\'' + 
			",productTypeName = '" + productTypeName + '\'' +
					",productName = '" + productName + '\'' +
					",productTypeCode = '" + productTypeCode + '\'' +
			"}";
		}
}
