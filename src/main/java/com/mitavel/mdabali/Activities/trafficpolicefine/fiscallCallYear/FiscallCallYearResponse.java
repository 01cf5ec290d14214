/*
 * Gson fills this envelope from the fiscal year reply: status marks success, message carries the
 * server's text, and data the year entries.
 */
package com.mitavel.mdabali.Activities.trafficpolicefine.fiscallCallYear;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Envelope of the fiscal year list for traffic fines.
 */
public class FiscallCallYearResponse{

	/**
	 * Declared as ArrayList, which Gson builds directly; it stays null when data is absent.
	 */
	@SerializedName("data")
	private ArrayList<DataItem> data;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private boolean status;

	public ArrayList<DataItem> getData(){
		return data;
	}

	public String getMessage(){
		return message;
	}

	public boolean isStatus(){
		return status;
	}
}
