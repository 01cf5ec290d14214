/*
 * Gson fills this reply envelope from JSON: status marks success, message carries the server's
 * text and data the report items.
 */
package com.mitavel.mdabali.Activities.consolidatedReport.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of the consolidated report: one item per account.
 */
public class ConsolidatedReportResponse{

	/**
	 * Stays null when the JSON has no data key, so callers check it before iterating.
	 */
	@SerializedName("data")
	private List<ConsolidatedReportDataItem> data;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private boolean status;

	public List<ConsolidatedReportDataItem> getData(){
		return data;
	}

	public String getMessage(){
		return message;
	}

	public boolean isStatus(){
		return status;
	}
}
