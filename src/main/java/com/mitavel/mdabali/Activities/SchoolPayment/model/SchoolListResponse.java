/*
 * Wraps the data array of the decoded school list reply; the activity reads it through getData
 * after Gson parses the JSON.
 */
package com.mitavel.mdabali.Activities.SchoolPayment.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SchoolListResponse implements Serializable {

	@SerializedName("data")
	private List<SchoolListDataItem> data;

	public List<SchoolListDataItem> getData(){
		return data;
	}

	@Override
 	public String toString(){
		return 
			"SchoolListResponse{" + 
			"data = '" + data + '\'' + 
			"}";
		}
}
