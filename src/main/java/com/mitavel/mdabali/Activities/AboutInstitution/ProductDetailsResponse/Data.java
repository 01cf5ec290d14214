/*
 * Gson fills this page of product-detail results from the keys in each @SerializedName. With no
 * setters, the fields are read-only after parsing. A missing key leaves the count fields at 0 and
 * dataList null.
 */
package com.mitavel.mdabali.Activities.AboutInstitution.ProductDetailsResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data{

	@SerializedName("totalRecords")
	private int totalRecords;

	@SerializedName("dataList")
	private List<DataListItem> dataList;

	@SerializedName("currentPage")
	private int currentPage;

	public int getTotalRecords(){
		return totalRecords;
	}

	public List<DataListItem> getDataList(){
		return dataList;
	}

	public int getCurrentPage(){
		return currentPage;
	}

	@Override
 	public String toString(){
		return 
			"Data{" + 
			"totalRecords = '" + totalRecords + '\'' + 
			",dataList = '" + dataList + '\'' + 
			",currentPage = '" + currentPage + '\'' + 
			"}";
		}
}
