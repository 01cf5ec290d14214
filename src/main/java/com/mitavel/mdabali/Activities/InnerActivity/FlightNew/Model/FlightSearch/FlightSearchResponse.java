/*
 * Holds a flight search reply: a booking id plus separate lists of outbound and inbound flight
 * options. It can be Serializable only because InboundItem and OutboundItem are too. With no
 * serialVersionUID, the JVM derives one from the class shape, so adding or removing a field stops
 * older serialized copies from being read back.
 */
package com.mitavel.mdabali.Activities.InnerActivity.FlightNew.Model.FlightSearch;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FlightSearchResponse implements Serializable {

	@SerializedName("booking_id")
	private String bookingId;

	/**
	 * Stays null, not empty, when the reply has no inbound key, so callers must check before
	 * looping.
	 */
	@SerializedName("inbound")
	private List<InboundItem> inbound;

	@SerializedName("outbound")
	private List<OutboundItem> outbound;

	@SerializedName("status")
	private boolean status;

	public String getBookingId(){
		return bookingId;
	}

	public List<InboundItem> getInbound(){
		return inbound;
	}

	public List<OutboundItem> getOutbound(){
		return outbound;
	}

	public boolean isStatus(){
		return status;
	}

	@Override
 	public String toString(){
		return 
			"FlightSearchResponse{" +
			"booking_id = '" + bookingId + '\'' +
			",inbound = '" + inbound + '\'' +
			",outbound = '" + outbound + '\'' +
			",status = '" + status + '\'' +
			"}";
		}
}
