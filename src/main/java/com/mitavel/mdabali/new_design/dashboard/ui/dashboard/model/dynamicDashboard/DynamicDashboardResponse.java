/*
 * Wraps the dashboard API reply. Gson fills data with the top-level features, plus message, errors
 * and a status flag, each mapped from the JSON key named in @SerializedName.
 */
package com.mitavel.mdabali.new_design.dashboard.ui.dashboard.model.dynamicDashboard;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DynamicDashboardResponse{

	@SerializedName("data")
	private List<DynamicDashboardDataItem> data;

	@SerializedName("message")
	private String message;

	@SerializedName("errors")
	private Object errors;

	/**
	 * A missing status key leaves false, the boolean default.
	 */
	@SerializedName("status")
	private boolean status;

	public List<DynamicDashboardDataItem> getData(){
		return data;
	}

	public String getMessage(){
		return message;
	}

	public Object getErrors(){
		return errors;
	}

	public boolean isStatus(){
		return status;
	}

	@Override
 	public String toString(){
		return 
			"DynamicDashboardResponse{" + 
			"data = '" + data + '\'' + 
			",message = '" + message + '\'' + 
			",errors = '" + errors + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
