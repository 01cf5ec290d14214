/*
 * Models one past flight booking from a history reply, with Gson putting each JSON key into the
 * field of the same name. There are no setters, so the getters only read what parsing stored.
 */
package com.mitavel.mdabali.Activities.InnerActivity.FlightNew.Model.FlightHistory;

import com.google.gson.annotations.SerializedName;

public class FlightHistoryDataItem {

    @SerializedName("reqMobile")
    private String reqMobile;

    @SerializedName("responseId")
    private String responseId;

    @SerializedName("id")
    private String id;

    /**
     * Held as a double, so an amount such as 0.1 is only approximated. A missing key leaves 0.0,
     * which a caller cannot tell from a real zero.
     */
    @SerializedName("paymentAmount")
    private double paymentAmount;

    @SerializedName("flightTo")
    private String flightTo;

    @SerializedName("flightFrom")
    private String flightFrom;

    @SerializedName("ticketStatus")
    private String ticketStatus;

    @SerializedName("tripType")
    private String tripType;

    @SerializedName("returnDate")
    private String returnDate;

    /**
     * Both dates stay as the raw strings from the reply and are not parsed or checked here.
     */
    @SerializedName("flightDate")
    private String flightDate;

    public String getId() {
        return id;
    }

    public String getFlightFrom() {
        return flightFrom;
    }

    public String getTripType() {
        return tripType;
    }

    public String getReturnDate() {
        return returnDate;
    }

    public String getFlightDate() {
        return flightDate;
    }

    public String getFlightTo() {
        return flightTo;
    }

    public double getPaymentAmount() {
        return paymentAmount;
    }

    public String getReqMobile() {
        return reqMobile;
    }

    public String getResponseId() {
        return responseId;
    }

    public String getTicketStatus() {
        return ticketStatus;
    }

    /**
     * The text leaves out id and ticketStatus, and prints paymentAmount in double form, so 1500
     * shows as '1500.0'.
     */
    @Override
 	public String toString(){
		return 
			"FlightHistoryDataItem{" + 
			"flightFrom = '" + flightFrom + '\'' +
			",tripType = '" + tripType + '\'' +
			",returnDate = '" + returnDate + '\'' +
			",flightDate = '" + flightDate + '\'' +
			",flightTo = '" + flightTo + '\'' + 
			",paymentAmount = '" + paymentAmount + '\'' + 
			",reqMobile = '" + reqMobile + '\'' + 
			",responseId = '" + responseId + '\'' + 
			"}";
		}
}
