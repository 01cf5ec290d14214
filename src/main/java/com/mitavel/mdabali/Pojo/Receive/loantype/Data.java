/*
 * Holds one page of loan-type results that Gson builds from JSON: the page number, the record
 * total and the list of items, each field filled from the key in its @SerializedName annotation.
 */
package com.mitavel.mdabali.Pojo.Receive.loantype;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Data implements Serializable{

	@SerializedName("currentPage")
	private double currentPage;

	@SerializedName("dataList")
	private List<DataListItem> dataList;

	@SerializedName("totalRecords")
	private double totalRecords;

	public double getTotalRecords(){
		return totalRecords;
	}

	public List<DataListItem> getDataList(){
		return dataList;
	}

	public double getCurrentPage(){
		return currentPage;
	}
}
