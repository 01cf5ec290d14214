/*
 * Describes one inbound flight option from a search reply, with Gson mapping snake_case JSON keys
 * onto camelCase fields for fares, times, airline details and passenger figures. There are no
 * setters, so values arrive only through Gson or Java deserialization. It implements Serializable
 * so that a FlightSearchResponse holding a list of these can itself be serialized. Without a
 * serialVersionUID, any change to the fields changes the derived id.
 */
package com.mitavel.mdabali.Activities.InnerActivity.FlightNew.Model.FlightSearch;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InboundItem implements Serializable {

	@SerializedName("free_baggage")
	private String freeBaggage;

	@SerializedName("arrival")
	private String arrival;

	/**
	 * The fare figures are doubles, so amounts carry binary rounding. Any key absent from the
	 * reply leaves 0.0.
	 */
	@SerializedName("fare_total")
	private double fareTotal;

	@SerializedName("airline_logo")
	private String airlineLogo;

	/**
	 * infant, adult and child are separate doubles from infant_fare, adult_fare and child_fare,
	 * and nothing here links them, so each must be read on its own.
	 */
	@SerializedName("infant")
	private double infant;

	@SerializedName("child_fare")
	private double childFare;

	@SerializedName("flight_no")
	private String flightNo;

	/**
	 * Reads false both when the key is false and when it is missing.
	 */
	@SerializedName("refundable")
	private boolean refundable;

	@SerializedName("currency")
	private String currency;

	@SerializedName("infant_fare")
	private double infantFare;

	@SerializedName("airline")
	private String airline;

	/**
	 * Times and dates stay as the raw strings from the reply and are not parsed here.
	 */
	@SerializedName("departure_time")
	private String departureTime;

	@SerializedName("arrival_time")
	private String arrivalTime;

	@SerializedName("adult_fare")
	private double adultFare;

	@SerializedName("aircraft_type")
	private String aircraftType;

	@SerializedName("tax")
	private double tax;

	@SerializedName("airline_name")
	private String airlineName;

	@SerializedName("fuel_surcharge")
	private double fuelSurcharge;

	@SerializedName("res_fare")
	private double resFare;

	@SerializedName("flight_id")
	private String flightId;

	@SerializedName("flight_date")
	private String flightDate;

	@SerializedName("flight_class_code")
	private String flightClassCode;

	/**
	 * This key has no counterpart in OutboundItem, which instead carries the commission values and
	 * rtdepaure.
	 */
	@SerializedName("departure")
	private String departure;

	@SerializedName("adult")
	private double adult;

	@SerializedName("child")
	private double child;

	public String getFreeBaggage(){
		return freeBaggage;
	}

	public String getArrival(){
		return arrival;
	}

	public double getFareTotal(){
		return fareTotal;
	}

	public String getAirlineLogo(){
		return airlineLogo;
	}

	public double getInfant(){
		return infant;
	}

	public double getChildFare(){
		return childFare;
	}

	public String getFlightNo(){
		return flightNo;
	}

	public boolean isRefundable(){
		return refundable;
	}

	public String getCurrency(){
		return currency;
	}

	public double getInfantFare(){
		return infantFare;
	}

	public String getAirline(){
		return airline;
	}

	public String getDepartureTime(){
		return departureTime;
	}

	public String getArrivalTime(){
		return arrivalTime;
	}

	public double getAdultFare(){
		return adultFare;
	}

	public String getAircraftType(){
		return aircraftType;
	}

	public double getTax(){
		return tax;
	}

	public String getAirlineName(){
		return airlineName;
	}

	public double getFuelSurcharge(){
		return fuelSurcharge;
	}

	public double getResFare(){
		return resFare;
	}

	public String getFlightId(){
		return flightId;
	}

	public String getFlightDate(){
		return flightDate;
	}

	public String getFlightClassCode(){
		return flightClassCode;
	}

	public String getDeparture(){
		return departure;
	}

	public double getAdult(){
		return adult;
	}

	public double getChild(){
		return child;
	}

	/**
	 * Lists each field under its JSON key, with the value in single quotes. Numbers appear in
	 * double form, so a fare_total of 1500 prints '1500.0', and a missing string prints 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"InboundItem{" + 
			"free_baggage = '" + freeBaggage + '\'' + 
			",arrival = '" + arrival + '\'' + 
			",fare_total = '" + fareTotal + '\'' + 
			",airline_logo = '" + airlineLogo + '\'' + 
			",infant = '" + infant + '\'' + 
			",child_fare = '" + childFare + '\'' + 
			",flight_no = '" + flightNo + '\'' + 
			",refundable = '" + refundable + '\'' + 
			",currency = '" + currency + '\'' + 
			",infant_fare = '" + infantFare + '\'' + 
			",airline = '" + airline + '\'' + 
			",departure_time = '" + departureTime + '\'' + 
			",arrival_time = '" + arrivalTime + '\'' + 
			",adult_fare = '" + adultFare + '\'' + 
			",aircraft_type = '" + aircraftType + '\'' + 
			",tax = '" + tax + '\'' + 
			",airline_name = '" + airlineName + '\'' + 
			",fuel_surcharge = '" + fuelSurcharge + '\'' + 
			",res_fare = '" + resFare + '\'' + 
			",flight_id = '" + flightId + '\'' + 
			",flight_date = '" + flightDate + '\'' + 
			",flight_class_code = '" + flightClassCode + '\'' + 
			",departure = '" + departure + '\'' + 
			",adult = '" + adult + '\'' + 
			",child = '" + child + '\'' + 
			"}";
		}
}
