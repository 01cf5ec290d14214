/*
 * Describes one outbound flight option from a search reply, with Gson mapping snake_case JSON keys
 * onto the fields. It shares most fields with InboundItem but adds agency_commission,
 * child_commission and rtdepaure and lacks the departure key, so the two types cannot be swapped.
 * There are no setters, so values arrive through Gson or Java deserialization. Like InboundItem,
 * it is Serializable, which FlightSearchResponse relies on, and it has no serialVersionUID, so
 * field changes alter the derived id.
 */
package com.mitavel.mdabali.Activities.InnerActivity.FlightNew.Model.FlightSearch;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OutboundItem implements Serializable {

	@SerializedName("free_baggage")
	private String freeBaggage;

	@SerializedName("arrival")
	private String arrival;

	/**
	 * The fare figures are doubles and carry binary rounding. A key missing from the reply leaves
	 * 0.0, the same as a real zero.
	 */
	@SerializedName("fare_total")
	private double fareTotal;

	@SerializedName("airline_logo")
	private String airlineLogo;

	@SerializedName("infant")
	private double infant;

	@SerializedName("child_fare")
	private double childFare;

	@SerializedName("flight_no")
	private String flightNo;

	/**
	 * Reads false both when the key says false and when it is absent.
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
	 * Times stay as the raw strings from the reply and are not parsed here.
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
	 * This commission value and child_commission exist only on this type, and each defaults to 0.0
	 * when the reply omits it.
	 */
	@SerializedName("agency_commission")
	private double agencyCommission;

	@SerializedName("adult")
	private double adult;

	@SerializedName("child")
	private double child;

	@SerializedName("child_commission")
	private double childCommission;

	/**
	 * The field and its key both keep the spelling rtdepaure, and the value is held as an unparsed
	 * string. Changing the annotation value would stop Gson from filling it.
	 */
	@SerializedName("rtdepaure")
	private String rtdepaure;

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

	public double getChildCommission() {
		return childCommission;
	}

	public String getFlightNo(){
		return flightNo;
	}

	public String getRtdepaure() {
		return rtdepaure;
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

	public double getAgencyCommission(){
		return agencyCommission;
	}

	public double getAdult(){
		return adult;
	}

	public double getChild(){
		return child;
	}

	/**
	 * Prints each field under its JSON key in single quotes, but in a different order from the
	 * declarations: child_commission follows child_fare and rtdepaure follows flight_no. A
	 * fare_total of 1500 shows as '1500.0'.
	 */
	@Override
 	public String toString(){
		return 
			"OutboundItem{" + 
			"free_baggage = '" + freeBaggage + '\'' + 
			",arrival = '" + arrival + '\'' + 
			",fare_total = '" + fareTotal + '\'' + 
			",airline_logo = '" + airlineLogo + '\'' + 
			",infant = '" + infant + '\'' + 
			",child_fare = '" + childFare + '\'' +
			",child_commission = '"+childCommission+'\''+
			",flight_no = '" + flightNo + '\'' + 
			",rtdepaure = '" + rtdepaure + '\'' +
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
			",agency_commission = '" + agencyCommission + '\'' + 
			",adult = '" + adult + '\'' + 
			",child = '" + child + '\'' + 
			"}";
		}
}
