/*
 * One product-type row parsed by Gson with just a type name and a type code, both strings read
 * through getters and null if their JSON keys are missing.
 */
package com.mitavel.mdabali.Activities.AboutInstitution.ProductListResponse;

import com.google.gson.annotations.SerializedName;

public class DataListItem{

	@SerializedName("productTypeName")
	private String productTypeName;

	@SerializedName("productTypeCode")
	private String productTypeCode;

	public String getProductTypeName(){
		return productTypeName;
	}

	public String getProductTypeCode(){
		return productTypeCode;
	}

	@Override
 	public String toString(){
		return 
			"DataListItem{" + 
			"productTypeName = '" + productTypeName + '\'' + 
			",productTypeCode = '" + productTypeCode + '\'' + 
			"}";
		}
}
