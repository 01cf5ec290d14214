/*
 * Holds one page of branch results parsed by Gson. Each field is filled from the JSON key in its
 * @SerializedName, and only getters expose the fields. When a key is absent, the ints stay 0 and
 * the list stays null.
 */
package com.mitavel.mdabali.Activities.AboutInstitution.BranchListResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

	@SerializedName("totalRecords")
	private int totalRecords;

	@SerializedName("dataList")
	private List<DataListItem> dataList;

	@SerializedName("currentPage")
	private int currentPage;

	public int getTotalRecords() {
		return totalRecords;
	}

	public List<DataListItem> getDataList() {
		return dataList;
	}

	public int getCurrentPage() {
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
