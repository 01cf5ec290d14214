/*
 * Holds the parsed destinations reply; Gson fills the private fields by their JSON keys, so no
 * setters are needed.
 */
package com.mitavel.mdabali.Activities.InnerActivity.FlightNew.Model.FlightDestinations;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlightDestinationsResponse {

	/**
	 * Stays null when the reply has no sectors key, and the getter returns this same list.
	 */
	@SerializedName("sectors")
	private List<SectorsItem> sectors;

	@SerializedName("status")
	private boolean status;

	public List<SectorsItem> getSectors(){
		return sectors;
	}

	public boolean isStatus(){
		return status;
	}

	@Override
 	public String toString(){
		return 
			"FlightDestinationsResponse{" + 
			"sectors = '" + sectors + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
